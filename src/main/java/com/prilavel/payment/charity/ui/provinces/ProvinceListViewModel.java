/*
 * Holds the province list, title, loading flag and error state for the province screen as LiveData
 * the fragment observes. setUpBundle picks the source. A charity model from the arguments is shown
 * directly. Otherwise a non-empty charity id triggers a fetch of the charity detail, whose result
 * goes through the same initData path. callCharityInfo checks connectivity first and shows or
 * hides the in-page error. The loading flag is cleared on both success and error.
 */
package com.prilavel.payment.charity.ui.provinces;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import payment.callback.RequestSubscriber;

import charity.CharityUrls;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.charity.ui.main.CharityArgKey;

import java.util.List;



import network.NetworkUtils;

import payment.callback.ApiCallback;

import ui.error.ErrorState;

public class ProvinceListViewModel extends BaseViewModel implements ApiCallback {

    private final MutableLiveData<List<CharityProvinceModel>> charityListLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorState> noInternetLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private final CharityUrls repository;
    private CharityModel charityModel;
    /**
     * These empty defaults are overwritten by setUpBundle, which stores null for any key that is
     * absent.
     */
    private String charityID = "";
    private String purposeId = "";

    public ProvinceListViewModel(Application application, CharityUrls repository) {
        super(application);
        this.repository = repository;
    }


    public void setUpBundle(Bundle data) {
        // The model wins when both a model and an id are present. The id is used only when no
        // model was passed.
        charityModel = (CharityModel) data.getParcelable(CharityArgKey.CHARITY_DATA_KEY.getKey());
        charityID = data.getString(CharityArgKey.CHARITY_ID_KEY.getKey());
        purposeId = data.getString(CharityArgKey.CHARITY_PURPOSE_ID_KEY.getKey());
        if (charityModel != null) initData(charityModel);
        else if (charityID != null && !charityID.isEmpty()) callCharityInfo();
    }

    private void initData(CharityModel charityModel) {
        // Every province gets the charity image as its extra, which the adapter loads and the diff
        // compares. With no image, the extra is left as it was.
        if (charityModel.getImage() != null) {
            // This mutates the province objects in place, so the list published below already
            // carries the image.
            for (CharityProvinceModel province : charityModel.getProvinces()) {
                province.setExtra(charityModel.getImage());
            }
        }
        setProvinceList(charityModel.getProvinces());
        setTitleLiveData(charityModel.getTitle());
    }

    /**
     * With a network: loading is shown, the error is hidden, then the request starts. Without one:
     * the error is shown, no request is made and the loading flag is left alone.
     */
    public void callCharityInfo() {
        if (NetworkUtils.isNetworkAvailable(getApplication())) {
            setShowLoading(true);
            // Hiding the error before the request keeps an earlier error from staying over the
            // screen while the data loads.
            setNoInternetError(new ErrorState(false, getApplication().getString(R.string.charity_title_select)));
            getCharityDetail();
        } else {
            setNoInternetError(new ErrorState(true, getApplication().getString(R.string.charity_title_select)));
        }
    }

    private void getCharityDetail() {
        // The request runs on the io scheduler and its result is observed on the main thread.
        // RequestSubscriber reports back to this view model, so onSuccess and onError can call
        // setValue.
        CharityUrls.getCharityUrl().createService(CharityApi.class).callCharityDetail(charityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, ""));
    }

    @Override
    public void onSuccess(Object result, int requestCode, String urlRequest) {
        setShowLoading(false);
        // This local variable shadows the field, so the field and getCharityModel keep the value
        // read in setUpBundle.
        CharityModel charityModel = (CharityModel) result;
        initData(charityModel);
    }

    @Override
    public void onError(List list, int requestCode, String urlRequest) {
        // Only the loading flag is cleared. The list and error state keep their last values.
        setShowLoading(false);
    }

    public MutableLiveData<List<CharityProvinceModel>> getCharityListLiveData() {
        return charityListLiveData;
    }

    public MutableLiveData<ErrorState> getNoInternetLiveData() {
        return noInternetLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    /**
     * These setters use setValue, so they must be called on the main thread, as the network
     * callbacks are.
     */
    public void setNoInternetError(ErrorState errorState) {
        noInternetLiveData.setValue(errorState);
    }

    public void setProvinceList(List<CharityProvinceModel> charityData) {
        charityListLiveData.setValue(charityData);
    }

    public void setShowLoading(boolean show) {
        loadingLiveData.setValue(show);
    }

    public void setTitleLiveData(String title) {
        titleLiveData.setValue(title);
    }

    public CharityModel getCharityModel() {
        return charityModel;
    }

    public String getPurposeId() {
        return purposeId;
    }
}

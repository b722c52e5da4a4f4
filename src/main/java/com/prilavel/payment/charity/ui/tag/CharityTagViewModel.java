/*
 * Loads the charity tag list. callWebService checks connectivity, clears the error state, shows
 * progress, and requests tags on an IO thread. Results come back on the main thread to onSuccess
 * or onError. Every outcome, including being offline, ends with progress hidden. Only a non-null
 * success result replaces dataList. The "niyat" tag passed with the request is never read by
 * either callback.
 */
package com.prilavel.payment.charity.ui.tag;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import payment.callback.RequestSubscriber;

import charity.CharityUrls;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;
import com.prilavel.payment.charity.data.remote.CharityApi;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import payment.callback.ApiCallback;

import ui.error.ErrorState;

@SuppressWarnings("rawtypes")
public class CharityTagViewModel extends BaseViewModel implements ApiCallback {

    /**
     * The getters return these same instances, so callers can both observe them and set values on
     * them.
     */
    final MutableLiveData<List<CharityTagModel>> dataList = new MutableLiveData<>();
    final MutableLiveData<Boolean> showProgressBar = new MutableLiveData<>();
    private final MutableLiveData<ErrorState> showInternetError = new MutableLiveData<>();

    private final CharityUrls repository;

    public CharityTagViewModel(Application app) {
        super(app);
        repository = new CharityUrls();
    }

    public void callWebService() {
        if (isNetworkConnected()) {
            setShowInternetError(false, getApplication().getString(R.string.no_internet_error));
            showProgressBar.setValue(true);
            CharityUrls.getCharityUrl().createService(CharityApi.class).callCharityTag()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(compositeDisposable, this, "niyat"));
        } else {
            // When offline, the error state is shown and progress is hidden. No request is sent,
            // and a retry must call this method again.
            setShowInternetError(true, getApplication().getString(R.string.no_internet_error));
            showProgressBar.setValue(false);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object responseObj, int requestCode, String tag) {
        showProgressBar.setValue(false);
        // A null response leaves the previously published list in place.
        if (responseObj != null) {
            List<CharityTagModel> response = (List<CharityTagModel>) responseObj;
            dataList.setValue(response);
        }
    }

    @Override
    public void onError(List errorList, int errorCode, String tag) {
        // Errors only hide the progress bar, so no error state or message reaches the view.
        showProgressBar.setValue(false);
    }

    //SetValue.......................
    private void setShowInternetError(boolean visibility, String tag) {
        showInternetError.setValue(new ErrorState(visibility, tag));
    }

    //View getter
    public MutableLiveData<List<CharityTagModel>> getDataList() {
        return dataList;
    }

    public MutableLiveData<Boolean> getShowProgressBar() {
        return showProgressBar;
    }

    public MutableLiveData<ErrorState> internetError() {
        return showInternetError;
    }
}

/*
 * Fetches charity purposes on a background thread and publishes the list, a progress flag and an
 * error state through LiveData for the fragment to observe. callWebService either starts the
 * request, whose result reaches onSuccess or onError on the main thread, or, when offline,
 * publishes the error state at once.
 */
package com.prilavel.payment.charity.ui.purposes;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import payment.callback.RequestSubscriber;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.remote.CharityApi;

import java.util.List;

import payment.callback.ApiCallback;
import charity.CharityUrls;
import ui.error.ErrorState;

public class CharityPurposesViewModel extends BaseViewModel implements ApiCallback {
    final MutableLiveData<List<CharityPurposesModel>> dataList = new MutableLiveData<>();
    final MutableLiveData<Boolean> showProgressBar = new MutableLiveData<>();
    private final MutableLiveData<ErrorState> showInternetError = new MutableLiveData<>();
    private final CharityUrls repository = new CharityUrls();

    public CharityPurposesViewModel(Application application) {
        super(application);
    }

    private void setShowInternetError(boolean visible, String errorMsg) {
        // setValue must run on the main thread; the fragment calls from it, and callbacks get
        // there through observeOn.
        showInternetError.setValue(new ErrorState(visible, errorMsg));
    }

    public void callWebService() {
        if (isNetworkConnected()) {
            // Clears any earlier error before a new request but keeps the message text in the
            // state.
            setShowInternetError(false, getApplication().getString(R.string.get_purpose_error));
            showProgressBar.setValue(true);
            // The request runs on the io scheduler and reports back on the Android main thread;
            // the subscriber is tracked in compositeDisposable and calls this object under the tag
            // niyat.
            CharityUrls.getCharityUrl().createService(CharityApi.class).callCharityPurpose()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(compositeDisposable, this, "niyat"));
        } else {
            setShowInternetError(true, getApplication().getString(R.string.get_purpose_error));
            showProgressBar.setValue(false);
        }
    }

    public MutableLiveData<List<CharityPurposesModel>> getDataList() {
        return dataList;
    }

    public MutableLiveData<Boolean> getShowProgressBar() {
        return showProgressBar;
    }

    public MutableLiveData<ErrorState> internetError() {
        return showInternetError;
    }

    @Override
    public void onSuccess(Object successObj, int tag, String VolleyReqTAG) {
        showProgressBar.setValue(false);
        // A null result only hides the progress bar; the previous list stays published.
        if (successObj != null) {
            // Unchecked cast that relies on the API delivering a list of purpose models.
            List<CharityPurposesModel> charityPurposesModels = (List<CharityPurposesModel>) successObj;
            dataList.setValue(charityPurposesModels);
        }
    }

    @Override
    public void onError(List volleyError, int tag, String VolleyReqTAG) {
        // Failures only hide the progress bar; no error state is published, so the grid keeps its
        // last contents.
        showProgressBar.setValue(false);
    }
}

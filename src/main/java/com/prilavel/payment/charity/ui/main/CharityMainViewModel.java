/*
 * Loads the charity home page data and publishes it as LiveData for CharityMainFragment.
 * callGetData checks the network, sets the in-page error and loading state, and runs the main
 * request on an IO thread with results delivered on the main thread. RequestSubscriber calls
 * onSuccess or onError with the request tag. A success splits the response into slider, purposes,
 * tag and charity lists; a failure turns into a dialog message whose options ask the page to
 * close.
 */
package com.prilavel.payment.charity.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.model.CharityMainResponse;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;
import com.prilavel.payment.charity.data.model.SliderModel;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.webservice.model.APIError;

import java.util.List;

import payment.callback.ApiCallback;
import charity.CharityUrls;
import ui.error.ErrorState;
import dialog.DialogOptions;
import app.storage2.MigrationManager;
import app.task.TaskData;
import payment.callback.RequestSubscriber;

public class CharityMainViewModel extends BaseViewModel implements ApiCallback {

    CharityUrls repository;
    /**
     * Must equal the tag passed to RequestSubscriber in callMain, or onSuccess and onError ignore
     * the response.
     */
    private final String MAIN_REQUEST = "mainRequest";

    /**
     * Dialog title, body and close behaviour, read by the fragment as TaskData.
     */
    private final MutableLiveData<TaskData> showMessage = new MutableLiveData<>();
    private final MutableLiveData<List<CharityTagModel>> tagResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CharityPurposesModel>> purposesResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SliderModel>> sliderResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CharityModel>> charityResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<ErrorState> showInternetError = new MutableLiveData<>();


    public CharityMainViewModel(@NonNull Application application) {
        super(application);
    }

    private String buildErrorMessage(String errorMessage, int errorCode) {
        MigrationManager migrationManager = MigrationManager.getInstance(getApplication());
        return migrationManager.buildLabel(errorMessage, errorCode);
    }

    private void callMain() {
        CharityApi api = repository.getCharityUrl().createService(CharityApi.class);
        // observeOn the main thread is needed because the callbacks call LiveData.setValue, which
        // must run on the main thread.
        api.callMainList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, "mainRequest"));

    }

    private void handleError(List<APIError> catEx, int responseCode) {

        // Codes below 599 other than -1 may carry server messages; -1 and 599 or higher always get
        // the generic connection message.
        if (responseCode < 599 && responseCode != -1) {
            String errorMessage = "";

            // Only the last error's message is kept; for example, two errors "a" and "b" give "b",
            // and no errors leave "".
            for (APIError error : catEx) {
                errorMessage = error.getMessage();
            }

            if (!errorMessage.isEmpty()) {
                // Every error dialog passes isCancelable true, so its OK button makes the fragment
                // leave the page.
                setDialogMessage(getString(R.string.attention), buildErrorMessage(errorMessage, responseCode), true);
            } else {
                String message = getString(R.string.error_unable_to_connect);
                message = buildErrorMessage(message, responseCode);
                setDialogMessage(getString(R.string.attention), message, true);
            }
        } else {
            String message = getString(R.string.error_unable_to_connect);
            message = buildErrorMessage(message, responseCode);
            setDialogMessage(getString(R.string.attention), message, true);
        }

    }

    private void manageResponse(CharityMainResponse response) {
        // A null response publishes nothing, and all sections keep their previous values.
        if (response == null)
            return;

        // Each section is published only when present, so a missing section leaves its LiveData
        // unchanged.
        if (response.getSliders() != null) {
            setSliderResponse(response.getSliders());
        }
        if (response.getPurposes() != null) {
            setPurposesResponse(response.getPurposes());
        }
        if (response.getTags() != null) {
            setTagResponse(response.getTags());
        }
        if (response.getCharities() != null) {
            setCharityResponse(response.getCharities());
        }

    }

    private void setDialogMessage(String title, String message, boolean isCancelable) {
        DialogOptions options = new DialogOptions();
        options.finishOnClose = isCancelable;
        TaskData taskData = new TaskData(options, title, message);
        showMessage.setValue(taskData);
    }


    private void setShowInternetError(boolean showError, String errMessage) {
        showInternetError.setValue(new ErrorState(showError, errMessage));
    }


    private void showLoading(boolean showWaitDialog) {
        showLoading.setValue(showWaitDialog);
    }

    public void callGetData() {

        // Offline, the in-page error is shown and loading is cleared without any request; online,
        // the error is hidden and loading is shown until onSuccess or onError.
        if (isNetworkConnected()) {
            setShowInternetError(false, getApplication().getString(R.string.pleaseWait));
            showLoading(true);
            callMain();
        } else {
            setShowInternetError(true, getApplication().getString(R.string.pleaseWait));
            showLoading(false);
        }
    }

    public MutableLiveData<List<CharityModel>> getCharityResponseLiveData() {
        return charityResponseLiveData;
    }

    public MutableLiveData<List<CharityPurposesModel>> getPurposesResponseLiveData() {
        return purposesResponseLiveData;
    }

    public MutableLiveData<List<SliderModel>> getSliderResponseLiveData() {
        return sliderResponseLiveData;
    }

    public MutableLiveData<List<CharityTagModel>> getTagResponseLiveData() {
        return tagResponseLiveData;
    }

    public MutableLiveData<ErrorState> internetError() {
        return showInternetError;
    }

    public MutableLiveData<Boolean> loading() {
        return showLoading;
    }

    @Override
    public void onError(List catEx, int errorCode, String requestTag) {
        // Loading is cleared for every request tag, before the tag is checked.
        showLoading(false);

        if (requestTag.equals(MAIN_REQUEST)) {
            handleError(catEx, errorCode);
        }

    }

    @Override
    public void onSuccess(Object res, int requestCode, String requestTag) {
        showLoading(false);
        if (requestTag.equals(MAIN_REQUEST)) {
            manageResponse((CharityMainResponse) res);
        }
    }

    /**
     * Pull-to-refresh and the retry button both run the same full reload.
     */
    public void refresh() {
        callGetData();
    }

    public void retryClick() {
        callGetData();
    }

    public void setCharityResponse(List<CharityModel> charityModels) {
        charityResponseLiveData.setValue(charityModels);
    }

    public void setPurposesResponse(List<CharityPurposesModel> purposesModelList) {
        purposesResponseLiveData.setValue(purposesModelList);
    }

    public void setSliderResponse(List<SliderModel> sliderItems) {
        sliderResponseLiveData.setValue(sliderItems);
    }

    public void setTagResponse(List<CharityTagModel> charityTagModels) {
        tagResponseLiveData.setValue(charityTagModels);
    }

    public MutableLiveData<TaskData> showDialogMessage() {
        return showMessage;
    }
}

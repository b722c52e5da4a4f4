/*
 * Runs a paged charity search and publishes its outcome as LiveData for the view. callSearchList
 * stores the search mode, text and offset. callSearchCharityList then checks connectivity, turns
 * loading on, and requests 10 results at that offset on an IO thread. The results come back on the
 * main thread through onSuccess or onError under the "searchRequest" tag. A fresh search replaces
 * searchList, while a next page goes to updateSearchList and sets the last-page flag when the page
 * is empty. Errors become a dialog message. Static accessors expose skip, isLastPage, isLoading
 * and searchText, and the view observes loading, errors, dialogs, navigation and the payment
 * sheet.
 */
package com.prilavel.payment.charity.ui.search;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.storage2.MigrationManager;
import app.task.TaskData;
import app.textwatch.ScrollListener;
import payment.callback.RequestSubscriber;

import charity.CharityUrls;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.charity.ui.provinces.ProvinceListFragment;
import com.prilavel.payment.webservice.model.APIError;

import java.util.List;

import dialog.DialogOptions;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import payment.callback.ApiCallback;

import ui.error.ErrorState;

@SuppressWarnings("rawtypes")
public class CharitySearchViewModel extends BaseViewModel implements ApiCallback {

    /**
     * Must equal the literal tag given to RequestSubscriber in callSearchCharityList; with any
     * other tag the switches in onSuccess and onError match nothing and the response is dropped.
     */
    private static final String SEARCH_REQUEST = "searchRequest";
    /**
     * These are the searchType values. Any other value passed to callSearchList makes
     * manageSearchRequest ignore the response entirely.
     */
    private static final int NEXT_PAGE_SEARCH = 1;
    public static final int NEW_SEARCH = 0;

    /**
     * Only manageSearchRequest changes this. A new-search result clears it, and an empty next page
     * sets it.
     */
    private boolean isLastPage = false;
    /**
     * Written only through showLoading, so it always matches the last value posted to showLoading.
     */
    private boolean isLoading = false;

    /**
     * Offset sent with a fixed page size of 10. For example, the third page would be requested
     * with skip 20.
     */
    private int skip = 0;
    private int searchType = NEW_SEARCH;
    private String searchText = "";

    private final MutableLiveData<ErrorState> showInternetError = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<List<CharityModel>> searchList = new MutableLiveData<>();
    private final MutableLiveData<List<CharityModel>> updateSearchList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showPaymentBottomSheet = new MutableLiveData<>();

    private final CharityUrls repository;

    public CharitySearchViewModel(Application app) {
        super(app);
        repository = new CharityUrls();
    }

    //Logic.......................
    private String buildErrorMessage(String typeErrorTitle, int errorCode) {
        // The final dialog text is built by MigrationManager from the chosen message and the error
        // code.
        return MigrationManager.getInstance(getApplication())
                .buildLabel(typeErrorTitle, errorCode);
    }

    /**
     * Codes of 599 or above, and -1, skip the list and use the generic unknown-error text.
     * Otherwise each element must be an APIError, and the message of the last one wins. For
     * example, code 404 with messages "A" then "B" shows "B". An empty list, or an empty last
     * message, falls back to the unknown-error text.
     */
    private void handelError(List errorList, int errorCode) {
        String errorString = "";
        final String TITLE = getString(R.string.error);
        if (errorCode >= 599 || errorCode == -1) {
            errorString = getString(R.string.unknowError);
            setDialogMessage(TITLE, buildErrorMessage(errorString, errorCode), true);
            return;
        }

        for (Object modelError : errorList) {
            errorString = ((APIError) modelError).getMessage();
        }
        if (errorString.isEmpty()) {
            errorString = getString(R.string.unknowError);
            setDialogMessage(TITLE, buildErrorMessage(errorString, errorCode), true);
        } else {
            setDialogMessage(TITLE, buildErrorMessage(errorString, errorCode), true);
        }
    }

    /**
     * The response is cast unchecked to a list of CharityModel, so the API call must deliver that
     * type.
     */
    private void manageSearchRequest(Object response) {
        @SuppressWarnings("unchecked")
        List<CharityModel> list = (List<CharityModel>) response;
        switch (searchType) {
            case NEW_SEARCH:
                // A fresh result clears the last-page flag so paging can resume for the new text.
                isLastPage = false;
                setSearchList(list);
                break;
            case NEXT_PAGE_SEARCH:
                // An empty page marks the end, and that empty list is still published to
                // updateSearchList.
                if (list.isEmpty()) {
                    isLastPage = true;
                }
                setUpdateSearchList(list);
                break;
        }
    }

    //SetValue.......................
    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setSearchList(List<CharityModel> data) {
        searchList.setValue(data);
    }

    private void setUpdateSearchList(List<CharityModel> data) {
        updateSearchList.setValue(data);
    }

    private void setShowInternetError(boolean visibility, String tag) {
        showInternetError.setValue(new ErrorState(visibility, tag));
    }

    private void setDialogMessage(String title, String message, boolean cancelable) {
        DialogOptions options = new DialogOptions();
        // handelError always passes true here, so error dialogs are built with finishOnClose set.
        options.finishOnClose = cancelable;
        showMessage.setValue(new TaskData(options, title, message));
    }

    private void setPaymentBottomSheet(boolean showBottomsheet) {
        showPaymentBottomSheet.setValue(showBottomsheet);
    }

    private void showLoading(boolean state) {
        // The flag is updated before the LiveData, so code reading getLoading sees the new state
        // at once.
        isLoading = state;
        showLoading.setValue(state);
    }

    //Call request.......................
    private void callSearchCharityList() {
        // When offline, only the error state is shown. Loading is not toggled and no request is
        // made, and retryClick later re-sends with the same stored parameters.
        if (isNetworkConnected()) {
            setShowInternetError(false, getApplication().getString(R.string.no_internet_error));
            showLoading(true);
            // The subscriber receives compositeDisposable along with this callback, and its
            // results arrive on the main thread, where setValue is allowed.
            CharityUrls.getCharityUrl().createService(CharityApi.class).callSearchCharityList(searchText, 10, skip)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(compositeDisposable, this, "searchRequest"));
        } else {
            setShowInternetError(true, getApplication().getString(R.string.no_internet_error));
        }
    }

    //Public method.......................
    public RecyclerView.OnScrollListener getScrollListener() {
        return new ScrollListener(this);
    }

    public void charityPaymentClickList() {
        setPaymentBottomSheet(true);
    }

    public void retryClick() {
        // Re-sends with the searchType, searchText and skip left by the last callSearchList.
        callSearchCharityList();
    }

    public void callSearchList(int newSearch, String text, int skipCount) {
        // All three values are stored before the request because manageSearchRequest reads
        // searchType when the response arrives.
        searchType = newSearch;
        searchText = text;
        skip = skipCount;
        callSearchCharityList();
    }

    /**
     * More than one province opens the province picker. One province opens the detail page with
     * that id. No provinces (or a null list) opens it with an empty province id.
     */
    public void onCharityOpenClick(CharityModel model) {
        if (model.getProvinces() != null && model.getProvinces().size() > 1) {
            navigator.setValue(ProvinceListFragment.getInstance(model, ""));
        } else {
            String provinceId = model.getProvinces() == null || model.getProvinces().isEmpty() ? "" : model.getProvinces().get(0).getId();
            navigator.setValue(CharityDetailFragment.newInstance(model, "", provinceId));
        }
    }

    //ApiCallback callback.......................
    @SuppressWarnings("rawtypes")
    @Override
    public void onError(List errorList, int errorCode, String tag) {
        // Loading is cleared before the tag check, so it goes off for any tag.
        showLoading(false);
        switch (tag) {
            case SEARCH_REQUEST:
                handelError(errorList, errorCode);
                break;
        }
    }

    @Override
    public void onSuccess(Object responseObj, int requestCode, String tag) {
        showLoading(false);
        switch (tag) {
            case SEARCH_REQUEST:
                manageSearchRequest(responseObj);
                break;
        }
    }

    //Vew Getter.......................
    public static int getSkip(CharitySearchViewModel viewModel) {
        return viewModel.skip;
    }

    public static void setSkip(CharitySearchViewModel viewModel, int skip) {
        viewModel.skip = skip;
    }

    public static boolean getLastPage(CharitySearchViewModel viewModel) {
        return viewModel.isLastPage;
    }

    public static boolean getLoading(CharitySearchViewModel viewModel) {
        return viewModel.isLoading;
    }

    public static String getSearchText(CharitySearchViewModel viewModel) {
        return viewModel.searchText;
    }

    public MutableLiveData<ErrorState> internetError() {
        return showInternetError;
    }

    public MutableLiveData<TaskData> showDialogMessage() {
        return showMessage;
    }

    public MutableLiveData<List<CharityModel>> getSearchList() {
        return searchList;
    }

    public MutableLiveData<List<CharityModel>> getUpdateSearchList() {
        return updateSearchList;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public MutableLiveData<Boolean> loading() {
        return showLoading;
    }

    public MutableLiveData<Boolean> paymentClick() {
        return showPaymentBottomSheet;
    }
}

/*
 * Loads the pack list for an operator and SIM type and exposes the result, a loading flag, an
 * error flag and the suggestions as LiveData for the list screen. requestList checks connectivity,
 * then runs the API call on the IO scheduler and delivers results on the main thread to onSuccess
 * or onError through RequestSubscriber. Success publishes the full list, then the subset that
 * carries a suggestion, and clears the error. Failure logs an analytics event and raises the error
 * flag with a string resource that the screen reads through getErrorMessage. The period gateway is
 * only stored here, for the screen to fetch later.
 */
package com.prilavel.payment.internetpacks.ui.packlist;

import android.app.Application;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.internetpacks.data.remote.InternetApi;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.ScreenName;

import payment.callback.ApiCallback;

import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;

import periodgateway.PackageGateway;

import payment.callback.RequestSubscriber;

import urlholder.GeneralUrlHolder;

public class AlnoLioListViewModel extends BaseViewModel implements ApiCallback {
    /**
     * onSuccess only publishes the list when the callback tag equals this value, which
     * callAlnoLioList passes as its tag.
     */
    private static final String LIST_REQUEST = "listRequest";
    private final MutableLiveData<Boolean> showLoading;
    private final MutableLiveData<Boolean> showError;
    private final MutableLiveData<List<AlnoLioListModel>> showList;
    private final MutableLiveData<List<AlnoLioListModel>> suggestedInternetList;
    private final MutableLiveData<Fragment> navigator;
    private final GeneralUrlHolder internetRepository;

    /**
     * String resource id the screen reads when the error flag turns true; it is reset to the
     * network-connection message whenever the error is cleared.
     */
    @StringRes
    private int errorMessage;
    private PackageGateway packagePeriodGateway;

    public AlnoLioListViewModel(Application application) {
        super(application);
        showList = new MutableLiveData<>();
        suggestedInternetList = new MutableLiveData<>();
        showLoading = new MutableLiveData<>();
        showError = new MutableLiveData<>();
        navigator = new MutableLiveData<>();

        internetRepository = new GeneralUrlHolder();
    }

    /**
     * subscribeOn IO keeps the network call off the main thread. observeOn main thread is needed
     * because the callbacks call LiveData setValue, which must run on the main thread.
     */
    private void callAlnoLioList(String phoneOperator, String simType) {
        internetRepository.getGeneralUrl()
                .createService(InternetApi.class)
                .callAlnoLioList(phoneOperator, simType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, "listRequest"));
    }

    /**
     * Keeps the items that have a non-null suggestion; for example, 3 packs of which 1 has a
     * suggestion yield a one-item list. An empty result publishes nothing, so
     * onCategoryListReceived never sees an empty list and the screen's suggestion views stay as
     * they were.
     */
    private void getSuggestionPackList(List<AlnoLioListModel> allPackList) {
        ArrayList<AlnoLioListModel> suggestionPackList =
                new ArrayList<>();
        for (AlnoLioListModel item : allPackList) {
            if (item.getSuggestion() != null) {
                suggestionPackList.add(item);
            }
        }

        if (!suggestionPackList.isEmpty()) {
            suggestedInternetList.setValue(suggestionPackList);
        }
    }

    private void hideError() {
        errorMessage = R.string.error_network_connection;
        showError.setValue(false);
    }

    private void setAlnoLioList(List<AlnoLioListModel> response) {
        showList.setValue(response);
    }

    private void showError(@StringRes int error) {
        errorMessage = error;
        showError.setValue(true);
    }

    private void showLoading(boolean isLoading) {
        showLoading.setValue(isLoading);
    }

    @StringRes
    public int getErrorMessage() {
        return errorMessage;
    }

    public PackageGateway getPackagePeriodGateway() {
        return packagePeriodGateway;
    }

    public MutableLiveData<Boolean> getShowError() {
        return showError;
    }

    public MutableLiveData<List<AlnoLioListModel>> getShowList() {
        return showList;
    }

    public MutableLiveData<List<AlnoLioListModel>> getSuggestedInternetList() {
        return suggestedInternetList;
    }

    public MutableLiveData<Boolean> loading() {
        return showLoading;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    @Override
    public void onError(List errorList, int statusCode, String tag) {
        AnalyticsEventLogger eventLogger = LazyLocator.getLocator();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.EVENT);
        analyticsEvent.setError(ScreenName.INTERNET_PACKAGE_LIST,
                String.valueOf(statusCode),
                tag,
                getString(R.string.error_internet_package_list));
        eventLogger.logEvent(analyticsEvent);
        showLoading(false);
        // Reports the list-loading message to the screen, not the status code.
        showError(R.string.error_internet_package_list);
    }

    @Override
    public void onSuccess(Object data, int t, String tag) {
        showLoading(false);
        // The cast only checks that data is a List. setValue notifies active observers
        // synchronously, so a failure in the screen's handling also lands in this catch and shows
        // the generic error.
        try {
            if (tag.equals(LIST_REQUEST)) {
                List<AlnoLioListModel> packListModels = (List<AlnoLioListModel>) data;
                setAlnoLioList(packListModels);
                getSuggestionPackList(packListModels);
            }

            // Runs for any tag, not just the list request.
            hideError();
        } catch (Exception ex) {
            showError(R.string.Error);
        }
    }

    public void requestList(String phoneOperator, String simType) {
        // When offline, no request is made: the event is logged with an empty status code and the
        // network category, and the error flag is raised at once.
        if (isNetworkConnected()) {
            // Clearing first resets errorMessage and hides any earlier error before the new
            // attempt.
            hideError();
            showLoading(true);
            callAlnoLioList(phoneOperator, simType);
        } else {
            AnalyticsEventLogger eventLogger = LazyLocator.getLocator();
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.EVENT);
            analyticsEvent.setError(ScreenName.INTERNET_PACKAGE_LIST,
                    "",
                    ErrorCategory.NETWORK.getValue(),
                    getString(R.string.networkConnectionFail));
            eventLogger.logEvent(analyticsEvent);
            showLoading(false);
            showError(R.string.networkConnectionFail);
        }
    }

    public void setPackagePeriodGateway(PackageGateway packagePeriodGateway) {
        this.packagePeriodGateway = packagePeriodGateway;
    }
}

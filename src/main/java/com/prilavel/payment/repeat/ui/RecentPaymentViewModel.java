/*
 * Loads the recent payment list and decides what happens when an item is picked, publishing each
 * outcome through LiveData that the fragment observes. loadPage checks for a stored token, then
 * either requests the list or signals that login is needed. The request's RequestSubscriber
 * reports back to onSuccess or onError under the key "recent_list". requestToPayment routes charge
 * and charity items straight to the repeat stream and sends internet items through
 * CheckAlnoLioValidation, whose callbacks post either the repeat target or a not-valid item.
 * setValue must run on the main thread, which is why network results are observed there.
 */
package com.prilavel.payment.repeat.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import account.work.AccountRepository2;

import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;

import payment.callback.ApiCallback;

import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.paymentlog.model.PaymentPackResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.repeat.data.remote.RecentPaymentAPi;
import com.prilavel.payment.repeat.util.CheckAlnoLioValidation;
import com.prilavel.payment.webservice.model.APIError;

import ui.error.ErrorState;

import app.ipv.IpvCallback;

import java.util.List;

import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.ScreenName;

import dialog.DialogOptions;

import urlholder.GeneralUrlHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.storage2.MigrationManager;

import app.task.TaskData;

import app.config.urls.UrlKey;

import payment.callback.RequestSubscriber;

public class RecentPaymentViewModel extends BaseViewModel implements ApiCallback, IpvCallback {

    /**
     * Must equal the key passed to RequestSubscriber in callRecentList, or results are dropped by
     * onSuccess and onError.
     */
    private static final String RECENT_LIST = "recent_list";
    private final GeneralUrlHolder repeatRepository;
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clearList = new MutableLiveData<>();
    private final MutableLiveData<ErrorState> showInternetError = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    protected MutableLiveData<TaskData> showDialogMessage = new MutableLiveData<>();
    private final MutableLiveData<PaymentsResponse> showRepeatPayment = new MutableLiveData<>();
    private final MutableLiveData<PaymentsResponse> notValidItemSelected = new MutableLiveData<>();
    private final MutableLiveData<List<PaymentsResponse>> recentList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unAuthorized = new MutableLiveData<>();

    public RecentPaymentViewModel(Application application) {
        super(application);
        application.getApplicationContext();
        repeatRepository = new GeneralUrlHolder();
    }

    /**
     * Without a token no request is made. The login stream fires instead, and the fragment reloads
     * after a successful login.
     */
    public void loadPage(String filter) {
        if (checkLogin()) {
            callRecentList(filter);
        } else {
            setShowLogin(true);
        }
    }

    private void setShowLogin(boolean result) {
        this.showLogin.setValue(result);
    }

    public MutableLiveData<Boolean> showLogin() {
        return this.showLogin;
    }

    public MutableLiveData<Boolean> loading() {
        return this.showLoading;
    }

    private void showLoading(boolean isShow) {
        showLoading.setValue(isShow);
    }

    /**
     * Hides any error view and shows loading before the request. The call runs on the io scheduler
     * and reports on the main thread, so setValue is allowed in the callbacks. Without a network,
     * only the error is posted and the loading state is left untouched.
     */
    private void callRecentList(String filter) {
        if (isNetworkConnected()) {
            showLoading(true);
            setShowInternetError(false, getApplication().getString(R.string.internetConnection));
            // An empty filter requests the whole list
            (filter.equals("")
                    ? GeneralUrlHolder.getGeneralUrl().createService(RecentPaymentAPi.class)
                    .callRecentPayment()
                    : GeneralUrlHolder.getGeneralUrl().createService(RecentPaymentAPi.class)
                    .callRecentPayment(filter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(compositeDisposable, this, "recent_list"));
        } else {
            setShowInternetError(true, getApplication().getString(R.string.internetConnection));
        }
    }

    private void setShowInternetError(boolean isShow, String message) {
        showInternetError.setValue(new ErrorState(isShow, message));
    }

    public MutableLiveData<ErrorState> internetError() {
        return showInternetError;
    }

    /**
     * dismiss becomes finishOnClose, so true makes the fragment close the screen when OK is
     * pressed.
     */
    private void setDialogMessage(String title, String message, boolean dismiss) {
        DialogOptions options = new DialogOptions();
        options.finishOnClose = dismiss;
        showMessage.setValue(new TaskData(options, title, message));
    }

    private void setMessage(String title, String message) {
        showDialogMessage.setValue(new TaskData(new DialogOptions(false, false), title, message));
    }

    /**
     * Exposes showMessage, the stream that setDialogMessage posts to.
     */
    public MutableLiveData<TaskData> showDialogMessage() {
        return this.showMessage;
    }

    /**
     * Loading is hidden for every response, but only non-null results under the list key are
     * handled, cast to a list of payments.
     */
    @Override
    public void onSuccess(Object result, int type, String requestKey) {
        showLoading(false);
        if (RECENT_LIST.equals(requestKey) && result != null) {
            manageRecentList((List<PaymentsResponse>) result, type);
        }
    }

    /**
     * Logs an error event carrying the status code and key. List errors also post a dialog through
     * handelError. A 401 additionally signals unauthorized, which the fragment turns into a
     * logout, and any other status posts a generic message.
     */
    @Override
    public void onError(List errors, int type, String requestKey) {
        AnalyticsEventLogger eventLogger = LazyLocator.getLocator();
        AnalyticsEvent errorEvent = new AnalyticsEvent(ElementType.EVENT);
        errorEvent.trackError(ScreenName.INTERNET_PACKAGE_MAIN, String.valueOf(type), requestKey);
        eventLogger.logEvent(errorEvent);
        showLoading(false);
        if (RECENT_LIST.equals(requestKey)) {
            handelError(errors, type);
        }
        if (type == 401) {
            manageUnauthorized();
        } else {
            setMessage(getString(R.string.errorTitle), getString(R.string.err58));
        }
        showLoading(false);
    }

    /**
     * Codes below 599, except -1, use the message of the last APIError in the list, falling back
     * to err58 when that message is empty or the list is empty. Any other code uses err58. Each
     * message is labelled with the code and closes the screen. Example: type 400 with errors A
     * then B shows B's message.
     */
    private void handelError(List errors, int type) {
        if (type < 599 && type != -1) {
            String errorTxt = "";
            for (Object error : errors) {
                errorTxt = ((APIError) error).getMessage();
            }
            if (!errorTxt.isEmpty()) {
                setDialogMessage(getString(R.string.errorTitle), buildErrorMessage(errorTxt, type), true);
            } else {
                setDialogMessage(getString(R.string.errorTitle), buildErrorMessage(getString(R.string.err58), type), true);
            }
        } else {
            setDialogMessage(getString(R.string.errorTitle), buildErrorMessage(getString(R.string.err58), type), true);
        }
    }

    /**
     * Combines the message and the code into one label through MigrationManager.
     */
    private String buildErrorMessage(String message, int errorCode) {
        return MigrationManager.getInstance(getApplication()).buildLabel(message, errorCode);
    }


    /**
     * Logged in means the stored account has an authorization token.
     */
    private boolean checkLogin() {
        AccountRepository2 accountRepo = new AccountRepository2();
        return !accountRepo.loadAccount().getAuthorizationToken().isEmpty();
    }

    public void refresh(String filter) {
        loadPage(filter);
    }

    public MutableLiveData<Boolean> getEmptyView() {
        return showEmptyView;
    }

    public MutableLiveData<List<PaymentsResponse>> getRecentList() {
        return recentList;
    }

    private void setRecentList(List<PaymentsResponse> paymentsResponseList) {
        this.recentList.setValue(paymentsResponseList);
    }

    /**
     * Only status 200 is handled. A non-empty list clears the adapter first, so old rows vanish,
     * and then posts the list. An empty list shows the empty view, and null does nothing.
     */
    private void manageRecentList(List<PaymentsResponse> paymentsResponseList, int type) {
        if (type == 200) {
            if (paymentsResponseList != null && !paymentsResponseList.isEmpty()) {
                setClearList();
                setRecentList(paymentsResponseList);
            } else if (paymentsResponseList != null) {
                setShowEmptyView(true);
            }
        }
    }

    private void setShowEmptyView(boolean isShow) {
        this.showEmptyView.setValue(isShow);
    }

    public MutableLiveData<Boolean> clearList() {
        return this.clearList;
    }

    private void setClearList() {
        clearList.setValue(true);
    }

    private void manageUnauthorized() {
        unAuthorized.setValue(true);
    }

    public MutableLiveData<Boolean> getUnAuthorized() {
        return unAuthorized;
    }

    /**
     * Public because the fragment's not-valid dialog also calls it when OK is pressed.
     */
    public void setRepeatPayment(PaymentsResponse paymentsResponse) {
        this.showRepeatPayment.setValue(paymentsResponse);
    }

    public MutableLiveData<PaymentsResponse> getRepeatPayment() {
        return showRepeatPayment;
    }

    /**
     * getPurpose must not be null, because a switch on a null string throws. Purposes other than
     * these three post nothing, so tapping such an item has no effect.
     */
    public void requestToPayment(PaymentsResponse paymentsResponse) {
        switch (paymentsResponse.getPurpose()) {
            case "charge":
            case "charity":
                setRepeatPayment(paymentsResponse);
                break;
            case "internet":
                checkAlnoLio(paymentsResponse);
                break;
        }
    }

    public MutableLiveData<PaymentsResponse> getValidationItemSelected() {
        return notValidItemSelected;
    }

    /**
     * When checkValidation returns false, a network error event is logged and the connection error
     * is shown. Other outcomes arrive later through showLoadingIPV, successIPV or errorIPV,
     * because this model is registered as the listener.
     */
    private void checkAlnoLio(PaymentsResponse paymentsResponse) {
        CheckAlnoLioValidation alnoLioValidation = new CheckAlnoLioValidation(getApplication().getApplicationContext(), new GeneralUrlHolder());
        alnoLioValidation.setListener(this);
        boolean haveInternet = alnoLioValidation.checkValidation(paymentsResponse);
        if (!haveInternet) {
            AnalyticsEventLogger eventLogger = LazyLocator.getLocator();
            AnalyticsEvent networkEvent = new AnalyticsEvent(ElementType.EVENT);
            networkEvent.setError(ScreenName.REPEAT_TRANSACTION, "",
                    ErrorCategory.NETWORK.getValue(), getApplication().getString(R.string.internetConnection));
            eventLogger.logEvent(networkEvent);
            setShowInternetError(true, getApplication().getString(R.string.internetConnection));
        }
    }

    private void setValidationItemSelected(PaymentsResponse paymentsResponse) {
        notValidItemSelected.setValue(paymentsResponse);
    }

    @Override
    public void showLoadingIPV(boolean showLoading) {
        showLoading(showLoading);
    }

    /**
     * A valid pack goes to the repeat stream. An invalid one goes to the not-valid stream, where
     * the fragment shows a dialog.
     */
    @Override
    public void successIPV(boolean result, PaymentPackResponse paymentPackResponse) {
        if (result) {
            setRepeatPayment(paymentPackResponse);
        } else {
            setValidationItemSelected(paymentPackResponse);
        }
    }

    /**
     * Posted with finishOnClose false, so the screen stays open after OK.
     */
    @Override
    public void errorIPV(String message) {
        setDialogMessage(getString(R.string.errorTitle), message,false);
    }
}

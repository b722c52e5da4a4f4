/*
 * Drives the charity donation flow: it checks the amount, starts a payment on the server, and, by
 * the payment type returned, publishes an IpgPaymentRequest for the IPG, Parsian or Sadad gateway.
 * Every outcome reaches the fragment through MutableLiveData streams for dialogs, toasts, loading,
 * login, navigation and 401 handling. Network calls report back through onSuccess and onError,
 * which switch on the call name. For IPG, isPaymentStart marks a launched payment, and the next
 * onResumeView calls the abort service and then checks status. Parsian and Sadad results arrive
 * through replyMpgPayment and are finished on the server.
 */
package com.prilavel.payment.charity.ui.pay;

import android.app.Application;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.payment.CharityRequestPayment;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.util.PaymentTransactionFilter;
import com.prilavel.payment.webservice.model.APIError;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import java.util.List;

import account.work.AccountRepository2;
import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import charity.CharityUrls;
import app.task.TaskData;
import dialog.DialogOptions;
import app.jsonmodel.JsonHolder;
import app.storage2.MigrationManager;
import header.HeaderKeyCache;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.net.subscriber.PrayerSubscriber;
import ui.error.ErrorState;
import app.config.urls.UrlKey;

public class CharityPaymentViewModel extends BaseViewModel implements ApiCallback {

    protected CharityUrls repository;
    public static final String IPG_PAYMENT = "ipg_payment";
    public static final String PARSIAN_PAYMENT = "parsian_payment";
    public static final String SADAD_PAYMENT = "sadad_payment";

    /**
     * Amounts must be strictly above this, so zero or negative input is dropped with no message.
     */
    private static final int MIN_MONEY = 0;

    public static final String ABORTING_WEBSERVICE = "Aborting_WebService";
    /**
     * These names must equal the ones CharityPaymentCallback passes for modes 0 and 2, since
     * onSuccess and onError switch on them.
     */
    private static final String START_PAYMENT_REQUEST = "start_payment";
    private static final String IPG_PAYMENT_CHECK_STATUS = "ipg_payment_check_status";
    private final MutableLiveData<TaskData> showPaymentMessage = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showErrorPaymentMessage = new MutableLiveData<>();
    protected MutableLiveData<TaskData> showDialogMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<ErrorState> showInternetError = new MutableLiveData<>();
    private final MutableLiveData<IpgPaymentRequest> paymentNavigator = new MutableLiveData<>();
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dismiss = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unAuthorized = new MutableLiveData<>();
    /**
     * Set from each start-payment response and sent to the abort, status check and finish calls;
     * null until a start succeeds.
     */
    private String payId;
    /**
     * True only from handing an IPG request to the UI until the next onResumeView.
     */
    private boolean isPaymentStart;
    /**
     * Kept from the six-argument payment call; the two-argument call reuses the last stored
     * values, which are null if never set.
     */
    private String purposeId;
    private String purposeName;
    private String provinceId;
    private String provinceName;

    public CharityPaymentViewModel(Application application) {
        super(application);
        repository = new CharityUrls();
    }

    private String buildErrorMessage(String message, int status) {
        return MigrationManager.getInstance(getApplication()).buildLabel(message, status);
    }

    private void callAborting(String payId) {
        // Sends an empty JSON body; mode 1 makes the result arrive named ABORTING_WEBSERVICE, and
        // both its success and its failure lead to a status check.
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(CharityApi.class)
                .callAbortingWebService(payId, new JsonObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CharityPaymentCallback(this, this, 1));
    }

    private void callAbortingWebservice(String payId) {
        // When offline, isConnect has already published the internet error, and no abort or later
        // status check runs.
        if (isConnect()) {
            callAborting(payId);
            setWebserviceCalled(true);
            showLoading(true);
        }
    }

    private void callCheckStatusIPGPayment() {
        if (isConnect()) {
            // Uses the payId field, so it reports on the payment started last.
            HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(CharityApi.class)
                    .callCheckPayment(payId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CharityPaymentCallback(this, this, 2));
            showLoading(true);
            setWebserviceCalled(true);
        }
    }

    private void callFinishParsianPayment(PaymentResponse response) {
        if (isConnect()) {
            APIInterface request = HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(APIInterface.class);
            // Copies five fields of the Parsian SDK result into the body; the call is named
            // finish_parsian_webservice, so its outcome goes through manageFinishResponse or
            // manageFinishResponseError.
            JsonObject object = new JsonObject();
            object.addProperty("enData", response.getEnData());
            object.addProperty("status", response.getStatus());
            object.addProperty("state", response.getState());
            object.addProperty("errorType", response.getErrorType());
            object.addProperty("message", response.getMessage());
            request.callFinishCharityPayment(payId, object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PrayerSubscriber(this, "finish_parsian_webservice"));
            setWebserviceCalled(true);
        }
    }

    private void callFinishSadad(String payId, JsonHolder json) {
        if (isConnect()) {
            APIInterface request = HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(APIInterface.class);
            JsonObject object;
            // A loaded gateway payload is forwarded unchanged; otherwise only the status is sent,
            // as resCode.
            if (json.loaded)
                object = json.json;
            else {
                object = new JsonObject();
                object.addProperty("resCode", json.status);
            }

            // Shares the finish_parsian_webservice name, so Sadad results take the same finish
            // branches as Parsian.
            request.callFinishCharityPayment(payId, object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestCallback(this, "finish_parsian_webservice"));
            showLoading(true);
        }
    }

    private void callPayment(String mobile, long price) {
        // Purpose and province come from the fields set by the six-argument payment call.
        CharityPurposesModel charityPurposesModel = new CharityPurposesModel(purposeId, purposeName);
        CharityProvinceModel charityProvinceModel = new CharityProvinceModel(provinceId, provinceName);
        CharityRequestPayment request = new CharityRequestPayment(
                mobile, price, charityPurposesModel, charityProvinceModel
        );
        if (isConnect()) {
            // Loading is shown only when connected; onSuccess or onError clears it.
            showLoading(true);
            HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(CharityApi.class)
                    .callCharityPayment(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CharityPaymentCallback(this, this, 0));
        }
    }

    private boolean checkLogin() {
        // A non-empty stored phone number counts as logged in.
        return !new AccountRepository2().loadAccount().getPhoneNumber().isEmpty();
    }

    private void checkPaymentValue(String mobile, String price) {
        // Trace: "1,250,000" becomes 1250000, which is above MIN_MONEY, so a logged-in user gets
        // callPayment and any other user gets the login prompt; an empty amount gets the
        // empty-amount toast; offline skips parsing and shows the network toast.
        price = price.replaceAll(",", "");
        if (isNetworkConnected()) {
            long value = 0;
            if (!price.isEmpty()) {
                try {
                    value = Long.parseLong(price);
                } catch (Exception e) {
                    setShowToast(getString(2131952461));
                    e.printStackTrace();
                }

                if (value > MIN_MONEY) {
                    if (checkLogin())
                        callPayment(mobile, value);
                    else
                        setShowLogin(true);
                }
            } else
                setShowToast(getString(2131952443));
        } else
            setShowToast(getString(2131952464));
    }

    private void dismiss() {
        dismiss.setValue(true);
    }

    private String getMobile() {
        return new AccountRepository2().loadAccount().getPhoneNumber();
    }

    private boolean isConnect() {

        if (isNetworkConnected()) {
            setShowInternetError(false, getApplication().getString(2131952802));
            return true;
        } else {
            setShowInternetError(true, getApplication().getString(2131952802));
            return false;
        }
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    public TextView.OnEditorActionListener getEditorActionListener(String mobile) {
        // The mobile number is captured when the listener is built, not read when the action
        // fires.
        return (textView, actionId, keyEvent) -> onEditorAction(this, mobile, textView, actionId, keyEvent);
    }

    // Entry point used by the editor action listener
    public static boolean onEditorAction(CharityPaymentViewModel model, String mobile, TextView searchEditText,
            int actionId, KeyEvent event) {
        return model.handleEditorAction(mobile, searchEditText, actionId, event);
    }

    private boolean handleEditorAction(String mobile, TextView searchEditText, int actionId, KeyEvent event) {
        // Go, Done, or any key-down event submits the field's text through the two-argument
        // payment and consumes the action; anything else is left to the system.
        if (actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            payment(mobile, searchEditText.getText().toString());
            return true;
        }
        return false;
    }

    public MutableLiveData<Boolean> getUnAuthorized() {
        return unAuthorized;
    }

    private void manageBadRequest(List<APIError> errors) {
        // Shows one toast per error, in list order.
        for (APIError apiError : errors) {
            setShowToast(apiError.getMessage());
        }
    }

    private void manageCharityPaymentResponse(StartPaymentResponse response) {
        // An unrecognized payment type publishes nothing; onSuccess still clears the loading
        // state.
        payId = response.getPaymentId();
        if ("ipg".equalsIgnoreCase(response.getPaymentType()))
            setupIpgPayment(response);
        else if ("mpg-pec".equalsIgnoreCase(response.getPaymentType()))
            setupParsianPayment(response);
        else if ("mpg-sadad".equalsIgnoreCase(response.getPaymentType()))
            setupSadadPayment(response);
    }

    public void manageCheckPaymentResponse(PaymentsResponse response) {
        String status = response.getStatus();
        DialogOptions options = new DialogOptions();
        // Switching on a String throws NullPointerException when the status is null. Only done
        // uses the payment-message stream; every other status goes to the error dialog, and
        // unknown ones use default options.
        switch (status) {
            case "started":
                options.showLogButton = false;
                // A missing or blank message falls back to a fixed text, and buildErrorMessage
                // then adds code 806.
                String message = response.getMessage()==null||response.getMessage().isEmpty()?
                        getString(2131952767):response.getMessage();
                String text = buildErrorMessage(message, 806);
                setErrorPaymentMessage(getString(2131952450), text, options);
                break;
            case "failed":
                options.showLogButton = true;
                String failText = response.getMessage();
                setErrorPaymentMessage(getString(2131952450), failText, options);
                break;
            case "canceled":
            case "aborted":
            case "pending":
                options.showLogButton = false;
                String pendingText = response.getMessage();
                setErrorPaymentMessage(getString(2131952450), pendingText, options);
                break;
            case "done":
                options.showLogButton = true;
                options.finishOnClose = false;
                String doneText = response.getMessage();
                setPaymentMessage(getString(2131952450), doneText, options);
                break;
            default:
                String defaultText = getString(2131952818);
                setErrorPaymentMessage(getString(2131952450), defaultText, options);
        }
    }

    private void manageFinishResponse(FinishPaymentResponse response) {
        String status = response.getStatus();
        DialogOptions options = new DialogOptions();
        // Statuses other than done and pending keep the DialogOptions defaults; status must be
        // non-null because equals is called on it.
        if (status.equals("done")) {
            options.showLogButton = true;
            options.finishOnClose = true;
        } else if (status.equals("pending")) {
            options.showLogButton = true;
            options.finishOnClose = false;
        }
        setPaymentMessage(getString(2131952450), response.getMessage(), options);
    }

    private void manageFinishResponseError(List<APIError> errors, int code) {
        StringBuilder message = new StringBuilder();
        // Trace: a 404 gives the not-found text plus the code line formatted with "404"; 424 or
        // 406 show the server's own messages, and other codes go to manageFinishTimeOut.
        if (code == 424 || code == 406) {
            manageServerError(errors, code);
        } else if (code == 400) {
            message.append(getString(2131952805)).append(String.format(getString(2131952478), String.valueOf(code)));
            setMessage(getString(2131952816), message.toString(), false);
        } else if (code == 404) {
            message.append(getString(2131952806)).append(String.format(getString(2131952478), String.valueOf(code)));
            setMessage(getString(2131952816), message.toString(), false);
        } else manageFinishTimeOut(errors, code);
    }

    private void manageFinishTimeOut(List<APIError> errors, int code) {
        StringBuilder message = new StringBuilder();
        for (APIError apiError : errors) {
            // Errors 700 and 701 add a fixed timeout text, and any other adds a generic text with
            // its own code. Messages are joined without separators, and an empty list shows an
            // empty message.
            if (apiError.code == 700 || apiError.code == 701) {
                message.append(getString(2131954178));
            } else {
                message.append(getString(2131952817));
                message.append(String.format(getString(2131952478), String.valueOf(apiError.code)));
            }
        }
        setMessage(getString(2131952816), message.toString(), false);
    }

    private void manageOtherError(List<APIError> errors) {
        String messageError = "";
        // Each pass overwrites messageError, so only the last error is shown; an empty list shows
        // an empty message.
        for (APIError apiError : errors) {
            messageError = buildErrorMessage(getString(2131952817), apiError.code);
        }
        setMessage(getString(2131952816), messageError, false);
    }

    private void manageParsianReply(PaymentResultHolder result) {
        showLoading(false);
        // A payload means the SDK returned a response, which is then finished on the server;
        // without one, the status code is formatted into a failure dialog.
        if (result.payload != null) {
            PaymentResponse response = (PaymentResponse) result.payload;
            callFinishParsianPayment(response);
        } else {
            String text = buildErrorMessage(getString(2131952818), result.status);

            setPaymentMessage(getString(2131952816), text, new DialogOptions(true, true));
        }
    }

    private void manageResponseError(List<APIError> errors, int code) {
        if (code == 424 || code == 406) {
            manageServerError(errors, code);
        } else if (code == 400) {
            manageBadRequest(errors);
        } else {
            manageOtherError(errors);
        }
    }

    private void manageSadadReply(PaymentResultHolder result) {
        showLoading(false);
        if (result.payload != null) {
            JsonHolder jsonHolder = (JsonHolder) result.payload;
            callFinishSadad(payId, jsonHolder);
        } else {
            // On failure the token field supplies the message text.
            String text = buildErrorMessage(result.token, result.status);

            setPaymentMessage(getString(2131952450), text, new DialogOptions(true, true));
        }
    }

    private void manageServerError(List<APIError> errors, int code) {
        String messageError = "";
        // Only the last error's message survives, formatted with the HTTP code rather than the
        // error's own code.
        for (APIError apiError : errors) {
            messageError = buildErrorMessage(apiError.getMessage(), code);
        }
        setMessage(getString(2131952816), messageError, false);
    }

    private void manageUnauthorized() {
        unAuthorized.setValue(true);
    }

    @Override
    public void onError(List error, int code, String apiName) {
        // 401 is checked first, so any call that fails authorization only raises unAuthorized.
        if (code == 401) {
            manageUnauthorized();
        } else if (apiName.equals(START_PAYMENT_REQUEST)) {
            manageResponseError(error, code);
        } else if (apiName.equals(IPG_PAYMENT_CHECK_STATUS)) {
            manageResponseError(error, code);
        } else if (apiName.equals("finish_parsian_webservice")) {
            manageFinishResponseError(error, code);
        } else if (apiName.equals(ABORTING_WEBSERVICE)) {
            setWebserviceCalled(false);
            showLoading(false);
            callCheckStatusIPGPayment();
            return;
        } else
            setMessage(getString(2131952816), getString(2131952818), false);
        setWebserviceCalled(false);
        showLoading(false);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // The flag is cleared before calling, so each IPG launch triggers at most one abort; if
        // offline, nothing runs and no later resume retries it.
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(payId);
        }
    }

    @Override
    public void onSuccess(Object data, int code, String apiName) {
        switch (apiName) {
            case START_PAYMENT_REQUEST:
                manageCharityPaymentResponse((StartPaymentResponse) data);
                break;
            case IPG_PAYMENT_CHECK_STATUS:
                manageCheckPaymentResponse((PaymentsResponse) data);
                break;
            // A successful abort also leads to a status check of the same payId.
            case ABORTING_WEBSERVICE:
                callCheckStatusIPGPayment();
                break;
            case "finish_parsian_webservice":
                manageFinishResponse((FinishPaymentResponse) data);
                break;
        }
        setWebserviceCalled(false);
        showLoading(false);
    }

    public MutableLiveData<Fragment> pageNavigator() {
        return navigator;
    }

    /**
     * Keeps purpose and province from any earlier six-argument call.
     */
    public void payment(String mobile, String price) {
        checkPaymentValue(mobile, price);
    }

    public void payment(String mobile, String price, String purposeId, String purposeName, String provinceId, String provinceName) {
        this.purposeId = purposeId;
        this.purposeName = purposeName;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        checkPaymentValue(mobile, price);
    }

    public void paymentLogClick() {
        Fragment fragment = PaymentLogFragment.newInstance(PaymentTransactionFilter.ALL);
        // The page is dismissed before the log fragment is published for navigation.
        dismiss();
        setNavigator(fragment);
    }

    public MutableLiveData<IpgPaymentRequest> paymentNavigator() {
        return paymentNavigator;
    }

    public void replyMpgPayment(PaymentResultHolder result) {
        // result.message picks the gateway; any other value, IPG_PAYMENT included, is ignored.
        switch (result.message) {
            case PARSIAN_PAYMENT:
                manageParsianReply(result);
                break;
            case SADAD_PAYMENT:
                manageSadadReply(result);
                break;
        }
    }

    public void setErrorPaymentMessage(String title, String messages, DialogOptions options) {
        TaskData taskData = new TaskData(options, title, messages);
        showErrorPaymentMessage.setValue(taskData);
    }

    private void setMessage(String title, String messages, boolean isTrace) {
        // Every caller in this class passes isTrace as false.
        TaskData taskData = new TaskData(new DialogOptions(false, isTrace), title, messages);
        showDialogMessage.setValue(taskData);
    }

    private void setNavigator(Fragment navigatorPage) {
        navigator.setValue(navigatorPage);
    }

    public void setPaymentMessage(String title, String messages, DialogOptions options) {
        TaskData taskData = new TaskData(options, title, messages);
        showPaymentMessage.setValue(taskData);
    }

    private void setPaymentStart(boolean paymentStart) {
        isPaymentStart = paymentStart;
    }

    public void setShowInternetError(boolean continuing, String nameButton) {
        showInternetError.setValue(new ErrorState(continuing, nameButton));
    }

    private void setShowLogin(boolean showLogin) {
        this.showLogin.setValue(showLogin);
    }

    private void setShowToast(String message) {
        showToast.setValue(message);
    }

    private void setupIpgPayment(StartPaymentResponse response) {
        // The flag is set before publishing, so the resume after returning from the gateway runs
        // the abort and status check. The mobile sent is the account's phone, not the one passed
        // to payment.
        setPaymentStart(true);
        IpgPaymentRequest request = new IpgPaymentRequest(
                getMobile(), response.getPaymentData(), response.getPaymentMeta(), IPG_PAYMENT);
        paymentNavigator.setValue(request);
    }

    private void setupParsianPayment(StartPaymentResponse response) {
        // payId was already set by manageCharityPaymentResponse. isPaymentStart stays false, so
        // the resume path does not handle Parsian or Sadad payments.
        payId = response.getPaymentId();
        IpgPaymentRequest request = new IpgPaymentRequest(
                getMobile(), response.getPaymentData(), response.getPaymentMeta(), PARSIAN_PAYMENT);
        paymentNavigator.setValue(request);
    }

    private void setupSadadPayment(StartPaymentResponse response) {
        payId = response.getPaymentId();
        IpgPaymentRequest request = new IpgPaymentRequest(
                getMobile(), response.getPaymentData(), response.getPaymentMeta(), SADAD_PAYMENT);
        paymentNavigator.setValue(request);
    }

    @SuppressWarnings("unused")
    private void setWebserviceCalled(boolean called) {
    }

    public void showLoading(boolean loading) {
        isLoading.setValue(loading);
    }

    public MutableLiveData<Boolean> loading() {
        return isLoading;
    }

    public MutableLiveData<TaskData> showDialogMessage() {
        return showDialogMessage;
    }

    public MutableLiveData<TaskData> showErrorPaymentDialogMessage() {
        return showErrorPaymentMessage;
    }

    public MutableLiveData<ErrorState> internetError() {
        return showInternetError;
    }

    public MutableLiveData<String> showToast() {
        return showToast;
    }

    public MutableLiveData<Boolean> showLogin() {
        return showLogin;
    }

    public MutableLiveData<Boolean> showPage() {
        // Emits true, through dismiss(), when the page should close.
        return dismiss;
    }

    public MutableLiveData<TaskData> showPaymentDialogMessage() {
        return showPaymentMessage;
    }
}

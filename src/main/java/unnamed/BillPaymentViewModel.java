/*
 * Backs a bill payment screen by checking a bill ID and payment ID, deriving the bill type and
 * price, and starting payment, inquiry and status requests through BillApi. The UI observes the
 * ValueHolder4 fields, and every request result comes back on the main thread, tagged with a
 * service string. Successful results go to onRawServiceResponse, and results that carry a status
 * code and error details go to onBillServiceResponse. Shared fields such as trackingId, billSource
 * and the pending flags link the steps. A gateway payment sets ipgCheckPending, and the next
 * onResumeView sends an abort, whose result always leads to a payment status check.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import loading.LoadingState;

import com.prilavel.payment.billpayment.data.remote.BillApi;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements BillServiceCallback, so the request handlers created in this class call back into
 * onRawServiceResponse and onBillServiceResponse.
 */
public class BillPaymentViewModel extends BaseAndroidViewModel implements BillServiceCallback {

    /**
     * Final and fixed at -1. Read only by the bill_payment_finish branch of onBillServiceResponse.
     */
    public final int paymentCode = -1;
    public final int paymentStatus = -1;
    public final ValueHolder4<Boolean> billTypeVisible;
    public final ValueHolder4<Integer> validationResult;
    public final ValueHolder4<Boolean> loginRequired;
    public final ValueHolder4<Boolean> actionEnabled;
    public final ValueHolder4<Boolean> buttonEnabled;
    public final ValueHolder4<Boolean> inquiryRunning;
    public final ValueHolder4<Boolean> loading;
    public final ValueHolder4<String> validationError;
    public final ValueHolder4<Boolean> unusedFlag;
    public final ValueHolder4<String> priceText;
    public final ValueHolder4<String> billTitle;
    public final ValueHolder4<Integer> unusedState;
    public final ValueHolder4<String> errorMessage;
    public final ValueHolder4<String> infoMessage;
    public final ValueHolder4<String> errorDetail;
    public final ValueHolder4<Integer> iconResId;
    /**
     * Receives a BillInquiryInfoFragment built from a successful bill_inquiry result, for the view
     * to show.
     */
    public final ValueHolder4<Fragment> fragmentEvent;
    public final ValueHolder4<List<BillItem>> billListState;
    public final ValueHolder4<LoadingState> loadingEvent;
    public final ValueHolder4<TermBillsResponse> inquiryResultEvent;
    /**
     * Carries the title, message and Callback of every dialog, posted through
     * ViewUtils2.postTwoStringEvent; callers set hasError just before posting.
     */
    public final ValueHolder4<Callback> dialogEvent;
    /**
     * Receives a GatewayEvent holding the stored cellphone and the gateway payload or URL whenever
     * a payment must continue in the gateway.
     */
    public final ValueHolder4<GatewayEvent> webServiceEvent;
    /**
     * LoadingState channels 1, 2 and 3 are used separately: payments and inquiries use 1, favorite
     * list loading clears 2, and favorite adding clears 3.
     */
    public final ValueHolder4<LoadingState> progressState;
    /**
     * Set to TRUE for any service response with code 401, before the service tag is looked at.
     */
    public final ValueHolder4<Boolean> favoriteResult;
    public final UrlProvider apiProvider;
    public final BillCodeValidator validator;
    /**
     * Disposed in onDestroy.
     */
    public RequestDisposable disposable;
    /**
     * True while a payment, inquiry or status request is outstanding; every response except a
     * successful favorite add clears it.
     * The add_favorite_bill success path checks it so it does not start a second request.
     */
    public boolean paymentInProgress = false;
    /**
     * Consumed once by onResumeView, which re-runs isValidBill on billId and paymentId and then
     * clears it.
     */
    public boolean statusRefreshPending = false;
    /**
     * Set just before a GatewayEvent is posted, so the next onResumeView aborts the gateway
     * payment by trackingId and then checks its status.
     */
    public boolean ipgCheckPending = false;
    /**
     * 1 makes a successful favorite add resume startPayment, and any other value resumes
     * startInquiryPayment. Inquiry requests set it to 0 and inquiry errors reset it to 1.
     */
    public int billSource = 1;
    /**
     * Recorded with each dialog: true for error dialogs, false for result and inquiry message
     * dialogs.
     */
    public boolean hasError = false;
    /**
     * Set by showBillType and inserted into the payment-done message of bill_payment_finish.
     */
    public String selectedBillName = "";
    public String billParameter = "";
    public String billType = "";
    public String billId = "";
    public String paymentId = "";
    /**
     * Server-side payment ID taken from the payment response; the abort and status-check requests
     * are keyed by it, not by paymentId.
     */
    public String trackingId = "";
    /**
     * Favorite bills: replaced by a get_favorite_bill result, appended to by add_favorite_bill,
     * and searched by isFavoriteBill.
     */
    public List<BillItem> bills = new ArrayList<>();

    /**
     * Starts with both buttons disabled and the price showing the dash text, the same state the
     * invalid branch of updatePriceText produces.
     */
    public BillPaymentViewModel(Application application) {
        super(application);
        this.billTypeVisible = new ValueHolder4();
        this.validationResult = new ValueHolder4();
        this.loginRequired = new ValueHolder4();
        this.actionEnabled = new ValueHolder4();
        this.buttonEnabled = new ValueHolder4();
        this.inquiryRunning = new ValueHolder4();
        this.loading = new ValueHolder4();
        this.validationError = new ValueHolder4();
        this.unusedFlag = new ValueHolder4();
        this.priceText = new ValueHolder4();
        this.billTitle = new ValueHolder4();
        this.unusedState = new ValueHolder4();
        this.errorMessage = new ValueHolder4();
        this.infoMessage = new ValueHolder4();
        this.errorDetail = new ValueHolder4();
        this.iconResId = new ValueHolder4();
        this.fragmentEvent = new ValueHolder4();
        this.billListState = new ValueHolder4();
        this.loadingEvent = new ValueHolder4();
        this.inquiryResultEvent = new ValueHolder4();
        this.dialogEvent = new ValueHolder4();
        this.webServiceEvent = new ValueHolder4();
        this.progressState = new ValueHolder4();
        this.favoriteResult = new ValueHolder4();
        this.apiProvider = new UrlProvider();
        this.validator = new BillCodeValidator();
        setButtonEnabled(false);
        setActionEnabled(false);
        String baseText = getStringById(R.string.share_price);
        String dashText = MainApplication2.Companion.getAppContext().getString(R.string.long_dash_share);
        priceText.setValue(baseText + " " + dashText);
    }

    /**
     * Reads the stored cellphone on each call; an empty value blocks startPayment and
     * startInquiryPayment and raises loginRequired instead.
     */
    public static boolean hasCellphone() {
        return !new BillStore().get().getCellphone().isEmpty();
    }

    // A validation result of 100 means the code is valid
    public final boolean isValidBill(String itemBillId, String paymentIdValue) {
        int billCode = validator.validateBillCode(itemBillId);
        if (billCode != 100) {
            return false;
        }

        int payCode = validator.validateBillCodeStrict(paymentIdValue);
        if (payCode != 100) {
            return false;
        }

        return validator.isValidBillPair(itemBillId, paymentIdValue);
    }

    /**
     * Each loop pass overwrites message, so only the last error's code is resolved, with the
     * timeout text as its key; an empty list posts a dialog with an empty message.
     */
    public final void showGeneralError(List<ErrorDetail> errors) {
        String message = "";
        String timeoutMsg = getStringById(R.string.error_timeout_http);

        for (ErrorDetail error : errors) {
            message = getErrorText(error.code, timeoutMsg);
        }

        Callback callback = new Callback();
        callback.showActionButton = false;
        callback.finishOnDismiss = false;

        String title = getStringById(R.string.error_str);
        hasError = true;
        ViewUtils2.postTwoStringEvent(title, message, callback, dialogEvent);
    }

    /**
     * Codes 424 and 406 get a dialog, 400 puts the error text inline (the last error wins), and
     * any other code falls back to the general error dialog.
     */
    public final void handlePaymentError(int code, List<ErrorDetail> errors) {
        if (code == 424 || code == 406) {
            showErrorDialog(code, errors);
        } else if (code == 400) {
            for (ErrorDetail error : errors) {
                setErrorMessage(error.getMessage());
            }
        } else {
            showGeneralError(errors);
        }
    }

    /**
     * Resolves every error's message against the outer code rather than error.code; only the last
     * resolved text is shown.
     */
    public final void showErrorDialog(int code, List<ErrorDetail> errors) {
        String message = "";

        for (ErrorDetail error : errors) {
            message = getErrorText(code, error.getMessage());
        }

        Callback callback = new Callback();
        callback.showActionButton = false;
        callback.finishOnDismiss = false;

        String title = getStringById(R.string.error_str);
        hasError = true;
        ViewUtils2.postTwoStringEvent(title, message, callback, dialogEvent);
    }

    /**
     * A valid pair shows the bill type, computes the price and enables both controls. An invalid
     * pair disables them and resets the price, but leaves the previously shown bill type in place.
     */
    public final void applyBillValidation(boolean isValid) {
        if (isValid) {
            updateBillType(billId, true);
            updatePriceText(paymentId, true);
            inquiryRunning.setValue(Boolean.FALSE);
            setButtonEnabled(true);
            setActionEnabled(true);
        } else {
            setButtonEnabled(false);
            setActionEnabled(false);
            updatePriceText(paymentId, false);
        }

        // Checked after both branches, so a bill already in the favorites always ends with the
        // button enabled and the action disabled, whether or not it is valid.
        if (isFavoriteBill(billId)) {
            setButtonEnabled(true);
            setActionEnabled(false);
        }
    }

    public final void setBillIcon(int resId) {
        iconResId.setValue(resId);
    }

    public final void setBillTitle(String title) {
        billTitle.setValue(title);
    }

    public final void setActionEnabled(boolean enabled) {
        actionEnabled.setValue(enabled);
    }

    public final void setButtonEnabled(boolean enabled) {
        buttonEnabled.setValue(enabled);
    }

    /**
     * Example: a valid "12345" is parsed directly, 12345 × 1000 = 12345000, and formatted as
     * "12,345,000" before being placed into the price template with the Rial unit.
     */
    public final void updatePriceText(String paymentDigits, boolean isValid) {
        if (isValid) {
            long amount = 0L;
            // An empty payment ID keeps the amount at 0, so the formatted price reads "0" instead
            // of failing in parseLong.
            if (!paymentDigits.equals("")) {
                long rawAmount;
                // Only a five-character value is parsed as it stands; any other length is first
                // passed through CommonUtils.trimEnd(5, 0, …).
                if (paymentDigits.length() != 5) {
                    String trimmed = CommonUtils.trimEnd(5, 0, paymentDigits);
                    rawAmount = Long.parseLong(trimmed);
                } else {
                    rawAmount = Long.parseLong(paymentDigits);
                }
                amount = rawAmount * 1000L;
            }

            // Locale.US fixes the grouping separator to a comma, whatever the device locale is.
            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
            String formattedAmount = formatter.format(amount);

            String priceTemplate = getStringById(R.string.share_price);
            String placeholder = getStringById(R.string.placeHolder);
            // The joined share_price and placeHolder resources become a format string, which
            // String.format then fills with the spaced amount and the Rial unit.
            String template = MessageFormat.format("{0}{1}", priceTemplate, placeholder);

            String augmented = CommonUtils.concatStrings(" ", formattedAmount);
            String rialUnit = getStringById(R.string.Rial);
            String finalPrice = String.format(template, augmented, rialUnit);

            priceText.setValue(finalPrice);
        } else {
            String priceTemplate = getStringById(R.string.share_price);
            String dashText = MainApplication2.Companion.getAppContext().getString(R.string.long_dash_share);
            priceText.setValue(priceTemplate + " " + dashText);
        }
    }

    public final void setInfoMessage(String message) {
        infoMessage.setValue(message);
    }

    public final void setErrorMessage(String message) {
        errorMessage.setValue(message);
    }

    /**
     * An unrecognised key reaches the empty default and leaves the title, icon, name and
     * visibility as they were.
     */
    public final void showBillType(String billTypeKey) {
        boolean shouldHide = "not_valid_bill_type".equals(billTypeKey);

        if (shouldHide) {
            setBillTypeVisible(false);
        } else {
            switch (billTypeKey) {
                case "driving-crimes" -> {
                    setBillTitle(getStringById(R.string.bill_traffic));
                    setBillIcon(R.drawable.ic_bill_tarfic);
                    selectedBillName = getStringById(R.string.bill_traffic);
                    setBillTypeVisible(true);
                }
                case "gas" -> {
                    setBillTitle(getStringById(R.string.bill_gas));
                    setBillIcon(R.drawable.ic_bill_gas);
                    selectedBillName = getStringById(R.string.bill_gas);
                    setBillTypeVisible(true);
                }
                case "tax" -> {
                    setBillTitle(getStringById(R.string.bill_Tax));
                    setBillIcon(R.drawable.ic_bill_tax);
                    selectedBillName = getStringById(R.string.bill_Tax);
                    setBillTypeVisible(true);
                }
                case "toll" -> {
                    setBillTitle(getStringById(R.string.bill_municipal));
                    setBillIcon(R.drawable.ic_bill_municipal);
                    selectedBillName = getStringById(R.string.bill_municipal);
                    setBillTypeVisible(true);
                }
                case "phone" -> {
                    setBillTitle(getStringById(R.string.bill_telephone));
                    setBillIcon(R.drawable.ic_bill_telephone);
                    selectedBillName = getStringById(R.string.bill_telephone);
                    setBillTypeVisible(true);
                }
                case "water" -> {
                    setBillTypeVisible(true);
                    setBillTitle(getStringById(R.string.bill_water));
                    setBillIcon(R.drawable.ic_bill_water);
                    selectedBillName = getStringById(R.string.bill_water);
                }
                case "electricity" -> {
                    setBillTitle(getStringById(R.string.bill_power));
                    setBillIcon(R.drawable.ic_bill_power);
                    selectedBillName = getStringById(R.string.bill_power);
                    setBillTypeVisible(true);
                }
                case "cellphone" -> {
                    setBillTitle(getStringById(R.string.bill_mobile));
                    setBillIcon(R.drawable.ic_bill_mobile);
                    selectedBillName = getStringById(R.string.bill_mobile);
                    setBillTypeVisible(true);
                }
                default -> {
                }
            }
        }
    }

    public final void setBillTypeVisible(boolean visible) {
        billTypeVisible.setValue(visible);
    }

    /**
     * Codes 101 to 106 each set a specific inline message. Any other code leaves the message
     * empty, yet the analytics event below is still sent.
     */
    public final void showValidationError(int errorCode) {
        String message = "";

        switch (errorCode) {
            case 101:
                message = getStringById(R.string.error_bill_id_enter);
                setErrorMessage(message);
                break;
            case 102:
                message = getStringById(R.string.error_bill_id_worng);
                setErrorMessage(message);
                break;
            case 103:
                message = getStringById(R.string.error_bill_id_complete);
                setErrorMessage(message);
                break;
            case 104:
                message = getStringById(R.string.error_pay_id_enter);
                setErrorMessage(message);
                break;
            case 105:
                message = getStringById(R.string.error_pay_id_wrong);
                setErrorMessage(message);
                break;
            case 106:
                message = getStringById(R.string.error_pay_id_complete);
                setErrorMessage(message);
                break;
        }

        AnalyticsTracker tracker = AnalyticsProvider.getTracker();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setError(
                ScreenName.BILL_MAIN,
                String.valueOf(errorCode),
                ErrorCategory.VALIDATION.key,
                message
        );
        tracker.track(event);
    }

    public final void setProgress(LoadingState event) {
        progressState.setValue(event);
    }

    @Override
    public final void onBillServiceResponse(int code, String service, List<ErrorDetail> errors) {
        AnalyticsTracker tracker = AnalyticsProvider.getTracker();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setServiceResponse(ScreenName.BILL_MAIN, String.valueOf(code), service);
        tracker.track(event);

        if (code == 401) {
            favoriteResult.setValue(Boolean.TRUE);
        } else if (service.equals("bill_payment_service")) {
            handlePaymentError(code, errors);
        } else if (service.equals("ipg_payment_check_status")) {
            handlePaymentError(code, errors);
        } else if (service.equals("bill_payment_finish")) {
            // This branch reads the final fields paymentStatus and paymentCode, and the
            // done-payment dialog closes the screen on dismiss through finishOnDismiss.
            Callback callback = new Callback();
            int status = paymentStatus;
            int paymentCodeValue = paymentCode;

            if (code == 424 || code == 406) {
                if (paymentCodeValue == 0 && status == 3) {
                    callback.showActionButton = true;
                    callback.finishOnDismiss = true;
                    String title = getStringById(R.string.bill_Payment);
                    String message = String.format(
                            getStringById(R.string.done_bill_payment),
                            selectedBillName
                    );
                    hasError = false;
                    ViewUtils2.postTwoStringEvent(title, message, callback, dialogEvent);
                } else {
                    showErrorDialog(code, errors);
                }
            } else if (code == 400) {
                if (paymentCodeValue == 0 && status == 3) {
                    callback.showActionButton = true;
                    callback.finishOnDismiss = true;
                    String title = getStringById(R.string.bill_Payment);
                    String message = String.format(
                            getStringById(R.string.done_bill_payment),
                            selectedBillName
                    );
                    hasError = false;
                    ViewUtils2.postTwoStringEvent(title, message, callback, dialogEvent);
                } else {
                    // The paid-payment message is resolved with code 804 and offers the action
                    // button without closing the screen.
                    callback.showActionButton = true;
                    callback.finishOnDismiss = false;
                    String message = getErrorText(804, getStringById(R.string.error_paid_payment_mpl_message));
                    String title = getStringById(R.string.error_str);
                    hasError = true;
                    ViewUtils2.postTwoStringEvent(title, message, callback, dialogEvent);
                }
            } else if (code == 404) {
                String message = getErrorText(404, getStringById(R.string.error_payId_payment_mpl_message));
                callback.showActionButton = false;
                callback.finishOnDismiss = false;
                String title = getStringById(R.string.error_str);
                hasError = true;
                ViewUtils2.postTwoStringEvent(title, message, callback, dialogEvent);
            } else {
                // Builds one combined message from all errors. Only codes 700 and 701 turn on the
                // action button; otherwise errorCallback keeps its default flags.
                StringBuilder messageBuilder = new StringBuilder();
                Callback errorCallback = new Callback();

                for (ErrorDetail error : errors) {
                    int errorCodeValue = error.code;
                    if (errorCodeValue == 700 || errorCodeValue == 701) {
                        errorCallback.showActionButton = true;
                        errorCallback.finishOnDismiss = false;
                        String timeoutMsg = getStringById(R.string.timeOutMplError);
                        messageBuilder.append(timeoutMsg);
                    } else {
                        String httpError = getStringById(R.string.error_timeout_http);
                        messageBuilder.append(httpError);
                        // The error's numeric code is formatted into the code_error resource and
                        // appended after the generic HTTP text.
                        String codeError = String.format(getStringById(R.string.code_error), error.code);
                        messageBuilder.append(codeError);
                    }
                }

                String title = getStringById(R.string.error_str);
                String message = messageBuilder.toString();
                hasError = true;
                ViewUtils2.postTwoStringEvent(title, message, errorCallback, dialogEvent);
            }
        } else if (service.equals("Aborting_WebService")) {
            // A failed abort still leads to a status check, just as a successful abort does in
            // onRawServiceResponse.
            checkIpgPaymentStatus();
        } else if (service.equalsIgnoreCase("get_favorite_bill")) {
            // Favorite list failures use the info message for 404 (the last error wins) and 500,
            // and a dialog for anything else.
            if (code == 404) {
                for (ErrorDetail error : errors) {
                    String message = getErrorText(code, error.getMessage());
                    setInfoMessage(message);
                }
            } else if (code == 500) {
                String message = getStringById(R.string.get_pack_config_error);
                setInfoMessage(message);
            } else {
                showGeneralError(errors);
            }
        } else if ("add_favorite_bill".equalsIgnoreCase(service)) {
            // Runs before the code checks, so every add-favorite failure stops the inquiry
            // indicator.
            inquiryRunning.setValue(Boolean.FALSE);
            if (code == 400 || code == 409) {
                for (ErrorDetail error : errors) {
                    String message = getErrorText(code, error.getMessage());
                    setErrorMessage(message);
                }
            } else if (code == 500) {
                setErrorMessage(getStringById(R.string.get_pack_config_error));
            } else {
                showGeneralError(errors);
            }
        } else if ("mobile_inquiry".equalsIgnoreCase(service) ||
                "telecom_inquiry".equalsIgnoreCase(service) ||
                "bill_inquiry".equalsIgnoreCase(service) ||
                "bill_inquiry_payment".equalsIgnoreCase(service)) {
            // Any inquiry failure resets billSource to 1, so a later successful favorite add
            // resumes startPayment.
            billSource = 1;
            if (code == 424) {
                showErrorDialog(code, errors);
            } else if (code == 404 || code == 400 || code == 412) {
                // Posts one dialog per error, each marked hasError false and titled as a bill
                // inquiry.
                for (ErrorDetail error : errors) {
                    String message = getErrorText(code, error.getMessage());
                    Callback errorCallback = new Callback();
                    errorCallback.showActionButton = false;
                    errorCallback.finishOnDismiss = false;
                    String title = getStringById(R.string.billInquiry);
                    hasError = false;
                    ViewUtils2.postTwoStringEvent(title, message, errorCallback, dialogEvent);
                }
            } else {
                showGeneralError(errors);
            }
        } else {
            Callback callback = new Callback();
            callback.showActionButton = false;
            callback.finishOnDismiss = false;

            String title = getStringById(R.string.error_str);
            String message = getStringById(R.string.error_un_expected);
            hasError = true;
            ViewUtils2.postTwoStringEvent(title, message, callback, dialogEvent);
        }

        paymentInProgress = false;
        setProgress(new LoadingState(false, 1));
        setProgress(new LoadingState(false, 3));
        setProgress(new LoadingState(false, 2));
    }

    @Override
    public final void onDestroy() {
        disposable.getClass();
        DisposeUtils.dispose(disposable);
        setInfoMessage("");
        onCleared();
        super.onDestroy();
    }

    @Override
    public final void onResumeView() {
        super.onResumeView();

        // Each pending flag is handled once per resume; ipgCheckPending is cleared before the
        // network check, so when offline the gateway result is never checked.
        if (statusRefreshPending) {
            String currentPaymentIdValue = paymentId;
            String currentBillId = billId;
            boolean isValid = isValidBill(currentBillId, currentPaymentIdValue);
            applyBillValidation(isValid);
            statusRefreshPending = false;
        }

        if (ipgCheckPending) {
            ipgCheckPending = false;
            String currentTracking = trackingId;

            if (isNetworkAvailable()) {
                JsonBody params = new JsonBody();
                BillApi api = apiProvider.getGeneralUrl().createService(BillApi.class);

                // The abort result comes back under the Aborting_WebService tag, and both its
                // success and failure paths call checkIpgPaymentStatus.
                api.abortPayment(currentTracking, params)
                        .subscribeOn(DispatcherHolders.ioDispatcher)
                        .observeOn(MainThreadSchedulers.getMainScheduler())
                        .subscribe(new ResultHandler(this, this, null, "Aborting_WebService"));

                paymentInProgress = true;
                setProgress(new LoadingState(true, 1));
            }
        }
    }

    /**
     * checkNetwork sets the offline info message itself. The request sends billId, paymentId and
     * the stored cellphone, and its result is tagged bill_payment_service.
     */
    public final void startPayment() {
        if (checkNetwork()) {
            if (hasCellphone()) {
                setProgress(new LoadingState(true, 1));
                paymentInProgress = true;

                String currentBillId = billId;
                String currentPaymentId = paymentId;

                BillPaymentRequest request = new BillPaymentRequest(
                        currentBillId,
                        currentPaymentId,
                        new BillStore().get().getCellphone()
                );

                JsonBody params = new JsonBody();
                params.addProperty("billId", request.billId);
                params.addProperty("paymentId", request.paymentId);
                params.addProperty("cellphone", request.cellphone);

                BillApi api = apiProvider.getGeneralUrl().createService(BillApi.class);
                api.payBill(params)
                        .subscribeOn(DispatcherHolders.ioDispatcher)
                        .observeOn(MainThreadSchedulers.getMainScheduler())
                        .subscribe(new ForwardingValue(this, this, null, "bill_payment_service"));
            } else {
                loginRequired.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Delegates to ViewUtils2.resolveString, passing the application twice along with the key and
     * code.
     */
    public final String getErrorText(int code, String key) {
        Application app = this.application;
        return ViewUtils2.resolveString(app, app, key, code);
    }

    /**
     * When offline it does nothing at all, without the message or analytics that checkNetwork
     * produces. The status is looked up by trackingId.
     */
    public final void checkIpgPaymentStatus() {
        if (isNetworkAvailable()) {
            String currentTracking = trackingId;
            BillApi api = apiProvider.getGeneralUrl().createService(BillApi.class);

            api.checkPaymentStatus(currentTracking)
                    .subscribeOn(DispatcherHolders.ioDispatcher)
                    .observeOn(MainThreadSchedulers.getMainScheduler())
                    .subscribe(new ForwardingCallback(this, this, null, "ipg_payment_check_status"));

            setProgress(new LoadingState(true, 1));
            paymentInProgress = true;
        }
    }

    /**
     * Uses the billParameter and billType fields, so they must be set before this runs; the result
     * is tagged bill_inquiry_payment.
     */
    public final void startInquiryPayment() {
        if (checkNetwork()) {
            if (hasCellphone()) {
                setProgress(new LoadingState(true, 1));
                paymentInProgress = true;

                String currentBillParam = billParameter;
                String currentBillType = billType;

                JsonBody params = new JsonBody();
                params.addProperty("billParameter", currentBillParam);
                params.addProperty("billType", currentBillType);

                BillApi api = apiProvider.getGeneralUrl().createService(BillApi.class);
                api.inquireBillPayment(params)
                        .subscribeOn(DispatcherHolders.ioDispatcher)
                        .observeOn(MainThreadSchedulers.getMainScheduler())
                        .subscribe(new ConfirmableRequest(this, this, null, "bill_inquiry_payment"));
            } else {
                loginRequired.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onRawServiceResponse(String serviceType, int response, Object data) {
        setProgress(new LoadingState(false, 1));
        if (!"add_favorite_bill".equals(serviceType)) {
            paymentInProgress = false;
        }
        setInfoMessage("");

        switch (serviceType) {
            case "bill_payment_service" -> {
                PaymentInfo paymentInfo = (PaymentInfo) data;
                trackingId = paymentInfo.getPaymentId();
                String paymentTypeValue = paymentInfo.getPaymentType();

                // Only the "ipg" payment type continues to the gateway; for any other type nothing
                // more happens after trackingId is stored.
                if ("ipg".equalsIgnoreCase(paymentTypeValue)) {
                    String cellphone = new BillStore().get().getCellphone();
                    String payload = paymentInfo.getPaymentData();

                    GatewayEvent event = new GatewayEvent(cellphone, payload, "ipg_payment");
                    // Set before the event is posted, so that returning from the gateway triggers
                    // the abort and status check in onResumeView.
                    ipgCheckPending = true;
                    webServiceEvent.setValue(event);
                }
            }
            case "bill_payment_finish" -> {
                PaymentResultResponse paymentResult = (PaymentResultResponse) data;
                String resultStatus = paymentResult.getStatus();
                Callback callback = new Callback();

                // Statuses other than done and pending leave the callback with its default flags.
                if (resultStatus.equals("done")) {
                    callback.showActionButton = true;
                    callback.finishOnDismiss = true;
                } else if (resultStatus.equals("pending")) {
                    callback.showActionButton = true;
                    callback.finishOnDismiss = false;
                }

                String title = getStringById(R.string.bill_Payment);
                String message = paymentResult.getMessage();
                hasError = false;
                ViewUtils2.postTwoStringEvent(title, message, callback, dialogEvent);
            }
            case "ipg_payment_check_status" -> {
                PaymentTransaction transaction = (PaymentTransaction) data;
                String status = transaction.getStatus();
                Callback callback = new Callback();

                String errorMessageText = "";

                // done closes the screen on dismiss, failed and paid show the action button,
                // pending, canceled and aborted show neither, and unknown statuses fall back to
                // the unexpected error text.
                switch (status) {
                    case "pending", "canceled", "aborted" -> {
                        callback.showActionButton = false;
                        callback.finishOnDismiss = false;
                        errorMessageText = transaction.getMessage();
                    }
                    case "done" -> {
                        callback.showActionButton = true;
                        callback.finishOnDismiss = true;
                        errorMessageText = transaction.getMessage();
                    }
                    case "failed", "paid" -> {
                        callback.showActionButton = true;
                        callback.finishOnDismiss = false;
                        errorMessageText = transaction.getMessage();
                    }
                    case "started" -> {
                        callback.showActionButton = false;
                        callback.finishOnDismiss = false;
                        String currentMessage = transaction.getMessage();
                        int defaultCode = 806;
                        int resourceId = R.string.error_cancel_payment_message;

                        // A started payment with no server message falls back to the
                        // cancel-payment resource, and the text is then resolved with code 806.
                        if (currentMessage == null || currentMessage.isEmpty()) {
                            currentMessage = getStringById(resourceId);
                        }

                        errorMessageText = getErrorText(defaultCode, currentMessage);
                    }
                    default -> {
                        errorMessageText = getStringById(R.string.error_un_expected);
                    }
                }

                // A null or empty server message for the listed statuses suppresses the dialog,
                // though the analytics event below is still sent.
                if (errorMessageText != null && !errorMessageText.isEmpty()) {
                    String title = getStringById(R.string.bill_Payment);
                    hasError = false;
                    ViewUtils2.postTwoStringEvent(title, errorMessageText, callback, dialogEvent);
                }

                // Every status except done is tracked as an error, including pending.
                if (!status.equals("done")) {
                    AnalyticsTracker tracker = AnalyticsProvider.getTracker();
                    AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);

                    String statusValue = String.valueOf(transaction.getStatus());
                    String typeName = transaction.getType();
                    event.setError(ScreenName.BILL_MAIN, statusValue, typeName, errorMessageText);
                    tracker.track(event);
                }
            }
            case "bill_inquiry" -> {
                BillInfo billInfo = (BillInfo) data;
                String currentBillType = billType;

                // billType was assigned by requestBillInquiry right after subscribing, so it
                // already holds the requested type when this result arrives on the main thread.
                if (billInfo != null) {
                    billInfo.billType = currentBillType;
                    Fragment fragment = new BillInquiryInfoFragment();
                    Bundle arguments = new Bundle();

                    arguments.putSerializable("data", billInfo);
                    fragment.setArguments(arguments);
                    fragmentEvent.setValue(fragment);
                }
            }
            case "bill_inquiry_payment" -> {
                BillPaymentInfo paymentInfo = (BillPaymentInfo) data;
                // Marks inquiry as the source, so a later favorite add resumes
                // startInquiryPayment.
                billSource = 0;

                if (paymentInfo.getPaymentId() != null) {
                    trackingId = paymentInfo.getPaymentId();
                }

                String url = paymentInfo.getUrl();
                // The gateway is opened only for a non-null, non-empty URL; otherwise the stored
                // trackingId waits for a later step.
                if (url != null) {
                    if (!paymentInfo.getUrl().isEmpty()) {
                        String cellphone = new BillStore().get().getCellphone();

                        GatewayEvent event = new GatewayEvent(cellphone, paymentInfo.getUrl(), "ipg_payment");
                        ipgCheckPending = true;
                        webServiceEvent.setValue(event);
                    }
                }
            }
            case "get_favorite_bill" -> {
                // Clears the favorite list progress channel 2, in addition to channel 1 cleared
                // above.
                setProgress(new LoadingState(false, 2));
                BillListResponse listResponse = (BillListResponse) data;

                // The list is published only when the response is 200, the count is positive and
                // the returned items are non-empty.
                if (response == 200) {
                    if (listResponse != null) {
                        Integer count = listResponse.getCount();
                        int countValue = count.intValue();
                        if (countValue > 0) {
                            List<BillItem> items = listResponse.getBills();
                            bills = items;
                            if (items != null) {
                                if (!items.isEmpty()) {
                                    billListState.setValue(bills);
                                }
                            }
                        }
                    }
                }
            }
            case "telecom_inquiry", "mobile_inquiry" -> {
                TermBillsResponse inquiryResult = (TermBillsResponse) data;
                loading.setValue(Boolean.FALSE);
                inquiryResultEvent.setValue(inquiryResult);
            }
            case "add_favorite_bill" -> {
                setProgress(new LoadingState(false, 3));
                BillItem addedItem = (BillItem) data;
                // The success text is shown through errorMessage, the same inline field used for
                // add-favorite failures.
                setErrorMessage(getStringById(R.string.add_bill_success));

                if (addedItem != null) {
                    bills.add(addedItem);
                    billListState.setValue(bills);
                }

                // Continue the pending request once the bill has been saved
                if (!paymentInProgress) {
                    int source = billSource;
                    if (source == 1) {
                        startPayment();
                    } else {
                        startInquiryPayment();
                    }
                }
            }
            case "Aborting_WebService" -> checkIpgPaymentStatus();
        }
    }

    /**
     * When offline, tracks a network error and shows the message in infoMessage. When online,
     * clears that message so an earlier warning disappears.
     */
    public final boolean checkNetwork() {
        if (!isNetworkAvailable()) {
            AnalyticsTracker tracker = AnalyticsProvider.getTracker();
            AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
            event.setError(
                    ScreenName.BILL_MAIN,
                    "",
                    ErrorCategory.NETWORK.key,
                    getStringById(R.string.error_not_found_internet)
            );
            tracker.track(event);

            String message = getStringById(R.string.error_not_found_internet);
            setInfoMessage(message);
            return false;
        } else {
            setInfoMessage("");
            return true;
        }
    }

    /**
     * Linear scan comparing each stored billId for equality; an empty list returns false without
     * looping.
     */
    public final boolean isFavoriteBill(String billIdValue) {
        if (!bills.isEmpty()) {
            for (int i = 0; i < bills.size(); i++) {
                BillItem item = bills.get(i);
                boolean matches = item.getBillId().equals(billIdValue);
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The validator derives the type key from the bill ID using the application context; an
     * invalid flag forces the hidden state.
     */
    public final void updateBillType(String billIdValue, boolean isValid) {
        if (isValid) {
            Context appContext = MainApplication2.Companion.getAppContext();
            String billTypeName = validator.getBillTypeName(appContext, billIdValue);
            showBillType(billTypeName);
        } else {
            showBillType("not_valid_bill_type");
        }
    }

    /**
     * Sets billSource to 0 even when offline. billType is stored only after the request is sent,
     * and the offline message goes to errorMessage instead of infoMessage.
     */
    public final void requestBillInquiry(String billParameterValue, String billTypeValue) {
        billSource = 0;

        if (isNetworkAvailable()) {
            setProgress(new LoadingState(true, 1));
            paymentInProgress = true;

            JsonBody params = new JsonBody();
            params.addProperty("billParameter", billParameterValue);
            params.addProperty("billType", billTypeValue);

            BillApi api = apiProvider.getGeneralUrl().createService(BillApi.class);
            api.inquireBill(params)
                    .subscribeOn(DispatcherHolders.ioDispatcher)
                    .observeOn(MainThreadSchedulers.getMainScheduler())
                    .subscribe(new BillInquiryCallback(this, this, null, "bill_inquiry"));

            billType = billTypeValue;
        } else {
            Context context = this.application;
            String message = context.getString(R.string.error_not_found_internet);
            setErrorMessage(message);
        }
    }
}

/*
 * Runs a mobile top-up purchase screen. It loads the charity-rounding options and the price list,
 * tracks the chosen operator and package, and computes the amount shown for payment. It then sends
 * the charge request and follows the payment gateway through to its final status. Results reach
 * the screen only through the public ValueHolder4 fields. Network results come back into
 * onGatewayEvent, onPackageListResult and onWebServiceError, which branch on a string tag.
 * isRequestInProgress is shared across all of these: each request sets it and every result handler
 * clears it. When an "ipg" charge comes back, ipgToken and hasPendingGateway are kept so that
 * onResumeView can abort the gateway session. That abort then always leads to checkPaymentStatus,
 * which reports the final outcome.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import app.di4.AppContextProvider;

import loading.LoadingState;

import com.prilavel.payment.charge.data.remote.ChargeApi;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;

import com.prilavel.badesaba.R;

import java.util.List;

public class ChargeViewModel extends BaseAndroidViewModel implements BillResultListener, ChargeCallback {

    /**
     * Receives a Pair of the operator key and the matching id field, posted only by
     * selectOperator.
     */
    public final ValueHolder4 operatorSelection = new ValueHolder4();
    /**
     * Holds the cached plans from priceFormatter.getOperatorPlans, posted only from the
     * constructor when no price-list refresh is started.
     */
    public final ValueHolder4 priceListLiveData = new ValueHolder4();
    public final ValueHolder4 charityEnabledLiveData = new ValueHolder4();
    public final ValueHolder4 amazingLiveData = new ValueHolder4();
    public final ValueHolder4 charityOptionLiveData = new ValueHolder4();
    /**
     * Set to true only while a price-list refresh is requested, and set to false whenever the
     * constructor falls back to the cached plans.
     */
    public final ValueHolder4 isLoadingLiveData = new ValueHolder4();
    /**
     * Every request start posts LoadingState(true, 1), and every result or error handler posts
     * LoadingState(false, 1).
     */
    public final ValueHolder4 loadingStateLiveData = new ValueHolder4();
    public final ValueHolder4 dialogLiveData = new ValueHolder4();
    /**
     * On status 400 from the charge or status-check calls, each ErrorDetail message is posted in
     * turn, so observers end up with the last one.
     */
    public final ValueHolder4 errorMessageLiveData = new ValueHolder4();
    /**
     * An empty string means there is no connectivity error. checkInternet posts the no-internet
     * text when offline, and several handlers clear it again.
     */
    public final ValueHolder4 internetErrorLiveData = new ValueHolder4();
    /**
     * Receives the cellphone when startCharge finds no stored token, so no charge is sent.
     */
    public final ValueHolder4 noticeLiveData = new ValueHolder4();
    public final ValueHolder4 refreshLiveData = new ValueHolder4();
    /**
     * Receives the PaymentTax rows built by updatePriceDisplay whenever the package, the operator
     * or the rounding changes.
     */
    public final ValueHolder4 paymentCardLiveData = new ValueHolder4();
    /**
     * Receives the GatewayEvent needed to open the payment gateway after an "ipg" charge response.
     */
    public final ValueHolder4 ipgPaymentLiveData = new ValueHolder4();
    /**
     * Carries only final outcomes: a "done" status check and every finish_parsian result. All
     * other dialogs go through dialogMessageLiveData.
     */
    public final ValueHolder4 paymentStatusLiveData = new ValueHolder4();
    public final ValueHolder4 dialogMessageLiveData = new ValueHolder4();
    public final ValueHolder4 chargeRequestLiveData = new ValueHolder4();
    public final ValueHolder4 discountLiveData = new ValueHolder4();
    public final ValueHolder4 packageVisibilityLiveData = new ValueHolder4();
    /**
     * Holds the last successful OperatorList. startCharge reads the offer id from it by the
     * selected index.
     */
    public final ValueHolder4 selectedPackageLiveData = new ValueHolder4();
    /**
     * Set to true on any 401, before the webservice tag is looked at.
     */
    public final ValueHolder4 gatewayOpenedLiveData = new ValueHolder4();
    public final ValueHolder4 couponLiveData = new ValueHolder4();
    /**
     * Stays empty until selectOperator receives a known key. While it is empty, updatePriceDisplay
     * shows only the plain payment label and startCharge sends an empty charge type.
     */
    public String selectedOperator = "";
    public boolean hasCharityPackage = false;
    public boolean isAmazing = false;
    /**
     * Copied into the cash-payment tracking record and into the charge parameters.
     */
    public String cellphone = "";
    public String charityId = "";
    /**
     * Refreshed from BillStore on every startCharge. An empty token stops the charge and posts
     * noticeLiveData instead.
     */
    public String paymentToken = "";
    /**
     * Guards against overlapping requests. startCharge and the constructor's charity load do
     * nothing while it is true, and each result or error handler resets it.
     */
    public boolean isRequestInProgress = false;
    /**
     * Set when an "ipg" charge response arrives and consumed once by onResumeView, which then
     * aborts the gateway session for ipgToken.
     */
    public boolean hasPendingGateway = false;
    public String ipgToken = "";
    /**
     * Amount added after rounding the final price down to a multiple of 10,000. A value of -1
     * turns the rounding off in updatePriceDisplay. It is also sent as charityRoundTo in the
     * charge body.
     */
    public int charityRoundToValue = 0;
    public int hamrahAvvalId;
    public int irancellId;
    public int rightelId;
    /**
     * Base price of the selected plan. A value of 0 means no package yet, so updatePriceDisplay
     * shows only the payment label.
     */
    public int basePrice;
    public int discountPercent;
    /**
     * Holds "amazing" or "normal" and is sent as chargeType. It stays null until selectPackage
     * runs for an operator with charity plans, or until charity is switched off.
     */
    public String priceType;
    public final ChargeRepository repository = new ChargeRepository();
    /**
     * Used for plan lookup, the charge config and price formatting. Because it is assigned after
     * the charity-round request starts, that request must not depend on it.
     */
    public final DateHelper priceFormatter;

    public ChargeViewModel(Application application) {
        super(application);
        // The charity rounds load only when online and when nothing is in flight. The flag is
        // raised first so that startCharge stays blocked until a callback clears it.
        if (!isRequestInProgress && isNetworkAvailable()) {
            isRequestInProgress = true;
            Context context = this.application;
            Context applicationContext = context.getApplicationContext();
            ChargeModel charityRoundModel = new ChargeModel();
            CharityRoundPresenter charityRoundPresenter = new CharityRoundPresenter(applicationContext, charityRoundModel);
            // The presenter reports its results back to this view model through its view field.
            charityRoundPresenter.view = this;
            charityRoundPresenter.loadCharityRounds();
        }
        priceFormatter = new DateHelper();
        ChargeAdsCallback adsCallback = new ChargeAdsCallback(this);
        // Ads are requested on every construction, whatever the network state.
        new AdsRequester(adsCallback).requestAds(ChargeType.CHARGE.key);
        // A fresh price list is fetched only when this preference flag is set. Otherwise the
        // cached plans are posted straight away.
        if (SettingsManager.getInstance(AppContextProvider.getAppContext()).preferences
                .getBoolean("charge_price_list_need_update", false)) {
            isLoadingLiveData.setValue(true);
            if (isNetworkAvailable()) {
                ChargeRepository chargeRepository = new ChargeRepository();
                ChargeRequest request = new ChargeRequest(chargeRepository);
                // The request object is given this view model as its callback, and its observer is
                // tagged "charge_webservice".
                request.callback = this;
                ((ChargeApi) ServiceGenerator.getClient(ApiConfig.UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class))
                        .getPriceList()
                        .subscribeOn(DispatcherHolders.ioDispatcher)
                        .observeOn(MainThreadSchedulers.getMainScheduler())
                        .subscribe(new PriceListObserver(request, request, null, "charge_webservice"));
            } else {
                // When offline, the spinner is cleared and the cached plans are shown, so the
                // screen never waits on a refresh that cannot happen.
                isLoadingLiveData.setValue(false);
                priceListLiveData.setValue(priceFormatter.getOperatorPlans(selectedOperator));
            }
        } else {
            isLoadingLiveData.setValue(false);
            priceListLiveData.setValue(priceFormatter.getOperatorPlans(selectedOperator));
        }
    }

    /**
     * Looks up the plan at index for the current operator and records its base price and discount
     * percent. When the operator has charity plans, it also sets priceType from isAmazing and
     * posts the plan's charity flag. isLongClick is passed on as saveOffer, which turns on charity
     * rounding in the displayed price.
     */
    public final void selectPackage(int index, boolean isLongClick) {
        CarrierPlan carrierPlan = priceFormatter.getCarrierPlan(index, selectedOperator);
        basePrice = carrierPlan.getBasePrice();
        if (hasCharityPackage) {
            priceType = isAmazing ? "amazing" : "normal";
            charityOptionLiveData.setValue(carrierPlan.isCharityEnabled());
        }
        discountPercent = carrierPlan.getDiscountPercent();
        updatePriceDisplay(isLongClick);
    }

    public final void setCharityEnabled(boolean enabled) {
        // Turning charity off forces priceType to "normal" and clears the amazing state, so a
        // later charge cannot go out as "amazing". Turning it on changes neither.
        if (!enabled) {
            isAmazing = false;
            priceType = "normal";
            amazingLiveData.setValue(false);
        }
        charityEnabledLiveData.setValue(enabled);
    }

    /**
     * Keys other than the three known operators are ignored and leave the previous selection in
     * place. selectedOperator must be set before hasCharityForOperator runs, because that method
     * reads it. basePrice is not reset here, so the previous package's price is redrawn until a
     * new package is picked.
     */
    public final void selectOperator(String operator, boolean isLongClick) {
        switch (operator) {
            case "hamrahe-avval":
                selectedOperator = "hamrahe-avval";
                hasCharityPackage = hasCharityForOperator();
                setCharityEnabled(hasCharityPackage);
                operatorSelection.setValue(new Pair<>("hamrahe-avval", hamrahAvvalId));
                updatePriceDisplay(isLongClick);
                break;
            case "irancell":
                selectedOperator = "irancell";
                hasCharityPackage = hasCharityForOperator();
                setCharityEnabled(hasCharityPackage);
                operatorSelection.setValue(new Pair<>("irancell", irancellId));
                updatePriceDisplay(isLongClick);
                break;
            case "rightel":
                selectedOperator = "rightel";
                hasCharityPackage = hasCharityForOperator();
                setCharityEnabled(hasCharityPackage);
                operatorSelection.setValue(new Pair<>("rightel", rightelId));
                updatePriceDisplay(isLongClick);
                break;
            default:
                break;
        }
    }

    public final void showDialog(String title, String message, Callback callback) {
        ViewUtils2.postTwoStringEvent(title, message, callback, dialogMessageLiveData);
    }

    public final void setLoadingState(LoadingState state) {
        loadingStateLiveData.setValue(state);
    }

    @Override
    public final void onRequestFinished() {
        // Only clears the in-flight flag. The loading indicator is left as it is.
        isRequestInProgress = false;
    }

    @Override
    public final void onPackageListResult(OperatorList operatorList) {
        isRequestInProgress = false;
        // A null list changes nothing. A failed list hides the package section but keeps the
        // previously stored OperatorList.
        if (operatorList != null) {
            if (operatorList.isSuccess()) {
                packageVisibilityLiveData.setValue(View.VISIBLE);
                selectedPackageLiveData.setValue(operatorList);
            } else {
                packageVisibilityLiveData.setValue(View.GONE);
            }
        }
    }

    @Override
    public final void onWebServiceError(int statusCode, String webServiceTag, List errorDetails) {
        // Every webservice error is logged to analytics with its status code and tag before any
        // handling.
        Tracker tracker = Analytics.getInstance();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setParams(ScreenName.CHARGE, String.valueOf(statusCode), webServiceTag);
        ((AnalyticsTracker) tracker).track(event);
        // A 401 is handled the same way for every tag and skips all the dialogs below.
        if (statusCode == 401) {
            gatewayOpenedLiveData.setValue(true);
        } else if (webServiceTag.equals("charge_webservice")) {
            // The charge and status-check calls share handleWebServiceError. Their 400 errors go
            // to errorMessageLiveData instead of a dialog.
            handleWebServiceError(statusCode, errorDetails);
        } else if (webServiceTag.equals("ipg_payment_check_status")) {
            handleWebServiceError(statusCode, errorDetails);
        } else if (webServiceTag.equals("finish_parsian_webservice")) {
            Callback callback = new Callback();
            // For the finish call, 424 and 406 give a dismissable dialog with the server's
            // message. 400 is dismissable and 404 is not, and both use the paid-payment text
            // resolved for that status.
            if (statusCode == 424 || statusCode == 406) {
                showParsianError(errorDetails, statusCode, true);
            } else if (statusCode == 400) {
                callback.canDismiss = true;
                callback.forceClose = false;
                String title = getStringById(R.string.error_str);
                String message = getErrorMessage(statusCode, getStringById(R.string.error_paid_payment_mpl_message));
                showDialog(title, message, callback);
            } else if (statusCode == 404) {
                String title = getStringById(R.string.error_str);
                String message = getErrorMessage(statusCode, getStringById(R.string.error_paid_payment_mpl_message));
                callback.canDismiss = false;
                callback.forceClose = false;
                showDialog(title, message, callback);
            } else {
                StringBuilder sb = new StringBuilder();
                String title = getStringById(R.string.error_str);
                Callback callback1 = new Callback();
                // Each detail appends its own text with no separator. Codes 700 and 701 add the
                // timeout text and make the dialog dismissable; any other code adds the generic
                // text with the code filled in. An empty list shows an empty message.
                for (ErrorDetail errorDetail : (List<ErrorDetail>) errorDetails) {
                    if (errorDetail.code != 700 && errorDetail.code != 701) {
                        sb.append(getStringById(R.string.error_timeout_http)).append(String.format(getStringById(R.string.code_error), errorDetail.code));
                    } else {
                        callback1.canDismiss = true;
                        callback1.forceClose = false;
                        sb.append(getStringById(R.string.timeOutMplError));
                    }
                }
                showDialog(title, sb.toString(), callback1);
            }
        } else if (webServiceTag.equals("Aborting_WebService")) {
            // A failed abort still leads to a status check, so the user always learns the real
            // outcome of the gateway payment.
            isRequestInProgress = false;
            setLoadingState(new LoadingState(false, 1));
            checkPaymentStatus();
            return;
        } else {
            // Any other tag gets a non-dismissable "unexpected error" dialog.
            Callback callback = new Callback();
            String title = getStringById(R.string.error_str);
            String message = getStringById(R.string.error_un_expected);
            callback.canDismiss = false;
            callback.forceClose = false;
            showDialog(title, message, callback);
        }
        // Whatever the branch, the in-flight flag is cleared and the loader hidden, so the screen
        // can accept a new request.
        isRequestInProgress = false;
        setLoadingState(new LoadingState(false, 1));
        isRequestInProgress = false;
        setLoadingState(new LoadingState(false, 1));
    }

    @Override
    public final void onDestroy() {
        // Clears any no-internet message before the view model is torn down.
        internetErrorLiveData.setValue("");
        onCleared();
        super.onDestroy();
    }

    @Override
    public final void onResumeView() {
        super.onResumeView();
        // Runs once after the user comes back from the gateway, because the flag is cleared before
        // the network check. If the device is offline at that moment, the abort is never retried.
        if (hasPendingGateway) {
            hasPendingGateway = false;
            String token = ipgToken;
            if (isNetworkAvailable()) {
                mo4 requestBody = new mo4();
                ((ChargeApi) ServiceGenerator.getClient(ApiConfig.UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class))
                        .abortPayment(token, requestBody)
                        .subscribeOn(DispatcherHolders.ioDispatcher)
                        .observeOn(MainThreadSchedulers.getMainScheduler())
                        .subscribe(new AbortObserver(this, this, null, "Aborting_WebService"));
                // The abort result comes back under the "Aborting_WebService" tag. Both success
                // and error for that tag lead on to checkPaymentStatus.
                isRequestInProgress = true;
                setLoadingState(new LoadingState(true, 1));
            }
        }
    }

    public final String getErrorMessage(int statusCode, String defaultMessage) {
        Application application = this.application;
        // Both the resource and the fallback text are resolved against the status code by
        // ViewUtils2.resolveString.
        return ViewUtils2.resolveString(application, application, defaultMessage, statusCode);
    }

    public final void updatePriceDisplay(boolean saveOffer) {
        int finalPrice = basePrice;
        // With no price or no operator, only the plain payment label is shown, and both the
        // discount and difference rows are GONE.
        if (finalPrice == 0 || selectedOperator.equals("")) {
            String payPrice = getStringById(R.string.payment);
            SpannableString priceText = new SpannableString(payPrice);
            paymentCardLiveData.setValue(new PaymentTax("", View.GONE, discountPercent, priceText, "", View.GONE));
        } else {
            String discount = "";
            int visibility = View.GONE;
            // The percentage uses float math and is truncated to an int. When it is 0, the
            // discount row stays hidden. For example, basePrice 50,000 with 10% gives 5,000, shown
            // as "5,000" plus the Rial string. That amount is then added to give a final price of
            // 55,000.
            int discountValue = (int) (basePrice * (discountPercent / 100f));
            if (discountValue > 0) {
                discount = String.format("%,d", Integer.parseInt(String.valueOf((int) (basePrice * (discountPercent / 100f))))) + " " + getStringById(R.string.Rial);
                finalPrice += (int) (basePrice * (discountPercent / 100f));
                visibility = View.VISIBLE;
            }
            SpannableString pricePayment;
            // Rounding applies only when it is not disabled (-1) and the caller asked for it. For
            // example, 55,000 with charityRoundToValue 10,000 becomes 50,000 + 10,000 = 60,000,
            // and the difference row shows 5,000. Otherwise the final price is shown and the
            // difference row is hidden.
            if (charityRoundToValue != -1 && saveOffer) {
                new ChargeCalculator();
                // Round down to the nearest 10,000 and add the selected charity amount
                int taxPrice = (finalPrice / 10000) * 10000 + charityRoundToValue;
                pricePayment = priceFormatter.formatPrice(taxPrice);
                String diff = String.format("%,d", Integer.parseInt(String.valueOf(taxPrice - finalPrice)));
                diff = diff + " " + AppContextProvider.getAppContext().getString(R.string.Rial);
                paymentCardLiveData.setValue(new PaymentTax(discount, visibility, discountPercent, pricePayment, diff, View.VISIBLE));
            } else {
                pricePayment = priceFormatter.formatPrice(finalPrice);
                paymentCardLiveData.setValue(new PaymentTax(discount, visibility, discountPercent, pricePayment, "", View.GONE));
            }
        }
    }

    /**
     * Returns true as soon as any plan has charity enabled. An empty list gives false.
     */
    public static boolean hasAnyEnabled(List<CarrierPlan> plans) {
        for (CarrierPlan plan : plans) {
            if (plan.isCharityEnabled()) return true;
        }
        return false;
    }

    public final void checkPaymentStatus() {
        // When offline, nothing is sent and no loader is shown. The result comes back to
        // onGatewayEvent or onWebServiceError under "ipg_payment_check_status".
        if (isNetworkAvailable()) {
            String token = ipgToken;
            ((ChargeApi) ServiceGenerator.getClient(ApiConfig.UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class))
                    .checkPaymentStatus(token)
                    .subscribeOn(DispatcherHolders.ioDispatcher)
                    .observeOn(MainThreadSchedulers.getMainScheduler())
                    .subscribe(new CheckStatusObserver(this, this,
                            null, "ipg_payment_check_status"));
            setLoadingState(new LoadingState(true, 1));
            isRequestInProgress = true;
        }
    }

    public final void startCharge(int selectedIndex, boolean isCheckBoxChecked) {
        // checkInternet is evaluated only when no request is in flight. It also posts or clears
        // the no-internet message.
        if (!isRequestInProgress && checkInternet()) {
            String cachedToken = paymentToken = new BillStore().getTokenSource().getToken();
            if (!cachedToken.isEmpty()) {
                setLoadingState(new LoadingState(true, 1));
                isRequestInProgress = true;
                AlnoLioRequest requestTracking = new AlnoLioRequest();
                requestTracking.charityId = charityId;
                requestTracking.cellphone = cellphone;
                requestTracking.operation = "charge";
                // The cash-payment record is stored before the charge request is sent, whether or
                // not that request later succeeds.
                CashPaymentStore.getInstance(AppContextProvider.getAppContext()).insertCashPayment(requestTracking);
                String token = paymentToken = new BillStore().getTokenSource().getToken();
                String mobile = cellphone;
                int chargeAmount = basePrice;
                String paymentType;
                // Only the three known operators send priceType. With no operator selected, the
                // charge type is empty.
                switch (selectedOperator) {
                    case "hamrahe-avval":
                    case "irancell":
                    case "rightel":
                        paymentType = priceType;
                        break;
                    default:
                        paymentType = "";
                }
                String offerId = "";
                // An offer id is sent only when the checkbox is checked, an index is selected and
                // a package list has arrived. The index must lie within that list.
                if (isCheckBoxChecked && selectedIndex != -1) {
                    OperatorList operatorList = (OperatorList) selectedPackageLiveData.getValue();
                    offerId = operatorList == null ? "" : ((OperatorList.Item) operatorList.getItems().get(selectedIndex)).getId();
                }
                ChargeParams chargeParams = new ChargeParams(token, mobile, chargeAmount, selectedOperator,
                        paymentType, offerId, isCheckBoxChecked, charityRoundToValue);
                mo4 requestBody = new mo4();
                requestBody.f("amount", (long) chargeParams.amount);
                requestBody.g("cellphone", chargeParams.cellphone);
                requestBody.g("operator", chargeParams.operator);
                requestBody.g("chargeType", chargeParams.chargeType);
                requestBody.d("isRoundedCharity", chargeParams.isRoundedCharity);
                requestBody.g("charityId", chargeParams.charityId);
                requestBody.f("charityRoundTo", chargeParams.charityRoundTo);
                ((ChargeApi) ServiceGenerator.getClient(ApiConfig.UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class))
                        .createCharge(requestBody)
                        .subscribeOn(DispatcherHolders.ioDispatcher)
                        .observeOn(MainThreadSchedulers.getMainScheduler())
                        .subscribe(new ChargeObserver(this, this, null, "charge_webservice"));
            } else {
                noticeLiveData.setValue(cellphone);
            }
        }
    }

    @Override
    public final void onGatewayEvent(String eventKey, int kind, Object event) {
        // Every result first hides the loader, clears the in-flight flag and clears any
        // connectivity message, whatever its tag.
        setLoadingState(new LoadingState(false, 1));
        isRequestInProgress = false;
        internetErrorLiveData.setValue("");
        switch (eventKey) {
            case "ipg_payment_check_status":
                // event = PaymentTransaction
                PaymentTransaction paymentTransaction = (PaymentTransaction) event;
                String paymentType = paymentTransaction.getStatus();
                Callback callback = new Callback();
                String message = "";
                // All statuses except "done" show a dialog. Only "done" is posted to
                // paymentStatusLiveData, with forceClose set. Unknown statuses get the
                // "unexpected" text and default callback flags.
                switch (paymentType){
                    case "failed" :
                        callback.canDismiss = true;
                        callback.forceClose = false;
                        message = paymentTransaction.getMessage();
                        showDialog(getStringById(R.string.buy_charge), message, callback);
                        break;
                    case "started" :
                        callback.canDismiss = false;
                        callback.forceClose = false;
                        message = paymentTransaction.getMessage();
                        // When "started" arrives with no message, the cancel-payment text is used.
                        // Either way, the text is resolved against code 806.
                        if (message == null || message.isEmpty()) {
                            message = getStringById(R.string.error_cancel_payment_message);
                        }
                        message = getErrorMessage(806, message);
                        showDialog(getStringById(R.string.buy_charge), message, callback);
                        break;
                    case "paid" :
                        callback.canDismiss = true;
                        callback.forceClose = false;
                        message = paymentTransaction.getMessage();
                        showDialog(getStringById(R.string.buy_charge), message, callback);
                        break;
                    case "pending" :
                        callback.canDismiss = false;
                        callback.forceClose = false;
                        message = paymentTransaction.getMessage();
                        showDialog(getStringById(R.string.buy_charge), message, callback);
                        break;
                    case "canceled" :
                        callback.canDismiss = false;
                        callback.forceClose = false;
                        message = paymentTransaction.getMessage();
                        showDialog(getStringById(R.string.buy_charge), message, callback);
                        break;
                    case "aborted" :
                        callback.canDismiss = false;
                        callback.forceClose = false;
                        message = paymentTransaction.getMessage();
                        showDialog(getStringById(R.string.buy_charge), message, callback);
                        break;
                    case "done" :
                        callback.canDismiss = true;
                        callback.forceClose = true;
                        message = paymentTransaction.getMessage();
                        ViewUtils2.postTwoStringEvent(getStringById(R.string.buy_charge), message, callback, paymentStatusLiveData);
                        break;
                    default :
                        message = getStringById(R.string.error_un_expected);
                        showDialog(getStringById(R.string.buy_charge), message, callback);
                        break;
                }

                // Every outcome except "done" is logged with its status, type and shown message.
                if (!paymentType.equals("done")) {
                    Tracker tracker = Analytics.getInstance();
                    AnalyticsEvent event1 = new AnalyticsEvent(ElementType.EVENT);
                    event1.setEventParams(ScreenName.CHARGE, String.valueOf(paymentTransaction.getStatus()), paymentTransaction.getType(), message);
                    ((AnalyticsTracker) tracker).track(event1);
                }
                break;
            case "charge_webservice":
                // event = PaymentInfo
                PaymentInfo paymentInfo = (PaymentInfo) event;
                String paymentTypeCharge = paymentInfo.getPaymentType();
                // Only an "ipg" payment type (any case) goes on to the gateway. The payment id is
                // kept as ipgToken so onResumeView can abort it later. Any other type does nothing
                // here.
                if ("ipg".equalsIgnoreCase(paymentTypeCharge)) {
                    ipgToken = paymentInfo.getPaymentId();
                    hasPendingGateway = true;
                    GatewayEvent eventCharge = new GatewayEvent(new BillStore().getTokenSource().getToken(),
                            paymentInfo.getPaymentData(), paymentInfo.getPaymentMeta(),
                            "ipg_payment");
                    ipgPaymentLiveData.setValue(eventCharge);
                }
                break;
            case "finish_parsian_webservice":
                // event = PaymentResult
                PaymentResult paymentResult = (PaymentResult) event;
                String finishStatus = paymentResult.getStatus();
                Callback callbackFinish = new Callback();
                // "done" can close the screen and "pending" can only be dismissed. Any other
                // status keeps the default callback flags, and the result is always posted as a
                // final status.
                if (finishStatus.equals("done")) {
                    callbackFinish.canDismiss = true;
                    callbackFinish.forceClose = true;
                } else if (finishStatus.equals("pending")) {
                    callbackFinish.canDismiss = true;
                    callbackFinish.forceClose = false;
                }
                ViewUtils2.postTwoStringEvent(getStringById(R.string.buy_charge), paymentResult.getMessage(), callbackFinish, paymentStatusLiveData);
                break;
            case "Aborting_WebService":
                // A successful abort is followed by a status check, just as a failed one is.
                checkPaymentStatus();
                break;
        }
    }

    public final boolean hasCharityForOperator() {
        ChargeConfig config = priceFormatter.getChargeConfig();
        // An empty or unknown operator falls back to the Irancell plan list.
        return switch (selectedOperator) {
            case "hamrahe-avval" -> hasAnyEnabled(config.getPackages().getHamrahAvval());
            case "irancell" -> hasAnyEnabled(config.getPackages().getIrancell());
            case "rightel" -> hasAnyEnabled(config.getPackages().getRightel());
            default -> hasAnyEnabled(config.getPackages().getIrancell());
        };
    }

    /**
     * Returns the connectivity state. When offline, it also logs an analytics event and posts the
     * no-internet text; when online, it clears that text.
     */
    public final boolean checkInternet() {
        boolean hasInternet = isNetworkAvailable();
        if (!hasInternet) {
            Tracker tracker = Analytics.getInstance();
            AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
            event.setEventParams(ScreenName.CHARGE, "", ConnectionType.NETWORK.key, getStringById(R.string.error_not_found_internet));
            ((AnalyticsTracker) tracker).track(event);
            internetErrorLiveData.setValue(getStringById(R.string.error_not_found_internet));
        } else {
            internetErrorLiveData.setValue("");
        }
        return hasInternet;
    }

    public final void handleWebServiceError(int statusCode, List<ErrorDetail> errorDetails) {
        // 424 and 406 use the server's messages in a non-dismissable dialog. Status 400 skips the
        // dialog and only posts to errorMessageLiveData.
        if (statusCode == 424 || statusCode == 406) {
            showParsianError(errorDetails, statusCode, false);
        } else if (statusCode == 400) {
            String message = "";
            for (ErrorDetail errorDetail : errorDetails) {
                message = errorDetail.getMessage();
                errorMessageLiveData.setValue(message);
            }
        } else {
            String message = "";
            // Only the last detail's code decides the message, with the timeout text as fallback.
            // An empty list shows an empty non-dismissable dialog.
            for (ErrorDetail errorDetail : errorDetails) {
                message = getErrorMessage(errorDetail.code, getStringById(R.string.error_timeout_http));
            }
            Callback callback = new Callback();
            String title = getStringById(R.string.error_str);
            callback.canDismiss = false;
            callback.forceClose = false;
            showDialog(title, message, callback);
        }
    }

    /**
     * Called with canDismiss true from the finish-payment path and false from
     * handleWebServiceError. An empty list leaves the message empty.
     */
    public final void showParsianError(List<ErrorDetail> errorDetails, int statusCode, boolean canDismiss) {
        // Only the message of the last error is shown
        String message = "";
        for (ErrorDetail errorDetail : errorDetails) {
            message = getErrorMessage(statusCode, errorDetail.getMessage());
        }
        Callback callback = new Callback();
        String title = getStringById(R.string.error_str);
        callback.canDismiss = canDismiss;
        callback.forceClose = false;
        showDialog(title, message, callback);
    }
}

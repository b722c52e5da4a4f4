/*
 * Runs a mobile top-up screen: it works out the operator from the typed number, prices the chosen
 * charge with tax and an optional rounded charity gift, and publishes every screen change through
 * MutableLiveData fields. Construction starts three loads (charity list, ad banners and a
 * price-config refresh check) whose results arrive on listener callbacks. A payment passes the
 * checks in managePaymentButton, sends a charge request, and onSuccess turns the start response
 * into a gateway launch on paymentNavigator. Results come back through replyMpgPayment for the
 * finish calls, or through onResumeView, which aborts and then checks status. The
 * isWebServiceCalled flag marks a request in flight: chargePayment and the charity request refuse
 * to start while it is set, and the success and error callbacks clear it.
 */
package com.prilavel.payment.charge.ui;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import preference.PreferenceUtil;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import unnamed.AnalyticsEvent;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.prilavel.ads.data.remote.AdsApiHandler;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charge.data.remote.ChargeApi;
import com.prilavel.payment.charge.data.remote.ChargeConfigWebservice;
import com.prilavel.payment.charge.model.ChargeConfigResponse;
import com.prilavel.payment.charge.model.ChargePrice;
import com.prilavel.payment.charity.data.model.SliderModel;
import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;
import com.prilavel.payment.charity.data.remote.RoundCharityWebservice;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.util.PaymentInputValidator;
import com.prilavel.payment.util.PaymentTransactionFilter;
import com.prilavel.payment.webservice.model.APIError;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import java.util.List;

import account.work.AccountRepository2;
import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.di4.AppContextProvider;
import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import app.category.CashPayment;
import app.category.LocalDataStore;
import app.charge.ChargeConfigListener;
import app.payment.charity.CharityListCallback;
import charity.CharityUrls;
import app.task.TaskData;
import dialog.DialogOptions;
import chargemodel.PaymentData;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import header.HeaderKeyCache;
import app.jsonmodel.JsonHolder;
import loading.LoadingState;
import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.ScreenName;
import app.storage2.MigrationManager;
import app.scoring.AdsLocation;
import app.charge.ui.DateFormatter;
import repository.ChargeRepository;
import request.ChargeRequest;
import app.location3.AppSettings;
import app.config.urls.UrlKey;

public class ChargeViewModel extends BaseViewModel implements ApiCallback, CharityListCallback, ChargeConfigListener {


    /**
     * Message tags for the payment flows. They are carried inside IpgPaymentRequest and compared
     * against the message strings that onSuccess, onError and replyMpgPayment receive.
     */
    public static final String PARSIAN_PAYMENT = "parsian_payment";
    public static final String SADAD_PAYMENT = "sadad_payment";
    public static final String PARSIAN_PAYMENT_IN_APP = "parsian_payment_in_app";
    public static final String IPG_PAYMENT_CHECK_STATUS = "ipg_payment_check_status";
    public static final String FINISH_MPG_PAYMENT = "finish_parsian_webservice";
    public static final String ABORTING_WEBSERVICE = "Aborting_WebService";
    public static final String IPG_PAYMENT = "ipg_payment";

    /**
     * Holds the selected operator key paired with the id given to setOperatorIds.
     */
    private final MutableLiveData<Pair<String, Integer>> operator = new MutableLiveData<>();
    private final MutableLiveData<List<FilterItem>> priceList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> amazingChargeVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> amazingChargeState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> amazingChargeEnable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> webserviceLoading = new MutableLiveData<>();
    private final MutableLiveData<LoadingState> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<String> showSnackBar = new MutableLiveData<>();
    private final MutableLiveData<String> showLogin = new MutableLiveData<>();
    private final MutableLiveData<String> diffOperatorMessage = new MutableLiveData<>();
    /**
     * Holds the computed price breakdown (tax text, visibilities, total label, charity difference)
     * that calculatePayment builds.
     */
    private final MutableLiveData<PaymentData> paymentDate = new MutableLiveData<>();
    /**
     * Receives one IpgPaymentRequest for each start response whose payment type
     * manageChargeResponse recognises.
     */
    private final MutableLiveData<IpgPaymentRequest> paymentNavigator = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showPaymentMessage = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showErrorPaymentMessage = new MutableLiveData<>();
    /**
     * enablePage carries the logged-in phone number and disablePage an empty string;
     * manageChargePageVisibility sets exactly one of them on each call.
     */
    private final MutableLiveData<String> enablePage = new MutableLiveData<>();
    private final MutableLiveData<String> disablePage = new MutableLiveData<>();
    /**
     * Holds a View visibility constant, not a boolean.
     */
    private final MutableLiveData<Integer> charitySwitch = new MutableLiveData<>();
    private final MutableLiveData<RoundCharityModel> charityRoundModel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unAuthorized = new MutableLiveData<>();
    private final MutableLiveData<List<SliderModel>> slider = new MutableLiveData<>();

    /**
     * An empty string means no operator is chosen; calculatePayment and checkOperator both treat
     * it as unset.
     */
    protected String operatorSelected = "";
    /**
     * The three operator ids stay 0 until setOperatorIds runs. pricePayment and taxPayment come
     * from the chosen ChargePrice, and taxPayment is read as a percentage by calculateTax.
     */
    private int irancellOperatorId, hamrahavalOperatorId, rigtelOperatorId, pricePayment, taxPayment;
    private boolean hasOperatorAmazingCharge = false;
    private boolean isAmazingType = false;
    private String mobile_charge = "";
    private String contactName = "";
    private String requester_mobile = "";
    /**
     * Busy marker for network calls, shared by the charge, finish, abort, status and charity
     * requests.
     */
    private boolean isWebServiceCalled = false;
    /**
     * Set only when an ipg payment starts; onResumeView consumes it once to abort that payment.
     */
    private boolean isPaymentStart = false;
    /**
     * Payment id from the last start response, reused by the finish, abort and status-check calls.
     */
    private String payId = "";
    /**
     * Amount the total is rounded to when charity is checked; -1 turns the rounded charity off in
     * calculatePayment.
     */
    private int charityAmount = 0;
    private final DateFormatter priceUtil;
    private final ChargeRepository chargeRepository = new ChargeRepository();
    public static final int LOADING_PROGRESS_DIALOG = 1;
    /**
     * Either "amazing" or "normal" once manageAmazingChargeType has run, and null before that;
     * getTopUpId sends it as the request's chargeType.
     */
    public String chargeType;

    public ChargeViewModel(Application application) {
        super(application);
        // This sets the busy flag when online, so a charge attempt is refused until a charity
        // callback clears it.
        callRoundCharityRequest();
        priceUtil = new DateFormatter();
        getBanners();
        // checkPriceNeedUpdate can call readyToUse at once, and that reads priceUtil, so priceUtil
        // must be assigned before this call.
        checkPriceNeedUpdate();
    }

    public void onMobileNumberTextChange(String s) {
        mobile_charge = s;
    }

    public void onMobileNumberTextChange(String s, boolean hasAmazingCharge) {
        mobile_charge = s;
        getContext();
        // The operator is derived from the third digit of a number starting with "09"
        String operator = "";
        // The length check keeps charAt(2) in range. For "0912…" the third character is '1', which
        // selects the key shared with '9'. Any other third digit, or a number not starting with
        // "09", leaves operator empty, so setOperatorEnable changes nothing and the earlier
        // selection stays.
        if (s.length() > 2 && s.startsWith("09")) {
            if (s.charAt(2) == '0' || s.charAt(2) == '3') {
                operator = "irancell";
            } else if (s.charAt(2) == '2') {
                operator = "rightel";
            } else if (s.charAt(2) == '1' || s.charAt(2) == '9') {
                operator = "hamrahe-avval";
            }
        }
        setOperatorEnable(operator, hasAmazingCharge);
    }

    public void onPriceSelected(int price, boolean isRoundCharity) {
        // The price is looked up by amount within the currently selected operator, so an operator
        // must be chosen before this gives a meaningful entry.
        ChargePrice chargePrice = priceUtil.getChargePrice(price, operatorSelected);
        pricePayment = chargePrice.getPrice();
        // The amazing toggle and chargeType are refreshed only for operators whose config has at
        // least one amazing item.
        if (hasOperatorAmazingCharge) {
            manageAmazingChargeType();
            setAmazingChargeEnable(chargePrice.getIsAmazing());
        }
        // The tax rate is stored before calculatePayment so that calculateTax uses the new price's
        // rate, not the previous one.
        taxPayment = chargePrice.getTax();
        calculatePayment(isRoundCharity);
    }

    public void calculatePayment(boolean isCheched) {
        String strTax = "";
        String strRoundCharity = "";
        // This holds a View visibility. It starts as View.GONE and becomes View.VISIBLE
        // only when a positive tax is added, so the tax row shows only then.
        int tax = View.GONE;
        SpannableString strDefaultPrice;
        // Both a price and an operator are needed for a real total; otherwise the label is a fixed
        // string resource and the charity row stays hidden.
        if (pricePayment != 0 && !operatorSelected.equals("")) {
            int allPayPrice = pricePayment;
            // Worked example: pricePayment 50000 with taxPayment 9 gives a tax of 4500, so
            // allPayPrice is 54500 and the tax row becomes visible.
            if (calculateTax() > 0) {
                strTax = createTaxString();
                tax = View.VISIBLE;
                allPayPrice = pricePayment + calculateTax();
            }
            // Continuing the example with charityAmount 10000, calculateCharityPayment(54500,
            // 10000) returns 60000. The total label shows 60000 and the difference line shows
            // 5500.
            if (charityAmount != -1 && isCheched) {
                int priceRoundCharity = calculateCharityPayment(allPayPrice, charityAmount);
                int visible = taxPayment;
                strDefaultPrice = priceUtil.buildPriceLabel(priceRoundCharity);
                // "%,d" groups digits by the default locale's thousands separator, so 5500 becomes
                // "5,500", followed by a string resource. The parseInt(valueOf(...)) round trip
                // yields the same int.
                String differCharity = String.format("%,d", Integer.parseInt(String.valueOf(priceRoundCharity - allPayPrice))) + " " + getContext().getString(2131951751);
                setPaymentDate(new PaymentData(strTax, tax, visible, strDefaultPrice, differCharity, View.VISIBLE));
            } else {
                // taxPayment is passed unchanged as the third PaymentData value on every branch.
                int visible = taxPayment;
                strDefaultPrice = priceUtil.buildPriceLabel(allPayPrice);
                setPaymentDate(new PaymentData(strTax, tax, visible, strDefaultPrice, strRoundCharity, View.GONE));
            }
        } else {
            int visible = taxPayment;
            strDefaultPrice = new SpannableString(getString(2131953612));
            setPaymentDate(new PaymentData(strTax, tax, visible, strDefaultPrice, strRoundCharity, View.GONE));
        }
    }

    private String createTaxString() {
        // Uses the same grouped format and string resource as the charity difference line, so 4500
        // prints as "4,500".
        int taxAmount = calculateTax();
        return String.format("%,d", Integer.parseInt(String.valueOf(taxAmount))) + " " + getString(2131951751);
    }

    private int calculateTax() {
        // Float arithmetic, then truncation toward zero: 9 / 100.0F * 50000 gives 4500, and a
        // fractional result such as 4500.9 would become 4500.
        return (int) (taxPayment / 100.0F * pricePayment);
    }

    // Rounds the price down to a multiple of 10000 and adds the charity amount
    private int calculateCharityPayment(int priceWithTax, int roundTo) {
        // Integer division drops the remainder first: 54500 / 10000 * 10000 is 50000, plus roundTo
        // 10000 gives 60000. With roundTo 5000 the same input gives 55000.
        return priceWithTax / 10000 * 10000 + roundTo;
    }

    public void setAmazingChargeState(boolean state) {
        // The flag must change before manageAmazingChargeType so that chargeType follows the new
        // state.
        isAmazingType = state;
        manageAmazingChargeType();
        amazingChargeState.setValue(state);
    }

    public void setAmazingChargeVisibility(boolean visibility) {
        // Hiding the toggle also forces the state off, so chargeType falls back to "normal" and a
        // hidden switch cannot leave an amazing charge selected.
        if (!visibility) setAmazingChargeState(false);
        amazingChargeVisibility.setValue(visibility);
    }

    /**
     * Parameter order is first, second, third operator id. The values are only published later
     * inside the operator pair.
     */
    public void setOperatorIds(int irancellId, int mciId, int rightelId) {
        hamrahavalOperatorId = mciId;
        irancellOperatorId = irancellId;
        rigtelOperatorId = rightelId;
    }

    public void setOperator(Pair<String, Integer> operator) {
        this.operator.setValue(operator);
    }

    public void setOperatorEnable(String operator, boolean hasAmazingCharge) {
        // An unmatched key, including the empty string, leaves every field and LiveData unchanged.
        switch (operator) {
            case "hamrahe-avval":
                setMciView(hasAmazingCharge);
                break;
            case "irancell":
                setIranCellView(hasAmazingCharge);
                break;
            case "rightel":
                setRightelView(hasAmazingCharge);
                break;
        }
    }

    private void setIranCellView(boolean hasAmazingCharge) {
        // operatorSelected must be set first because checkExistAmazingChargeInOperatorItems
        // switches on it. The hasAmazingCharge flag received here is then passed to
        // calculatePayment as its charity-checked argument.
        operatorSelected = "irancell";
        hasOperatorAmazingCharge = checkExistAmazingChargeInOperatorItems();
        setAmazingChargeVisibility(hasOperatorAmazingCharge);
        setOperator(new Pair<>("irancell", irancellOperatorId));
        calculatePayment(hasAmazingCharge);
    }

    private void setMciView(boolean hasAmazingCharge) {
        // Same sequence as the other two operator setters: key, amazing lookup, toggle visibility,
        // operator pair, then recalculation.
        operatorSelected = "hamrahe-avval";
        hasOperatorAmazingCharge = checkExistAmazingChargeInOperatorItems();
        setAmazingChargeVisibility(hasOperatorAmazingCharge);
        setOperator(new Pair<>("hamrahe-avval", hamrahavalOperatorId));
        calculatePayment(hasAmazingCharge);
    }


    private void setRightelView(boolean hasAmazingCharge) {
        // Same ordering rule as the other setters: the key has to be stored before the amazing
        // lookup reads it.
        operatorSelected = "rightel";
        hasOperatorAmazingCharge = checkExistAmazingChargeInOperatorItems();
        setAmazingChargeVisibility(hasOperatorAmazingCharge);
        setOperator(new Pair<>("rightel", rigtelOperatorId));
        calculatePayment(hasAmazingCharge);
    }

    public void onOpenRepeatPaymentClick() {
        // Opens the repeat list filtered to charge transactions, while paymentLogClick opens the
        // full log.
        Fragment fragment = RecentPaymentFragment.newInstance(PaymentTransactionFilter.CHARGE);
        setNavigator(fragment);
    }

    public void paymentLogClick() {
        Fragment paymentLogFragment = PaymentLogFragment.newInstance(PaymentTransactionFilter.ALL);
        setNavigator(paymentLogFragment);
    }

    public boolean checkExistAmazingChargeInOperatorItems() {
        // The config comes from priceUtil's stored copy, not from a network call.
        ChargeConfigResponse chargeModel = priceUtil.loadChargeConfig();
        switch (operatorSelected) {
            case "rightel":
                return hasAmazingType(chargeModel.getChargeOperator().getRightel());
            case "hamrahe-avval":
                return hasAmazingType(chargeModel.getChargeOperator().getHamrahehAvval());
            // The default branch handles every key other than the two listed, including an empty
            // selection, so with no operator chosen the answer comes from the third operator's
            // list.
            default:
                return hasAmazingType(chargeModel.getChargeOperator().getIrancell());
        }
    }

    private boolean hasAmazingType(List<ChargePrice> operatorData) {
        // Returns on the first amazing entry; an empty list gives false.
        for (ChargePrice chargePrice : operatorData) {
            if (chargePrice.getIsAmazing()) {
                return true;
            }
        }
        return false;
    }

    private void manageAmazingChargeType() {
        // chargeType is a plain field rather than LiveData, so it only reaches the server through
        // getTopUpId when a request is built.
        if (isAmazingType) {
            chargeType = "amazing";
        } else {
            chargeType = "normal";
        }
    }

    public void onPaymentBtnClick(int selectedPrice, boolean isCharityChecked) {
        managePaymentButton(selectedPrice, isCharityChecked);
    }

    private void managePaymentButton(int selectedPrice, boolean isCharityChecked) {
        // Each check publishes its own snackbar, toast or dialog and stops the chain. The order is
        // network, number format, operator chosen, login, then operator match.
        if (!checkInternet()) return;
        if (!checkMobileNumber()) return;
        if (!checkOperator()) return;
        if (!checkLogin()) {
            // The typed number travels with the login prompt, so the login screen can start from
            // it.
            setShowLogin(mobile_charge);
            return;
        }
        // A mismatch between the number's prefix and the selected operator only shows a dialog; no
        // payment starts from this path.
        if (checkDifferentOperator(mobile_charge)) {
            String diffMsg = getString(2131952648);
            setDiffOperatorDialog(diffMsg);
            return;
        }
        chargePayment(selectedPrice, isCharityChecked);
    }

    private boolean checkInternet() {
        // When offline, the failure is logged to analytics under the network category before the
        // snackbar is shown.
        if (!isNetworkConnected()) {
            AnalyticsEventLogger locator = LazyLocator.getLocator();
            AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
            event.setError(ScreenName.CHARGE, "", ErrorCategory.NETWORK.getValue(), getString(2131952801));
            locator.logEvent(event);
            setShowSnackBar(getString(2131952801));
            return false;
        } else {
            // Publishes an empty string to replace any earlier network message.
            setShowSnackBar("");
            return true;
        }
    }

    private boolean checkMobileNumber() {
        PaymentInputValidator validator = new PaymentInputValidator(getContext());
        // The validator's message doubles as the result: an empty string means the number passed.
        String strMessageErr = validator.getMobileError(mobile_charge);
        if (!strMessageErr.equalsIgnoreCase("")) {
            AnalyticsEventLogger locator = LazyLocator.getLocator();
            AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
            event.setError(ScreenName.CHARGE, "", ErrorCategory.VALIDATION.getValue(), strMessageErr);
            locator.logEvent(event);
            setShowToast(strMessageErr);
            return false;
        }
        return true;
    }

    private boolean checkOperator() {
        // An empty key means no operator was chosen, either from the number or set directly.
        if (operatorSelected.equals("")) {
            AnalyticsEventLogger locator = LazyLocator.getLocator();
            AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
            event.setError(ScreenName.CHARGE, "", ErrorCategory.VALIDATION.getValue(), getString(2131952804));
            locator.logEvent(event);
            setShowToast(getString(2131952804));
            return false;
        }
        return true;
    }

    // Compares the operator implied by the third digit of the number with the selected one
    private boolean checkDifferentOperator(String numberPhone) {
        // Runs only after checkMobileNumber has passed in managePaymentButton. Example: "0935…"
        // has '3' at index 2, so with another operator selected the first branch gives true. A
        // digit outside 0, 1, 2, 3 and 9, such as '5', matches no branch and gives false.
        boolean differentOperator;
        if ((numberPhone.charAt(2) == '0' || numberPhone.charAt(2) == '3') && !operatorSelected.equals("irancell"))
            differentOperator = true;
        else differentOperator = (numberPhone.charAt(2) == '2') && !operatorSelected.equals("rightel");
        // This third test can only turn the result to true; it never clears a mismatch found
        // above.
        if ((numberPhone.charAt(2) == '1' || numberPhone.charAt(2) == '9') && !operatorSelected.equals("hamrahe-avval")) {
            differentOperator = true;
        }
        return differentOperator;
    }

    private boolean checkLogin() {
        // Reloads the phone from the stored account each time, overwriting any value set through
        // onLoginChange; an empty phone counts as logged out.
        requester_mobile = getUserPhone();
        return !requester_mobile.isEmpty();
    }

    public void chargePayment(int selectedPrice, boolean isCheckedCharity) {
        // Returns silently while a request is in flight. The offline case shows its snackbar
        // inside checkInternet.
        if (isWebserviceCalled() || !checkInternet()) return;
        if (checkLogin()) {
            // Loading and the busy flag are raised before the request. The success and error
            // callbacks lower them again.
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
            callChargePayment(selectedPrice, isCheckedCharity);
        } else {
            setShowLogin(mobile_charge);
        }
    }

    private void callChargePayment(int selectedPrice, boolean isCheckedCharity) {
        requester_mobile = getUserPhone();
        String topUpId = getTopUpId(operatorSelected);
        // getCharityId treats its first argument as a position in the charity list, so
        // selectedPrice is read here as that position, and -1 means none.
        String charityId = getCharityId(selectedPrice, isCheckedCharity);
        ChargeRequest request = new ChargeRequest();
        request.cellphone = mobile_charge;
        // amount is the base price only; tax and charity rounding are not added here.
        request.amount = pricePayment;
        request.operator = operatorSelected;
        request.chargeType = topUpId;
        request.roundedCharity = isCheckedCharity;
        request.charityId = charityId;
        request.charityRoundTo = charityAmount;
        JsonObject jsonObject = generateJson(request);
        // The request runs on the io scheduler and results are delivered on the main thread, which
        // LiveData setValue needs in the callbacks. Request type 1 marks the charge call.
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class)
                .callChargePaymentWebService(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChargeWebserviceCallback(this, this, 1));
    }

    private void callRoundCharityRequest() {
        // Skipped while another call is in flight. Offline, nothing happens and charitySwitch is
        // never set.
        if (isWebserviceCalled()) return;
        if (isNetworkConnected()) {
            setWebserviceCalled(true);
            checkAndShowCharityRound();
        }
    }

    private String getUserPhone() {
        return new AccountRepository2().loadAccount().getPhoneNumber();
    }

    /**
     * Every success first hides loading, clears the busy flag and clears the snackbar. The casts
     * below rely on each message string arriving with its matching response type; unknown messages
     * only get this reset.
     */
    @Override
    public void onSuccess(Object response, int requestType, String message) {
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
        setWebserviceCalled(false);
        setShowSnackBar("");
        switch (message) {
            case "charge_webservice":
                manageChargeResponse((StartPaymentResponse) response);
                break;
            case FINISH_MPG_PAYMENT:
                manageFinishResponse((FinishPaymentResponse) response);
                break;
            case ABORTING_WEBSERVICE:
                // A successful abort is followed at once by a status check of the same payId.
                callCheckStatusIPGPayment();
                break;
            case IPG_PAYMENT_CHECK_STATUS:
                manageCheckPaymentResponse((PaymentsResponse) response);
                break;
        }
    }

    private void manageChargeResponse(StartPaymentResponse response) {
        // Payment types are compared ignoring case. An unrecognised type starts no flow, so the
        // screen simply leaves the loading state.
        if ("ipg".equalsIgnoreCase(response.getPaymentType())) {
            setupIpgPayment(response);
        } else if ("mpg-pec".equalsIgnoreCase(response.getPaymentType())) {
            setupParsianPaymentInApp(response);
        } else if ("mpg-pec-charge".equalsIgnoreCase(response.getPaymentType())) {
            setupParsianPayment(response);
        } else if ("mpg-sadad".equalsIgnoreCase(response.getPaymentType())) {
            setupSadadPayment(response);
        }
    }

    private void setupIpgPayment(StartPaymentResponse response) {
        payId = response.getPaymentId();
        // Only this flow sets isPaymentStart, so only an ipg payment is aborted and status-checked
        // when the screen resumes. The other flows are completed through replyMpgPayment.
        setPaymentStart(true);
        // getMobile is the logged-in account's number, not the number being topped up.
        paymentNavigator.setValue(new IpgPaymentRequest(getMobile(), response.getPaymentData(), response.getPaymentMeta(), IPG_PAYMENT));
    }

    private void setupParsianPaymentInApp(StartPaymentResponse response) {
        payId = response.getPaymentId();
        // Same payload as the ipg launch but tagged for the in-app flow. isPaymentStart is left
        // untouched here.
        paymentNavigator.setValue(new IpgPaymentRequest(getMobile(), response.getPaymentData(), response.getPaymentMeta(), PARSIAN_PAYMENT_IN_APP));
    }

    private void setupParsianPayment(StartPaymentResponse response) {
        payId = response.getPaymentId();
        paymentNavigator.setValue(new IpgPaymentRequest(getMobile(), response.getPaymentData(), response.getPaymentMeta(), PARSIAN_PAYMENT));
    }

    private void setupSadadPayment(StartPaymentResponse response) {
        payId = response.getPaymentId();
        paymentNavigator.setValue(new IpgPaymentRequest(getMobile(), response.getPaymentData(), response.getPaymentMeta(), SADAD_PAYMENT));
    }

    /**
     * Every failure is logged to analytics before it is handled. A 401 status is handled first,
     * whatever the message.
     */
    @Override
    public void onError(List errors, int requestType, String message) {
        AnalyticsEventLogger locator = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.trackError(ScreenName.CHARGE, String.valueOf(requestType), message);
        locator.logEvent(event);
        if (requestType == 401) {
            manageUnauthorized();
        } else if (message.equals("charge_webservice")) {
            manageResponseError(errors, requestType);
        } else if (message.equals(IPG_PAYMENT_CHECK_STATUS)) {
            manageResponseError(errors, requestType);
        } else if (message.equals(FINISH_MPG_PAYMENT)) {
            manageFinishResponseError(errors, requestType);
        } else if (message.equals(ABORTING_WEBSERVICE)) {
            setWebserviceCalled(false);
            showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
            callCheckStatusIPGPayment();
            return;
        } else {
            // Errors from any other request get a fixed title and message from string resources,
            // with no log button and no close-on-dismiss.
            DialogOptions dialogOptions = new DialogOptions();
            dialogOptions.showLogButton = false;
            dialogOptions.finishOnClose = false;
            setErrorPaymentMessage(getString(2131952816), getString(2131952818), dialogOptions);
        }
        // Every branch except the abort one reaches here, so the busy flag and loading dialog are
        // cleared after the error message is queued.
        setWebserviceCalled(false);
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
        setWebserviceCalled(false);
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
    }


    private void manageResponseError(List errors, int requestType) {
        // Statuses 424 and 406 show the server's text in a dialog, 400 shows each error as a
        // toast, and anything else gets a generic dialog.
        if (requestType == 424 || requestType == 406) {
            manageServerError(errors, requestType, false);
        } else if (requestType == 400) {
            manageBadRequest(errors);
        } else {
            manageOtherError(errors);
        }
    }

    private void manageServerError(List errors, int requestType, boolean isCancelable) {
        DialogOptions dialogOptions;
        String message = "";
        List<APIError> apiErrors = errors;
        // Only the last error's message survives the loop; an empty list leaves the message as ""
        // and the dialog still shows.
        for (APIError err : apiErrors) {
            message = buildErrorMessage(err.getMessage(), requestType);
        }
        dialogOptions = new DialogOptions();
        // The isCancelable argument is stored into showLogButton.
        dialogOptions.showLogButton = isCancelable;
        dialogOptions.finishOnClose = false;
        setErrorPaymentMessage(getString(2131952816), message, dialogOptions);
    }

    private String buildErrorMessage(String message, int errorCode) {
        // The status code is handed along with the text to MigrationManager.buildLabel, which
        // builds the shown label.
        return MigrationManager.getInstance(getApplication()).buildLabel(message, errorCode);
    }

    private void manageBadRequest(List errors) {
        List<APIError> apiErrors = errors;
        // One toast is published for each error, in list order.
        for (APIError err : apiErrors) {
            setShowToast(err.getMessage());
        }
    }

    private void manageUnauthorized() {
        unAuthorized.setValue(true);
    }

    private void manageOtherError(List errors) {
        DialogOptions dialogOptions;
        String message = "";
        List<APIError> apiErrors = errors;
        for (APIError err : apiErrors) {
            // Uses a fixed string resource with the last error's code; as in manageServerError, an
            // empty list leaves the message empty.
            message = buildErrorMessage(getString(2131952817), err.code);
        }
        dialogOptions = new DialogOptions();
        dialogOptions.showLogButton = false;
        dialogOptions.finishOnClose = false;
        setErrorPaymentMessage(getString(2131952816), message, dialogOptions);
    }


    private void manageFinishResponse(FinishPaymentResponse response) {
        String status = response.getStatus();
        DialogOptions dialogOptions = new DialogOptions();
        // "done" saves the number locally and closes the screen when dismissed; "pending" offers
        // the log without closing. Any other status keeps the default DialogOptions, and every
        // status shows the server's message.
        if (status.equals("done")) {
            dialogOptions.showLogButton = true;
            dialogOptions.finishOnClose = true;
            CashPayment cashPayment = makeCashPaymentModel();
            saveCashPayment(cashPayment);
        } else if (status.equals("pending")) {
            dialogOptions.showLogButton = true;
            dialogOptions.finishOnClose = false;
        }
        setPaymentMessage(getString(2131952385), response.getMessage(), dialogOptions);
    }

    public void manageCheckPaymentResponse(PaymentsResponse response) {
        String status = response.getStatus();
        DialogOptions dialogOptions = new DialogOptions();
        String message;
        // Worked cases: "started" with an empty or null server message shows a string resource
        // labelled with code 806. "failed" and "paid" offer the log button, while "aborted",
        // "pending" and "canceled" do not. An unknown status shows a generic string resource.
        switch (status) {
            case "started": {
                dialogOptions.showLogButton = false;
                dialogOptions.finishOnClose = false;
                String serverMessage = response.getMessage();
                message = buildErrorMessage(serverMessage == null || serverMessage.isEmpty() ? getString(2131952767) : serverMessage, 806);
                setErrorPaymentMessage(getString(2131952385), message, dialogOptions);
                break;
            }
            case "failed":
            case "paid":
                dialogOptions.showLogButton = true;
                dialogOptions.finishOnClose = false;
                message = response.getMessage();
                setErrorPaymentMessage(getString(2131952385), message, dialogOptions);
                break;
            case "aborted":
            case "pending":
            case "canceled":
                dialogOptions.showLogButton = false;
                dialogOptions.finishOnClose = false;
                message = response.getMessage();
                setErrorPaymentMessage(getString(2131952385), message, dialogOptions);
                break;
            case "done":
                dialogOptions.showLogButton = true;
                dialogOptions.finishOnClose = true;
                message = response.getMessage();
                // Only the "done" case stores the number, as in manageFinishResponse.
                saveCashPayment(makeCashPaymentModel());
                setPaymentMessage(getString(2131952385), message, dialogOptions);
                break;
            default:
                message = getString(2131952818);
                setErrorPaymentMessage(getString(2131952385), message, dialogOptions);
                break;
        }
        // Every status other than "done", including unknown ones, is logged to analytics with the
        // status, its text and the shown message.
        if (!status.equals("done")) {
            AnalyticsEventLogger locator = LazyLocator.getLocator();
            AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
            event.setError(ScreenName.CHARGE, String.valueOf(response.getStatus()), response.getStatusText(), message);
            locator.logEvent(event);
        }
    }

    private void manageFinishTimeOut(List errors) {
        StringBuilder errorBuilder = new StringBuilder();
        DialogOptions dialogOptions = new DialogOptions();
        List<APIError> apiErrors = errors;
        // Messages are appended with no separator. For codes [700, 500] the text is one string
        // resource followed by the generic text and the formatted 500. Once a 700 or 701 is seen,
        // the log button stays on for the whole dialog.
        for (APIError err : apiErrors) {
            if (err.code == 700 || err.code == 701) {
                dialogOptions.showLogButton = true;
                dialogOptions.finishOnClose = false;
                errorBuilder.append(getString(2131954178));
            } else {
                errorBuilder.append(getString(2131952817));
                errorBuilder.append(String.format(getString(2131952478), err.code));
            }
        }
        setErrorPaymentMessage(getString(2131952816), errorBuilder.toString(), dialogOptions);
    }

    private void manageFinishResponseError(List errors, int requestType) {
        DialogOptions dialogOptions = new DialogOptions();
        // The server-error case passes true, so the log button shows here, unlike the
        // start-request path.
        if (requestType == 424 || requestType == 406) {
            manageServerError(errors, requestType, true);
        } else if (requestType == 400) {
            // A 400 finish failure offers the log, while a 404 does not; both use the same
            // labelled message.
            dialogOptions.showLogButton = true;
            dialogOptions.finishOnClose = false;
            String fullMessage = buildErrorMessage(getString(2131952805), requestType);
            setErrorPaymentMessage(getString(2131952816), fullMessage, dialogOptions);
        } else if (requestType == 404) {
            String fullMessage = buildErrorMessage(getString(2131952805), requestType);
            dialogOptions.showLogButton = false;
            dialogOptions.finishOnClose = false;
            setErrorPaymentMessage(getString(2131952816), fullMessage, dialogOptions);
        } else {
            manageFinishTimeOut(errors);
        }
    }

    private void callFinishParsianPayment(PaymentResponse responseError) {
        // When offline, only a toast is shown; payId is kept and no finish call is made.
        if (isNetworkConnected()) {
            callFinishParsian(payId, responseError);
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else {
            setShowToast(getApplication().getString(2131952801));
        }
    }

    private void callFinishParsian(String payId, PaymentResponse errorCode) {
        // The finish body copies the gateway response fields one by one; see
        // generateJson(PaymentResponse).
        JsonObject jsonObject = generateJson(errorCode);
        // Request type 3 goes to the same finish endpoint that the other gateway uses with type 2.
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class)
                .callFinishChargePayment(payId, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChargeWebserviceCallback(this, this, 3, false));
    }

    private void callFinishSadadPayment(String paymentId, JsonHolder errorCode) {
        // Same offline handling as callFinishParsianPayment, but the id comes from the caller
        // instead of the field.
        if (isNetworkConnected()) {
            callFinishSadad(paymentId, errorCode);
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else {
            setShowToast(getApplication().getString(2131952801));
        }
    }

    private void callFinishSadad(String payId, JsonHolder errorCode) {
        // The body is either the gateway's own JSON or a single resCode, as chosen in
        // generateSadadJson.
        JsonObject jsonObject = generateSadadJson(errorCode);
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class)
                .callFinishChargePayment(payId, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChargeWebserviceCallback(this, this, 2, false));
    }

    private void callCheckStatusIPGPayment() {
        // When offline, nothing is shown and no check runs; request type 4 marks the status check.
        if (isNetworkConnected()) {
            HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class)
                    .callCheckPayment(payId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChargeWebserviceCallback(this, this, 4));
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        }
    }

    @Override
    public void onDestroy() {
        // The snackbar is emptied so an old message is not shown again; onCleared is called
        // directly here before the base class's onDestroy.
        setShowSnackBar("");
        onCleared();
        super.onDestroy();
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    private void setWebserviceCalled(boolean webServiceCalled) {
        isWebServiceCalled = webServiceCalled;
    }

    private void checkAndShowCharityRound() {
        // The result comes back to this class through onSuccessGetCharityList or
        // onErrorGetCharityList.
        RoundCharityWebservice roundCharityWebservice = new RoundCharityWebservice(getApplication().getApplicationContext(), new CharityUrls());
        roundCharityWebservice.setListener(this);
        roundCharityWebservice.callRoundCharityListWebservice();
    }

    private void getBanners() {
        // The ads request uses its own URL key and tag and does not touch the busy flag, so it can
        // overlap other calls.
        AdsSliderObserver slider = new AdsSliderObserver(this);
        String Id = AdsLocation.CHARGE.getLocation();
        AdsApiHandler apiHandler = HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key).createService(AdsApiHandler.class);
        apiHandler
                .callAdsWebService(Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback(slider, "ads_webservice"));
    }

    /**
     * On failure only the busy flag is cleared; the charity switch and list keep whatever they
     * held.
     */
    @Override
    public void onErrorGetCharityList(List errors) {
        setWebserviceCalled(false);
    }

    /**
     * A null result only clears the busy flag. An inactive result hides the switch but keeps the
     * previously stored model.
     */
    @Override
    public void onSuccessGetCharityList(RoundCharityModel data) {
        setWebserviceCalled(false);
        if (data != null) {
            if (data.isActive()) {
                setCharitySwitch(View.VISIBLE);
                setCharityList(data);
            } else {
                setCharitySwitch(View.GONE);
            }
        }
    }

    private String getCharityId(int selectedPosition, boolean isChecked) {
        RoundCharityModel model = charityRoundModel.getValue();
        // Example: with isChecked true, position 2 and a loaded model, this returns the id of the
        // third charity; any failed condition gives "".
        if (isChecked && selectedPosition != -1 && model != null) {
            return model.getCharities().get(selectedPosition).getId();
        }
        return "";
    }

    public void manageChargePageVisibility() {
        // checkLogin reloads requester_mobile, so enablePage carries the current account number.
        if (checkLogin()) {
            enablePage.setValue(requester_mobile);
        } else {
            disablePage.setValue("");
        }
    }

    public void onLoginChange(boolean loginVisibility, String phoneNumber) {
        // Only a visible login state updates the number; checkLogin later overwrites it from the
        // stored account either way.
        if (loginVisibility) requester_mobile = phoneNumber;
    }

    private void saveCashPayment(CashPayment cashPayment) {
        getContext();
        LocalDataStore db = LocalDataStore.getInstance();

        // A number with no stored row is inserted. An existing row is rewritten only when a
        // contact name was set, matched by number and type.
        if (db.getChargeNumber(cashPayment.number).length() == 0) {
            ContentValues values = LocalDataStore.toContentValues(cashPayment);
            LocalDataStore.getDatabase().insert("cashPayment", null, values);
        } else {
            if (!contactName.isEmpty()) {
                ContentValues values = LocalDataStore.toContentValues(cashPayment);
                LocalDataStore.getDatabase()
                        .update("cashPayment", values, "number=? AND type=?", new String[]{cashPayment.number, cashPayment.type});
            }
        }
    }

    private CashPayment makeCashPaymentModel() {
        // Only name and number are filled; every other CashPayment field keeps its default.
        CashPayment cashPayment = new CashPayment();
        cashPayment.name = contactName;
        cashPayment.number = mobile_charge;

        return cashPayment;
    }

    /**
     * Success and error dialogs use separate LiveData fields, so the screen can style them apart.
     */
    public void setPaymentMessage(String title, String message, DialogOptions dialogOptions) {
        showPaymentMessage.setValue(new TaskData(dialogOptions, title, message));
    }

    public void setErrorPaymentMessage(String title, String message, DialogOptions dialogOptions) {
        showErrorPaymentMessage.setValue(new TaskData(dialogOptions, title, message));
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    private void setPaymentStart(boolean paymentStart) {
        isPaymentStart = paymentStart;
    }

    private void callAborting(String paymentId) {
        // The abort call sends an empty JSON body; request type 0 marks it.
        JsonObject jsonObject = new JsonObject();
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class)
                .callAbortingWebService(paymentId, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChargeWebserviceCallback(this, this, 0));
    }

    private void callAbortingWebservice(String paymentId) {
        // When offline, no abort runs, and since onResumeView has already cleared isPaymentStart
        // it is not retried.
        if (isNetworkConnected()) {
            callAborting(paymentId);
            setWebserviceCalled(true);
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
        }
    }

    public MutableLiveData<String> showLogin() {
        return showLogin;
    }

    public MutableLiveData<String> showDiffOperatorDialog() {
        return diffOperatorMessage;
    }

    public MutableLiveData<String> getDisablePage() {
        return disablePage;
    }

    public MutableLiveData<String> getEnablePage() {
        return enablePage;
    }

    public MutableLiveData<Integer> getCharitySwitch() {
        return charitySwitch;
    }

    public MutableLiveData<RoundCharityModel> getCharityModel() {
        return charityRoundModel;
    }

    public MutableLiveData<String> getShowSnackBar() {
        return showSnackBar;
    }

    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    public MutableLiveData<Boolean> getUnAuthorized() {
        return unAuthorized;
    }

    public MutableLiveData<TaskData> showErrorPaymentDialogMessage() {
        return showErrorPaymentMessage;
    }

    public MutableLiveData<TaskData> showPaymentDialogMessage() {
        return showPaymentMessage;
    }

    /**
     * After the ipg flow, returning to this screen aborts the payment. The flag is cleared first
     * so a second resume does not repeat the abort, and the abort's success or failure both lead
     * to a status check.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(payId);
        }
    }

    public MutableLiveData<IpgPaymentRequest> paymentNavigator() {
        return paymentNavigator;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setShowLogin(String mobile) {
        showLogin.setValue(mobile);
    }

    private void setShowSnackBar(String message) {
        showSnackBar.setValue(message);
    }

    private void setShowToast(String message) {
        showToast.setValue(message);
    }

    private void setDiffOperatorDialog(String message) {
        diffOperatorMessage.setValue(message);
    }

    private void showLoading(LoadingState loadingState) {
        showLoading.setValue(loadingState);
    }

    public void setPaymentDate(PaymentData paymentDateInfo) {
        paymentDate.setValue(paymentDateInfo);
    }

    public MutableLiveData<Pair<String, Integer>> getOperator() {
        return operator;
    }

    public MutableLiveData<List<FilterItem>> getPriceList() {
        return priceList;
    }

    public MutableLiveData<Boolean> getAmazingChargeState() {
        return amazingChargeState;
    }

    public MutableLiveData<LoadingState> loading() {
        return showLoading;
    }

    public MutableLiveData<Boolean> getAmazingChargeEnable() {
        return amazingChargeEnable;
    }

    public MutableLiveData<PaymentData> getPaymentDate() {
        return paymentDate;
    }

    /**
     * On failure the stored prices are used, and the need-update preference stays true, so the
     * next check tries again.
     */
    @Override
    public void onErrorGetChargeConfig() {
        readyToUse();
    }

    /**
     * The merged config is stored before the flag is cleared and the list is rebuilt, so
     * readyToUse reads the new prices.
     */
    @Override
    public void onSuccessGetChargeConfig(ChargeConfigResponse response) {
        saveChargeConfigAsJsonInPreference(response);
        disableChargeConfigNeedToUpdate();
        readyToUse();
    }

    public void updatePriceList() {
        // Prices come from priceUtil for the current key; during construction the key is still "".
        setPriceList(priceUtil.getPriceItems(operatorSelected));
    }

    private void setAmazingChargeEnable(boolean visibility) {
        amazingChargeEnable.setValue(visibility);
    }

    private void setPriceList(List<FilterItem> list) {
        priceList.setValue(list);
    }

    public void setOperator(String operator) {
        // Unlike the Pair overload, this only stores the key: nothing is published and nothing is
        // recalculated.
        this.operatorSelected = operator;

    }

    private String getMobile() {
        return new AccountRepository2().loadAccount().getPhoneNumber();
    }

    private void callChargeConfigForUpdatePrices() {
        // When offline, the stored price list is used straight away.
        if (isNetworkConnected()) {
            ChargeConfigWebservice webservice = new ChargeConfigWebservice(new ChargeRepository());
            webservice.setListener(this);
            webservice.callChargeConfigWebservice();
        } else {
            readyToUse();
        }
    }

    public void checkPriceNeedUpdate() {
        // Reads a preference that defaults to false; onSuccessGetChargeConfig writes it back as
        // false.
        boolean needUpdate = AppSettings.getInstance(getContext()).prefs.getBoolean("charge_price_list_need_update", false);
        if (needUpdate) {
            setWebserviceLoading(true);
            callChargeConfigForUpdatePrices();
        } else {
            readyToUse();
        }
    }

    public void readyToUse() {
        // Ends the config loading indicator and publishes the price list for the current operator.
        setWebserviceLoading(false);
        updatePriceList();
    }

    private void setWebserviceLoading(Boolean loading) {
        webserviceLoading.setValue(loading);
    }

    public MutableLiveData<Boolean> getWebserviceLoading() {
        return webserviceLoading;
    }

    private Context getContext() {
        return AppContextProvider.getAppContext();
    }

    public MutableLiveData<Boolean> getAmazingChargeVisibility() {
        return amazingChargeVisibility;
    }

    public MutableLiveData<List<SliderModel>> getSlider() {
        return slider;
    }

    public void onChangeAmazingSwitch(boolean isChecked) {
        // Unlike setAmazingChargeState, this does not publish amazingChargeState.
        isAmazingType = isChecked;
        manageAmazingChargeType();
    }

    private void saveChargeConfigAsJsonInPreference(ChargeConfigResponse response) {
        if (response != null) {
            String oldConfig = AppSettings.getInstance(getContext()).buildChargeConfigJson();
            ChargeConfigResponse parsedOldConfig = new Gson().fromJson(oldConfig, ChargeConfigResponse.class);
            // Any operator list that is null or empty in the new response is filled from the
            // stored config, so a partial response keeps the old prices for that operator.
            if (response.getChargeOperator().getHamrahehAvval() == null || response.getChargeOperator().getHamrahehAvval().isEmpty())
                response.getChargeOperator().setHamrahehAvval(parsedOldConfig.getChargeOperator().getHamrahehAvval());
            if (response.getChargeOperator().getIrancell() == null || response.getChargeOperator().getIrancell().isEmpty())
                response.getChargeOperator().setIrancell(parsedOldConfig.getChargeOperator().getIrancell());
            if (response.getChargeOperator().getRightel() == null || response.getChargeOperator().getRightel().isEmpty())
                response.getChargeOperator().setRightel(parsedOldConfig.getChargeOperator().getRightel());
            String json = new Gson().toJson(response);
            AppSettings settingsPreference = AppSettings.getInstance(getContext());
            SharedPreferences.Editor editor = settingsPreference.prefs.edit();
            // apply writes the preference without blocking, and the JSON key is the one the stored
            // config is read back from. A null response stores nothing, yet the caller still
            // clears the need-update flag.
            editor.putString("charge_price_config_json", json);
            editor.apply();
        }
    }

    private void disableChargeConfigNeedToUpdate() {
        AppSettings settingsPreference = AppSettings.getInstance(getContext());
        PreferenceUtil.putBoolean(settingsPreference.prefs, "charge_price_list_need_update", false);
    }

    private void setCharitySwitch(Integer charitySwitch) {
        this.charitySwitch.setValue(charitySwitch);
    }

    private void setCharityList(RoundCharityModel charityList) {
        this.charityRoundModel.setValue(charityList);
    }

    public void setCharityAmount(int charityAmount) {
        this.charityAmount = charityAmount;
    }

    private String getTopUpId(String operator) {
        // For the three known operator keys this returns chargeType, which is still null if
        // manageAmazingChargeType never ran; any other key gives "".
        switch (operator) {
            case "hamrahe-avval":
            case "irancell":
            case "rightel":
                return chargeType;
            default:
                return "";
        }
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    private JsonObject generateJson(PaymentResponse enData) {
        JsonObject jsonObject = new JsonObject();
        // Copies five fields of the gateway response under fixed JSON names for the finish
        // request.
        jsonObject.addProperty("enData", enData.getEnData());
        jsonObject.addProperty("status", enData.getStatus());
        jsonObject.addProperty("state", enData.getState());
        jsonObject.addProperty("errorType", enData.getErrorType());
        jsonObject.addProperty("message", enData.getMessage());
        return jsonObject;
    }

    public void replyMpgPayment(PaymentResultHolder paymentRes) {
        // Only the two MPG tags are handled; any other message is ignored.
        switch (paymentRes.message) {
            case PARSIAN_PAYMENT:
                manageParsianReply(paymentRes);
                break;
            case SADAD_PAYMENT:
                manageSadadReply(paymentRes);
                break;
        }
    }

    private void manageParsianReply(PaymentResultHolder paymentRes) {
        // The loading dialog is hidden first. A null payload means there is nothing to send, so an
        // error dialog labelled with the reply's status is shown instead of a finish call.
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
        if (paymentRes.payload != null) {
            callFinishParsianPayment((PaymentResponse) paymentRes.payload);
        } else {
            String message = buildErrorMessage(getString(2131952818), paymentRes.status);
            setErrorPaymentMessage(getString(2131952816), message, new DialogOptions(true, true));
        }
    }

    private void manageSadadReply(PaymentResultHolder paymentRes) {
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
        if (paymentRes.payload != null) {
            callFinishSadadPayment(payId, (JsonHolder) paymentRes.payload);
        } else {
            // Without a payload, the reply's token is used as the message text, labelled with its
            // status, and shown on the success-dialog channel.
            String message = buildErrorMessage(paymentRes.token, paymentRes.status);
            setPaymentMessage(getString(2131952385), message, new DialogOptions(true, true));
        }
    }

    private JsonObject generateSadadJson(JsonHolder jsonHolder) {
        // A loaded holder is forwarded unchanged; otherwise only its status is sent as resCode.
        if (jsonHolder.loaded) {
            return jsonHolder.json;
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("resCode", jsonHolder.status);
            return jsonObject;
        }
    }

    private JsonObject generateJson(ChargeRequest request) {
        JsonObject jsonObject = new JsonObject();
        // amount is widened to long. charityRoundTo is sent even when the charity box is
        // unchecked.
        jsonObject.addProperty("amount", (long) request.amount);
        jsonObject.addProperty("cellphone", request.cellphone);
        jsonObject.addProperty("operator", request.operator);
        jsonObject.addProperty("chargeType", request.chargeType);
        jsonObject.addProperty("isRoundedCharity", request.roundedCharity);
        jsonObject.addProperty("charityId", request.charityId);
        jsonObject.addProperty("charityRoundTo", request.charityRoundTo);
        return jsonObject;
    }
}

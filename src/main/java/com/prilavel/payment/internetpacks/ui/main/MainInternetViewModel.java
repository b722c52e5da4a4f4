/*
 * Drives the internet-pack purchase screen: it keeps the mobile number, the operator guessed from
 * it, the chosen pack and a price breakdown, and publishes each change through MutableLiveData
 * fields that the screen observes. A purchase click runs through validation (network, number,
 * operator, pack, login, operator match) before callInternetPayment posts the pack request. The
 * class also acts as the PaymentView and CharityListCallback for its own PaymentPresenter and
 * RoundCharityWebservice, so payment results come back through replyMpgPayment and the overridden
 * callbacks, which post finish, status or abort requests keyed by the presenter's
 * pendingPaymentId. The isWebServiceCalled and isPaymentStart flags are shared across these paths
 * and set the order in which requests may run.
 */
package com.prilavel.payment.internetpacks.ui.main;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.Analytics2;
import app.text.StringUtils;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import unnamed.MainApplication2;
import unnamed.AnalyticsEvent;
import com.google.gson.JsonObject;
import com.prilavel.badesaba.R;
import com.prilavel.ads.data.remote.AdsApiHandler;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.model.SliderModel;
import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;
import com.prilavel.payment.charity.data.remote.RoundCharityWebservice;
import com.prilavel.payment.internetpacks.data.remote.InternetApi;
import com.prilavel.payment.internetpacks.ui.main.model.InternetPaymentModel;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.util.PaymentInputValidator;
import com.prilavel.payment.util.PaymentTransactionFilter;

import java.util.List;

import account.work.AccountRepository2;
import app.scoring.AdsLocation;
import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.di4.AppContextProvider;
import payment.callback.RequestCallback;
import app.category.CashPayment;
import app.category.LocalDataStore;
import charity.CharityUrls;
import app.payment.charity.CharityListCallback;
import app.task.TaskData;
import app.prayer.model.ReminderRecord;
import app.prayer.model.StyledItem;
import dialog.DialogOptions;
import com.prilavel.payment.charge.ui.AdsSliderObserver;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import loading.LoadingState;
import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.ScreenName;
import header.HeaderKeyCache;
import app.payment.PaymentPresenter;
import app.payment.PaymentView;
import app.jsonmodel.JsonHolder;
import urlholder.GeneralUrlHolder;
import app.config.urls.UrlKey;

/**
 * Each private set* helper writes a single LiveData on the calling thread with setValue, so they
 * are meant to run on the main thread; the Rx requests here observe on
 * AndroidSchedulers.mainThread for that reason.
 */
public class MainInternetViewModel extends BaseViewModel implements PaymentView, CharityListCallback {

    /**
     * Passed as the second LoadingState argument every time this class shows or hides the blocking
     * progress indicator.
     */
    public static final int LOADING_PROGRESS_DIALOG = 1;
    public static final String ABORTING_WEBSERVICE = "Aborting_WebService";
    private final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    private final MutableLiveData<Boolean> internetViewsStatus = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, Integer>> operator = new MutableLiveData<>();
    private final MutableLiveData<String> clearOperator = new MutableLiveData<>();
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<LoadingState> showLoading = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<String> showSnackBar = new MutableLiveData<>();
    private final MutableLiveData<String> showLogin = new MutableLiveData<>();
    private final MutableLiveData<ReminderRecord> selectedInternetDetail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showPaymentBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<String> diffOperatorMessage = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showPaymentMessage = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showErrorPaymentMessage = new MutableLiveData<>();
    protected final MutableLiveData<IpgPaymentRequest> paymentNavigator = new MutableLiveData<>();
    /**
     * Created in the constructor with this class as its view; its pendingPaymentId supplies the
     * tracking code for the abort, status-check and finish requests.
     */
    private final PaymentPresenter mPaymentWebService;
    protected final MutableLiveData<RoundCharityModel> roundCharityModel = new MutableLiveData<>();
    protected final MutableLiveData<StyledItem> priceData = new MutableLiveData<>();
    /**
     * The selected pack. It is null until convertAlnoLioListModelToAlnoLioDetailModel runs and may
     * be set back to null by it; getInternetInfoForPayment returns null while it is null, which
     * checkPackChoice reports as no pack chosen.
     */
    private AlnoLioListModel alnoLioListModel;
    /**
     * Filled by setOperatorIds and sent out with the operator title in the operator LiveData. They
     * stay 0 if setOperatorIds is never called.
     */
    private int hamrahavalOperatorId, irancellOperatorId, rigtelOperatorId;
    private final MutableLiveData<Boolean> unAuthorized = new MutableLiveData<>();
    private final MutableLiveData<List<SliderModel>> slider = new MutableLiveData<>();
    /**
     * Empty means no operator is chosen, which checkOperator rejects; otherwise it holds one of
     * the three strings accepted by setOperatorEnable.
     */
    private String operatorSelected = "";
    private String mobileNumberForBuyingInternet = "";
    private String contactName = "";
    private String loginPhoneNumber;
    /**
     * Set through startPayment; onResumeView checks it, clears it and sends the abort request for
     * the pending payment.
     */
    private boolean isPaymentStart = false;
    /**
     * Guards callInternetPayment against a second request. Each request path sets it to true;
     * within this class it returns to false only through setWebserviceCall.
     */
    private boolean isWebServiceCalled = false;
    /**
     * Defaults to 0. A value of -1 keeps the charity out of the price breakdown even when round
     * charity is requested.
     */
    private int charityAmount = 0;
    private final GeneralUrlHolder repository = new GeneralUrlHolder();

    /**
     * The presenter is built first so it exists before any request or callback can use it. The
     * constructor then starts the round-charity list and banner requests and caches the stored
     * login phone number.
     */
    public MainInternetViewModel(Application application) {
        super(application);
        mPaymentWebService = new PaymentPresenter(application, this);
        requestGetRoundCharityList();
        getBanners();

        getSavedLoginPhoneNumber();
    }

    /**
     * Static accessor that gives code outside this class the private slider LiveData; getSlider
     * returns the same object.
     */
    public static MutableLiveData<List<SliderModel>> sliderOf(MainInternetViewModel viewModel) {
        return viewModel.slider;
    }

    /**
     * Sends an empty JSON body with the tracking code. Results go to a MainInternetWebServiceCall
     * built with this view model, the presenter and the integer 1.
     */
    private void callAborting(String trackingCode) {
        JsonObject body = new JsonObject();
        GeneralUrlHolder.getGeneralUrl().createService(InternetApi.class).callAbortingWebService(trackingCode, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainInternetWebServiceCall(this, mPaymentWebService, 1));
    }

    /**
     * With no network this does nothing: no request, no loading indicator and no message.
     * Otherwise it sets the busy flag and shows the progress dialog.
     */
    private void callAbortingWebservice(String trackingCode) {
        if (isNetworkConnected()) {
            callAborting(trackingCode);
            setWebserviceCalled(true);
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));

        }
    }

    /**
     * Asks the server for the state of the presenter's pending payment; the callback is built with
     * the integer 4. Nothing happens offline.
     */
    private void callCheckStatusIPGPayment() {
        if (isNetworkConnected()) {
            GeneralUrlHolder.getGeneralUrl().createService(InternetApi.class).callCheckPayment(mPaymentWebService.pendingPaymentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainInternetWebServiceCall(this, mPaymentWebService, 4));

            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        }
    }

    /**
     * The body is built by generateJson from the gateway response; the callback gets the integer 3
     * and false.
     */
    private void callFinishParsian(String trackingCode, PaymentResponse response) {
        JsonObject body = generateJson(response);
        GeneralUrlHolder.getGeneralUrl().createService(InternetApi.class).callFinishInternetPayment(trackingCode, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainInternetWebServiceCall(this, mPaymentWebService, 3, false));
    }

    /**
     * Finishes the payment for the presenter's pendingPaymentId rather than a code passed in. When
     * offline it only shows the not-connected toast.
     */
    private void callFinishParsianPayment(PaymentResponse response) {
        if (isNetworkConnected()) {
            callFinishParsian(mPaymentWebService.pendingPaymentId, response);

            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else {
            setShowToast(getApplication().getString(R.string.is_not_connected_to_the_internet));
        }
    }

    private void callFinishSadad(String trackingCode, JsonHolder response) {
        // Send Sadad's own JSON when present, otherwise only its result code
        JsonObject body;
        if (response.loaded) {
            body = response.json;
        } else {
            body = new JsonObject();
            body.addProperty("resCode", response.status);
        }
        GeneralUrlHolder.getGeneralUrl().createService(InternetApi.class).callFinishInternetPayment(trackingCode, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainInternetWebServiceCall(this, mPaymentWebService, 2, false));
    }

    /**
     * Same pattern as callFinishParsianPayment, but it uses the tracking code passed in;
     * replyMpgPayment passes the presenter's pendingPaymentId.
     */
    private void callFinishSadadPayment(String trackingCode, JsonHolder response) {
        if (isNetworkConnected()) {
            callFinishSadad(trackingCode, response);

            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else {
            setShowToast(getApplication().getString(R.string.is_not_connected_to_the_internet));
        }
    }

    /**
     * Records the title that checkOperator and checkDifferentOperator compare against, then
     * publishes the title with the operator id as a Pair.
     */
    private void changeOperator(String title, int logoUrl) {
        operatorSelected = title;
        this.operator.setValue(new Pair<>(title, logoUrl));
    }

    /**
     * Rounds the bill amount down to a multiple of 10000 by integer division, then adds the
     * charity amount. Example: a bill of 123456 with a charity of 5000 gives 120000 + 5000 =
     * 125000.
     */
    private int calculateCharityPayment(int charityAmount) {
        return (alnoLioListModel.getBillAmount().intValue() / 10000) * 10000 + charityAmount;
    }

    /**
     * Precondition: alnoLioListModel is non-null, since calculatePayment is reached only after
     * convertAlnoLioListModelToAlnoLioDetailModel checks it.
     */
    private void calculatePriceFactorWithCharity() {
        int finalAmountWithCharity = calculateCharityPayment(charityAmount);

        // The fifth argument is the extra paid over the bill. Continuing the example, 125000 -
        // 123456 = 1544, formatted and followed by the currency word; true marks the charity row
        // as present.
        StyledItem billItem = new StyledItem(
                getPriceTxt(String.valueOf(alnoLioListModel.getAmount())),
                calculateTaxText(alnoLioListModel.getBillAmount(), alnoLioListModel.getAmount()),
                alnoLioListModel.getTaxPercent(),
                getFinalPrice(finalAmountWithCharity),
                getPriceTxt(String.valueOf(finalAmountWithCharity - alnoLioListModel.getBillAmount())) + " " + getString(R.string.rial), true);

        priceData.setValue(billItem);
    }

    /**
     * Same breakdown, but the final price is the plain bill amount, the charity text is empty and
     * the flag is false.
     */
    private void calculatePriceFactorWithoutCharity() {
        StyledItem billItem = new StyledItem(
                getPriceTxt(String.valueOf(alnoLioListModel.getAmount())),
                calculateTaxText(alnoLioListModel.getBillAmount(), alnoLioListModel.getAmount()),
                alnoLioListModel.getTaxPercent(),
                getFinalPrice(alnoLioListModel.getBillAmount()), "", false);

        priceData.setValue(billItem);
    }

    /**
     * Despite the parameter names, both callers pass bill amount and pack amount, so the text
     * shows their difference. Example: 110000 and 100000 give the formatted 10000 plus the
     * currency word.
     */
    private String calculateTaxText(long taxPercent, long Amount) {
        return getPriceTxt(String.valueOf(taxPercent - Amount)) + " " + getString(R.string.rial);
    }

    /**
     * Shows the progress dialog and sets the busy flag before building the request, so a second
     * call made while this one is pending is skipped.
     */
    public void callInternetPayment(String cardNumber, int charityId, boolean isRoundCharity) {
        if (!isWebserviceCalled()) {
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
            InternetPaymentModel internetInfoForPayment = getInternetInfoForPayment(cardNumber, charityId, isRoundCharity);
            GeneralUrlHolder.getGeneralUrl().createService(InternetApi.class).callAlnoLio(internetInfoForPayment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainInternetWebServiceCall(this, mPaymentWebService, 0));
        }
    }

    private void setClearOperator(String types) {
        clearOperator.setValue(types);
    }

    private void setDiffOperatorDialog(String operator) {
        diffOperatorMessage.setValue(operator);
    }

    /**
     * Maps the operator string to a fixed integer, the first argument used for
     * ReminderRecord.duration. Any string other than the two named cases gets the default value.
     */
    private int getOperatorColor(String operator) {
        switch (operator) {
            case "irancell":
                return 2131100087;
            case "rightel":
                return 2131101116;
            default:
                return 2131100702;
        }
    }

    private void setNavigator(Fragment page) {
        navigator.setValue(page);
    }

    /**
     * Reads the phone number of the saved account; an empty or null value is what checkUserIsLogin
     * treats as logged out.
     */
    private void getSavedLoginPhoneNumber(){
        loginPhoneNumber = new AccountRepository2().loadAccount().getPhoneNumber();
    }

    /**
     * The model is stored before the null check, so passing null clears the pack selection. The
     * boolean goes on to calculatePayment, where it decides whether the round charity is included;
     * managePackModel passes its isRoundCharity flag here.
     */
    public void convertAlnoLioListModelToAlnoLioDetailModel(AlnoLioListModel alnoLioListModel, boolean isLogin) {
        this.alnoLioListModel = alnoLioListModel;

        if (alnoLioListModel != null) {
            String operatorName = alnoLioListModel.getOperatorName();
            int operatorColor = getOperatorColor(alnoLioListModel.getOperator());
            String title = alnoLioListModel.getBundleName();
            String volume = alnoLioListModel.getDescription();
            String amount = getInternetVolume(alnoLioListModel.getVolume(), alnoLioListModel.getVolumeUnitName());
            boolean isShowArrow = alnoLioListModel.getIsNewUser();

            // ReminderRecord is reused as a plain holder: title is the operator name, duration the
            // operator value, start the bundle name, end the description, note the volume text and
            // enabled the new-user flag.
            ReminderRecord model = new ReminderRecord();
            model.title = operatorName;
            model.duration = operatorColor;
            model.start = title;
            model.end = volume;
            model.note = amount;
            model.enabled = isShowArrow;

            selectedInternetDetail.setValue(model);
            calculatePayment(isLogin);
        }
    }

    /**
     * On success it posts an empty string to the snackbar LiveData so any earlier not-connected
     * message is replaced. On failure it also logs a network error event.
     */
    private boolean checkInternet() {
        if (!isNetworkConnected()) {
            logNetworkError();
            setSnackBar(getString(R.string.is_not_connected_to_the_internet));
            return false;
        } else {
            setSnackBar("");
            return true;
        }
    }

    private void logNetworkError() {
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setError(ScreenName.INTERNET_PACKAGE_MAIN, "", ErrorCategory.NETWORK.getValue(), getString(R.string.is_not_connected_to_the_internet));
        logger.logEvent(event);
    }

    /**
     * The validator reports an empty message for a valid number; any other message is logged as a
     * validation error and shown as a toast.
     */
    private boolean checkMobileNumber() {
        Context application = AppContextProvider.getAppContext();
        String message = new PaymentInputValidator(application).getMobileError(mobileNumberForBuyingInternet);

        if (message.equalsIgnoreCase("")) {
            return true;
        } else {
            logMobileValidationError(message);
            setShowToast(message);
            return false;
        }
    }

    private void logMobileValidationError(String message) {
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setError(ScreenName.INTERNET_PACKAGE_MAIN, "", ErrorCategory.VALIDATION.getValue(), message);
        logger.logEvent(event);
    }

    /**
     * Reloads the phone number from AccountRepository2 on each call, which replaces any value set
     * earlier by onLoginChange.
     */
    private boolean checkUserIsLogin() {
        getSavedLoginPhoneNumber();
        return !TextUtils.isEmpty(loginPhoneNumber);
    }

    /**
     * Fails while operatorSelected is still empty, which is the case until setOperatorEnable
     * matches a known operator.
     */
    private boolean checkOperator() {
        if (operatorSelected.equals("")) {
            logOperatorValidationError();
            setShowToast(getString(R.string.error_user_not_select_operator));
            return false;
        }
        return true;
    }

    private void logOperatorValidationError() {
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setError(ScreenName.INTERNET_PACKAGE_MAIN, "", ErrorCategory.VALIDATION.getValue(), getString(R.string.error_user_not_select_operator));
        logger.logEvent(event);
    }

    /**
     * Builds the full payment model only to test it for null, which here means no pack has been
     * selected.
     */
    private boolean checkPackChoice(String cardNumber, int charityId, boolean isRoundCharity) {
        InternetPaymentModel params = getInternetInfoForPayment(cardNumber, charityId, isRoundCharity);

        if (params == null) {
            setShowToast(getString(R.string.err_choose_package));
            return false;
        }
        return true;
    }

    // The third digit of the mobile number tells the operator of the line
    private boolean checkDifferentOperator(String mobileNumberForBuyingInternet) {
        // charAt(2) needs at least three characters. startPaymentProcess calls this only after
        // checkMobileNumber has passed. A third digit outside 0, 1, 2, 3 and 9 returns false, so
        // the payment goes ahead.
        if ((mobileNumberForBuyingInternet.charAt(2) == '0') || (mobileNumberForBuyingInternet.charAt(2) == '3')) {
            return (!operatorSelected.equals("irancell"));
        } else if (mobileNumberForBuyingInternet.charAt(2) == '2') {
            return (!operatorSelected.equals("rightel"));
        } else if ((mobileNumberForBuyingInternet.charAt(2) == '1') || (mobileNumberForBuyingInternet.charAt(2) == '9')) {
            return (!operatorSelected.equals("hamrahe-avval"));
        } else {
            return false;
        }
    }

    /**
     * Copies five fields of the gateway response into the JSON body of the finish request.
     */
    private JsonObject generateJson(PaymentResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("enData", response.getEnData());
        json.addProperty("status", response.getStatus());
        json.addProperty("state", response.getState());
        json.addProperty("errorType", response.getErrorType());
        json.addProperty("message", response.getMessage());
        return json;
    }

    /**
     * Requests the ads for the internet-package location through the service built from the ads
     * URL key. Results go to an AdsSliderObserver built with this view model.
     */
    private void getBanners() {
        AdsSliderObserver dispatcher = new AdsSliderObserver(this);
        AdsLocation location = AdsLocation.INTERNET_PACKAGE;

        HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key).createService(AdsApiHandler.class).callAdsWebService(location.getLocation()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallback(dispatcher, "ads_webservice"));
    }

    private void setSnackBar(String message) {
        showSnackBar.setValue(message);
    }

    private void setSimTypeBottomSheet() {
        showPaymentBottomSheet.setValue(true);
    }


    private void setShowLogin(String trackingCode) {
        showLogin.setValue(trackingCode);
    }

    private void setShowToast(String message) {
        showToast.setValue(message);
    }

    /**
     * Double.parseDouble throws on a null or non-numeric volume. Example: "0" gives the no-volume
     * text, "1.5" with unit U gives "1.5 U", and a null unit gives just "1.5".
     */
    private String getInternetVolume(String volume, String volumeUnitName) {
        if (Double.parseDouble(volume) == 0) {
            return getApplication().getApplicationContext().getString(R.string.no_volume_package);
        } else if (volumeUnitName != null) {
            return StringUtils.concat(volume, " ", volumeUnitName);
        } else {
            return volume;
        }
    }

    /**
     * Both conditions must hold: the caller asked for round charity and charityAmount is not -1.
     */
    private boolean shouldAddRoundCharityToPriceFactor(boolean isRoundCharity) {
        return charityAmount != -1 && isRoundCharity;
    }

    private void showLoading(LoadingState show) {
        showLoading.setValue(show);
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    private void setPaymentStart(boolean start) {
        isPaymentStart = start;
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    private void setWebserviceCalled(boolean start) {
        isWebServiceCalled = start;
    }

    /**
     * This class is the listener, so results arrive in onSuccessGetCharityList or
     * onErrorGetCharityList.
     */
    private void requestGetRoundCharityList() {
        RoundCharityWebservice roundCharityWebservice = new RoundCharityWebservice(getApplication().getApplicationContext(), new CharityUrls());
        roundCharityWebservice.setListener(this);
        roundCharityWebservice.callRoundCharityListWebservice();
    }

    private void setRoundCharityModel(RoundCharityModel roundCharityModel) {
        this.roundCharityModel.setValue(roundCharityModel);
    }

    /**
     * Returns the id of the charity at that list position, or an empty string when round charity
     * is off, the position is -1 or the list has not loaded yet.
     */
    private String getCharityId(int position, boolean isRoundCharity) {
        RoundCharityModel charityModel = roundCharityModel.getValue();
        if (isRoundCharity && position != -1 && charityModel != null) {
            return charityModel.getCharities().get(position).getId();
        } else return "";
    }

    /**
     * Builds "<final label> ( <price> <currency> )". changePriceTextSize relies on this exact
     * layout, so any change here must be matched there.
     */
    private SpannableString getFinalPrice(int FinalAmount) {
        String priceText = getString(R.string.final_bill_amount) +
                " ( " +
                getPriceTxt(String.valueOf(FinalAmount)) +
                " " +
                getString(R.string.rial) +
                " )";

        return changePriceTextSize(priceText);
    }

    public void setCharityAmount(int charityAmount) {
        this.charityAmount = charityAmount;
    }

    /**
     * Returns null while no pack is selected. The charity position is turned into an id through
     * getCharityId, and the current charityAmount is always sent, even when round charity is off.
     */
    private InternetPaymentModel getInternetInfoForPayment(String cardNumber, int charityId, boolean isRoundCharity) {
        InternetPaymentModel internetPaymentModel = null;

        if (alnoLioListModel != null) {
            internetPaymentModel = new InternetPaymentModel(alnoLioListModel.getPackageId(),
                    alnoLioListModel.getBillAmount(),
                    mobileNumberForBuyingInternet,
                    operatorSelected,
                    cardNumber,
                    alnoLioListModel.getBundle(),
                    getCharityId(charityId, isRoundCharity),
                    isRoundCharity,
                    charityAmount);
        }
        return internetPaymentModel;
    }

    /**
     * The value must parse as an int, since Integer.parseInt throws NumberFormatException for
     * larger numbers or non-digits, and it is then formatted with the price_format resource.
     */
    private String getPriceTxt(String price) {
        return String.format(getString(R.string.price_format), Integer.parseInt(price));
    }

    // The currency word before the closing bracket gets the small size, the rest of the bracket part the large one
    private SpannableString changePriceTextSize(String price) {
        int smallTextSize = getApplication().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.size10);
        int largeTextSize = getApplication().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.size17);

        int start = price.indexOf("(");
        int end = price.indexOf(")");

        SpannableString spannableString = new SpannableString(price);
        // The small span covers the four characters before the trailing " )". It matches the
        // currency word exactly when that string is four characters long. The second span runs
        // from after "(" up to seven characters from the end, and the last two make both brackets
        // large.
        spannableString.setSpan(new AbsoluteSizeSpan(smallTextSize), price.length() - 6, price.length() - 2, 0);
        spannableString.setSpan(new AbsoluteSizeSpan(largeTextSize), start + 1, price.length() - 7, 0);
        spannableString.setSpan(new AbsoluteSizeSpan(largeTextSize), start, start + 1, 0);
        spannableString.setSpan(new AbsoluteSizeSpan(largeTextSize), end, end + 1, 0);

        return spannableString;
    }

    private void openBottomSheetSelectSimTypes() {
        setSimTypeBottomSheet();
    }

    /**
     * A typed number wins; otherwise the logged-in number is used; otherwise the field is cleared.
     * internetViewsStatus is only ever set to true here, never back to false.
     */
    private void manageInputPhoneNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            phoneNumber.setValue(number);
            internetViewsStatus.setValue(true);
        } else if (checkUserIsLogin()) {
            phoneNumber.setValue(loginPhoneNumber);
            internetViewsStatus.setValue(true);
        } else {
            phoneNumber.setValue("");
        }
    }

    public void manageInputData(String number) {
        manageInputPhoneNumber(number);
    }

    public void manageInputOperator(String typeOperator) {
        if (!TextUtils.isEmpty(typeOperator)) {
            setOperatorEnable(typeOperator);
        }
    }

    public void managePackModel(AlnoLioListModel alnoLioListModel, boolean isRoundCharity) {
        convertAlnoLioListModelToAlnoLioDetailModel(alnoLioListModel, isRoundCharity);
    }

    /**
     * Inserts a row when no saved entry exists for the number. An existing row is rewritten only
     * when a contact name is set, matched by both number and type.
     */
    public void saveCashPayment(CashPayment model) {
        Context application = AppContextProvider.getAppContext();
        LocalDataStore localDataStore = LocalDataStore.getInstance();

        String number = model.number;
        // Compares the stored row count for this number against zero to choose between insert and
        // update.
        if (localDataStore.getChargeNumber(number).isEmpty()) {
            ContentValues cv = LocalDataStore.toContentValues(model);
            LocalDataStore.getDatabase().insert("cashPayment", null, cv);
        } else {
            if (!contactName.isEmpty()) {
                ContentValues cv = LocalDataStore.toContentValues(model);
                LocalDataStore.getDatabase().update("cashPayment", cv, "number=? AND type=?", new String[]{model.number, model.type});
            }
        }
    }

    /**
     * Pairs the current contact name with the number being topped up; savePaymentInfo saves it
     * through saveCashPayment.
     */
    public CashPayment makeCashPaymentModel() {
        CashPayment cashPayment = new CashPayment();

        cashPayment.name = contactName;
        cashPayment.number = mobileNumberForBuyingInternet;
        return cashPayment;
    }

    public void setOperatorIds(int irancellOperatorId, int hamrahavalOperatorId, int rigtelOperatorId) {
        this.hamrahavalOperatorId = hamrahavalOperatorId;
        this.irancellOperatorId = irancellOperatorId;
        this.rigtelOperatorId = rigtelOperatorId;
    }

    /**
     * Stores the number on every keystroke, then guesses the operator from the third digit of
     * numbers that start with "09". Example: "0912" has '1' at index 2 and selects hamrahe-avval,
     * "0935" selects irancell, and "0921" selects rightel.
     */
    public void onMobileNumberTextChange(String mobileNumberForBuyingInternet) {
        this.mobileNumberForBuyingInternet = mobileNumberForBuyingInternet;
        Context context = AppContextProvider.getAppContext();
        String operator = "";

        if (mobileNumberForBuyingInternet.length() > 2 && mobileNumberForBuyingInternet.startsWith("09")) {
            if ((mobileNumberForBuyingInternet.charAt(2) == '0') || (mobileNumberForBuyingInternet.charAt(2) == '3')) {
                operator = "irancell";
            } else if (mobileNumberForBuyingInternet.charAt(2) == '2') {
                operator = "rightel";
            } else if ((mobileNumberForBuyingInternet.charAt(2) == '1') || (mobileNumberForBuyingInternet.charAt(2) == '9')) {
                operator = "hamrahe-avval";
            }
        }
        // When no operator matches, the empty string reaches setOperatorEnable, which clears the
        // operator display. operatorSelected itself keeps its previous value.
        setOperatorEnable(operator);
    }

    /**
     * A logged-out user is sent to login with the current number as the LiveData value instead of
     * getting the SIM-type sheet.
     */
    public void onOpenSimType() {
        if (checkUserIsLogin()) {
            openBottomSheetSelectSimTypes();
        } else {
            setShowLogin(mobileNumberForBuyingInternet);
        }
    }

    /**
     * A btnState of 0 means a pack still has to be chosen, so it opens the SIM-type flow; any
     * other value starts payment. Both paths require a valid mobile number first.
     */
    public void onPaymentBtnClick(int btnState, String cardNumber, int charityId, boolean isRoundCharity) {
        if (checkMobileNumber()) {
            if (btnState == 0) {
                Analytics2.logClickEvent("InternetPackages", "selectPackage", null);

                onOpenSimType();
            } else {
                Analytics2.logClickEvent("InternetPackages", "payment", null);
                startPaymentProcess(cardNumber, mPaymentWebService, charityId, isRoundCharity);
            }
        }
    }

    /**
     * The checks run in this order and stop at the first failure, each showing its own message.
     * Only a logged-in user whose number matches the selected operator reaches
     * callInternetPayment; a mismatch shows the operator dialog instead.
     */
    private void startPaymentProcess(String cardNumber, PaymentPresenter paymentPresenter, int charityId, boolean isRoundCharity) {
        if (!checkInternet()) {
            return;
        }
        if (!checkMobileNumber()) {
            return;
        }
        if (!checkOperator()) {
            return;
        }
        if (!checkPackChoice(cardNumber, charityId, isRoundCharity)) {
            return;
        }
        if (checkUserIsLogin()) {
            if (checkDifferentOperator(mobileNumberForBuyingInternet)) {
                setDiffOperatorDialog(getString(R.string.operator_dif));
            } else {
                callInternetPayment(cardNumber, charityId, isRoundCharity);
            }
        } else {
            setShowLogin(mobileNumberForBuyingInternet);
        }
    }

    /**
     * A logout (isLogin false) leaves the cached number as it is; checkUserIsLogin reloads it from
     * storage anyway.
     */
    public void onLoginChange(boolean isLogin, String loginPhoneNumber) {
        if (isLogin) {
            this.loginPhoneNumber = loginPhoneNumber;
        }
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void onOpenRepeatPaymentClick() {
        setNavigator(RecentPaymentFragment.newInstance(PaymentTransactionFilter.INTERNET));
    }

    public void openAlnoLioList(Fragment page) {
        setNavigator(page);
    }

    public void paymentLogClick() {
        setNavigator(PaymentLogFragment.newInstance(PaymentTransactionFilter.ALL));
    }

    /**
     * Strings other than the three operators and the empty string are ignored, so the current
     * selection stays in place.
     */
    public void setOperatorEnable(String typeOperator) {
        switch (typeOperator) {
            case "irancell": {
                changeOperator("irancell", irancellOperatorId);
                break;
            }

            case "hamrahe-avval": {
                changeOperator("hamrahe-avval", hamrahavalOperatorId);
                break;
            }

            case "rightel": {
                changeOperator("rightel", rigtelOperatorId);
                break;
            }

            // Only clears the operator shown on screen; operatorSelected is not reset.
            case "": {
                setClearOperator("");
                break;
            }

        }
    }

    /**
     * Called with the pack change and can be called again to rebuild the breakdown after
     * setCharityAmount changes the amount.
     */
    public void calculatePayment(boolean isRoundCharity) {
        if (shouldAddRoundCharityToPriceFactor(isRoundCharity)) {
            calculatePriceFactorWithCharity();
        } else {
            calculatePriceFactorWithoutCharity();
        }
    }

    /**
     * The way back to false for the busy flag that callInternetPayment checks.
     */
    @Override
    public void setWebserviceCall(boolean isCall) {
        setWebserviceCalled(isCall);
    }

    @Override
    public void showLoadingView(LoadingState loadingState) {
        showLoading(loadingState);
    }

    /**
     * The message is ignored; only the unauthorized event is raised.
     */
    @Override
    public void setLogin(String message) {

        unAuthorized.setValue(true);
    }

    @Override
    public void setToast(String message) {
        setShowToast(message);
    }

    public void setPaymentMessage(String title, String message, DialogOptions options) {
        showPaymentMessage.setValue(new TaskData(options, title, message));
    }

    public void setErrorPaymentMessage(String title, String message, DialogOptions options) {
        showErrorPaymentMessage.setValue(new TaskData(options, title, message));
    }

    @Override
    public void setShowSnackBar(String message) {
        setSnackBar(message);
    }

    @Override
    public void savePaymentInfo() {
        CashPayment cashPayment = makeCashPaymentModel();
        saveCashPayment(cashPayment);

    }

    /**
     * Records whether a gateway payment is pending, so that returning to the screen in
     * onResumeView can abort it.
     */
    @Override
    public void startPayment(boolean pendingPayment) {
        setPaymentStart(pendingPayment);
    }

    @Override
    public void calCheckStatusPaymentWebservice() {
        callCheckStatusIPGPayment();
    }

    @Override
    public void setPaymentNavigator(IpgPaymentRequest menageIPGPaymentHolder) {
        paymentNavigator.setValue(menageIPGPaymentHolder);
    }

    @Override
    public void finishParsianPayment(PaymentResponse response) {
        callFinishParsianPayment(response);
    }

    @Override
    public void finishSadadPayment(String trackingCode, JsonHolder response) {
        callFinishSadadPayment(trackingCode, response);
    }


    /**
     * Only the messages "sadad_payment" and "parsian_payment" are handled; any other message does
     * nothing. Both cases first hide the progress dialog through presenter.view.
     */
    public void replyMpgPayment(PaymentResultHolder result) {
        PaymentPresenter presenter = mPaymentWebService;
        String message = result.message;
        switch (message) {
            case "sadad_payment":
                presenter.view.showLoadingView(new LoadingState(false, LOADING_PROGRESS_DIALOG));

                // A payload means the gateway returned data, so the payment is finished on the
                // server under the pending id. Without one, a result dialog is built from the
                // token and status.
                if (result.payload != null)
                    presenter.view.finishSadadPayment(presenter.pendingPaymentId, (JsonHolder) result.payload);
                else {
                    String doneMessage = presenter.translateMessage(result.token, result.status);
                    presenter.view.setPaymentMessageDialog(presenter.application.getApplicationContext().getString(R.string.payment_result_message), doneMessage, new DialogOptions(true, true));
                }
                break;
            case "parsian_payment":
                presenter.view.showLoadingView(new LoadingState(false, LOADING_PROGRESS_DIALOG));

                // Without a payload the payment is treated as cancelled and an error dialog is
                // shown in place of the finish request.
                if (result.payload != null)
                    presenter.view.finishParsianPayment((PaymentResponse) result.payload);
                else {
                    String canceledMessage = presenter.translateMessage(presenter.application.getApplicationContext().getString(R.string.canceled_transaction), result.status);
                    presenter.view.setErrorPaymentMessageDialog(presenter.application.getApplicationContext().getString(R.string.canceled_transaction_title), canceledMessage, new DialogOptions(true, true));
                }
                break;
        }
    }

    @Override
    public void setErrorPaymentMessageDialog(String title, String message, DialogOptions options) {
        setErrorPaymentMessage(title, message, options);
    }

    @Override
    public void setPaymentMessageDialog(String title, String message, DialogOptions options) {
        setPaymentMessage(title, message, options);
    }

    /**
     * Clears the snackbar before onCleared so no stale message stays posted, then runs the base
     * cleanup.
     */
    @Override
    public void onDestroy() {
        setSnackBar("");
        onCleared();
        super.onDestroy();
    }

    @Override
    public void onSuccessGetCharityList(RoundCharityModel response) {
        setRoundCharityModel(response);
    }

    @Override
    public void onErrorGetCharityList(List messages) {

    }

    /**
     * Returning from an external payment screen while a payment is flagged as started clears the
     * flag first, so the abort request is sent once per start.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(mPaymentWebService.pendingPaymentId);
        }
    }

    /**
     * The getters below return the mutable LiveData objects themselves, so observers and any
     * caller holding them can also post values.
     */
    public MutableLiveData<Boolean> getInternetViewsStatus() {
        return internetViewsStatus;
    }

    public MutableLiveData<String> getPhoneNumber() {
        return phoneNumber;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public MutableLiveData<LoadingState> loading() {
        return showLoading;
    }

    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    public MutableLiveData<String> getShowSnackBar() {
        return showSnackBar;
    }

    public MutableLiveData<String> showLogin() {
        return showLogin;
    }

    public MutableLiveData<ReminderRecord> getSelectedInternetDetail() {
        return selectedInternetDetail;
    }

    public MutableLiveData<Pair<String, Integer>> getOperator() {
        return operator;
    }

    public MutableLiveData<String> getClearOperator() {
        return clearOperator;
    }

    public MutableLiveData<RoundCharityModel> getRoundCharityModel() {
        return roundCharityModel;
    }

    public MutableLiveData<StyledItem> getPriceData() {
        return priceData;
    }


    public MutableLiveData<Boolean> openSimTypeBottomSheet() {
        return showPaymentBottomSheet;
    }

    public MutableLiveData<String> showDiffOperatorDialog() {
        return diffOperatorMessage;
    }

    public MutableLiveData<TaskData> showPaymentDialogMessage() {
        return showPaymentMessage;
    }

    public MutableLiveData<TaskData> showErrorPaymentDialogMessage() {
        return showErrorPaymentMessage;
    }

    public MutableLiveData<IpgPaymentRequest> paymentNavigator() {
        return paymentNavigator;
    }

    public MutableLiveData<Boolean> getUnAuthorized() {
        return unAuthorized;
    }

    public MutableLiveData<List<SliderModel>> getSlider() {
        return slider;
    }
}

/*
 * Holds the state behind an internet package purchase screen and publishes it through ValueHolder4
 * fields that the view observes. The constructor creates a CharityRoundHelper with this model as
 * its listener, requests ads for the internet package list and reads the subscriber token. The
 * view then supplies the mobile number, operator and package through selectOperator,
 * validateNumber and setPackage. setPackage posts the package item and its payment details, and
 * purchaseAlnoLio turns the same fields into a PaymentRequest that runs on the IO scheduler
 * and reports back on the main thread. The plain flags paymentInProgress and checkPending are
 * shared by the purchase, status-check and resume paths.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import loading.LoadingState;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;

import java.util.List;

public class PackageViewModel extends BaseAndroidViewModel implements PackageActions, PaymentActions {
    public String subscriberToken;
    public final ValueHolder4<String> subscriberTokenLive = new ValueHolder4<>();


    public PackageViewModel(Application application) {
        super(application);
        // The helper receives this model, and its paymentToken is what the abort and status-check
        // calls send later.
        paymentHelper = new PaymentHelper(application, this);
        Context applicationContext = context.getApplicationContext();
        CharityRoundHelper charityRoundHelper = new CharityRoundHelper(applicationContext, new CharityDataSource());
        // The listener is assigned before getDataService runs, so any callback from that call can
        // reach this model.
        charityRoundHelper.listener = this;
        charityRoundHelper.getDataService();
        new AdsRequester(new DownloadListListener(this)).requestAds(
                PackageConsts.INTERNET_PACKAGE.value
        );
        // Read once here. checkInternetPackage reads it again, so a token stored after
        // construction still counts.
        subscriberToken = new BillStore().build().getToken();

    }

    public final ValueHolder4<List<AdsInfoModel>> internetPackageLive = new ValueHolder4<>();
    public InternetPackage currentPackage;
    public String operatorName = "";
    public final ValueHolder4<Pair<String, Integer>> selectedOperator = new ValueHolder4<>();
    /**
     * These amounts are copied into selectedOperator only when selectOperator runs. Changing them
     * later does not update a pair that was already posted.
     */
    public int hamrahAvvalAmount;
    public int irancellAmount;
    public int rightelAmount;

    public final ValueHolder4<String> operatorError = new ValueHolder4<>();

    public final ValueHolder4<String> packageErrorLive = new ValueHolder4<>();

    public final ValueHolder4<LoadingState> loadingState = new ValueHolder4<>();

    public final ValueHolder4<String> validationError = new ValueHolder4<>();
    public final ValueHolder4<String> mobileNumberLive = new ValueHolder4<>();

    public final ValueHolder4<PackageItem> packageItemLive = new ValueHolder4<>();


    public String mobileNumber = "";
    public String paymentDescription = "";
    public final ValueHolder4<Pair<Integer, String>> requestResultLive = new ValueHolder4<>();
    public final ValueHolder4<Boolean> internetAvailableLive = new ValueHolder4<>();


    public final ValueHolder4<String> operatorNameLive = new ValueHolder4<>();
    /**
     * A value of -1 turns off charity pricing in postPaymentDetails. Any other value is added to
     * the rounded price and sent as discountedAmount.
     */
    public int discountAmount = 0;
    public final PaymentHelper paymentHelper;
    public final ApiHelper apiHelper = new ApiHelper();
    public final ValueHolder4<Boolean> checkPendingLive = new ValueHolder4<>();
    /**
     * Set outside this class and consumed once in onResumeView.
     */
    public boolean checkPending = false;
    public final ValueHolder4<Boolean> paymentInProgressLive = new ValueHolder4<>();
    /**
     * While this is true, purchaseAlnoLio ignores new purchases. No method in this class sets
     * it back to false.
     */
    public boolean paymentInProgress = false;


    public final ValueHolder4<OperatorList> operatorListLive = new ValueHolder4<>();

    public final ValueHolder4<PaymentDetails> paymentDetailsLive = new ValueHolder4<>();

    public final ValueHolder4<String> paymentStatusLive = new ValueHolder4<>();

    public final ValueHolder4<Boolean> purchaseLive = new ValueHolder4<>();

    public final ValueHolder4<String> purchaseErrorLive = new ValueHolder4<>();


    public final void checkInternetPackage() {
        subscriberToken = new BillStore().build().getToken();
        // TextUtils.isEmpty treats null as empty. A missing token therefore sends the view to
        // number entry with the current mobileNumber.
        if (!TextUtils.isEmpty(subscriberToken)) {
            internetAvailableLive.setValue(true);
        } else {
            mobileNumberLive.setValue(mobileNumber);
        }
    }


    public final void sendRequest(String id, String key, Callback callback) {

        SharedHelpers.postTwoStringEvent(id, key, callback, requestResultLive);


    }

    public final void selectOperator(String code) {
        // A null code throws NullPointerException at the switch. Codes that match no case post
        // nothing and leave operatorName unchanged.
        switch (code) {
            case "hamrahe-avval":
                operatorName = code;
                selectedOperator.setValue(new Pair<>(
                        code,
                        hamrahAvvalAmount
                ));
                break;
            case "rightel":
                operatorName = code;
                selectedOperator.setValue(new Pair<>(
                        code,
                        rightelAmount
                ));
                break;
            case "irancell":
                operatorName = code;
                selectedOperator.setValue(new Pair<>(
                        code,
                        irancellAmount
                ));
                break;
            // An empty code posts to operatorError instead of selectedOperator.
            case "":
                operatorError.setValue("");
                break;
        }
    }


    public final void postLoadingState(LoadingState event) {
        loadingState.setValue(event);
    }

    @Override
    public final void onResumeView() {
        super.onResumeView();
        // The flag is cleared before the network check. Without a connection the pending payment
        // is never aborted, and it is not retried on the next resume.
        if (checkPending) {
            checkPending = false;
            PaymentHelper helper = paymentHelper;
            String paymentToken = helper.paymentToken;
            if (isNetworkAvailable()) {
                AbortPaymentRequest request = new AbortPaymentRequest();
                // abort the pending payment on the server
                ApiClientFactory.getClient(ApiConstants.UrlKey.GENERAL_URL_KEY.value)
                        .create(InternetPackageApi.class)
                        .abortPayment(paymentToken, request)
                        .runOn(WorkSchedulers.IO)
                        .deliverOn(MainThread.scheduler())
                        .start(new AbortPaymentObserver(this, helper, null, "Aborting_WebService"));
                // Setting this blocks purchaseAlnoLio until something else clears it.
                paymentInProgress = true;
                postLoadingState(new LoadingState(true, 1));
            }
        }
    }


    public final void checkPaymentStatus() {
        // Without a network nothing is sent, and neither loading nor paymentInProgress changes.
        if (isNetworkAvailable()) {
            PaymentHelper helper = paymentHelper;
            String paymentToken = helper.paymentToken;
            ApiClientFactory.getClient(ApiConstants.UrlKey.GENERAL_URL_KEY.value)
                    .create(InternetPackageApi.class)
                    .checkPaymentStatus(paymentToken)
                    .runOn(WorkSchedulers.IO)
                    .deliverOn(MainThread.scheduler())
                    .start(new PaymentStatusObserver(this, helper, null, "ipg_payment_check_status"));
            postLoadingState(new LoadingState(true, 1));
            paymentInProgress = true;

        }
    }

    @Override
    public final void onDestroy() {
        // The empty token is posted before onCleared so that observers see the reset.
        subscriberTokenLive.setValue("");
        onCleared();
        super.onDestroy();
    }


    @Override
    public final void reset() {
    }


    public final void postPaymentDetails(boolean isCharityRoundActive) {
        // Charity pricing applies only when the round is active and discountAmount is not the -1
        // sentinel. Both branches read currentPackage without a null check, so setPackage must
        // have stored a package first.
        if (discountAmount != -1 && isCharityRoundActive) {
            new PaymentTimer();
            // price rounded down to ten thousands plus the charity amount
            int price = currentPackage.getPrice().intValue();
            // Integer division truncates. For example, a price of 123456 becomes 120000, and with
            // discountAmount 5000 the finalPrice is 125000.
            int roundedPrice = (price / 10000) * 10000;
            int finalPrice = discountAmount + roundedPrice;
            paymentDetailsLive.setValue(
                    new PaymentDetails(
                            formatNumber(String.valueOf(currentPackage.getValue())),
                            formatDifference(currentPackage.getPrice().intValue(), currentPackage.getValue()),
                            currentPackage.getCode(),
                            buildPaymentText(finalPrice),
                            formatNumber(String.valueOf(finalPrice - currentPackage.getPrice().intValue())
                            ) + " " + getStringById(com.prilavel.badesaba.R.string.Rial),
                            true

                    ));
        } else {
            // The normal path uses the unmodified price, leaves the extra-amount text empty and
            // sets the charity flag to false.
            paymentDetailsLive.setValue(new PaymentDetails(
                            formatNumber(String.valueOf(currentPackage.getValue())),
                            formatDifference(currentPackage.getPrice().intValue(), currentPackage.getValue()),
                            currentPackage.getCode(),
                            buildPaymentText(currentPackage.getPrice()),
                            "",
                            false
                    )
            );
        }
    }

    public final String formatDifference(long price, long value) {
        // The result can be negative. For example, price 50000 and value 60000 give -10000.
        // formatNumber accepts it because Integer.parseInt reads the minus sign.
        return formatNumber(String.valueOf(price - value)) + " " + getStringById(com.prilavel.badesaba.R.string.Rial);
    }


    public final void purchaseAlnoLio(String payId, int operator, boolean isCharityActive) {
        // A second call while a purchase, abort or status check is in flight does nothing.
        if (!paymentInProgress) {
            postLoadingState(new LoadingState(true, 1));
            paymentInProgress = true;
            AlnoLioRequest request = new AlnoLioRequest();
            request.description = paymentDescription;
            request.phoneNumber = mobileNumber;
            request.type = "internet";
            CashPaymentStore.getInstance(App.Companion.getAppContext());
            // The cash payment record is stored before the network call, so it exists even if the
            // request later fails.
            CashPaymentStore.insertCashPayment(request);
            // buildRequest returns null when no package has been set.
            PaymentRequest paymentRequest = buildRequest(payId, operator, isCharityActive);
            ApiClientFactory.getClient(ApiConstants.UrlKey.GENERAL_URL_KEY.value)
                    .create(InternetPackageApi.class)
                    .purchasePackage(paymentRequest)
                    .runOn(WorkSchedulers.IO)
                    .deliverOn(MainThread.scheduler())
                    .start(new PurchaseObserver(this, paymentHelper, null, "internet_pack_webservice"));
        }
    }

    public final boolean validateNumber() {
        PhoneParser phoneParser = new PhoneParser(App.Companion.getAppContext());
        String error = phoneParser.parse(mobileNumber);
        // The parser reports success as an empty message. Any other text is treated as the
        // validation error.
        if (error.equalsIgnoreCase("")) {
            return true;
        } else {
            AnalyticsTracker tracker = Analytics.getInstance();
            AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
            event.setParams(
                    ScreenName.INTERNET_PACKAGE_MAIN,
                    "",
                    EventAction.VALIDATION.value,
                    error
            );
            ((DefaultAnalyticsTracker) tracker).track(event);
            // The same message goes to analytics above and to the view here.
            validationError.setValue(error);
            return false;
        }
    }


    public final void setPackage(InternetPackage internetPackage, boolean isCharityRoundActive) {
        currentPackage = internetPackage;
        // A null package still replaces currentPackage, but it posts nothing.
        if (currentPackage != null) {
            String code = currentPackage.getName();
            String value = currentPackage.getTitle();
            String unit = currentPackage.getCategory();
            String currency = currentPackage.getCurrency();
            Integer badge = currentPackage.getBadge();
            String price = currentPackage.getPriceText();
            String priceUnit = currentPackage.getUnit();


            // The price text must parse as a number, or NumberFormatException is thrown. Zero is
            // shown as the unlimited-package label instead of a price.
            if (Double.parseDouble(price) == 0.0) {
                price = context.getApplicationContext().getString(com.prilavel.badesaba.R.string.unlimited_internet_package);
            } else {
                if (priceUnit != null) {
                    // The unit is appended only when it is present. Otherwise the bare number is
                    // shown.
                    price = SharedHelpers.concat(price, " ", priceUnit);
                }
            }

            String type = currentPackage.getDescription();
            boolean isKishi = currentPackage.isActive();
            packageItemLive.setValue(new PackageItem(
                            code,
                            value,
                            com.prilavel.badesaba.R.color.mci_color,
                            unit,
                            currency,
                            badge,
                            price,
                            type,
                            isKishi
                    )
            );
            // This runs after currentPackage is assigned, because postPaymentDetails reads it.
            postPaymentDetails(isCharityRoundActive);
        }

    }

    @Override
    public final void setPaymentInfo(OperatorList info) {
        operatorListLive.setValue(info);
    }


    public final SpannableString buildPaymentText(int price) {
        // The text has the form "label ( number currency )". The spans below are placed by the
        // positions of the parentheses and by offsets counted back from the end.
        String text = getStringById(com.prilavel.badesaba.R.string.payment) + " ( " + formatNumber(String.valueOf(price)) + " " + getStringById(com.prilavel.badesaba.R.string.Rial) + " )";
        int payTextSize = context.getApplicationContext().getResources().getDimensionPixelSize(com.prilavel.badesaba.R.dimen._10ssp);
        int priceTextSize = context.getApplicationContext().getResources().getDimensionPixelSize(com.prilavel.badesaba.R.dimen._14ssp);
        int groupBeginIndex = text.indexOf("(");
        int groupEndIndex = text.indexOf(")");
        SpannableString spannableString = new SpannableString(text);
        // The smaller size goes on the range from six to two characters before the end. The larger
        // size covers the text from just after "(" to seven characters before the end, plus each
        // parenthesis itself. Changing the spacing or format above shifts these ranges.
        spannableString.setSpan(new AbsoluteSizeSpan(payTextSize), text.length() - 6, text.length() - 2, 0);
        spannableString.setSpan(new AbsoluteSizeSpan(priceTextSize), groupBeginIndex + 1, text.length() - 7, 0);
        spannableString.setSpan(new AbsoluteSizeSpan(priceTextSize), groupBeginIndex, groupBeginIndex + 1, 0);
        spannableString.setSpan(new AbsoluteSizeSpan(priceTextSize), groupEndIndex, groupEndIndex + 1, 0);

        return spannableString;
    }

    public final PaymentRequest buildRequest(String payId, int operator, boolean isCharityActive) {
        if (currentPackage != null) {
            int id = currentPackage.getId();
            int price = currentPackage.getPrice();
            String phoneNumber = mobileNumber;
            String operatorName = this.operatorName;
            String subId = currentPackage.getToken();
            OperatorList operatorList = operatorListLive.getValue();
            // The operator index is used only when charity is active, the index is not -1 and the
            // operator list has loaded. An index outside the list throws from get.
            String operatorTypeName = isCharityActive && operator != -1 && operatorList != null
                    ? operatorList.getItems().get(operator).getName()
                    : "";
            int discountedAmount = discountAmount;
            return new PaymentRequest(
                    id,
                    price,
                    phoneNumber,
                    operatorName,
                    payId,
                    subId,
                    operatorTypeName,
                    isCharityActive,
                    discountedAmount
            );
        }

        // Without a package no request is built.
        return null;
    }

    public final String formatNumber(String number) {
        // The string must hold a valid int, or parseInt throws. The separator pattern comes from
        // resources, so grouping follows the resource format.
        return String.format(getStringById(com.prilavel.badesaba.R.string.price_separator), Integer.valueOf(Integer.parseInt(number)));
    }

}

/*
 * Runs a bill payment screen. It checks typed bill and pay ids, shows the bill type and price,
 * keeps a list of saved bills, runs inquiries, and starts and finishes payments, passing each
 * result to the view through MutableLiveData fields. Each network call is built from BillApi with
 * a RequestSubscriber tagged by a string constant, and onSuccess and onError route by that tag to
 * the manage handlers. onPaymentBtnClick picks the regular or inquiry route from billPaymentType
 * and may open the add-bill dialog first. The payment type returned by the server then picks the
 * gateway request posted to paymentNavigator, and the result comes back through onResumeView (ipg)
 * or replyMpgPayment (mpg).
 */
package com.prilavel.payment.billpayment.ui.main;

import app.text.StringUtils;

import android.app.Application;
import android.content.Context;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.di4.AppContextProvider;
import unnamed.AnalyticsEvent;
import com.google.gson.JsonObject;
import com.prilavel.badesaba.R;
import account.work.AccountRepository2;
import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.calendar2.PackageInstallChecker;
import app.core.BillIdValidator;
import app.data.TaggedValue;
import app.multi.EventChannel;
import app.jsonmodel.JsonHolder;
import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.ScreenName;
import app.storage2.MigrationManager;
import app.task.TaskData;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.billpayment.data.remote.BillApi;
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;
import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;
import com.prilavel.payment.billpayment.ui.favorite.model.FavoriteBillResponse;
import com.prilavel.payment.billpayment.ui.inquiry.InquiryFragment;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryModel;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryResponse;
import com.prilavel.payment.billpayment.ui.inquiry.model.InquiryPaymentResponse;
import payment.callback.ApiCallback;
import payment.callback.RequestSubscriber;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.util.PaymentTransactionFilter;
import com.prilavel.payment.webservice.model.APIError;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;
import urlconfig.GeneralUrlProvider;

import requests.BillPaymentRequest;
import io.reactivex.schedulers.Schedulers;
import loading.LoadingState;
import dialog.DialogOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements ApiCallback so that every RequestSubscriber built here reports back to onSuccess or
 * onError with its tag. Most public methods are view events; the view must observe the LiveData
 * getters, because results are pushed through them and not returned.
 */
public class BillMainViewModel extends BaseViewModel implements ApiCallback
{

    /**
     * Public tags and message keys. ABORTING_WEBSERVICE and BILL_PAYMENT_FINISH are request tags;
     * SADAD_PAYMENT and PARSIAN_PAYMENT are matched against PaymentResultHolder.message in
     * replyMpgPayment and are also set on the IpgPaymentRequest for those gateways.
     */
    public static final String ABORTING_WEBSERVICE = "Aborting_WebService";
    public static final String BILL_PAYMENT_FINISH = "bill_payment_finish";
    public static final String SADAD_PAYMENT = "sadad_payment";
    public static final String PARSIAN_PAYMENT = "parsian_payment";

    /**
     * No code in this class matches against this key; it is public for callers.
     */
    public static final String IPG_PAYMENT = "ipg_payment";

    /**
     * Loading kinds carried by LoadingState, which let the view show or hide a specific spinner.
     * onError hides all three because it does not know which kind the failed call used.
     */
    public static final int LOADING_PROGRESS_DIALOG = 1;
    public static final int LOADING_IN_FIELD = 2;
    public static final int LOADING_IN_DIALOG = 3;


    /**
     * Request tags. Each is passed to one RequestSubscriber and compared in onSuccess and onError,
     * so a new call needs its own tag and a matching branch in both methods.
     */
    private static final String BILL_PAYMENT_SERVICE = "bill_payment_service";
    private static final String GET_FAVORITE_BILL_WEB_SERVICE = "get_favorite_bill";
    private static final String TELECOME_INQUIRY = "telecom_inquiry";
    private static final String MOBILE_INQUIRY = "mobile_inquiry";
    private static final String BILL_INQUIRY = "bill_inquiry";
    private static final String ADD_FAVORITE_BILL_WEB_SERVICE = "add_favorite_bill";
    private static final String BILL_INQUIRY_PAYMENT = "bill_inquiry_payment";
    private static final String IPG_PAYMENT_CHECK_STATUS = "ipg_payment_check_status";

    /**
     * Parsian status and state values that manageFinishResponseError treats as a completed payment
     * (status 0 and state 3) even when the finish call fails.
     */
    private static final int BILL_PAYMENT_SUCCESS_RESULT_CODE = 0;
    private static final int BILL_PAYMENT_SUCCESS_STATE_CODE = 3;
    /**
     * Values of billPaymentType. The inquiry type sends the payment button to
     * callInquiryPaymentInfo, and the regular type sends it to billPayment.
     */
    private static final int BILL_INQUIRY_TYPE = 0;
    private static final int BILL_REGULAR_TYPE = 1;

    /**
     * Set just before a request is sent and cleared when a response arrives. The payment and
     * add-bill paths check it so that a second payment request is not sent while one is in flight.
     */
    private boolean isWebServiceCalled;
    private final MutableLiveData<Boolean> typeBoxVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> customerViewVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkBoxActivation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkBoxSelection = new MutableLiveData<>();
    private final MutableLiveData<Boolean> payIdEtKeyBoardShow = new MutableLiveData<>();
    private final MutableLiveData<Boolean> inquiryViewActive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showAddBillDialog = new MutableLiveData<>();
    private final MutableLiveData<String> billIdValue = new MutableLiveData<>();
    private final MutableLiveData<String> priceTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> billTypeTextView = new MutableLiveData<>();
    private final MutableLiveData<String> customerNameTextView = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<String> showSnackBar = new MutableLiveData<>();
    private final MutableLiveData<String> payIdEtValue = new MutableLiveData<>();
    private final MutableLiveData<Integer> billTypeIcon = new MutableLiveData<>();
    /**
     * Each value is a fragment for the view to open. Nothing here clears it, so the last fragment
     * stays as the current value.
     */
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<List<NorriNiaModel>> billList = new MutableLiveData<>();
    private final MutableLiveData<List<NorriNiaModel>> showInquiryDialog = new MutableLiveData<>();
    private final MutableLiveData<BillInquiryModel> showResultPhoneInquiryDialog = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showPaymentMessage = new MutableLiveData<>();
    private final MutableLiveData<LoadingState> showLoading = new MutableLiveData<>();
    /**
     * Set when an EventChannel add or delete changes the saved list, and used by onResumeView to
     * run the checkbox update once.
     */
    private boolean isUpdateCheckBox;
    /**
     * True between posting an ipg request and the next onResumeView, which then aborts and checks
     * that payment. The mpg setups do not set it.
     */
    private boolean isPaymentStart;

    /**
     * -1 means no usable Parsian result. Only manageParsianReply and manageSadadReply set these
     * values.
     */
    private int persianStatusCode = -1;
    /**
     * Read only in manageFinishResponseError, where status 0 together with state 3 counts as
     * success.
     */
    private int persianSateCode = -1;
    /**
     * Starts as regular. getOtherBillInquiry and an inquiry payment response switch it to the
     * inquiry type. The telephone and cellphone inquiries and manageInquiryError switch it back.
     */
    private int billPaymentType = BILL_REGULAR_TYPE;

    /**
     * Public flag that setPaymentMessage assigns before it posts a dialog, so it describes the
     * latest dialog.
     */
    public boolean isErrorMessage = false;
    /**
     * Localized bill type name from setType, used in the success text when a failed finish call
     * still counts as paid.
     */
    private String billTypeNameFarsi = "";
    /**
     * Filled only from an inquiry_info event. An empty value makes checkBillParameter block the
     * inquiry payment.
     */
    private String billInquiryParameter = "";
    /**
     * Set by getOtherBillInquiry and by inquiry_info events. It is sent with the inquiry payment
     * and attached to the BILL_INQUIRY response.
     */
    private String billInquiryBillType = "";
    private String billId = "";
    private String billPayId = "";
    /**
     * Payment id from the last start or inquiry-payment response. The abort, check-status and
     * finish calls all use it, so a new payment must set it before these run.
     */
    private String paymentId = "";
    private BillIdValidator mBillUtil;
    /**
     * Local copy of the saved bills. manageBillList replaces it with the server list, EventChannel
     * events change it in place, and existBillIdInList searches it to decide checkbox state and
     * whether a bill needs adding.
     */
    private List<NorriNiaModel> mNorriNiaModelList = new ArrayList<>();

    private final MutableLiveData<Boolean> unAuthorized = new MutableLiveData<>();

    /**
     * Holds only the subscription from the observe method called last, because each observe call
     * overwrites it.
     */
    private Disposable mDisposable;

    /**
     * Supplies the configured service factory that every call method uses to create its BillApi
     * instance.
     */
    private final GeneralUrlProvider billRepository = new GeneralUrlProvider();

    public BillMainViewModel(@NonNull Application application) {
        super(application);
        initialSetup();
    }

    /**
     * The checkbox starts off and disabled, and the price label shows the generic price text until
     * a valid pay id gives an amount.
     */
    private void initialSetup() {
        mBillUtil = new BillIdValidator();
        setCheckBoxSelection(false);
        setCheckBoxActivation(false);
        // The same default text that setPrice restores when validation fails.
        setPriceTvValue(StringUtils.concatThree(getString(R.string.price_each), " ", AppContextProvider.getAppContext().getString(R.string.toman)));
    }

    public MutableLiveData<BillInquiryModel> getResultPhoneInquiryDialog() {
        return showResultPhoneInquiryDialog;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public MutableLiveData<String> getShowSnackBar() {
        return showSnackBar;
    }

    public MutableLiveData<Boolean> getTypeBoxVisibility() {
        return typeBoxVisibility;
    }

    public MutableLiveData<String> getBillTypeTextView() {
        return billTypeTextView;
    }

    public MutableLiveData<Integer> getBillTypeIcon() {
        return billTypeIcon;
    }

    public MutableLiveData<Boolean> getCustomerViewVisibility() {
        return customerViewVisibility;
    }

    public MutableLiveData<String> getCustomerNameTextView() {
        return customerNameTextView;
    }

    public MutableLiveData<Boolean> getCheckBoxSelection() {
        return checkBoxSelection;
    }

    public MutableLiveData<Boolean> getCheckBoxActivation() {
        return checkBoxActivation;
    }

    public MutableLiveData<Boolean> getPayIdEtKeyBoardShow() {
        return payIdEtKeyBoardShow;
    }

    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    public MutableLiveData<Boolean> getInquiryViewActive() {
        return inquiryViewActive;
    }

    public MutableLiveData<String> getPriceTvValue() {
        return priceTvValue;
    }

    public MutableLiveData<Boolean> getAddBillDialog() {
        return showAddBillDialog;
    }

    public MutableLiveData<String> getBillIdValue() {
        return billIdValue;
    }

    public MutableLiveData<String> getPayIdEtText() {
        return payIdEtValue;
    }

    public MutableLiveData<LoadingState> loading() {
        return showLoading;
    }

    public MutableLiveData<Boolean> showLogin() {
        return showLogin;
    }

    public MutableLiveData<List<NorriNiaModel>> showInquiryDialog() {
        return showInquiryDialog;
    }

    public MutableLiveData<List<NorriNiaModel>> updateBillList() {
        return billList;
    }

    public MutableLiveData<TaskData> showPaymentDialogMessage() {
        return showPaymentMessage;
    }

    public MutableLiveData<Boolean> getUnAuthorized() {
        return unAuthorized;
    }

    /**
     * The view opens the gateway from this request; the payment kind carried in it (or none for
     * ipg) decides which gateway.
     */
    public MutableLiveData<IpgPaymentRequest> paymentNavigator() {
        return paymentNavigator;
    }

    private final MutableLiveData<IpgPaymentRequest> paymentNavigator = new MutableLiveData<>();

    //observe

    public void observeChangeBillList() {
        // Must run before onDestroy, which disposes mDisposable without a null check.
        mDisposable = EventChannel.getDefault().subscribe(event -> onChangeBillList(event));
    }

    /**
     * Handles saved-list changes made on another screen. A change_bill event carries a label
     * naming the action and a NorriNiaModel value. Add and delete also mark the checkbox for an
     * update on the next resume.
     */
    private void onChangeBillList(TaggedValue event) throws Exception {
        String requestType = "change_bill";

        // The event object must be a NorriNiaModel, otherwise the cast throws.
        if (requestType.equals(event.key)) {
            // The label is compared without case, so "ADD_BILL" also adds. A label matching no
            // branch changes nothing but still republishes the list.
            String type = event.label;

            if (type.equalsIgnoreCase("add_bill")) {
                NorriNiaModel model = (NorriNiaModel) event.value;
                updateListWithAddOnBillListPage(model);
            } else if (type.equalsIgnoreCase("edit_bill")) {
                NorriNiaModel model = (NorriNiaModel) event.value;
                updateListWithEditOnBillListPage(model);
            } else if (type.equalsIgnoreCase("delete_bill")) {
                NorriNiaModel model = (NorriNiaModel) event.value;
                updateListWithDeleteOnBillListPage(model);
            }

            // Reposts the same list object after it has changed in place, so observers receive the
            // updated contents.
            setBillList(mNorriNiaModelList);
        }
    }

    /**
     * Also writes mDisposable, so calling both observe methods leaves only this subscription
     * referenced.
     */
    public void observeInquiryInfoClick() {
        mDisposable = EventChannel.getDefault().subscribe(event -> onInquiryInfoClick(event));
    }

    /**
     * An inquiry_info event fills the payment form with inquiry data (amount, parameter, customer
     * name, type), which the inquiry payment route later sends.
     */
    private void onInquiryInfoClick(TaggedValue event) throws Exception {
        String requestType = "inquiry_info";

        if (requestType.equals(event.key)) {
            BillInquiryResponse model = (BillInquiryResponse) event.value;
            showInquiryInfoOnPaymentPage(model);
        }
    }

    //event

    public void paymentLogClick() {
        setNavigator(PaymentLogFragment.newInstance(PaymentTransactionFilter.ALL));
    }

    public void onOpenFavoriteBillFragment() {
        setNavigator(FavoriteListFragment.newInstance());
    }

    /**
     * add is the checkbox state, meaning the user wants to save this bill before paying.
     */
    public void onPaymentBtnClick(boolean add) {
        if (billPaymentType == BILL_REGULAR_TYPE) managePaymentButton(add);
        else manageInquiryPayment(add);
    }

    /**
     * Checking the box for a bill already saved is refused with a toast and leaves the selection
     * unchanged. Unchecking always goes through.
     */
    public void onCheckBoxClick(boolean val) {
        if (val && existBillIdInList(billId)) {
            setShowToast(getString(R.string.bill_id_already_exist));
        } else setCheckBoxSelection(val);
    }

    /**
     * Called from the add-bill dialog. No network gives a toast and no login gives the login
     * prompt; otherwise the add call runs, and on success it continues into payment through
     * manageAddBillResponse.
     */
    public void addNewBill(NorriNiaModel model) {

        if (isNetworkConnected()) {
            if (checkLogin()) {
                showLoading(new LoadingState(true, LOADING_IN_DIALOG));
                setWebserviceCalled(true);
                callAddBill(model);
            } else setShowLogin(true);
        } else setShowToast(getApplication().getString(R.string.no_network));
    }

    /**
     * The list request needs both network and login. If either is missing nothing is sent; the
     * network check shows its own snackbar.
     */
    public void getFavoriteBillList() {
        if (checkInternet() && checkLogin()) {
            showLoading(new LoadingState(true, LOADING_IN_FIELD));
            setWebserviceCalled(true);
            callList();
        }
    }

    /**
     * Dismissing the add-bill dialog still pays, by the route billPaymentType selects, unless
     * another request is already in flight.
     */
    public void cancelAddBillDialog() {
        if (!isWebserviceCalled()) {
            if (billPaymentType == BILL_REGULAR_TYPE)
                billPayment();
            else
                callInquiryPaymentInfo();
        }
    }

    /**
     * Each resume applies any pending checkbox update. After an ipg payment it also aborts that
     * payment id once, and the abort response (success or failure) leads to a status check.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();

        updateCheckBox();
        if (isPaymentStart()) {
            // Cleared before the abort call so that a later resume does not abort the same payment
            // again.
            setPaymentStart(false);
            callAbortingWebservice(paymentId);
        }
    }

    /**
     * Clears the snackbar before clearing the ViewModel so a re-attached view does not show a
     * stale message.
     */
    @Override
    public void onDestroy() {
        mDisposable.dispose();
        setShowSnackBar("");
        onCleared();
        super.onDestroy();
    }

    /**
     * Posts the saved list as the choices for the inquiry dialog.
     */
    public void onInquiryViewClick() {
        setInquiryDialog(mNorriNiaModelList);
    }

    /**
     * Fills the bill field with a saved bill. The id is treated as valid here, so its type is
     * shown without a check.
     */
    public void onBillListItemClick(String newBillId) {
        setBillIdValue(newBillId);
        generateBillType(newBillId, true);
    }

    /**
     * Runs on each edit of the bill id. It updates the type box and checkbox, and it only acts on
     * text that parses as a number.
     */
    public void onBillIdTextChange(Editable s) {
        // Clearing the bill id also clears the pay id field.
        if (s.toString().equalsIgnoreCase("")) setPayIdEtValue("");
        billId = s.toString();

        // Double.parseDouble is the test, so "123" passes while "" and "12a" throw and leave the
        // earlier UI state.
        if (isNumeric(billId)) {
            // A status of 100 is the passing value that every check in this class compares
            // against. Any other value shows the box as an invalid type.
            boolean checkL = mBillUtil.checkBillIdStatus(billId) == 100;
            generateBillType(billId, checkL);

            // A saved bill keeps the box checked but disabled so it cannot be saved again.
            if (existBillIdInList(billId)) {
                setCheckBoxSelection(true);
                setCheckBoxActivation(false);
            } else {
                // An inquiry-filled bill only needs a valid bill id, because no pay id is typed on
                // that route.
                boolean validate = isBillAndPayIdValid(billId, billPayId) || isInquiryBillTrust(billId);
                setCheckBoxSelection(validate);
                setCheckBoxActivation(validate);
            }
        }
    }

    /**
     * Each pay id edit revalidates the pair against the current billId, which updates the type,
     * price, keyboard and checkbox together.
     */
    public void onPayIdTextChange(Editable s) {
        billPayId = s.toString();

        boolean isBillIdValid = isBillAndPayIdValid(billId, billPayId);
        setBillAndPayFields(isBillIdValid);
    }

    /**
     * Turns the status of an ipg payment into a dialog. Options for done, failed and paid show the
     * log button, and only done closes the screen. status must be non-null because it is switched
     * on. Every status except done is also sent to analytics.
     */
    public void manageCheckPaymentResponse(PaymentsResponse response) {

        String status = response.getStatus();

        String message;
        DialogOptions options = new DialogOptions();

        switch (status) {
            case "done":
                options.showLogButton = true;
                options.finishOnClose = true;
                message = response.getMessage();
                break;
            case "aborted":
            case "pending":
            case "canceled":
                options.showLogButton = false;
                options.finishOnClose = false;
                message = response.getMessage();
                break;
            case "failed":
            case "paid":
                options.showLogButton = true;
                options.finishOnClose = false;
                message = response.getMessage();
                break;
            case "started":
                options.showLogButton = false;
                options.finishOnClose = false;
                String error = response.getMessage();
                // started has no message of its own from the server in some cases, so a fixed text
                // is used, built into a message with code 806.
                String errorMessage = (error == null || error.isEmpty()) ? getString(R.string.error_callBack_error_started) : error;
                message = buildErrorMessage(errorMessage, 806);
                break;
            default:
                message = getString(R.string.error_payment_unknown);
                break;
        }

        // A null or empty message from the server shows no dialog, although the analytics event
        // below is still logged.
        if (message != null && !message.isEmpty()) {
            setPaymentMessage(getString(R.string.confirm), message, options, false);
        }

        if (!status.equals("done")) {
            final AnalyticsEventLogger logger = LazyLocator.getLocator();
            AnalyticsEvent e = new AnalyticsEvent(ElementType.EVENT);
            e.setError(ScreenName.BILL_MAIN, String.valueOf(response.getStatus()), response.getStatusText(), message);
            logger.logEvent(e);
        }
    }

    /**
     * Entry point for mpg gateway results, chosen by the message key. A message matching neither
     * key is ignored.
     */
    public void replyMpgPayment(PaymentResultHolder response) {

        switch (response.message) {
            case PARSIAN_PAYMENT:
                manageParsianReply(response);
                break;
            case SADAD_PAYMENT:
                manageSadadReply(response);
                break;
            default:
                break;
        }
    }

    /**
     * Every success first hides the progress dialog, clears the in-flight flag and the snackbar,
     * then routes by tag. Clearing the flag first matters: manageAddBillResponse checks it before
     * it continues to payment.
     */
    @Override
    public void onSuccess(@Nullable Object outputObject, int apiId, String tag) {
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
        setWebserviceCalled(false);
        setShowSnackBar("");

        // The cast in each branch depends on the tag, so a new tag must match the response type of
        // its request.
        switch (tag) {
            case BILL_PAYMENT_SERVICE:
                manageBillResponse((StartPaymentResponse) outputObject);
                break;
            case BILL_INQUIRY_PAYMENT:
                manageResponseGotoPaymentFromInquiry((InquiryPaymentResponse) outputObject);
                break;
            case BILL_PAYMENT_FINISH:
                manageFinishResponse((FinishPaymentResponse) outputObject);
                break;
            case IPG_PAYMENT_CHECK_STATUS:
                manageCheckPaymentResponse((PaymentsResponse) outputObject);
                break;
            case TELECOME_INQUIRY:
            case MOBILE_INQUIRY:
                manageResponsePhoneInquiry((BillInquiryModel) outputObject);
                break;
            case BILL_INQUIRY:
                // billInquiryBillType is assigned right after the request is subscribed, and the
                // result is delivered later on the main thread, so the type is already set when
                // this branch reads it.
                manageOtherBillInquiryResponse((BillInquiryResponse) outputObject, billInquiryBillType);
                break;
            // Also hides the dialog spinner that addNewBill showed, since the first line of this
            // method only hides the progress dialog.
            case ADD_FAVORITE_BILL_WEB_SERVICE:
                showLoading(new LoadingState(false, LOADING_IN_DIALOG));
                manageAddBillResponse((NorriNiaModel) outputObject);
                break;
            // The list call shows the in-field spinner, so that kind is hidden here.
            case GET_FAVORITE_BILL_WEB_SERVICE:
                showLoading(new LoadingState(false, LOADING_IN_FIELD));
                FavoriteBillResponse favoriteBillListResponse = (FavoriteBillResponse) outputObject;
                manageBillList(favoriteBillListResponse, apiId);
                break;
            // A completed abort is followed by a status check, which sets loading and the
            // in-flight flag again.
            case ABORTING_WEBSERVICE:
                callCheckStatusIPGPayment();
                break;
        }
    }

    /**
     * Logs every failure to analytics, then routes by status code and tag. A 401 goes to the login
     * flow for any tag, whatever the errors are.
     */
    @Override
    public void onError(List errors, int apiId, String tag) {
        final AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.trackError(ScreenName.BILL_MAIN, String.valueOf(apiId), tag);
        logger.logEvent(event);

        // 401 means the session is no longer valid
        if (apiId == 401) {
            // Posts true to unAuthorized for the view to handle the expired session.
            manageUnauthorized();
        } else if (tag.equals(BILL_PAYMENT_SERVICE)) {
            manageResponseError(errors, apiId);
        } else if (tag.equals(IPG_PAYMENT_CHECK_STATUS)) {
            manageResponseError(errors, apiId);
        } else if (tag.equals(BILL_PAYMENT_FINISH)) {
            manageFinishResponseError(errors, apiId);
        } else if (tag.equals(ABORTING_WEBSERVICE)) {
            // An abort failure still checks the payment status. The return skips the resets below,
            // which would otherwise hide the spinner and clear the flag the status check has just
            // set.
            setWebserviceCalled(false);
            showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
            callCheckStatusIPGPayment();
            return;
        } else if (tag.equalsIgnoreCase(GET_FAVORITE_BILL_WEB_SERVICE)) {
            manageListBillError(errors, apiId);
        } else if (ADD_FAVORITE_BILL_WEB_SERVICE.equalsIgnoreCase(tag)) {
            manageAddBillError(errors, apiId);
        } else if (!MOBILE_INQUIRY.equalsIgnoreCase(tag) && !TELECOME_INQUIRY.equalsIgnoreCase(tag)
                && !BILL_INQUIRY.equalsIgnoreCase(tag) && !BILL_INQUIRY_PAYMENT.equalsIgnoreCase(tag)) {
            // Reached only for a tag that is none of those used by this class, and it gives a
            // generic payment error dialog.
            DialogOptions options = new DialogOptions();
            options.showLogButton = false;
            options.finishOnClose = false;
            setPaymentMessage(getString(R.string.payment), getString(R.string.error_payment_unknown), options, true);
        } else {
            manageInquiryError(errors, apiId);
        }

        // Hides every spinner kind, because the failed call's kind is not tracked.
        setWebserviceCalled(false);
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
        showLoading(new LoadingState(false, LOADING_IN_DIALOG));
        showLoading(new LoadingState(false, LOADING_IN_FIELD));
    }

    //region manage response

    private void manageBillList(FavoriteBillResponse favoriteBillListResponse, int apiId) {
        // Only an apiId of 200 with a non-null body and a positive count replaces the local list.
        // An empty result keeps the current list and posts nothing.
        if (apiId == 200 && favoriteBillListResponse != null) {
            int billListCount = favoriteBillListResponse.getCount();
            if (billListCount > 0) {
                mNorriNiaModelList = favoriteBillListResponse.getBills();

                if (mNorriNiaModelList != null && !mNorriNiaModelList.isEmpty())
                    setBillList(mNorriNiaModelList);
            }
        }
    }

    /**
     * Inquiry route. It needs network and a filled billInquiryParameter, then login; a save
     * request opens the add-bill dialog first. Otherwise the payment info call runs if none is in
     * flight.
     */
    private void manageInquiryPayment(boolean val) {
        if (checkInternet() && checkBillParameter()) {
            if (checkLogin()) {
                boolean addBill = needAddBill(billInquiryParameter, val);
                if (!addBill) {
                    if (!isWebserviceCalled())
                        callInquiryPaymentInfo();
                } else openAddBillDialog();
            } else setShowLogin(true);
        }
    }

    /**
     * The server's paymentType picks the gateway: "ipg" opens a web payment and marks
     * isPaymentStart, "mpg-pec" and "mpg-sadad" open their SDK requests. Any other type does
     * nothing after paymentId is stored.
     */
    private void manageBillResponse(StartPaymentResponse response) {
        paymentId = response.getPaymentId();

        //set ipg payment Url
        if ("ipg".equalsIgnoreCase(response.getPaymentType())) setupIpgPayment(new IpgPaymentRequest(getMobile(), response.getPaymentData()));
        else if ("mpg-pec".equalsIgnoreCase(response.getPaymentType())) setupParsianPayment(response);
        else if ("mpg-sadad".equalsIgnoreCase(response.getPaymentType())) setupSadadPayment(response);
    }

    /**
     * status must be non-null. done shows the log button and closes the screen, and pending shows
     * the log button only. Other statuses keep the DialogOptions defaults, but the server message
     * is still shown.
     */
    private void manageFinishResponse(FinishPaymentResponse response) {
        String error = response.getStatus();
        DialogOptions options = new DialogOptions();
        // Compared case-sensitively, so "Done" falls into the default options.
        if (error.equals("done")) {
            options.showLogButton = true;
            options.finishOnClose = true;
        } else if (error.equals("pending")) {
            options.showLogButton = true;
            options.finishOnClose = false;
        }

        String cancelText = getString(R.string.confirm);
        setPaymentMessage(cancelText, response.getMessage(), options, false);
    }

    /**
     * Handles a failed finish call. For 424, 406 and 400 the gateway's own result is checked
     * first, and status 0 with state 3 is reported as paid. Only manageParsianReply sets those
     * values; manageSadadReply resets them to -1.
     */
    private void manageFinishResponseError(List<APIError> errors, int apiId) {
        DialogOptions options = new DialogOptions();
        if (apiId == 424 || apiId == 406) {
            if (persianStatusCode == BILL_PAYMENT_SUCCESS_RESULT_CODE && persianSateCode == BILL_PAYMENT_SUCCESS_STATE_CODE) {
                options.showLogButton = true;
                options.finishOnClose = true;
                // Example: a water bill gives the success template filled with the localized water
                // name kept by setType.
                String success = String.format(getString(R.string.bill_payment_success_message), billTypeNameFarsi);
                setPaymentMessage(getString(R.string.confirm), success, options, false);
            } else manageServerError(errors, apiId);

        } else if (apiId == 400) {
            // A 400 without a gateway success shows a fail dialog with the log button, built with
            // code 804.
            if (persianStatusCode == BILL_PAYMENT_SUCCESS_RESULT_CODE && persianSateCode == BILL_PAYMENT_SUCCESS_STATE_CODE) {
                options.showLogButton = true;
                options.finishOnClose = true;
                String success = String.format(getString(R.string.bill_payment_success_message), billTypeNameFarsi);
                setPaymentMessage(getString(R.string.confirm), success, options, false);
            } else {
                options.showLogButton = true;
                options.finishOnClose = false;
                String success = getString(R.string.message_payment_fail);
                String errorMessage = buildErrorMessage(success, 804);
                setPaymentMessage(getString(R.string.payment), errorMessage, options, true);
            }

        } else if (apiId == 404) {
            String errorMessage = buildErrorMessage(getString(R.string.error_callBack_not_found), apiId);
            options.showLogButton = false;
            options.finishOnClose = false;
            setPaymentMessage(getString(R.string.payment), errorMessage, options, true);
        } else manageFinishTimeOut(errors);
    }

    /**
     * Builds one dialog from all errors. Codes 700 and 701 add the processing text and turn on the
     * log button. Other codes add a generic text followed by the code. An empty list gives a
     * dialog with empty text.
     */
    private void manageFinishTimeOut(List<APIError> errors) {
        StringBuilder stringBuilder = new StringBuilder();
        DialogOptions options = new DialogOptions();

        // Text for each error is appended without a separator, so two errors produce back-to-back
        // messages in one dialog.
        for (APIError error : errors) {
            if (error.code == 700 || error.code == 701) {
                options.showLogButton = true;
                options.finishOnClose = false;
                stringBuilder.append(getString(R.string.payment_processing_error));
            } else {
                stringBuilder.append(getString(R.string.error_RnameSe_Mpt));
                stringBuilder.append(String.format(getString(R.string.string_and_int), error.code));
            }
        }

        setPaymentMessage(getString(R.string.payment), stringBuilder.toString(), options, true);
    }

    /**
     * The success toast shows even when model is null; only a non-null model is added to the list.
     */
    private void manageAddBillResponse(NorriNiaModel model) {
        setShowToast(getString(R.string.bill_add_success));
        if (model != null) {
            mNorriNiaModelList.add(model);
            setBillList(mNorriNiaModelList);
        }

        // Continues into payment right after saving, using the route billPaymentType selects.
        // onSuccess has already cleared the flag, so this runs unless a later call is in flight.
        if (!isWebserviceCalled()) {
            if (billPaymentType == BILL_REGULAR_TYPE)
                billPayment();
            else
                callInquiryPaymentInfo();
        }
    }

    /**
     * Phone and mobile inquiries show their result in a dialog and deactivate the inquiry view;
     * they do not move to the inquiry payment route.
     */
    private void manageResponsePhoneInquiry(BillInquiryModel billInquiryModel) {
        setInquiryViewActive(false);
        showResultPhoneInquiryDialog(billInquiryModel);
    }

    /**
     * The inquiry type is kept so that further checkbox and payment logic follows the inquiry
     * route.
     */
    private void manageResponseGotoPaymentFromInquiry(InquiryPaymentResponse response) {
        billPaymentType = BILL_INQUIRY_TYPE;

        // A null id keeps the earlier paymentId, which the abort and status check then use.
        if (response.getPaymentId() != null)
            paymentId = response.getPaymentId();

        // No URL means no gateway opens and isPaymentStart stays unchanged.
        if (response.getUrl() != null && !response.getUrl().isEmpty())
            setupIpgPayment(new IpgPaymentRequest(getMobile(), response.getUrl()));
    }

    /**
     * Attaches the requested bill type to the response before opening the inquiry screen with it.
     * A null response opens nothing.
     */
    private void manageOtherBillInquiryResponse(BillInquiryResponse response, String billType) {
        if (response != null) {
            response.setBillType(billType);
            setNavigator(InquiryFragment.newInstance(response));
        }
    }

    /**
     * Shared by the payment start and status check failures: 424 and 406 show the server message
     * in a dialog, 400 shows toasts, and any other code shows a generic dialog with the error
     * code.
     */
    private void manageResponseError(List<APIError> errors, int apiId) {

        if (apiId == 424 || apiId == 406) {
            manageServerError(errors, apiId);
        } else if (apiId == 400) {
            manageBadRequest(errors);
        } else {
            manageOtherError(errors);
        }
    }


    /**
     * An empty errors list gives a dialog with empty text.
     */
    private void manageServerError(List<APIError> errors, int apiId) {
        // only the last error's message is shown
        String errorMessage = "";
        for (APIError aPIError : errors) {
            String message = aPIError.getMessage();
            errorMessage = buildErrorMessage(message, apiId);
        }

        DialogOptions options = new DialogOptions();
        options.showLogButton = false;
        options.finishOnClose = false;
        setPaymentMessage(getString(R.string.payment), errorMessage, options, true);
    }

    /**
     * Posts one toast per error. An observer active at the time receives each value in turn.
     */
    private void manageBadRequest(List<APIError> errors) {
        for (APIError error : errors) setShowToast(error.getMessage());
    }

    /**
     * The generic text is the same for every error, so only the last error's code is shown.
     */
    private void manageOtherError(List<APIError> errors) {
        // only the last error's code is shown
        String errorMessage = "";

        for (APIError error : errors) {
            String message = getString(R.string.error_RnameSe_Mpt);
            errorMessage = buildErrorMessage(message, error.code);
        }

        DialogOptions options = new DialogOptions();
        options.showLogButton = false;
        options.finishOnClose = false;
        setPaymentMessage(getString(R.string.payment), errorMessage, options, true);
    }

    /**
     * Also hides the pay id keyboard. 400 and 409 show each server message as a toast, 500 shows a
     * fixed toast, and any other code shows a generic dialog.
     */
    private void manageAddBillError(@NonNull List<APIError> errors, int apiId) {
        setPayIdEtKeyBoardShow(false);

        if (apiId != 400 && apiId != 409) {
            if (apiId == 500) {
                setShowToast(getString(R.string.error_RnameSe_Mpt_Cellphone_update));
            } else manageOtherError(errors);
        } else {
            for (APIError aPIError : errors) {
                String message = aPIError.getMessage();
                setShowToast(buildErrorMessage(message, apiId));
            }
        }
    }

    /**
     * Every inquiry failure returns billPaymentType to the regular route so that the next payment
     * button click does not send a failed inquiry.
     */
    private void manageInquiryError(List<APIError> errors, int apiId) {
        billPaymentType = BILL_REGULAR_TYPE;

        if (apiId == 424) {
            manageServerError(errors, apiId);
        } else if (apiId == 404 || apiId == 400 || apiId == 412) {
            // Each error posts its own dialog, and the last one stays as the current LiveData
            // value.
            for (APIError aPIError : errors) {
                StringBuilder payErrorMessage = new StringBuilder();
                String message = aPIError.getMessage();
                payErrorMessage.append(buildErrorMessage(message, apiId));
                DialogOptions options = new DialogOptions();
                options.showLogButton = false;
                options.finishOnClose = false;
                setPaymentMessage(getString(R.string.confirm_simple), payErrorMessage.toString(), options, false);
            }
        } else manageOtherError(errors);
    }

    /**
     * List failures go to the snackbar for 500 and 404, while any other code gets the generic
     * dialog.
     */
    private void manageListBillError(List<APIError> errors, int apiId) {
        if (apiId == 500) {
            setShowSnackBar(getString(R.string.error_RnameSe_Mpt_Cellphone_update));
        } else if (apiId == 404) {
            for (APIError aPIError : errors) {
                String message = aPIError.getMessage();
                setShowSnackBar(buildErrorMessage(message, apiId));
            }
        } else {
            manageOtherError(errors);
        }
    }

    private void manageUnauthorized() {
        unAuthorized.setValue(true);
    }

    //endregion

    private void manageParsianReply(PaymentResultHolder response) {
        // The progress dialog is hidden first, since the SDK result ends the gateway step.
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));

        // A payload that is null or not a PaymentResponse leaves both codes at -1, so a later
        // finish error cannot count as success.
        try {
            final PaymentResponse parsianResponse = (PaymentResponse) response.payload;
            persianStatusCode = parsianResponse.getStatus();
            persianSateCode = parsianResponse.getState();
        } catch (Exception e) {
            e.printStackTrace();
            persianStatusCode = -1;
            persianSateCode = -1;
        }


        // A non-null payload is sent to the finish call. Null shows an unknown-error dialog with
        // response.status as the code.
        if (response.payload != null) {
            callFinishParsianPayment((PaymentResponse) response.payload);
        } else {
            String errorMessage = buildErrorMessage(getString(R.string.error_payment_unknown), response.status);
            DialogOptions dialogOptions = new DialogOptions(true, true);
            setPaymentMessage(getString(R.string.payment), errorMessage, dialogOptions, true);
        }
    }

    /**
     * Sadad results never count as local success, so both codes are reset before the finish call.
     */
    private void manageSadadReply(PaymentResultHolder response) {
        showLoading(new LoadingState(false, LOADING_PROGRESS_DIALOG));
        persianStatusCode = -1;
        persianSateCode = -1;

        // A null payload shows response.token as the error text, built with response.status.
        if (response.payload != null)
            callFinishSadadPayment(paymentId, (JsonHolder) response.payload);
        else {
            String errorMessage = buildErrorMessage(response.token, response.status);
            DialogOptions dialogOptions = new DialogOptions(true, true);
            setPaymentMessage(getString(R.string.confirm), errorMessage, dialogOptions, true);
        }
    }

    /**
     * Regular route start. It needs network and login; a missing login shows the login prompt.
     */
    private void billPayment() {
        if (checkInternet()) {
            if (checkLogin()) {
                showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
                setWebserviceCalled(true);
                callBillPayment();
            } else setShowLogin(true);
        }
    }

    /**
     * Regular route. The typed bill and pay ids must pass every validation check, which shows its
     * own toast on failure. Example: checkbox on and bill not saved opens the add-bill dialog;
     * checkbox on and bill already saved pays at once.
     */
    private void managePaymentButton(boolean val) {
        if (checkInternet() && checkBillIdPayIdAndShowToast()) {
            if (checkLogin()) {
                boolean addBill = needAddBill(billId, val);
                if (!addBill) {
                    if (!isWebserviceCalled()) billPayment();
                } else openAddBillDialog();
            } else setShowLogin(true);
        }
    }

    /**
     * True only when the user asked to save and the id is not in the local list yet.
     */
    private boolean needAddBill(String billId, boolean checkBoxStatus) {
        return checkBoxStatus && !existBillIdInList(billId);
    }

    /**
     * Each call method sends its request on the io scheduler and delivers on the main thread. The
     * RequestSubscriber adds itself to compositeDisposable and reports to onSuccess or onError
     * with the given tag. These methods do not set loading or the in-flight flag; their callers
     * do.
     */
    private void callAddBill(NorriNiaModel billModel) {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callAddBill(generateJson(billModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, ADD_FAVORITE_BILL_WEB_SERVICE));
    }

    /**
     * The result arrives under MOBILE_INQUIRY and opens the phone inquiry dialog.
     */
    private void callCellphoneInquiry(String cellNumber) {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .cellphoneInquiryWebService(cellNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, MOBILE_INQUIRY));
    }

    /**
     * The result arrives under TELECOME_INQUIRY and is handled like the cellphone inquiry.
     */
    private void callTelephoneInquiry(String cellNumber, String billId) {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .telecomInquiryWebService(cellNumber, billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, TELECOME_INQUIRY));
    }

    /**
     * Sends the parameter under the billParameter key with its type. The result opens
     * InquiryFragment.
     */
    private void callOtherBillInquiry(String insuranceId, String billType) {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .billInquiryWebService(generateJson(insuranceId, billType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, BILL_INQUIRY));
    }

    /**
     * Public and sent as is, using the fields filled by the last inquiry_info event.
     * callInquiryPaymentInfo wraps it with the network, login and loading steps.
     */
    public void callInquiryPayment() {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .billInquiryPayment(generateJson(billInquiryParameter, billInquiryBillType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, BILL_INQUIRY_PAYMENT));
    }

    /**
     * Fetches the saved bills; manageBillList replaces the local list on a 200.
     */
    private void callList() {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callBillList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, GET_FAVORITE_BILL_WEB_SERVICE));
    }

    /**
     * Sends an empty JSON body for the given id. Success and failure both continue to the status
     * check.
     */
    private void callAborting(String paymentId) {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callAbortingWebService(paymentId, new JsonObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, ABORTING_WEBSERVICE));
    }

    /**
     * Starts a regular payment with the current bill id, pay id and the account's phone number.
     */
    private void callBillPayment() {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callBillPaymentWebService(generateJson(new BillPaymentRequest(billId, billPayId, getMobile())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, BILL_PAYMENT_SERVICE));
    }

    /**
     * Both finish calls share the BILL_PAYMENT_FINISH tag and differ only in the body they send.
     */
    private void callFinishSadad(String paymentId, JsonHolder sadadResult) {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callFinishBillPayment(paymentId, generateSadadJson(sadadResult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, BILL_PAYMENT_FINISH));
    }

    /**
     * The body carries the Parsian fields that generateJson(PaymentResponse) builds.
     */
    private void callFinishParsian(String paymentId, PaymentResponse response) {
        billRepository.getGeneralUrl().createService(BillApi.class)
                .callFinishBillPayment(paymentId, generateJson(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(compositeDisposable, this, BILL_PAYMENT_FINISH));
    }

    /**
     * Checks the stored paymentId. Without a network nothing is sent and no message is shown, so
     * the user sees no payment result.
     */
    private void callCheckStatusIPGPayment() {
        if (isNetworkConnected()) {
            billRepository.getGeneralUrl().createService(BillApi.class)
                    .callCheckPayment(this.paymentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(compositeDisposable, this, IPG_PAYMENT_CHECK_STATUS));

            // Set after subscribing. The response reaches onSuccess later on the main thread, so
            // it cannot run before these lines.
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        }
    }

    /**
     * Removes the first entry whose id matches, ignoring case, and stops there. A missing id
     * removes nothing but still marks the checkbox for an update.
     */
    private void updateListWithDeleteOnBillListPage(NorriNiaModel model) {
        if (!mNorriNiaModelList.isEmpty()) {
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                if (model.getBillId().equalsIgnoreCase(mNorriNiaModelList.get(i).getBillId())) {
                    mNorriNiaModelList.remove(i);
                    break;
                }
            }
        }
        isUpdateCheckBox = true;
    }

    private void updateListWithEditOnBillListPage(NorriNiaModel model) {
        if (!mNorriNiaModelList.isEmpty()) {
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                // Replaces every matching entry, not just the first. The checkbox is not marked
                // for an update because the ids are unchanged.
                if (model.getBillId().equalsIgnoreCase(mNorriNiaModelList.get(i).getBillId()))
                    mNorriNiaModelList.set(i, model);
            }
        }
    }

    /**
     * A null model is skipped, but the checkbox update is still marked.
     */
    private void updateListWithAddOnBillListPage(NorriNiaModel model) {
        if (model != null) {
            mNorriNiaModelList.add(model);
        }
        isUpdateCheckBox = true;
    }

    /**
     * Runs the pending checkbox update once, using the fields as they are on resume.
     */
    private void updateCheckBox() {
        if (isUpdateCheckBox) {
            setBillAndPayFields(isBillAndPayIdValid(billId, billPayId));
            isUpdateCheckBox = false;
        }
    }

    private void setCheckBoxSelection(boolean val) {
        checkBoxSelection.setValue(val);
    }

    private void setCheckBoxActivation(boolean val) {
        checkBoxActivation.setValue(val);
    }

    private void setPayIdEtKeyBoardShow(boolean val) {
        payIdEtKeyBoardShow.setValue(val);
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setShowToast(String message) {
        showToast.setValue(message);
    }

    private void showInquiryInfoOnPaymentPage(BillInquiryResponse response) {
        if (response != null) {
            setInquiryViewActive(true);

            if (response.getAmount() != null) {
                // The amount must parse as a long, otherwise Long.valueOf throws
                // NumberFormatException. Example: "1500000" is shown as "1,500,000" with US
                // grouping.
                String priceSeparator = String.format(
                        MessageFormat.format("{0}{1}", getString(R.string.price_each), getString(R.string.price_amount_format))
                        , StringUtils.concatTwo(" ", NumberFormat.getNumberInstance(Locale.US).format(Long.valueOf(response.getAmount())))
                        , getString(R.string.thousand_rial));
                setPriceTvValue(priceSeparator);
            }

            if (response.getBillParameter() != null) {
                setBillIdValue(response.getBillParameter());
                billInquiryParameter = response.getBillParameter();
            }

            if (response.getCustomerName() != null) {
                setCustomerViewVisibility(true);
                setCustomerNameTextView(response.getCustomerName().trim());
            } else setCustomerViewVisibility(false);

            if (response.getBillType() != null) {
                setType(response.getBillType());
                billInquiryBillType = response.getBillType();
            }
        }
    }

    private void setInquiryViewActive(boolean val) {
        inquiryViewActive.setValue(val);
    }

    /**
     * Applies pair validation to the form. A valid pair shows the type and the price from the pay
     * id, hides the keyboard, and checks and enables the box. An invalid pair unchecks and
     * disables it and restores the default price.
     */
    private void setBillAndPayFields(boolean validate) {
        if (validate) {
            generateBillType(billId, true);
            setPrice(billPayId, true);
            setPayIdEtKeyBoardShow(false);
            setCheckBoxSelection(true);
            setCheckBoxActivation(true);
        } else {
            setCheckBoxSelection(false);
            setCheckBoxActivation(false);
            setPrice(billPayId, false);
        }

        // Runs after either branch so that a saved bill always ends up checked and disabled.
        if (existBillIdInList(billId)) {
            setCheckBoxSelection(true);
            setCheckBoxActivation(false);
        }
    }

    /**
     * Turns a failed validation result into a toast. Results 101 to 106 each have their own text.
     * Any other value shows nothing but is still logged with an empty message.
     */
    private void showErrorBillPayId(int result) {
        String errorStringId;
        switch (result) {
            case 101:
                errorStringId = getString(R.string.bill_id_pay_id_empty_error);
                setShowToast(errorStringId);
                break;
            case 102:
                errorStringId = getString(R.string.bill_id_pay_id_weak_error);
                setShowToast(errorStringId);
                break;
            case 103:
                errorStringId = getString(R.string.bill_id_pay_id_wrong_num_error);
                setShowToast(errorStringId);
                break;
            case 104:
                errorStringId = getString(R.string.validationFailed);
                setShowToast(errorStringId);
                break;
            case 105:
                errorStringId = getString(R.string.notValidChief);
                setShowToast(errorStringId);
                break;
            case 106:
                errorStringId = getString(R.string.notValidMobile);
                setShowToast(errorStringId);
                break;
            default:
                errorStringId = "";
                break;
        }

        // Logged for every result, so each failed validation is counted.
        final AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent e = new AnalyticsEvent(ElementType.EVENT);
        e.setError(ScreenName.BILL_MAIN, String.valueOf(result), ErrorCategory.VALIDATION.getValue(), errorStringId);
        logger.logEvent(e);
    }

    private void setBillList(List<NorriNiaModel> list) {
        billList.setValue(list);
    }

    private void setInquiryDialog(List<NorriNiaModel> list) {
        showInquiryDialog.setValue(list);
    }

    private void showResultPhoneInquiryDialog(BillInquiryModel value) {
        showResultPhoneInquiryDialog.setValue(value);
    }

    /**
     * "not_valid_bill_type" hides the type box. A type with no case here leaves the label, icon,
     * name and visibility from the last known type.
     */
    private void setType(String type) {
        boolean bt = !"not_valid_bill_type".equals(type);

        // The switch needs a non-null type.
        if (bt) {
            switch (type) {
                case "driving-crimes":
                    setBillTypeTextView(getString(R.string.driving_crimes));
                    setBillTypeIcon(R.drawable.ic_driving_crimes);
                    billTypeNameFarsi = getString(R.string.driving_crimes);
                    setTypeBoxVisibility(true);
                    break;
                case "gas":
                    setBillTypeTextView(getString(R.string.gas));
                    setBillTypeIcon(R.drawable.ic_gas);
                    billTypeNameFarsi = getString(R.string.gas);
                    setTypeBoxVisibility(true);
                    break;
                case "tax":
                    setBillTypeTextView(getString(R.string.tax));
                    setBillTypeIcon(R.drawable.ic_tax);
                    billTypeNameFarsi = getString(R.string.tax);
                    setTypeBoxVisibility(true);
                    break;
                case "toll":
                    setBillTypeTextView(getString(R.string.toll));
                    setBillTypeIcon(R.drawable.ic_toll);
                    billTypeNameFarsi = getString(R.string.toll);
                    setTypeBoxVisibility(true);
                    break;
                case "phone":
                    setBillTypeTextView(getString(R.string.phone_bill));
                    setBillTypeIcon(R.drawable.ic_phone_bill);
                    billTypeNameFarsi = getString(R.string.phone_bill);
                    setTypeBoxVisibility(true);
                    break;
                case "water":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.water));
                    setBillTypeIcon(R.drawable.ic_water);
                    billTypeNameFarsi = getString(R.string.water);
                    break;
                case "electricity":
                    setBillTypeTextView(getString(R.string.electric));
                    setBillTypeIcon(R.drawable.ic_electric);
                    billTypeNameFarsi = getString(R.string.electric);
                    setTypeBoxVisibility(true);
                    break;
                case "cellphone":
                    setBillTypeTextView(getString(R.string.mobile_bill));
                    setBillTypeIcon(R.drawable.ic_mobile_bill);
                    billTypeNameFarsi = getString(R.string.mobile_bill);
                    setTypeBoxVisibility(true);
                    break;
            }
        } else setTypeBoxVisibility(false);
    }

    private void setBillTypeTextView(String type) {
        billTypeTextView.setValue(type);
    }

    private void setBillTypeIcon(int drawable) {
        billTypeIcon.setValue(drawable);
    }

    private void setTypeBoxVisibility(boolean visibility) {
        typeBoxVisibility.setValue(visibility);
    }

    /**
     * Builds the price label. With validate false or an empty pay id it falls back to the default
     * text or a zero price.
     */
    private void setPrice(String billPayIdValue, boolean validate) {
        if (validate) {
            // An empty pay id keeps this 0, so the label reads zero.
            long price = 0;

            // The parsed value is in thousands, so it is multiplied by 1000 before formatting.
            int priceMultiply = 1000;

            // the amount is taken from the pay id without its last digits
            if (!billPayIdValue.equals("")) {
                // A 5-character pay id is used whole. Example: "12345" gives 12345 × 1000 =
                // 12,345,000 with US grouping. Other lengths are first cut by
                // substringWithoutLast.
                int length = 5;

                if (billPayIdValue.length() != length) {
                    billPayIdValue = StringUtils.substringWithoutLast(length, 0, billPayIdValue);
                }
                // Requires digits only. The callers reach this only after isBillAndPayIdValid has
                // passed.
                price = Long.parseLong(billPayIdValue) * priceMultiply;
            }
            // US grouping gives comma separators whatever the device locale is.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
            String formattedAmount = numberFormat.format(price);
            String template = "{0}{1}";

            String value = String.format(MessageFormat.format(template, getString(R.string.price_each), getString(R.string.price_amount_format)),
                    StringUtils.concatTwo(" ", formattedAmount), getString(R.string.thousand_rial));

            setPriceTvValue(value);
        } else {
            setPriceTvValue(StringUtils.concatThree(getString(R.string.price_each), " ", AppContextProvider.getAppContext().getString(R.string.toman)));
        }
    }

    private void setPriceTvValue(String value) {
        priceTvValue.setValue(value);
    }

    //region funcs

    private void showLoading(LoadingState loadingState) {
        showLoading.setValue(loadingState);
    }

    /**
     * Accepts anything Double.parseDouble accepts, including a decimal point or exponent, so this
     * is a weaker test than digits-only.
     */
    private static boolean isNumeric(String strNum) {
        try {
            Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }

        return true;
    }

    /**
     * All three checks must pass: the bill id status, the pay id status, and the match between
     * them. The checks run in order and stop at the first failure.
     */
    private boolean isBillAndPayIdValid(String billId, String payId) {
        return mBillUtil.checkBillIdStatus(billId) == 100
                && mBillUtil.checkBillIdDetailedStatus(payId) == 100
                && mBillUtil.isValidBillId(billId, payId);
    }

    private boolean isBillIdValid(String billId) {
        return mBillUtil.checkBillIdStatus(billId) == 100;
    }

    /**
     * Checks whether the given package name is installed on the device.
     */
    private boolean isAppInstalled() {
        PackageInstallChecker checker = PackageInstallChecker.getInstance();
        Context context = AppContextProvider.getAppContext();
        return checker.isInstalled(context, "ir.badesaba.codescanner");
    }

    /**
     * With validate false the type box is hidden. Otherwise the validator maps the id to a type
     * name that setType shows.
     */
    private void generateBillType(String newBillId, boolean validate) {
        if (validate) {
            String billTypeValue = mBillUtil.getBillTypeName(AppContextProvider.getAppContext(), newBillId);
            setType(billTypeValue);
        } else setType("not_valid_bill_type");
    }

    /**
     * Compares exactly, case included, unlike the case-insensitive matching in the update methods.
     */
    private boolean existBillIdInList(String compareBillId) {
        if (!mNorriNiaModelList.isEmpty()) {
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                if (mNorriNiaModelList.get(i).getBillId().equals(compareBillId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void openAddBillDialog() {
        showAddBillDialog(true);
    }

    /**
     * Builds the message and code into one label through MigrationManager; every error dialog and
     * toast in this class goes through it.
     */
    private String buildErrorMessage(String errMessage, int requestId) {
        return MigrationManager.getInstance(getApplication()).buildLabel(errMessage, requestId);
    }

    /**
     * Reads the stored account each time, so a login made during this screen is picked up.
     */
    private String getMobile() {
        return new AccountRepository2().loadAccount().getPhoneNumber();
    }

    /**
     * A stored account with a non-empty phone number counts as logged in.
     */
    private boolean checkLogin() {
        String token = new AccountRepository2().loadAccount().getPhoneNumber();
        return !token.isEmpty();
    }

    /**
     * Blocks the inquiry payment until an inquiry_info event has filled the parameter.
     */
    private boolean checkBillParameter() {
        if (billInquiryParameter.isEmpty()) {
            showErrorEmptyBillParameterInquiry();
            return false;
        } else return true;
    }

    /**
     * Checks the bill id, then the pay id, then the match, and shows the toast for the first
     * failure only. Example: a failing bill id shows its toast and the pay id is not checked.
     */
    private boolean checkBillIdPayIdAndShowToast() {
        int resultBill = mBillUtil.checkBillIdStatus(billId);
        int resultPayId = mBillUtil.checkBillIdDetailedStatus(billPayId);

        // Status 100 passes, and any other status is passed to showErrorBillPayId for its toast.
        if (resultBill != 100) showErrorBillPayId(resultBill);
        else if (resultPayId != 100) showErrorBillPayId(resultPayId);
        else {
            boolean match = mBillUtil.isValidBillId(billId, billPayId);
            if (match) {
                return true;
            } else showBillAndPayMismatch();
        }
        return false;
    }

    /**
     * A toast shows only when the bill id field is also empty; otherwise the blocked payment shows
     * no message.
     */
    private void showErrorEmptyBillParameterInquiry() {
        if (billId.isEmpty()) setShowToast(getString(R.string.cellphoneNumEmpty));
    }

    private void showBillAndPayMismatch() {
        setShowToast(getString(R.string.bill_id_is_not_match));
    }

    private void showAddBillDialog(Boolean showAddBillDialog) {
        this.showAddBillDialog.setValue(showAddBillDialog);
    }

    /**
     * A missing network shows a snackbar and logs a network error; a connected check clears any
     * snackbar left over.
     */
    private boolean checkInternet() {
        if (!isNetworkConnected()) {
            setShowSnackBar(getString(R.string.no_network));
            final AnalyticsEventLogger logger = LazyLocator.getLocator();
            AnalyticsEvent e = new AnalyticsEvent(ElementType.EVENT);
            e.setError(ScreenName.BILL_MAIN, "", ErrorCategory.NETWORK.getValue(), getString(R.string.no_network));
            logger.logEvent(e);

            return false;
        } else {
            setShowSnackBar("");
            return true;
        }
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    private void setWebserviceCalled(boolean serviceCalled) {
        isWebServiceCalled = serviceCalled;
    }

    private void setShowLogin(boolean value) {
        showLogin.setValue(value);
    }

    private void setShowSnackBar(String message) {
        showSnackBar.setValue(message);
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    private void setPaymentStart(boolean paymentBillStart) {
        isPaymentStart = paymentBillStart;
    }

    private void setPayIdEtValue(String value) {
        payIdEtValue.setValue(value);
    }

    private void setCustomerNameTextView(String customerName) {
        customerNameTextView.setValue(customerName);
    }

    private void setCustomerViewVisibility(boolean visibility) {
        customerViewVisibility.setValue(visibility);
    }

    private void setBillIdValue(String billId) {
        billIdValue.setValue(billId);
    }

    /**
     * Marks the payment as started, which makes the next onResumeView abort and check this
     * payment, and hands the request to the view.
     */
    private void setupIpgPayment(IpgPaymentRequest ipgPaymentRequest) {
        setPaymentStart(true);
        paymentNavigator.setValue(ipgPaymentRequest);
    }

    /**
     * paymentId is also stored by manageBillResponse before this runs. The payment kind set here
     * tells the view which SDK to open.
     */
    private void setupParsianPayment(StartPaymentResponse response) {
        paymentId = response.getPaymentId();
        paymentNavigator.setValue(new IpgPaymentRequest(getMobile(), response.getPaymentData(), response.getPaymentMeta(), PARSIAN_PAYMENT));
    }

    private void setupSadadPayment(StartPaymentResponse response) {
        paymentId = response.getPaymentId();
        paymentNavigator.setValue(new IpgPaymentRequest(getMobile(), response.getPaymentData(), response.getPaymentMeta(), SADAD_PAYMENT));
    }

    /**
     * True only on the inquiry route with a valid bill id, which is then enough to enable the save
     * checkbox.
     */
    private boolean isInquiryBillTrust(String billId) {
        return billPaymentType == BILL_INQUIRY_TYPE && isBillIdValid(billId);
    }

    /**
     * Phone inquiries reset the route to regular before sending, since their result does not lead
     * to the inquiry payment route.
     */
    public void getTelephoneInquiry(String paramValue, String billId) {
        billPaymentType = BILL_REGULAR_TYPE;
        if (isNetworkConnected()) {
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
            callTelephoneInquiry(paramValue, billId);
        } else setShowToast(getApplication().getString(R.string.no_network));
    }

    public void getCellphoneInquiry(String paramValue) {
        billPaymentType = BILL_REGULAR_TYPE;
        if (isNetworkConnected()) {
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
            callCellphoneInquiry(paramValue);
        } else setShowToast(getApplication().getString(R.string.no_network));
    }

    /**
     * Sets the inquiry route before sending, so a failure must reset it, which manageInquiryError
     * does.
     */
    public void getOtherBillInquiry(String paramValue, String billType) {
        billPaymentType = BILL_INQUIRY_TYPE;
        if (isNetworkConnected()) {
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
            callOtherBillInquiry(paramValue, billType);
            // Assigned after subscribing and read by the BILL_INQUIRY handler, which runs later on
            // the main thread.
            this.billInquiryBillType = billType;
        } else setShowToast(getApplication().getString(R.string.no_network));
    }

    /**
     * Inquiry payment with the same network, login and loading steps as billPayment.
     */
    private void callInquiryPaymentInfo() {
        if (checkInternet()) {
            if (checkLogin()) {
                showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
                setWebserviceCalled(true);
                callInquiryPayment();
            } else setShowLogin(true);
        }
    }

    /**
     * The id to abort is passed in; onResumeView passes the stored paymentId.
     */
    private void callAbortingWebservice(String paymentId1) {
        if (isNetworkConnected()) {
            callAborting(paymentId1);
            setWebserviceCalled(true);
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
        }
    }

    /**
     * A missing network shows a toast and sends no finish call, so the payment result is never
     * reported to the server.
     */
    private void callFinishParsianPayment(PaymentResponse parsianResponse) {
        if (isNetworkConnected()) {
            callFinishParsian(paymentId, parsianResponse);
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else setShowToast(getApplication().getString(R.string.no_network));
    }

    /**
     * Same steps as callFinishParsianPayment, for the Sadad body.
     */
    private void callFinishSadadPayment(String paymentId, JsonHolder jsonHolder) {
        if (isNetworkConnected()) {
            callFinishSadad(paymentId, jsonHolder);
            showLoading(new LoadingState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else setShowToast(getApplication().getString(R.string.no_network));
    }

    /**
     * The title, message and options are wrapped in a TaskData for the view's dialog observer.
     */
    public void setPaymentMessage(String titleDialog, String message, DialogOptions options, Boolean isError) {
        // Set before setValue, which notifies active observers at once, so they can read the flag
        // for this message.
        this.isErrorMessage = isError;
        showPaymentMessage.setValue(new TaskData(options, titleDialog, message));
    }

    /**
     * Body of the regular payment start: bill id, the pay id carried in the request's paymentId
     * field, and the phone number.
     */
    private JsonObject generateJson(BillPaymentRequest billPayment) {
        final String BILL_ID_KEY = "billId";
        final String PAYMENT_ID_KEY = "paymentId";
        final String CELL_PHONE_KEY = "cellphone";

        JsonObject json = new JsonObject();
        json.addProperty(BILL_ID_KEY, billPayment.billId);
        json.addProperty(PAYMENT_ID_KEY, billPayment.paymentId);
        json.addProperty(CELL_PHONE_KEY, billPayment.cellphone);
        return json;
    }

    /**
     * Sends the Parsian reply fields under fixed keys for the server to check.
     */
    private JsonObject generateJson(PaymentResponse parsianResponse) {
        final String EN_DATA_KEY = "enData";
        final String STATUS_KEY = "status";
        final String STATE_KEY = "state";
        final String ERROR_TYPE_KEY = "errorType";
        final String MESSAGE_KEY = "message";

        JsonObject json = new JsonObject();
        json.addProperty(EN_DATA_KEY, parsianResponse.getEnData());
        json.addProperty(STATUS_KEY, parsianResponse.getStatus());
        json.addProperty(STATE_KEY, parsianResponse.getState());
        json.addProperty(ERROR_TYPE_KEY, parsianResponse.getErrorType());
        json.addProperty(MESSAGE_KEY, parsianResponse.getMessage());
        return json;
    }

    /**
     * Body of the add-bill call: id, nickname and type of the saved bill.
     */
    private JsonObject generateJson(NorriNiaModel billModel) {
        final String BILL_NICK_NAME = "billName";
        final String BILL_TYPE_KEY = "billType";
        final String BILL_ID_KEY = "billId";
        JsonObject json = new JsonObject();
        json.addProperty(BILL_ID_KEY, billModel.getBillId());
        json.addProperty(BILL_NICK_NAME, billModel.getBillName());
        json.addProperty(BILL_TYPE_KEY, billModel.getBillType());
        return json;
    }

    /**
     * Inquiry and inquiry payment body. The id goes under the billParameter key.
     */
    private JsonObject generateJson(String billId, String billType) {
        final String BILL_TYPE_KEY = "billType";
        final String BILL_ID_KEY = "billParameter";
        JsonObject json = new JsonObject();
        json.addProperty(BILL_ID_KEY, billId);
        json.addProperty(BILL_TYPE_KEY, billType);
        return json;
    }

    private JsonObject generateSadadJson(JsonHolder sadadResult) {
        JsonObject json;

        // A loaded holder is sent as its own JSON. Otherwise only its status is sent, under
        // resCode.
        if(sadadResult.loaded){
            json = sadadResult.json;
        } else {
            json = new JsonObject();
            json.addProperty("resCode", sadadResult.status);
        }

        return json;
    }

    //endregion

}

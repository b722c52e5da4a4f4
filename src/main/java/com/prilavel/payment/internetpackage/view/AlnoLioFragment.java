/*
 * Runs a form for buying a data pack for a mobile number. The user types a number, and the
 * operator is inferred from its prefix or picked with three logo buttons. A sim type and a
 * category are then chosen from spinners filled by a config request, and a pack is picked in a
 * PackListFragment dialog. The pay button checks these choices and the login, then posts the
 * order. The server's 201 reply names a gateway: a browser portal, or the in-app ParsianMP or
 * SadadManagement flow. Every web call reports back through onSuccess and onError, which branch on
 * the tag string given to its WebServiceObserver, while shared fields such as operatorSelected,
 * simType, category, packModel and payId carry the selection and the current payment between the
 * steps.
 */
package com.prilavel.payment.internetpackage.view;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.ads.ui.ManageShowAdsBanner;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.login.LoginManager;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;

import app.core.general.HeaderBar;
import app.core.general.util.NetworkUtils;
import app.core.network.api.service.callback.WebServiceCallback;
import app.core.network.api.service.callback.WebServiceObserver;
import app.core.network.api.service.client.RetrofitClientFactory;
import app.core.payment.cash.database.CashPaymentDatabase;
import app.core.payment.check.model.CheckPaymentResponse;
import app.core.payment.gateway.SadadPaymentListener;
import app.core.payment.gateway.callback.PaymentGatewayListener;
import app.core.payment.gateway.sadad.model.SadadResponse;
import app.core.payment.internet.adapter.InternetPackCategoryAdapter;
import app.core.payment.internet.adapter.SimTypeAdapter;
import app.core.payment.internet.model.InternetPack;
import app.core.payment.internet.model.InternetPackCategory;
import app.core.payment.internet.model.InternetPaymentInfo;
import app.core.payment.internet.model.OperatorPacks;
import app.core.payment.internet.model.SimTypeItem;
import app.core.payment.order.model.FinishPaymentResponse;
import app.core.payment.order.model.InternetPackResponse;
import app.core.payment.order.model.ResponseErrorItem;
import app.core.payment.validation.PhoneNumberValidator;
import app.core.ui.dialog.BehaviorDialog;
import app.core.ui.dialog.ConnectionErrorDialog;
import app.dialog.LoadingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.widget.message.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own listener for clicks, the connection retry, pack picks, web responses, both
 * in-app gateways, the header back button, login changes and the pack confirmation dialog. Each of
 * those flows therefore comes back into this fragment through one of the callback methods below,
 * and they all share the fields declared here.
 */
public class AlnoLioFragment extends BaseFragment implements
        View.OnClickListener, ConnectionErrorDialog.ConnectionErrorDialogListener,
        PackListFragment.PackListListener, WebServiceCallback, PaymentGatewayListener,
        SadadPaymentListener, HeaderBar.HeaderBackListener
        , LoginManager.LoginChangeListener, BehaviorDialog.BehaviorDialogListener {

    /**
     * Bundle keys under which the newInstance factories store the preset number, operator, sim
     * type, category and pack; onCreate reads them back with empty-string defaults.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_OPERATOR = "operator";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_SIM_TYPE = "sim_type";
    private static final String KEY_TEL = "tel";
    private static final String KEY_INTERNET_PACK_MODEL = "internet_pack_model";
    /**
     * Operator values compared with OperatorPacks.getOperator in initSettingPack and used as the
     * keys of simTypePackMap. NO_OPERATOR is what the number watcher passes when no prefix
     * matches, and setOperatorEnable then shows all three logos disabled.
     */
    public static final String OPERATOR_MCI = "hamrahe-avval";
    public static final String OPERATOR_IRANCELL = "irancell";
    public static final String OPERATOR_RIGHTEL = "rightel";
    public static final String NO_OPERATOR = "";
    /**
     * Set once the browser portal is opened, so that the next onResume sends the abort request for
     * payId and then asks for the payment status.
     */
    private boolean isPaymentStart;
    /**
     * When true, confirming the result dialog leaves the screen and clears the flag. Only a done
     * status from the finish or status-check response sets it.
     */
    private boolean isBack;
    /**
     * Remembers that the pay button was pressed, so that a login finished later through
     * onLoginChange can press it again on the user's behalf.
     */
    private boolean isPaymentClick;
    /**
     * Busy flag: the pay click and the operator-mismatch dialog place an order only while it is
     * false. The request methods set it, and the callbacks clear it.
     */
    private boolean isWebServiceCalled;
    /**
     * True while the number is empty or not exactly 11 characters; setOperatorEnable then skips
     * the network snackbar check on each keystroke.
     */
    private boolean isTyping = false;
    /**
     * Read by showPackList before it opens the pack dialog; insertInternetPackage resets it after
     * a pack is applied.
     */
    private boolean isPackListShow;
    /**
     * Set in onDestroyView. Together with showLogLink it makes the next onResume clear the number
     * and recompute which spinners are shown.
     */
    private boolean isDestroyed;
    /**
     * Decides whether the result dialog offers a payment log button; each response handler sets it
     * before calling showPaymentMessageDialog.
     */
    private boolean showLogLink;
    /**
     * Stays 0, the category placeholder, unless configIntentValue finds the preset category in the
     * config.
     */
    private int categoryPosition = 0;

    private InternetPaymentInfo internetPaymentModel;
    private Snackbar mSnackBar;
    private TextView simType_tv;
    private TextView categoryText_tv;
    private TextView internetType_tv;
    private Button payment_btn;
    private TextView tv_value_added_tax;
    private Spinner simTypeSpinner;
    private Spinner categorySpinner;
    private ImageView mtn_logo;
    private ImageView mtn_logo_disable;
    private ImageView mci_logo;
    private ImageView mci_logo_disable;
    private ImageView rtl_logo;
    private ImageView rtl_logo_disable;
    private ImageView myNumber;

    private LoginManager loginManager;

    private String tel, operatorSelected = "";
    private String operatorSelectedUri = "";
    private String operatorName = "";
    private String mobile_charge = "";
    private String simType;
    private String category;
    private String simTypeUri = "";
    private String categoryUri;
    private String categoryName;

    /**
     * The pack that will be paid for; while it is null, checkPackSelected keeps the pay button
     * disabled. packModelUri keeps the pack passed in the arguments, and pendingPack holds a pack
     * waiting for the user's confirmation.
     */
    private InternetPack packModel;
    private InternetPack packModelUri;
    private InternetPack pendingPack;

    private PackListFragment packListFragment;
    /**
     * simTypeArrays and categoryLists are the lists the spinner adapters were built on, so they
     * are cleared and refilled in place rather than replaced. simTypePackMap maps each operator
     * constant to its sim types, with the placeholder first.
     */
    private ArrayList<SimTypeItem> simTypeArrays = new ArrayList<>();
    private final ArrayList<InternetPackCategory> categoryLists = new ArrayList<>();
    private final HashMap<String, List<SimTypeItem>> simTypePackMap = new HashMap<>();

    /**
     * Placeholder entries with an empty value. Selecting one sets simType or category to an empty
     * string, which checkSimTypeSelected or checkCategorySelected then rejects.
     */
    private SimTypeItem choiceSimType;
    private InternetPackCategory choiceCategory;
    private InternetPackCategory categorySelected;

    private AutoCompleteTextView mobileAc;
    private LoadingDialog progressMyDialog = null;
    private InternetPackCategoryAdapter categorySpinnerAdapter;
    private SimTypeAdapter typeSpinnerAdapter;
    /**
     * Id of the current payment from the order response. The finish, abort and status-check
     * requests are all addressed by it.
     */
    private String payId;

    public AlnoLioFragment() {
        isPaymentStart = false;
        isBack = false;
        isPaymentClick = false;
        isWebServiceCalled = false;
        isPackListShow = false;
        isDestroyed = false;
    }

    /**
     * Stores empty strings for every preset and no pack, so onCreate reads empty values instead of
     * nulls and the form starts blank.
     */
    public static Fragment newInstance() {
        Fragment internetFr = new AlnoLioFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, "");
        bundle.putString(KEY_OPERATOR, "");
        bundle.putString(KEY_SIM_TYPE, "");
        bundle.putString(KEY_CATEGORY, "");
        internetFr.setArguments(bundle);
        return internetFr;
    }

    /**
     * Presets the number, operator and sim type; the category key is absent, so onCreate falls
     * back to its empty default.
     */
    public static Fragment newInstance(String tel, String operator, String simType) {
        Fragment internetFr = new AlnoLioFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, tel);
        bundle.putString(KEY_OPERATOR, operator);
        bundle.putString(KEY_SIM_TYPE, simType);

        internetFr.setArguments(bundle);
        return internetFr;
    }

    /**
     * Full preset including a pack. A non-null pack makes configIntentValue fetch the pack list
     * and reselect that pack by its code.
     */
    public static Fragment newInstance(String tel, String operator, String simType,
                                       String category, InternetPack packModel) {
        Fragment internetFr = new AlnoLioFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_INTERNET_PACK_MODEL, packModel);
        bundle.putString(KEY_TEL, tel);
        bundle.putString(KEY_OPERATOR, operator);
        bundle.putString(KEY_SIM_TYPE, simType);
        bundle.putString(KEY_CATEGORY, category);
        internetFr.setArguments(bundle);
        return internetFr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tel = getArguments().getString(KEY_TEL, "");
            // Each preset is kept twice: the working field follows the user's later choices, while
            // the ...Uri copy keeps what was passed in for configIntentValue.
            operatorSelected = operatorSelectedUri = getArguments().getString(KEY_OPERATOR, "");
            simType = simTypeUri = getArguments().getString(KEY_SIM_TYPE, "");
            category = categoryUri = getArguments().getString(KEY_CATEGORY, "");
            // getSerializable gives null when no pack was stored, which is how the first two
            // factories leave packModel empty.
            packModel = packModelUri = (InternetPack) getArguments().getSerializable(KEY_INTERNET_PACK_MODEL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup runs only while currView is still null; a view that was already built is
        // returned as it is, with its state.
        if (currView == null) {
            // findView must run before setupView and initData. setupView creates the placeholders
            // that initSettingPack later puts into every list, so the config request comes last.
            setLayoutView(R.layout.fragment_internet_pack, inflater, container);
            setHeaderTitleAndBackIcon();
            setupLoginBar();
            findView();
            setupView();
            initData();
            // When offline, checkInternet shows a snackbar whose retry button makes the config
            // request later; the ad banner is then never loaded.
            if (checkInternet()) {
                initAdsBanner();
                callAlnoLioConfig();
            }
        }
        return currView;
    }

    @Override
    public void onDestroyView() {
        closeSnackBar();
        // Read by onResume to decide whether to reset the form when the view is shown again.
        isDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // A browser payment still open is aborted first. Either callback for the abort then calls
        // callCheckStatusIPGPayment, whose answer is the message the user sees.
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(payId);
        }
        // After a result that offered the log link, returning to a destroyed view clears the
        // number and recomputes which of the spinners and labels are shown.
        if (isDestroyed && showLogLink) {
            mobileAc.setText("");
            manageShowSimType();
            manageShowCategoryType();
            isDestroyed = false;
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repeat_payment_tv:
                openRepeatPayment();
                break;
            // Each operator button resets the pack, loads that operator's sim types at index 0
            // with category 0, and then clears the pack label once more.
            case R.id.mtn_internet_pack_ll:
                setOperatorEnable(OPERATOR_IRANCELL);
                setSimTypeArray(operatorSelected, 0, 0);
                setDefaultPackValue();
                break;

            case R.id.mci_internet_pack_ll:
                setOperatorEnable(OPERATOR_MCI);
                setSimTypeArray(operatorSelected, 0, 0);
                setDefaultPackValue();
                break;

            case R.id.rtl_internet_pack_ll:
                setOperatorEnable(OPERATOR_RIGHTEL);
                setSimTypeArray(operatorSelected, 0, 0);
                setDefaultPackValue();
                break;
            // The order goes through network, phone, operator and pack checks in that order. Each
            // failed check shows its own toast, and the && short-circuit stops at the first
            // failure.
            case R.id.payment_btn_tv:
                isPaymentClick = true;
                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    if (checkPhone() && checkOperator() && checkPackChoice()) {
                        // Without a login, the login dialog is shown and isPaymentClick stays
                        // true, so onLoginChange repeats this click once the user logs in.
                        if (loginManager.isLogin()) {
                            // A number whose prefix points to another operator asks for
                            // confirmation first; the confirm button in that dialog places the
                            // order.
                            if (checkDifferentOperator(mobileAc.getText().toString())) {
                                showDiffOperatorDialog(getString(R.string.attention), getString(R.string.diffrence_oprator_text));
                                return;
                            }
                            if (!isWebserviceCalled()) {
                                callInternetPayment();
                            }
                        } else {
                            loginManager.showLoginDialog(mobile_charge);
                        }
                    }
                } else {
                    showAlertErrorCon(mContext);
                }
                break;

            case R.id.mobileNumber_internet_pack_et:
                mobileAc.setSelection(mobileAc.getText().length());
                break;
            // Clicking the login icon clears isPaymentClick, so a login started from there does
            // not also start a payment.
            case R.id.fragment_payment_service_login_iv:
                isPaymentClick = false;
                break;
            // The sim type placeholder label is shown only while the spinner is hidden, and
            // clicking it just shows the toast for whichever of number or operator is missing.
            case R.id.simType_tv:
                if (checkPhone()) {
                    checkOperator();
                }
                break;
            // The pack label and its row both open the pack list after the same checks; only the
            // label also checks the network first.
            case R.id.internet_type:
                setCategoryName();
                if (checkInternet() && checkPhone() && checkOperator() && checkConfigPack()) {
                    showPackList(getPackTitle(operatorSelected), mobileAc.getText().toString(), operatorSelected, simType, category);
                }
                break;
            case R.id.pack_choice_ll:
                setCategoryName();
                if (checkPhone() && checkOperator() && checkConfigPack()) {
                    showPackList(getPackTitle(operatorSelected), mobileAc.getText().toString(), operatorSelected, simType, category);
                }
                break;

            // Shows the toast for the first missing item among number, operator and sim type.
            case R.id.categoryText_tv:
                if (checkPhone() && checkOperator()) {
                    checkSimTypeSelected();
                }
                break;

            case R.id.my_number_internet_pack_iv:
                setUserNumber();
                break;

        }
    }

    @Override
    public void onPackClick(int position, InternetPack alnoLio) {
        // A pack that needs confirmation is held until the confirm button applies it and fills in
        // the label and price through behaviorDialogConfirmPressed, while cancel leaves packModel
        // and the label untouched.
        if (alnoLio.isConfirmRequired()) {
            pendingPack = alnoLio;
            showAlertDialog(alnoLio.getConfirmMessage());
        } else {
            packModel = alnoLio;
            insertInternetPackage();
        }
    }

    /**
     * Closes the pack dialog, shows the pack's title and HTML description, and enables the pay
     * button now that packModel is set.
     */
    private void insertInternetPackage() {
        closePackList();
        setPackText(packModel);
        setPriceDescription(packModel);
        checkPackSelected();
        isPackListShow = false;
    }

    /**
     * Applies the pack held by onPackClick. dialogType is not read, because showAlertDialog is the
     * only dialog that takes this fragment as its listener.
     */
    @Override
    public void behaviorDialogConfirmPressed(int dialogType) {
        packModel = pendingPack;
        insertInternetPackage();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean fromButton) {

    }

    private void showAlertDialog(String text) {
        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.listener = this;
        behaviorDialog.dialogType = 0;
        behaviorDialog.setContent(mContext.getString(R.string.attention), text);
        behaviorDialog.show();
    }

    /**
     * The retry button of the connection error dialog replays the pay button click, so all its
     * checks run again.
     */
    @Override
    public void onRetryClickInDialogSelectInternet() {
        payment_btn.performClick();
    }

    @Override
    public void onCloseDialog() {

    }

    private void closeSnackBar() {
        // Dismisses only a bar that is still showing, and only while the fragment is active.
        if (isActive && mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode, String tag) {
        // Responses that arrive while the fragment is inactive are ignored.
        if (!isActive) return;
        closeProgressBar();
        // The busy flag is cleared before dispatch so that a handler starting a follow-up request,
        // such as the status check after an abort, can set it again.
        setWebserviceCalled(false);

        switch (tag) {
            // The config must be parsed before setSimTypeArray, which needs the map to be filled,
            // and before configIntentValue, which looks up the preset sim type and category in it.
            case "internet_pack_config_webservice":
                initSettingPack((List<OperatorPacks>) response);
                setSimTypeArray(operatorSelected, 0, 0);
                configIntentValue();
                break;
            case "internet_pack_webservice":
                // Only a 201 starts a gateway; any other success code on this tag does nothing
                // more.
                if (requestCode == 201)
                    manageAlnoLioResponse((InternetPackResponse) response);
                break;
            case "finish_parsian_webservice":
                manageFinishResponse((FinishPaymentResponse) response);
                break;
            case "ipg_payment_check_status":
                manageCheckPaymentResponse((CheckPaymentResponse) response);
                break;
            case "internet_pack_list_webservice":
                setPaymentMessageForRepeatPayment((List<InternetPack>) response);
                break;
            // The abort result is not shown; the status check that follows decides the message.
            case "Aborting_WebService":
                callCheckStatusIPGPayment();
                break;
        }
        closeSnackBar();
    }

    /**
     * The gateway name, compared without regard to case, picks the payment route. Each route
     * stores payId first, because the finish or abort request that follows needs it. A gateway
     * name matching none of the three cases starts nothing.
     */
    private void manageAlnoLioResponse(InternetPackResponse response) {
        if (!isActive || getActivity() == null)
            return;
        if ("ipg".equalsIgnoreCase(response.getGateway())) {
            String url = response.getUrl();
            payId = response.getPayId();
            // The ipg route opens the url outside the app and marks the payment as started for
            // onResume.
            goToBankPortal(url);
        } else if ("mpg-pec".equalsIgnoreCase(response.getGateway())) {
            String url = response.getUrl();
            payId = response.getPayId();
            getActivity().setRequestedOrientation(14);
            ParsianMP parsianMP = new ParsianMP(mContext, this);
            // The gateway helpers are added as lifecycle observers and report back through
            // onSuccessParsian/onErrorParsian or onSuccessSadad/onErrorSadad.
            getLifecycle().addObserver(parsianMP);
            parsianMP.inAppPayment(url);
        } else if ("mpg-sadad".equalsIgnoreCase(response.getGateway())) {
            payId = response.getPayId();
            String url = response.getUrl();
            SadadManagement sadadManagement = new SadadManagement(mContext, this);
            getLifecycle().addObserver(sadadManagement);
            // The in-app flow receives the logged-in user's mobile, not the number being charged,
            // together with the url and the token from the response.
            sadadManagement.startPayment(loginManager.getMobile(), url, response.getSadadToken());
        }
    }

    /**
     * Only the done and pending statuses produce a dialog. Done also closes the screen on confirm
     * and saves the charged number for the autocomplete list.
     */
    private void manageFinishResponse(FinishPaymentResponse result) {
        final String status = result.getStatus();
        if (status.equals("done")) {
            showLogLink = true;
            isBack = true;
            showPaymentMessageDialog(getString(R.string.buy_internet_pack), result.getMessage());
            saveNumber(mobile_charge);
        } else if (status.equals("pending")) {
            showLogLink = true;
            isBack = false;
            showPaymentMessageDialog(getString(R.string.buy_internet_pack), result.getMessage());
        }
    }

    /**
     * Inserts the number under the type charge into the cashPayment table only when findNumber
     * returns an empty result, so repeated purchases for one number keep a single row.
     * getNumberFromDatabase reads the same CashPaymentDatabase to fill the autocomplete.
     */
    private void saveNumber(String numberCash) {
        String type = "charge";
        CashPaymentDatabase cashPaymentDatabase = CashPaymentDatabase.getInstance(mContext);
        if (cashPaymentDatabase.findNumber(numberCash, type).length() == 0) {
            ContentValues values = new ContentValues();
            values.put("number", numberCash);
            values.put("type", type);
            SQLiteDatabase database = cashPaymentDatabase.getWritableDatabase();
            database.insert("cashPayment", null, values);
        }
    }



    /**
     * Reached from the result dialog's log button. The cast requires the hosting activity to be a
     * PaymentServiceActivity.
     */
    private void gotoPaymentLogResponse() {
        if (getActivity() != null) {
            Fragment page = PaymentLogFragment.newInstance();
            ((PaymentServiceActivity) getActivity()).onSwitch(page, true, "", true);
        }
    }

    private void setPriceDescription(InternetPack packModel) {
        // The description is rendered as HTML and shown only once a pack is chosen;
        // setDefaultValue hides it again.
        tv_value_added_tax.setVisibility(View.VISIBLE);
        tv_value_added_tax.setText(Html.fromHtml(packModel.getDescription()));
    }

    private void manageShowSimType() {
        // The spinner replaces its placeholder label only when the number has exactly 11
        // characters and an operator is selected. Otherwise the label is shown, so a click on it
        // can explain what is missing.
        if (!mobileAc.getText().toString().equals("") && mobileAc.getText().toString().length() == 11
                && !operatorSelected.equals("")) {
            simTypeSpinner.setVisibility(View.VISIBLE);
            simType_tv.setVisibility(View.GONE);
        } else {
            simTypeSpinner.setVisibility(View.GONE);
            simType_tv.setVisibility(View.VISIBLE);
        }
    }

    private void manageShowCategoryType() {
        // Same rule as manageShowSimType, with a chosen sim type required as well, so the category
        // can be picked only after the sim type.
        if (!mobileAc.getText().toString().equals("") && mobileAc.getText().toString().length() == 11
                && !operatorSelected.equals("") && !simType.equals("")) {
            categorySpinner.setVisibility(View.VISIBLE);
            categoryText_tv.setVisibility(View.GONE);
        } else {
            categorySpinner.setVisibility(View.GONE);
            categoryText_tv.setVisibility(View.VISIBLE);
        }
    }

    private void manageShowMyNumber() {
        // The my-number button is offered only to a logged-in user, since setUserNumber copies the
        // login's mobile.
        if (loginManager.isLogin())
            myNumber.setVisibility(View.VISIBLE);
        else
            myNumber.setVisibility(View.GONE);
    }

    private boolean checkConfigPack() {
        // The sim type is checked first, so only one toast appears when both are missing.
        return checkSimTypeSelected() && checkCategorySelected();
    }

    private boolean checkSimTypeSelected() {
        if (simType.equals("")) {
            ToastUtil.makeToast(mContext, getString(R.string.error_sim_type_entry)).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean checkCategorySelected() {
        if (category.equals("")) {
            ToastUtil.makeToast(mContext, getString(R.string.error_pack_time_entry)).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPackChoice() {
        // Goes through initInternetPayInfo, which also copies the typed number into mobile_charge.
        // That method returns null as long as no pack has ever been chosen on this screen.
        if (initInternetPayInfo() == null) {
            ToastUtil.makeToast(mContext, getString(R.string.error_select_pack_type)).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean checkInternet() {
        // When offline, returns false and shows the indefinite retry snackbar; several callers
        // ignore the result and call it only for that message.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            showSnackBar(mContext.getString(R.string.error_not_found_internet));
            return false;
        }
        return true;
    }

    private void callAlnoLioConfig() {
        APIInterface apiService = RetrofitClientFactory
                .getClient("general_retrofit_client")
                .create(APIInterface.class);
        // Runs on the io scheduler and delivers on the main thread, so onSuccess can touch views
        // directly; the progress dialog and the busy flag are set right after subscribing.
        apiService.callAlnoLioConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebServiceObserver(this, null, "internet_pack_config_webservice"));
        showProgressBar();
        setWebserviceCalled(true);
    }

    private void manageConfigResponseError(int requestCode) {
        // Codes 700 and 701 get the general connection message and any other code gets the config
        // failure message. Nothing is added when offline, because checkInternet has just shown its
        // own snackbar.
        if (checkInternet()) {
            if (requestCode == 700 || requestCode == 701) {
                showSnackBar(mContext.getString(R.string.errorInternet));
            } else {
                showSnackBar(mContext.getString(R.string.get_pack_config_error));
            }
        }
    }

    private void initSettingPack(@NonNull List<OperatorPacks> response) {
        // Each operator's list is rebuilt from scratch and put into the map, so a repeated config
        // request replaces earlier entries instead of appending to them.
        for (OperatorPacks imCarrier : response) {
            switch (imCarrier.getOperator()) {
                case OPERATOR_IRANCELL:
                    ArrayList<SimTypeItem> simTypeIrancell = new ArrayList<>();
                    // choiceSimType is created in setupTypeSpinner, which runs in setupView before
                    // callAlnoLioConfig is issued, so the placeholder is always set here.
                    // Operators other than the three constants are dropped.
                    simTypeIrancell.add(0, choiceSimType);
                    simTypeIrancell.addAll(imCarrier.getSimTypes());
                    simTypePackMap.put(OPERATOR_IRANCELL, simTypeIrancell);
                    break;
                case OPERATOR_MCI:
                    ArrayList<SimTypeItem> simTypeMci = new ArrayList<>();
                    simTypeMci.add(0, choiceSimType);
                    simTypeMci.addAll(imCarrier.getSimTypes());
                    simTypePackMap.put(OPERATOR_MCI, simTypeMci);
                    break;
                case OPERATOR_RIGHTEL:
                    ArrayList<SimTypeItem> simTypeRightel = new ArrayList<>();
                    simTypeRightel.add(0, choiceSimType);
                    simTypeRightel.addAll(imCarrier.getSimTypes());
                    simTypePackMap.put(OPERATOR_RIGHTEL, simTypeRightel);
                    break;
            }
        }
    }

    @Override
    public void onSuccessParsian(PaymentResponse result) {
        // A null result only closes the progress dialog. Otherwise the gateway's result is sent to
        // the server by callFinishMPLPayment, whose answer comes back under the finish tag.
        if (isActive && result != null) {
            callFinishMPLPayment(result);
        }
        closeProgressBar();
    }

    @Override
    public void onErrorParsian(int errorCode) {
        // A gateway error is shown with its code appended and a payment log link, without any
        // request to the server.
        if (isActive) {
            closeProgressBar();
            showLogLink = true;
            String message = getString(R.string.error_un_expected) + String.format(getString(R.string.code_error), String.valueOf(errorCode));
            showPaymentMessageDialog(getString(R.string.error_str), message);
        }
    }

    @Override
    public void onSuccessSadad(SadadResponse result) {
        // Forwards the gateway result whatever its outcome; callFinishSadad picks the request body
        // from isSuccess.
        callFinishSadad(result);
    }

    @Override
    public void onErrorSadad(String msg, int errorCode) {
        // The gateway's own text is shown with its code appended through buildErrorMessage;
        // showLogLink keeps whatever value the last handler gave it.
        final String message = buildErrorMessage(msg, errorCode);
        showPaymentMessageDialog(getString(R.string.buy_internet_pack), message);
    }

    @Override
    public void onError(List errors, int requestCode, String tag) {
        // A 401 on any tag goes to loginManager.manageUnAuthorized instead of a message. Other
        // codes are routed by tag. The abort tag returns early and skips clearing the busy flag,
        // because the status check it starts sets that flag itself.
        if (isActive) {
            closeProgressBar();
            if (requestCode == 401) {
                loginManager.manageUnAuthorized();
            } else {
                switch (tag) {
                    case "internet_pack_config_webservice":
                        manageConfigResponseError(requestCode);
                        break;
                    case "internet_pack_webservice":
                        manageResponseError(errors, requestCode);
                        break;
                    case "finish_parsian_webservice":
                        manageFinishResponseError(errors, requestCode);
                        break;
                    case "ipg_payment_check_status":
                        manageResponseError(errors, requestCode);
                        break;
                    case "Aborting_WebService":
                        callCheckStatusIPGPayment();
                        return;
                    default:
                        showPaymentMessageDialog(getString(R.string.error_str),
                                getString(R.string.error_un_expected));
                        break;
                }
            }
            setWebserviceCalled(false);
        }
    }

    /**
     * A 400 lists the server's messages in a toast. A 424 or 406 shows them in a dialog with the
     * code and a log link. Any other code is treated as a transport failure and shows each item's
     * own code.
     */
    private void manageResponseError(List errors, int requestCode) {
        StringBuilder errorMessage = new StringBuilder();
        switch (requestCode) {
            case 400:
                showLogLink = true;
                manageBadRequest(errors, errorMessage);
                break;
            case 424:
            case 406:
                showLogLink = true;
                manageServerError(errors, requestCode, errorMessage);
                break;
            default:
                showLogLink = false;
                manageOtherError(errors);
                break;
        }
    }

    private void manageBadRequest(List errors, StringBuilder errorMessage) {
        List<ResponseErrorItem> errorItem;
        errorItem = errors;
        // errors must hold ResponseErrorItem objects; each message goes on its own line of a
        // single toast.
        for (ResponseErrorItem item : errorItem) {
            errorMessage.append(item.getMessage()).append("\n");
        }
        ToastUtil.makeToast(mContext, errorMessage.toString()).show();
    }

    /**
     * Handles failures of the finish request after an in-app gateway. 400 and 404 get fixed
     * messages with the status code, 424 and 406 show the server's messages, and any other code
     * goes to manageFinishTimeOut.
     */
    private void manageFinishResponseError(List errors, int requestCode) {
        StringBuilder errorMessage = new StringBuilder();
        switch (requestCode) {
            case 400:
                showLogLink = true;
                errorMessage.append(getString(R.string.error_paid_payment_mpl_message))
                        .append(String.format(getString(R.string.code_error), String.valueOf(requestCode)));
                showPaymentMessageDialog(getString(R.string.error_str), errorMessage.toString());
                break;
            case 404:
                showLogLink = false;
                errorMessage.append(getString(R.string.error_payId_payment_mpl_message))
                        .append(String.format(getString(R.string.code_error), String.valueOf(requestCode)));
                showPaymentMessageDialog(getString(R.string.error_str), errorMessage.toString());
                break;
            case 424:
            case 406:
                showLogLink = true;
                manageServerError(errors, requestCode, errorMessage);
                break;
            default:
                showLogLink = false;
                manageFinishTimeOut(errors);
                break;
        }
    }

    /**
     * Asks the server for the final state of payId. The answer is handled in
     * manageCheckPaymentResponse or, on failure, in manageResponseError.
     */
    private void callCheckStatusIPGPayment() {
        APIInterface apiService = RetrofitClientFactory
                .getClient("general_retrofit_client")
                .create(APIInterface.class);
        apiService.callCheckPayment(payId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebServiceObserver(this, null, "ipg_payment_check_status"));
        showProgressBar();
        setWebserviceCalled(true);
    }

    private void callAbortingWebservice(String payId) {
        APIInterface apiService = RetrofitClientFactory.getClient("general_retrofit_client")
                .create(APIInterface.class);

        // The abort request carries an empty JSON body; only payId in the call identifies the
        // payment.
        final JsonObject params = new JsonObject();
        apiService.callAbortingWebService(payId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebServiceObserver(this, null, "Aborting_WebService"));
        // Whichever callback receives the abort result goes on to the status check, so returning
        // from the portal ends with that check's message.
        setWebserviceCalled(true);
        showProgressBar();
    }

    private void manageFinishTimeOut(List errors) {
        List<ResponseErrorItem> errorItem;
        StringBuilder errorMessage = new StringBuilder();
        errorItem = errors;
        // Codes 700 and 701 add the timeout text for the in-app payment and switch the log link
        // on; other codes add the HTTP timeout text with the item's code. All items are joined
        // into one dialog.
        for (ResponseErrorItem item : errorItem) {
            if (item.code == 700 || item.code == 701) {
                showLogLink = true;
                errorMessage.append(getString(R.string.timeOutMplError));
            } else {
                errorMessage.append(getString(R.string.error_timeout_http))
                        .append(String.format(getString(R.string.code_error), String.valueOf(item.code)));
            }
        }
        showPaymentMessageDialog(getString(R.string.error_str), errorMessage.toString());
    }

    /**
     * Maps the server status to a message. Done and pending use the server's text. failed,
     * canceled, paid, aborted and started use fixed strings with the local codes 801, 800, 803,
     * 805 and 806 appended, and an unknown status gets the general error. Only done saves the
     * number and closes the screen on confirm.
     */
    private void manageCheckPaymentResponse(CheckPaymentResponse response) {
        final String status = response.getStatus();
        String message;
        if (status.equals("done")) {
            showLogLink = true;
            isBack = true;
            message = response.getMessage();
            saveNumber(mobile_charge);
        } else if (status.equals("pending")) {
            showLogLink = false;
            message = response.getMessage();
        } else if (status.equals("failed")) {
            showLogLink = true;
            message = buildErrorMessage(getString(R.string.error_failed_payment_message), 801);
        } else if (status.equals("canceled")) {
            showLogLink = false;
            message = buildErrorMessage(getString(R.string.error_cancel_payment_message), 800);
        } else if (status.equals("paid")) {
            showLogLink = true;
            message = buildErrorMessage(getString(R.string.error_paid_internet_payment_message), 803);
        } else if (status.equals("aborted")) {
            showLogLink = false;
            message = buildErrorMessage(getString(R.string.error_cancel_payment_message), 805);
        } else if (status.equals("started")) {
            showLogLink = false;
            String errorMessage = response.getMessage();
            // For started, a null or empty server message falls back to the cancel text, so the
            // dialog does not show the code alone.
            if (errorMessage == null || errorMessage.length() <= 0) {
                errorMessage = getString(R.string.error_cancel_payment_message);
            }
            message = buildErrorMessage(errorMessage, 806);
        } else {
            message = getString(R.string.error_un_expected);
        }
        showPaymentMessageDialog(getString(R.string.buy_internet_pack), message);
    }

    private void manageServerError(List errors, int requestCode, StringBuilder errorMessage) {
        List<ResponseErrorItem> errorItem = errors;
        // Each server message is followed by the code_error text formatted with the HTTP request
        // code, and the whole text goes into one dialog with the log link.
        for (ResponseErrorItem item : errorItem) {
            errorMessage.append(item.getMessage())
                    .append(String.format(getString(R.string.code_error),
                            String.valueOf(requestCode)));
        }
        showPaymentMessageDialog(getString(R.string.error_str), errorMessage.toString());
    }

    private void manageOtherError(List errors) {
        StringBuilder errorMessage = new StringBuilder();
        List<ResponseErrorItem> errorItem = errors;
        // The server's messages are not used here; each item adds the HTTP timeout text and its
        // own code.
        for (ResponseErrorItem item : errorItem) {
            errorMessage.append(getString(R.string.error_timeout_http))
                    .append(String.format(getString(R.string.code_error),
                            String.valueOf(item.code)));
        }
        showPaymentMessageDialog(getString(R.string.error_str), errorMessage.toString());
    }

    /**
     * For example, a message m and the code 801 give m followed by code_error formatted with the
     * string 801.
     */
    private String buildErrorMessage(String message, int errCode) {
        StringBuilder builder = new StringBuilder().append(message);
        builder.append(String.format(getString(R.string.code_error), String.valueOf(errCode)));
        return builder.toString();
    }

    private void showProgressBar() {
        // Closes any earlier dialog first, so at most one loading dialog is tracked in
        // progressMyDialog.
        closeProgressBar();
        progressMyDialog = new LoadingDialog(
                getActivity(), R.drawable.anim_loading_progress);
        progressMyDialog.show();
    }

    private void closeProgressBar() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
        }
        // The field is cleared even when nothing was showing, so extra calls from several
        // callbacks do nothing further.
        progressMyDialog = null;
    }

    private void initAdsBanner() {
        // Registers the banner as a lifecycle observer and asks it for ads under the
        // internetPackage name, passing this screen's root view and two of its view ids.
        ManageShowAdsBanner manageShowAdsBanner = new ManageShowAdsBanner(mContext, currView, R.id.internet_package_ll, R.id.payment_log_cv);
        getLifecycle().addObserver(manageShowAdsBanner);
        manageShowAdsBanner.getAds("internetPackage", false, 12);
    }

    private void showSnackBar(String message) {
        if (!isActive || getActivity() == null) {
            return;
        }
        // Builds an indefinite snackbar on the activity's container with a custom layout. Its
        // retry button dismisses the bar and, when online, repeats only the config request.
        mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container),
                "", Snackbar.LENGTH_INDEFINITE);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();

        View customSnackView = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);
        TextView snach_message_tv = customSnackView.findViewById(R.id.snack_message_tv);
        TextView snack_Button_tv = customSnackView.findViewById(R.id.snack_Button_tv);
        snach_message_tv.setText(Html.fromHtml(message));
        snack_Button_tv.setText(mContext.getString(R.string.try_again));
        snackbarLayout.addView(customSnackView);
        snack_Button_tv.setOnClickListener(view -> {
            if (isActive) {
                mSnackBar.dismiss();
                if (checkInternet()) {
                    callAlnoLioConfig();
                }
            }
        });
        mSnackBar.show();
    }

    private void callFinishSadad(SadadResponse sadadResponse) {
        final String paymentId = payId;
        APIInterface apiService = RetrofitClientFactory.getClient("general_retrofit_client")
                .create(APIInterface.class);
        final JsonObject params;
        // A successful gateway result forwards its params unchanged; a failed one sends only
        // resCode. Both go to the same finish endpoint under the current payId.
        if (sadadResponse.isSuccess)
            params = sadadResponse.params;
        else {
            params = new JsonObject();
            params.addProperty("resCode", sadadResponse.resCode);
        }
        apiService.callFinishInternetPayment(paymentId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebServiceObserver(this, null, "finish_parsian_webservice"));
    }

    private void focusOnMobileField() {
        if (isActive) {
            mobileAc.requestFocus();
            Context context = mContext;
            View view = mobileAc;
            // Focuses the number field and asks the input method to show the keyboard, first
            // implicitly and then with a forced toggle.
            if (view.requestFocus()) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        }
    }

    private void setupAutoCompleteEditText() {
        List<String> numbers = getNumberFromDatabase();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.price_spinner_item, numbers);
        mobileAc.setAdapter(adapter);
        // With a threshold of 0, AutoCompleteTextView applies its minimum of 1, so saved numbers
        // are suggested from the first typed character.
        mobileAc.setThreshold(0);
    }

    private void openChrome(String url) {
        new NetworkUtils().openInBrowser(mContext, url);
    }

    private void openRepeatPayment() {
        // Replaces this screen with RecentPaymentFragment through the hosting
        // PaymentServiceActivity.
        Fragment fragment = RecentPaymentFragment.newInstance(4);
        changeFragment(fragment, "");
    }

    private void changeFragment(Fragment fragment, String tag) {
        if (getActivity() != null) {
            ((PaymentServiceActivity) getActivity()).switchFragment(fragment, true, tag, true);
        }
    }

    /**
     * Each operator state shows that operator's colored logo and the disabled versions of the
     * other two, while manageNoOperatorIcon shows all three disabled.
     */
    private void manageMciIcon() {
        mtn_logo_disable.setVisibility(View.VISIBLE);
        mci_logo_disable.setVisibility(View.GONE);
        mci_logo.setVisibility(View.VISIBLE);
        mtn_logo_disable.setVisibility(View.VISIBLE);
        rtl_logo_disable.setVisibility(View.VISIBLE);
        mtn_logo.setVisibility(View.GONE);
        rtl_logo.setVisibility(View.GONE);
    }

    private void manageIrancellIcon(ImageView mtn_logo, ImageView rtl_logo, ImageView mci_logo_disable, ImageView rtl_logo_disable) {
        mtn_logo_disable.setVisibility(View.GONE);
        mtn_logo.setVisibility(View.VISIBLE);
        mci_logo.setVisibility(View.GONE);
        rtl_logo.setVisibility(View.GONE);
        mci_logo_disable.setVisibility(View.VISIBLE);
        rtl_logo_disable.setVisibility(View.VISIBLE);
    }

    private void manageRightelIcon() {
        rtl_logo_disable.setVisibility(View.GONE);
        rtl_logo.setVisibility(View.VISIBLE);
        mtn_logo_disable.setVisibility(View.VISIBLE);
        mci_logo_disable.setVisibility(View.VISIBLE);
        mtn_logo.setVisibility(View.GONE);
        mci_logo.setVisibility(View.GONE);
    }

    private void manageNoOperatorIcon() {
        mci_logo_disable.setVisibility(View.VISIBLE);
        mtn_logo_disable.setVisibility(View.VISIBLE);
        rtl_logo_disable.setVisibility(View.VISIBLE);
        mci_logo.setVisibility(View.GONE);
        mtn_logo.setVisibility(View.GONE);
        rtl_logo.setVisibility(View.GONE);
    }

    /**
     * Rebuilds categoryLists in place from the sim type at position, with the placeholder at index
     * 0, then selects categoryPosition. For example, a sim type with categories A and B gives the
     * list placeholder, A, B, and categoryPosition 2 selects B.
     */
    private void setCategories(List<SimTypeItem> simTypeArray, int position, int categoryPosition) {
        categoryLists.clear();
        categoryLists.add(0, choiceCategory);
        List<InternetPackCategory> categoryArrays = simTypeArray.get(position).getCategories();
        if (categoryArrays != null) {
            categoryLists.addAll(categoryArrays);
        }
        if (categoryLists.size() == 0) {
            categoryLists.add(choiceCategory);
        }
        categorySpinner.setSelection(categoryPosition);
        categorySpinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the category placeholder and binds the adapter to categoryLists, so later changes to
     * that list reach the spinner through notifyDataSetChanged.
     */
    private void setupCategorySpinner() {
        choiceCategory = new InternetPackCategory("", getString(R.string.pack_time_entry));
        if (categoryLists.size() == 0) {
            categoryLists.add(choiceCategory);
            categorySpinnerAdapter = new InternetPackCategoryAdapter(mContext, R.layout.internet_pack_spinner_item, categoryLists);
        } else {
            categorySpinnerAdapter = new InternetPackCategoryAdapter(mContext, R.layout.internet_pack_spinner_item, categoryLists);
        }
        categorySpinner.setAdapter(categorySpinnerAdapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Selecting a category updates category and categoryName. Unless a preset pack
                // exists, the pack label is reset; with one, it is left for
                // setPaymentMessageForRepeatPayment to fill.
                categorySelected = categoryLists.get(position);
                category = categorySelected.getValue();
                categoryName = categoryLists.get(position).getName();
                if (packModelUri == null) {
                    setDefaultValue();
                }
                checkPackSelected();
                checkInternet();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void setupTypeSpinner() {
        // initSettingPack, getSimTypeArrays and clearSpinner all add choiceSimType, so this method
        // must run before any of them.
        choiceSimType = new SimTypeItem("", getString(R.string.sim_type_entry));
        if (simTypeArrays.size() == 0) {
            simTypeArrays.add(choiceSimType);
            typeSpinnerAdapter = new SimTypeAdapter(mContext, R.layout.internet_pack_spinner_item, simTypeArrays);
        } else {
            typeSpinnerAdapter = new SimTypeAdapter(mContext, R.layout.internet_pack_spinner_item, simTypeArrays);
        }
        simTypeSpinner.setAdapter(typeSpinnerAdapter);
        simTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // A real sim type is chosen when this value is not empty; the placeholder gives an
                // empty value.
                simType = simTypeArrays.get(position).getValue();
                // A category preset from the arguments reuses the position computed in
                // configIntentValue when the preset sim type is selected. Otherwise the category
                // spinner goes back to its placeholder.
                if (categoryUri != null && !categoryUri.equalsIgnoreCase("")
                        && simType.equalsIgnoreCase(simTypeUri)) {
                    setCategories(simTypeArrays, position, categoryPosition);
                } else {
                    setCategories(simTypeArrays, position, 0);
                }
                // Only the label is reset here; packModel itself is cleared elsewhere, by
                // setDefaultPackValue.
                if (packModelUri == null) {
                    setDefaultValue();
                }
                checkPackSelected();
                checkInternet();
                // The category spinner becomes usable only once a real sim type is selected.
                manageShowCategoryType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupSpinner() {
        setupTypeSpinner();
        setupCategorySpinner();
    }

    private void setSimTypeArray(String operatorSelected, int position, int category) {
        // Does nothing until the config has filled simTypePackMap for this operator, so calls made
        // before the config arrives, or with no operator, leave the spinners unchanged. Otherwise
        // it loads the operator's list, selects position, and reads simType straight from the list
        // instead of waiting for the selection listener.
        if (simTypePackMap.size() > 0 && simTypePackMap.containsKey(operatorSelected)) {
            simTypeArrays = getSimTypeArrays(operatorSelected);
            simTypeSpinner.setSelection(position);
            typeSpinnerAdapter.notifyDataSetChanged();
            simType = simTypeArrays.get(position).getValue();
            setCategories(simTypeArrays, position, category);
        }
    }

    private ArrayList<SimTypeItem> getSimTypeArrays(String typePack) {
        // Refills the shared list in place so the adapter sees the change; an operator missing
        // from the map leaves only the placeholder.
        simTypeArrays.clear();
        final List<SimTypeItem> imSimTypes = simTypePackMap.get(typePack);
        if (imSimTypes != null) {
            simTypeArrays.addAll(imSimTypes);
        }
        if (simTypeArrays.size() == 0) {
            simTypeArrays.add(choiceSimType);
        }
        return simTypeArrays;
    }

    private void setupLoginBar() {
        // The login bar is built on this screen's view, reports changes to onLoginChange, and
        // follows the fragment's lifecycle.
        loginManager = new LoginManager();
        loginManager.prepare(mContext, currView);
        loginManager.setListener(this);
        getLifecycle().addObserver(loginManager);
    }

    @Override
    public void onLoginChange(boolean loginByMainActivity, String mobile) {
        // When loginByMainActivity is true, the my-number button is shown and a pay click made
        // before logging in is replayed; otherwise the button is hidden.
        if (loginByMainActivity) {
            myNumber.setVisibility(View.VISIBLE);
            if (isPaymentClick) {
                payment_btn.performClick();
            }
        } else {
            myNumber.setVisibility(View.GONE);
        }
        closeKeyboard(mContext, mobileAc);
    }

    //----------------- Pay Method-------------------------------------------------------------
    private InternetPaymentInfo initInternetPayInfo() {
        // Builds the order from packModel and the current selections. When packModel is null, the
        // info built last time, or null, is returned unchanged.
        mobile_charge = mobileAc.getText().toString();
        if (packModel != null)
            internetPaymentModel = new InternetPaymentInfo(packModel.getCode(), packModel.getAmount(),
                    mobile_charge, operatorSelected, simType, category);
        return internetPaymentModel;
    }

    private void callInternetPayment() {
        InternetPaymentInfo paymentInfo = initInternetPayInfo();
        APIInterface apiService = RetrofitClientFactory
                .getClient("general_retrofit_client")
                .create(APIInterface.class);
        // The order fields go out as a JSON body, and the 201 response reaches
        // manageAlnoLioResponse. Callers check isWebserviceCalled first, and this request sets it
        // until a callback clears it.
        JsonObject params = new JsonObject();
        params.addProperty("code", paymentInfo.code);
        params.addProperty("amount", paymentInfo.amount);
        params.addProperty("cellphone", paymentInfo.cellphone);
        params.addProperty("operator", paymentInfo.operator);
        params.addProperty("simType", paymentInfo.simType);
        params.addProperty("category", paymentInfo.category);
        apiService.callAlnoLio(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebServiceObserver(this, null, "internet_pack_webservice"));
        showProgressBar();
        setWebserviceCalled(true);
    }

    private void goToBankPortal(String url) {
        openChrome(url);
        // onResume reads this flag to abort and then check the payment when the user comes back
        // from the browser.
        setPaymentStart(true);
    }

    private void callFinishMPLPayment(PaymentResponse paymentResponse) {
        final String paymentId = payId;
        APIInterface apiService = RetrofitClientFactory.getClient("general_retrofit_client")
                .create(APIInterface.class);
        // Sends the ParsianMP result fields to the finish endpoint under payId, which was stored
        // when the gateway was started.
        JsonObject params = new JsonObject();
        params.addProperty("enData", paymentResponse.getEnData());
        params.addProperty("status", paymentResponse.getStatus());
        params.addProperty("state", paymentResponse.getState());
        params.addProperty("errorType", paymentResponse.getErrorType());
        params.addProperty("message", paymentResponse.getMessage());
        apiService.callFinishInternetPayment(paymentId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebServiceObserver(this, null, "finish_parsian_webservice"));
        // showProgressBar is posted through a main-looper Handler, so it runs on the main thread
        // from whatever thread this method is called on.
        final Handler handler = new Handler(mContext.getMainLooper());
        handler.post(this::showProgressBar);
        setWebserviceCalled(true);
    }

    private void callPackageList(String mPhoneNumber, String mOperator, String mSimType, String mCategory) {
        APIInterface apiService = RetrofitClientFactory.getClient("general_retrofit_client")
                .create(APIInterface.class);
        // Fetches the packs for the preset number, operator, sim type and category, so that
        // setPaymentMessageForRepeatPayment can find the preset pack among them.
        apiService.callAlnoLioList(mPhoneNumber, mOperator, mSimType, mCategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebServiceObserver(this, null, "internet_pack_list_webservice"));
        showProgressBar();
    }

    private void setPaymentMessageForRepeatPayment(List<InternetPack> response) {
        // Finds the pack whose code equals the preset pack's code and selects it through
        // onPackClick, so a pack that needs confirmation still asks first. Only the first match is
        // used.
        if (!response.isEmpty()) {
            for (InternetPack alnoLio : response) {
                if (alnoLio.getCode().equals(packModelUri.getCode())) {
                    onPackClick(0, alnoLio);
                    break;
                }
            }
        }
    }

    private void setWebserviceCalled(boolean isWebServiceCalled) {
        this.isWebServiceCalled = isWebServiceCalled;
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    // Applies the sim type, category and pack passed in through the arguments
    private void configIntentValue() {
        if (simTypeUri != null && !simTypeUri.equals(""))
            simType = simTypeUri;
        // The lists in simTypePackMap already start with the placeholder, so i is the spinner
        // index as it stands. pos stays 0, the placeholder, when the preset sim type is not found.
        int pos = 0;
        List<InternetPackCategory> categories = new ArrayList<>();
        List<SimTypeItem> simTypeItems = simTypePackMap.get(operatorSelected);
        if (simTypeItems != null) {
            for (int i = 0; i < simTypeItems.size(); i++) {
                if (simTypeItems.get(i).getValue().equalsIgnoreCase(simTypeUri)) {
                    categories = simTypeItems.get(i).getCategories();
                    pos = i;
                    break;
                }
            }

            if (categories != null) {
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getValue().equalsIgnoreCase(categoryUri)) {
                        // One is added because getCategories lacks the placeholder that
                        // setCategories puts first; a preset matching the second category, i = 1,
                        // gives spinner index 2.
                        categoryPosition = i + 1;
                        break;
                    }
                }
            }

            setSimTypeArray(operatorSelected, pos, categoryPosition);
        }
        // A preset pack is applied at once and then fetched again from the server so that it can
        // be matched by code.
        if (packModelUri != null) {
            packModel = packModelUri;
            callPackageList(tel, operatorSelectedUri, simTypeUri, categoryUri);
        }
    }

    private void setHeaderTitleAndBackIcon() {
        // Sets the title and routes the header's back button to onBackClick.
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(currView);
        headerBar.title = getString(R.string.internet_packs);
        headerBar.listener = this;
        headerBar.show();
    }

    @Override
    public void onBackClick() {
        // The snackbar is dismissed before leaving, so it does not stay on the activity's
        // container.
        closeSnackBar();
        back();
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    private void setPaymentStart(boolean paymentStart) {
        isPaymentStart = paymentStart;
    }

    private List<String> getNumberFromDatabase() {
        CashPaymentDatabase cashPaymentDatabase = CashPaymentDatabase.getInstance(mContext);
        return cashPaymentDatabase.getAllNumbers();
    }

    private void closePackList() {
        // packListFragment keeps the last dialog opened by showPackList, and that dialog is the
        // one dismissed here.
        if (isActive && packListFragment != null) {
            packListFragment.dismiss();
        }
    }

    private void back() {
        if (isActive && getActivity() != null) {
            // Hides the keyboard before handing over to the activity's back handling.
            closeKeyboard(mContext, mobileAc);
            getActivity().onBackPressed();
        }
    }

    private String getPackTitle(String typePack) {
        // Refreshes categoryName from the spinner, then formats pack_list_title with it and the
        // operator's display name; an unknown operator gets the plain pack_list title.
        setCategoryName();
        switch (typePack) {
            case OPERATOR_IRANCELL:
                return String.format(mContext.getString(R.string.pack_list_title), categoryName, mContext.getString(R.string.irancell_oprator));
            case OPERATOR_MCI:
                return String.format(mContext.getString(R.string.pack_list_title), categoryName, mContext.getString(R.string.hamrahAval_oprator));
            case OPERATOR_RIGHTEL:
                return String.format(mContext.getString(R.string.pack_list_title), categoryName, mContext.getString(R.string.rightel_oprator));
            default:
                return mContext.getString(R.string.pack_list);
        }
    }

    private void setCategoryName() {
        // Reads the category straight from the spinner, so the value is current even before the
        // selection listener has run; a null selection keeps the old values.
        categorySelected = (InternetPackCategory) categorySpinner.getSelectedItem();
        if (categorySelected != null) {
            category = categorySelected.getValue();
            categoryName = categorySelected.getName();
        }
    }

    private void checkPackSelected() {
        // The pay button is enabled exactly when a pack is chosen; the other checks run only on
        // click.
        if (packModel == null) {
            payment_btn.setEnabled(false);
        } else {
            payment_btn.setEnabled(true);
        }
    }

    private void setUserNumber() {
        mobile_charge = loginManager.getMobile();
        // Setting the text fires the number watcher, which detects the operator and resets the sim
        // type, category and pack.
        mobileAc.setText(mobile_charge);
        closeKeyboard(mContext, mobileAc);
    }

    private void closeKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the given view's window token.
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    // True when the operator implied by the number prefix differs from the selected operator
    private boolean checkDifferentOperator(String texts) {
        // Only called from the pay click, after checkPhone has accepted the number; index 2 is the
        // digit after the 09 prefix that the number watcher also reads.
        return texts.charAt(2) == '0' || mobileAc.getText().toString().charAt(2) == '3'
                ? !operatorSelected.equals(OPERATOR_IRANCELL) :
                texts.charAt(2) == '2' && !operatorSelected.equals(OPERATOR_RIGHTEL)
                        || (texts.charAt(2) == '1'
                        || mobileAc.getText().toString().charAt(2) == '9')
                        && !operatorSelected.equals(OPERATOR_MCI);
    }

    private void setPackText(InternetPack packCode) {
        internetType_tv.setText(packCode.getTitle());
        // The dark color marks a chosen pack, and setDefaultValue restores the light placeholder
        // color.
        internetType_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
    }

    private void setDefaultValue() {
        // Restores the placeholder label in the light color and hides the description; packModel
        // itself is not changed.
        internetType_tv.setText(mContext.getString(R.string.pack_type_entry));
        internetType_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_light));
        tv_value_added_tax.setVisibility(View.GONE);
    }

    private void setDefaultPackValue() {
        // Clears the chosen pack and moves both spinners back to their placeholders; the callers
        // or the spinner listeners then disable the pay button through checkPackSelected.
        packModel = null;
        simTypeSpinner.setSelection(0);
        categorySpinner.setSelection(0);
        setDefaultValue();
    }

    private void setOperatorEnable(String operator) {
        // The pack is reset before switching, so a change of operator never keeps a pack chosen
        // for another operator. A value matching none of the four cases leaves operatorSelected
        // and the logos unchanged, but the visibility updates below still run.
        setDefaultPackValue();
        checkPackSelected();
        if (!isTyping)
            checkInternet();
        switch (operator) {
            case OPERATOR_IRANCELL:
                operatorName = mContext.getString(R.string.irancell_oprator);
                operatorSelected = OPERATOR_IRANCELL;
                manageIrancellIcon(mtn_logo, rtl_logo, mci_logo_disable, rtl_logo_disable);
                break;
            case OPERATOR_MCI:
                operatorName = mContext.getString(R.string.hamrahAval_oprator);
                operatorSelected = OPERATOR_MCI;
                manageMciIcon();
                break;
            case OPERATOR_RIGHTEL:
                operatorName = mContext.getString(R.string.rightel_oprator);
                operatorSelected = OPERATOR_RIGHTEL;
                manageRightelIcon();
                break;
            case NO_OPERATOR:
                operatorSelected = "";
                manageNoOperatorIcon();
                break;
        }
        manageShowSimType();
        manageShowCategoryType();
    }

    private boolean checkOperator() {
        if (operatorSelected.equals("")) {
            ToastUtil.makeToast(mContext, getString(R.string.error_operator_select)).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPhone() {
        String phone = mobileAc.getText().toString();
        // The validator returns the error text to show, and an empty result counts as a valid
        // number.
        String error = new PhoneNumberValidator(mContext).validate(phone);
        if (error.equalsIgnoreCase("")) {
            return true;
        } else {
            ToastUtil.makeToast(mContext, error).show();
            return false;
        }
    }

    private void showAlertErrorCon(Context context) {
        // The retry button of this dialog comes back through onRetryClickInDialogSelectInternet.
        ConnectionErrorDialog connectionErrorDialog = new ConnectionErrorDialog(context, this);
        connectionErrorDialog.dialogType = 2;
        connectionErrorDialog.show();
    }

    private void showPackList(String packTitle, String mPhoneNumber, String mOperator, String mSimType, String mCategory) {
        // The dialog is opened only while the fragment is active and attached. It receives this
        // fragment as listener just after show, and each pick then comes back through onPackClick.
        if (isActive && getActivity() != null && !isPackListShow) {
            packListFragment = PackListFragment.newInstance(mPhoneNumber, packTitle, mOperator, mSimType, mCategory);
            packListFragment.show(getActivity().getSupportFragmentManager(), packListFragment.getTag());
            packListFragment.setListener(this);
        }
    }

    private void showPaymentMessageDialog(String title, String message) {
        // Confirm closes the screen only when isBack is set, and then clears it. The cancel
        // callback opens the payment log only when showLogLink is set and fromButton is false.
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int type) {
                if (isBack) {
                    back();
                    isBack = false;
                }
            }

            @Override
            public void behaviorDialogCancelPressed(boolean fromButton) {
                if (showLogLink && !fromButton)
                    gotoPaymentLogResponse();
            }
        };
        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.setContent(title, message);
        // With showLogLink the dialog gets a confirm button and a payment log button; otherwise it
        // uses the other dialog type with the same listener.
        if (showLogLink) {
            behaviorDialog.confirmText = mContext.getString(R.string.confirm);
            behaviorDialog.cancelText = mContext.getString(R.string.PaymentLog);
            behaviorDialog.listener = listener;
            behaviorDialog.dialogType = 0;
        } else {
            behaviorDialog.listener = listener;
            behaviorDialog.dialogType = 1;
        }
        behaviorDialog.show();
    }

    private void showDiffOperatorDialog(String title, String text) {
        // Confirm places the order despite the mismatch, unless a request is already running;
        // cancel leaves the form unchanged.
        BehaviorDialog.BehaviorDialogListener confirmListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int dialogType) {
                if (!isWebserviceCalled()) {
                    callInternetPayment();
                }
            }

            @Override
            public void behaviorDialogCancelPressed(boolean fromButton) {

            }
        };
        BehaviorDialog confirmDialog = new BehaviorDialog(mContext);
        confirmDialog.setContent(title, text);
        String confrmTxt = mContext.getString(R.string.yes_fa);
        String cnclTxt = mContext.getString(R.string.enseraf_fa);
        confirmDialog.confirmText = confrmTxt;
        confirmDialog.cancelText = cnclTxt;
        confirmDialog.listener = confirmListener;
        confirmDialog.dialogType = 0;
        confirmDialog.show();
    }

    private void findView() {
        // The operator rows, the pack row and the placeholder labels all route to onClick; the
        // spinners get their own listeners in setupView.
        View mtn_internet_pack_ll = currView.findViewById(R.id.mtn_internet_pack_ll);
        View mci_internet_pack_ll = currView.findViewById(R.id.mci_internet_pack_ll);
        View rtl_internet_pack_ll = currView.findViewById(R.id.rtl_internet_pack_ll);
        View pack_choice_ll = currView.findViewById(R.id.pack_choice_ll);
        categorySpinner = currView.findViewById(R.id.time_pack_spinner);
        simTypeSpinner = currView.findViewById(R.id.simCardType_spinner);
        simType_tv = currView.findViewById(R.id.simType_tv);
        categoryText_tv = currView.findViewById(R.id.categoryText_tv);
        mobileAc = currView.findViewById(R.id.mobileNumber_internet_pack_et);
        myNumber = currView.findViewById(R.id.my_number_internet_pack_iv);
        internetType_tv = currView.findViewById(R.id.internet_type);
        payment_btn = currView.findViewById(R.id.payment_btn_tv);
        tv_value_added_tax = currView.findViewById(R.id.tv_value_added_tax);
        mtn_logo = currView.findViewById(R.id.mtn_log_internet_pack_iv);
        mtn_logo_disable = currView.findViewById(R.id.mtn_log_internet_pack_disable);
        mci_logo = currView.findViewById(R.id.mci_log_internet_pack_iv);
        mci_logo_disable = currView.findViewById(R.id.mci_log_internet_pack_disable);
        rtl_logo = currView.findViewById(R.id.rtl_log_internet_pack_iv);
        rtl_logo_disable = currView.findViewById(R.id.rtl_log_internet_pack_disable);
        TextView repeat_payment_tv = currView.findViewById(R.id.repeat_payment_tv);
        repeat_payment_tv.setVisibility(View.VISIBLE);
        repeat_payment_tv.setOnClickListener(this);
        myNumber.setOnClickListener(this);
        payment_btn.setOnClickListener(this);
        internetType_tv.setOnClickListener(this);
        simType_tv.setOnClickListener(this);
        categoryText_tv.setOnClickListener(this);
        pack_choice_ll.setOnClickListener(this);
        mtn_internet_pack_ll.setOnClickListener(this);
        mci_internet_pack_ll.setOnClickListener(this);
        rtl_internet_pack_ll.setOnClickListener(this);
    }

    private void initData() {
        // A preset number is set first, which fires the watcher. A preset operator then replaces
        // whatever the watcher detected. At this point the config has not arrived, so
        // setSimTypeArray changes nothing until configIntentValue runs.
        if (!tel.equals("")) {
            mobileAc.setText(tel);
        }
        if (!operatorSelectedUri.equals("")) {
            setOperatorEnable(operatorSelectedUri);
            setSimTypeArray(operatorSelectedUri, 0, 0);
            setDefaultPackValue();
        }
        closeKeyboard(mContext, mobileAc);
    }

    private void setupView() {
        // setupSpinner must run first, because the number watcher and clearSpinner use the
        // placeholders and adapters it creates.
        setupSpinner();
        focusOnMobileField();
        setupAutoCompleteEditText();
        manageOperator();
        manageShowMyNumber();
        manageShowSimType();
        manageShowCategoryType();
        checkPackSelected();
    }

    private void manageOperator() {
        mobileAc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed on every edit before setOperatorEnable reads it.
                isTyping = editable.toString().equals("") || editable.length() != 11;
                // Detect the operator from the prefix of the mobile number
                String operator = NO_OPERATOR;
                String number = mobileAc.getText().toString();
                // For example, 0935 has 3 after the 09 prefix and selects OPERATOR_IRANCELL, 0912
                // selects OPERATOR_MCI and 0921 selects OPERATOR_RIGHTEL; any other third digit or
                // prefix gives NO_OPERATOR.
                if (number.length() > 2 && number.substring(0, 2).equals("09")) {
                    if (number.charAt(2) == '0' || number.charAt(2) == '3') {
                        operator = OPERATOR_IRANCELL;
                    } else if (number.charAt(2) == '2') {
                        operator = OPERATOR_RIGHTEL;
                    } else if (number.charAt(2) == '1' || number.charAt(2) == '9') {
                        operator = OPERATOR_MCI;
                    }
                }
                // Every edit resets the operator, sim type, category and pack, so changing the
                // number always clears an earlier selection.
                operatorName = operator;
                setOperatorEnable(operatorName);
                setSimTypeArray(operatorSelected, 0, 0);
                setDefaultPackValue();
                // With two characters or fewer, both spinners are emptied down to their
                // placeholders.
                if (editable.toString().length() <= 2) {
                    clearSpinner();
                }
            }
        });
    }

    private void clearSpinner() {
        // Both lists are refilled in place with only their placeholders, and both adapters are
        // told so the spinners redraw.
        categoryLists.clear();
        categoryLists.add(choiceCategory);
        simTypeArrays.clear();
        simTypeArrays.add(choiceSimType);
        categorySpinnerAdapter.notifyDataSetChanged();
        typeSpinnerAdapter.notifyDataSetChanged();
    }
}

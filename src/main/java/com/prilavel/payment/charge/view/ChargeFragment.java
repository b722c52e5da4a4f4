/*
 * Runs a mobile top-up purchase screen: the user picks an amount from a spinner, types or
 * autocompletes a phone number whose prefix selects an operator, and taps pay. onClick runs the
 * internet, price, number, operator and login checks in turn, then callChargeWebservice posts the
 * order. onSuccess and onError route each reply by its flag string to handlers that open a browser
 * for "ipg", start a ParsianMP flow for the "mpg-pec" types, or start SadadManagement for
 * "mpg-sadad". Gateway callbacks post a finish request, and returning from the browser makes
 * onResume send an abort and then a status check. The shared fields isWebServiceCalled,
 * isPaymentStart, showLogLink and isBack stop repeat requests and decide dialog buttons and back
 * navigation.
 */
package com.prilavel.payment.charge.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import c.a.a.b.b;

import com.google.android.material.snackbar.Snackbar;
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

import g.g.e.l_2;
import app.common.payment.gateway.listener.PaymentListener;
import app.common.payment.gateway.sadad.model.SadadResponse;
import app.common.payment.gateway.SadadListener;
import app.common.payment.shared.database.PaymentDatabase;
import app.common.payment.shared.adapter.PriceSpinnerAdapter;
import app.common.payment.status.model.PaymentCheckResponse;
import app.common.payment.validation.NumberValidator;
import app.common.payment.charge.model.ChargeError;
import app.common.payment.charge.model.ChargeResponse;
import app.common.payment.charge.model.FinishResponse;
import app.common.util.network.NetworkUtils;
import unnamed.FontProvider;
import app.common.user.UserSession;
import app.common.general.network.retrofit.callback.WebServiceCallback;
import app.common.general.network.retrofit.callback.WebServiceListener;
import app.common.general.network.retrofit.client.RetrofitManager;
import app.common.widget.dialog.ConnectionErrorDialog;
import unnamed.ConfirmDialog;
import app.common.widget.dialog.MyProgressDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click, connection-dialog, web-service, gateway and login listener, so every
 * callback it registers lands in this one object and shares its fields.
 */
public class ChargeFragment extends BaseFragment implements View.OnClickListener,
        PaymentListener, ConnectionErrorDialog.Listener, WebServiceListener,
        SadadListener, LoginManager.OnLoginChangeListener {

    /**
     * Bundle keys written by the newInstance factories and read back in onCreate.
     */
    public static final String KEY_TEL = "tel";
    public static final String KEY_PRICE = "price";
    public static final String KEY_OPERATOR = "operator";
    public static final String KEY_CHARGE_TYPE = "chargeType";

    /**
     * NO_OPERATOR marks "no operator chosen"; checkOperator refuses payment while operatorSelected
     * equals it.
     */
    public static final String NO_OPERATOR = "";
    public static final String OPERATOR_IRANCELL = "irancell";
    public static final String OPERATOR_MCI = "hamrahe-avval";
    public static final String OPERATOR_RIGHTEL = "rightel";

    /**
     * Values sent as chargeType. Three operators share one value, and only the OPERATOR_IRANCELL
     * path can send TOP_UP_IRANCELL_AMAZING, through irancellChargeType.
     */
    public static final String TOP_UP_MCI_NORMAL = "normal";
    public static final String TOP_UP_RIGHTEL_NORMAL = "normal";
    public static final String TOP_UP_IRANCELL_NORMAL = "normal";
    public static final String TOP_UP_IRANCELL_AMAZING = "amazing";

    /**
     * Amount sent to the server. The spinner listener sets it from R.array.price_Int, and it is 0
     * while the placeholder at position 0 is selected.
     */
    public int pricePayment;
    /**
     * Kept in step by the set*View methods. operatorSelectedUri only carries the operator passed
     * in the arguments into initData.
     */
    public String operatorSelected = NO_OPERATOR;
    public String operatorSelectedUri = "";
    /**
     * Read by showPaymentMessageDialog when the dialog is built and again when a button is
     * pressed: true adds a payment-log button.
     */
    public boolean showLogLink;
    /**
     * Number being charged, captured when the charge request is sent and saved by saveNumber only
     * after a "done" result.
     */
    public String mobile_charge = "";
    public String requester_mobile = "";
    /**
     * Set after the bank page is opened in a browser; onResume consumes it once to abort and
     * re-check that payment.
     */
    public boolean isPaymentStart = false;
    /**
     * When true, confirming the next payment dialog leaves the screen and resets the flag.
     */
    public boolean isBack = false;

    /**
     * Remembers that pay was tapped, so onLoginChange can replay the tap once login succeeds.
     */
    public boolean isPaymentClick = false;
    ///views
    public Snackbar mSnackBar;
    //variable
    public boolean isWebServiceCalled = false;

    public Spinner spinner;
    public AutoCompleteTextView mobile_et;
    public RadioButton regularCharge_rb, amazingCharge_rb;
    public ImageView myNumber, mtn_logo, mci_logo, rtl_logo, mtn_logo_disable, mci_logo_disable, rtl_logo_disable;
    public TextView tv_value_added_tax;
    public Button payment_btn;

    public View chargeTypeBox;

    public LoginManager loginManager;

    /**
     * true for TOP_UP_IRANCELL_NORMAL, false for TOP_UP_IRANCELL_AMAZING; manageChargeType mirrors
     * it into the radio buttons and irancellChargeType.
     */
    public boolean isRegularType = true;

    /*** arguments ***/
    public String tel;
    /**
     * Used as a spinner position, not an amount: initData passes it to spinner.setSelection.
     */
    public int price;
    /**
     * Id returned by the charge request. The finish, status-check and abort requests all address
     * the payment through it.
     */
    public String payId;

    /**
     * Holds the dialog currently shown, or null when none is shown.
     */
    public MyProgressDialog progressMyDialog = null;
    /**
     * Spinner items. Index 0 is the placeholder that checkPrice rejects.
     */
    public List<String> priceArray;
    /**
     * chargeType sent for OPERATOR_IRANCELL, kept current by manageChargeType.
     */
    public String irancellChargeType;

    /**
     * Gateway helper for the "mpg-pec" types. onStop drops this reference.
     */
    public ParsianMP parsianMP;

    /**
     * Puts empty or zero values under every key, so onCreate finds no operator, no number and the
     * placeholder position.
     */
    public static Fragment newInstance() {
        Fragment myFragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, "");
        bundle.putInt(KEY_PRICE, 0);
        bundle.putString(KEY_OPERATOR, "");
        bundle.putString(KEY_CHARGE_TYPE, "");
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Leaves KEY_CHARGE_TYPE out; onCreate then reads "" and isRegularType keeps its initial true.
     */
    public static Fragment newInstance(String tel, int price, String operator) {
        Fragment myFragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, tel);
        bundle.putInt(KEY_PRICE, price);
        bundle.putString(KEY_OPERATOR, operator);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Same as the three-argument form, but also fixes the charge type: "normal" or "amazing"
     * matched without regard to case.
     */
    public static Fragment newInstance(String tel, int price, String operator, String chargeType) {
        Fragment myFragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, tel);
        bundle.putInt(KEY_PRICE, price);
        bundle.putString(KEY_OPERATOR, operator);
        bundle.putString(KEY_CHARGE_TYPE, chargeType);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each read falls back to "" when its key is absent, so the string fields are set even for
        // a bundle built elsewhere.
        if (getArguments() != null) {
            tel = getArguments().getString(KEY_TEL, "");
            price = getArguments().getInt(KEY_PRICE);
            operatorSelected = getArguments().getString(KEY_OPERATOR, "");
            operatorSelectedUri = operatorSelected;
            String chargeTypeString = getArguments().getString(KEY_CHARGE_TYPE, "");
            // Any value other than the two known ones, including "", leaves isRegularType
            // unchanged.
            if (TOP_UP_IRANCELL_NORMAL.equalsIgnoreCase(chargeTypeString)) {
                isRegularType = true;
            } else if (TOP_UP_IRANCELL_AMAZING.equalsIgnoreCase(chargeTypeString)) {
                isRegularType = false;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in currView, so when the fragment returns from the back
        // stack the same views are reused and no listener is added twice.
        if (currView == null) {
            int layout = R.layout.fragment_buy_charge;
            setLayoutView(layout, inflater, container);
            setupView();
            initHeader();
            // Runs after setupView because it drives the spinner, text watcher and logos that
            // setupView has just wired.
            initData();
            initAdsBanner();
        }
        return currView;
    }

    private void initAdsBanner() {
        // The banner is requested only while a connection is present; offline, no banner observer
        // is added.
        if (NetworkUtils.isConnected(mContext)) {
            ManageShowAdsBanner adsBanner = new ManageShowAdsBanner(mContext, currView, R.id.charge_ll, R.id.payment_log_cv);
            getLifecycle().addObserver(adsBanner);
            adsBanner.getAds("charge", false, 11);
        }
    }

    /**
     * Setting the text fires the manageOperator watcher, which picks the operator for the user's
     * own number.
     */
    private void setUserNumber() {
        mobile_charge = getUserPhone();
        mobile_et.setText(mobile_charge);
    }

    /**
     * Focuses the number field and raises the keyboard, provided the focus request succeeds and
     * the input service exists.
     */
    private void focusOnMobileField() {
        mobile_et.requestFocus();
        Context context = mContext;
        AutoCompleteTextView editText = mobile_et;
        if (editText.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    /**
     * The argument operator is applied after the number text, so it overrides whatever the text
     * watcher derived from the prefix. Example: tel "0912…" with operator OPERATOR_RIGHTEL ends
     * with OPERATOR_RIGHTEL selected.
     */
    private void initData() {
        if (price != 0) {
            spinner.setSelection(price);
        }
        if (!tel.equals("")) {
            mobile_et.setText(tel);
        }
        if (!operatorSelectedUri.equals("")) {
            setOperatorEnable(operatorSelectedUri);
        }
        closeKeyboard(mContext, mobile_et);
    }

    /**
     * Sets the title with the app typeface and attaches the back arrow to onClick.
     */
    private void initHeader() {
        TextView title = currView.findViewById(R.id.header_title);
        title.setTypeface(FontProvider.getTypeface());
        title.setText(getString(R.string.buy_charge));

        int[] mIds = new int[]{R.id.header_action_navigation_back};
        for (int mId : mIds) {
            ((ImageView) currView.findViewById(mId)).setOnClickListener(this);
        }
    }

    /**
     * Looks up every view and wires the clicks. The order matters: the spinner adapter is
     * installed before its listener, the watcher before initData writes any text, and loginManager
     * before any pay tap can read it.
     */
    private void setupView() {
        //parentView
        View amazingCharge_ll = currView.findViewById(R.id.amazing_charge_ll);
        View regularCharge_ll = currView.findViewById(R.id.regular_charge_ll);
        View mtn_ll = currView.findViewById(R.id.mtn_buy_charge_ll);
        View mci_ll = currView.findViewById(R.id.mci_buy_charge_ll);
        View rtl_ll = currView.findViewById(R.id.rtl_buy_charge_ll);

        TextView logTxt = currView.findViewById(R.id.repeat_payment_tv);
        logTxt.setVisibility(View.VISIBLE);
        logTxt.setOnClickListener(this);

        // Shown only by setIranCellView, because only that operator offers a charge-type choice.
        chargeTypeBox = currView.findViewById(R.id.chargeTypeBox);

        //rbs
        regularCharge_rb = currView.findViewById(R.id.regularCharge_rb);
        amazingCharge_rb = currView.findViewById(R.id.amazingCharge_rb);

        spinner = currView.findViewById(R.id.price_spinner);
        mobile_et = currView.findViewById(R.id.mobileNumber_buy_charge_et);
        myNumber = currView.findViewById(R.id.my_number_buy_charge_iv);
        payment_btn = currView.findViewById(R.id.payment_btn_tv);
        tv_value_added_tax = currView.findViewById(R.id.tv_value_added_tax);
        mtn_logo = currView.findViewById(R.id.mtn_log__buy_charge_iv);
        mtn_logo_disable = currView.findViewById(R.id.mtn_log__buy_charge_disable);
        mci_logo = currView.findViewById(R.id.mci_log__buy_charge_iv);
        mci_logo_disable = currView.findViewById(R.id.mci_log__buy_charge_disable);
        rtl_logo = currView.findViewById(R.id.rtl_log__buy_charge_iv);
        rtl_logo_disable = currView.findViewById(R.id.rtl_log__buy_charge_disable);

        //setOnclick
        mtn_ll.setOnClickListener(this);
        mci_ll.setOnClickListener(this);
        myNumber.setOnClickListener(this);
        rtl_ll.setOnClickListener(this);
        payment_btn.setOnClickListener(this);
        regularCharge_ll.setOnClickListener(this);
        amazingCharge_ll.setOnClickListener(this);

        //method
        setupSpinner();
        // Lists numbers already saved to the database, loaded once here; numbers saved later
        // appear only after the view is rebuilt.
        setupAutoCompleteEditText();
        manageOperator();
        managePrice();
        manageShowMyNumber();
        manageChargeType();
        setupLoginBar();
        focusOnMobileField();
    }

    /**
     * LoginManager is tied to the fragment lifecycle and reports back through onLoginChange.
     */
    private void setupLoginBar() {
        loginManager = new LoginManager();
        loginManager.prepare(mContext, currView);
        loginManager.setListener(this);

        getLifecycle().addObserver(loginManager);

    }

    /**
     * The pay branch stops at the first failed check, and each check shows its own message. When
     * the user is not logged in, the login dialog opens; isPaymentClick stays true, so
     * onLoginChange replays this branch after login.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_btn_tv: {
                // Records the pay tap before the checks, so a later login or retry can repeat it.
                isPaymentClick = true;
                if (checkInternet()) {
                    if (checkPrice()) {
                        if (checkMobileNumber()) {
                            if (checkOperator()) {

                                if (loginManager.isLogin()) {
                                    // A mismatch between the number prefix and the chosen operator
                                    // asks for confirmation; confirming calls chargePayment from
                                    // the dialog.
                                    if (checkDifferentOperator(mobile_et.getText().toString())) {
                                        showDiffOperatorDialog(getString(R.string.attention),
                                                getString(R.string.diffrence_oprator_text));
                                    } else if (!isWebserviceCalled()) {
                                        chargePayment();
                                    }
                                } else {
                                    loginManager.showLoginDialog(mobile_et.getText().toString());
                                }
                            }
                        }
                    }
                }
            }
            break;
            case R.id.header_action_navigation_back:
                closeSnackBar();
                back();
                break;
            // A login started from the header icon clears isPaymentClick, so it does not trigger a
            // payment afterwards.
            case R.id.fragment_payment_service_login_iv:
                isPaymentClick = false;
                break;
            case R.id.mci_buy_charge_ll:
                setOperatorEnable(OPERATOR_MCI);
                break;
            case R.id.mtn_buy_charge_ll:
                setOperatorEnable(OPERATOR_IRANCELL);
                break;
            case R.id.rtl_buy_charge_ll:
                setOperatorEnable(OPERATOR_RIGHTEL);
                break;
            case R.id.my_number_buy_charge_iv:
                setUserNumber();
                break;
            // Moves the cursor to the end of the number.
            case R.id.mobileNumber_buy_charge_et:
                mobile_et.setSelection(mobile_et.getText().length());
                break;
            case R.id.repeat_payment_tv:
                manageOpenRepeatPayment();
                break;
            // The rows, not the radio buttons, change the type; manageChargeType then syncs both
            // buttons.
            case R.id.regular_charge_ll:
                isRegularType = true;
                manageChargeType();
                break;
            case R.id.amazing_charge_ll:
                isRegularType = false;
                manageChargeType();
                break;
        }
    }

    /**
     * Yes starts chargePayment and cancel does nothing. button_payment 0 makes oneButton false, so
     * both buttons show.
     */
    private void showDiffOperatorDialog(String title, String message) {
        ConfirmDialog.DialogListener listenerMsgDialog = new ConfirmDialog.DialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int result) {
                chargePayment();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isForwardPressed) {

            }
        };
        ConfirmDialog messageDialog = new ConfirmDialog(mContext);
        int button_payment = 0;
        messageDialog.setTitleAndMessage(title, message);
        String yesButton = mContext.getString(R.string.yes_fa);
        String cancelButon = mContext.getString(R.string.enseraf_fa);
        messageDialog.builder.positiveText = yesButton;
        messageDialog.builder.negativeText = cancelButon;
        messageDialog.listener = listenerMsgDialog;
        messageDialog.builder.oneButton = button_payment == 1;
        messageDialog.show();
    }

    /**
     * Returns true when the third digit of the number implies a different operator than
     * operatorSelected. phone is the field's own text, so both reads see the same string. Example:
     * "0935…" has '3', so anything other than OPERATOR_IRANCELL returns true. For '2', a selected
     * OPERATOR_RIGHTEL falls through to false.
     */
    private boolean checkDifferentOperator(String phone) {
        if (phone.charAt(2) == '0' || mobile_et.getText().toString().charAt(2) == '3') {
            return !operatorSelected.equals(OPERATOR_IRANCELL);
        } else if (phone.charAt(2) == '2') {
            if (!operatorSelected.equals(OPERATOR_RIGHTEL)) {
                return !operatorSelected.equals(OPERATOR_RIGHTEL);
            }
        } else if (phone.charAt(2) == '1' || mobile_et.getText().toString().charAt(2) == '9') {
            return !operatorSelected.equals(OPERATOR_MCI);
        }
        return false;
    }

    /**
     * The "my number" icon is shown only when the session holds a phone number.
     */
    private void manageShowMyNumber() {
        boolean isLogin = checkLogin();
        if (isLogin) {
            myNumber.setVisibility(View.VISIBLE);
        } else {
            myNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the two radio buttons mutually exclusive and records the matching chargeType string.
     */
    private void manageChargeType() {
        if (isRegularType) {
            regularCharge_rb.setChecked(true);
            amazingCharge_rb.setChecked(false);
            irancellChargeType = TOP_UP_IRANCELL_NORMAL;
        } else {
            regularCharge_rb.setChecked(false);
            amazingCharge_rb.setChecked(true);
            irancellChargeType = TOP_UP_IRANCELL_AMAZING;
        }
    }

    /*************** check fields ***************/

    private boolean checkLogin() {
        requester_mobile = getUserPhone();
        return !requester_mobile.equals("");
    }

    private boolean checkOperator() {
        if (operatorSelected.equals(NO_OPERATOR)) {
            b.J(mContext, getString(R.string.error_operator_select)).show();
            return false;
        }
        return true;
    }

    /**
     * Compares the selected item with the first array entry, so only the placeholder fails.
     */
    private boolean checkPrice() {
        Object price = spinner.getSelectedItem();
        if (price.equals(priceArray.get(0))) {
            b.J(mContext, getString(R.string.error_price_enter)).show();
            return false;
        }
        return true;
    }

    /**
     * NumberValidator returns the message to show, and an empty message means the number passed.
     */
    private boolean checkMobileNumber() {
        String mobile = mobile_et.getText().toString();
        // an empty result means the number is valid
        String error = new NumberValidator(mContext).validate(mobile);
        if (error.equalsIgnoreCase("")) {
            return true;
        }
        b.J(mContext, error).show();
        return false;
    }

    /*** <<<<<<<< webService >>>>>>>>>> ***/

    private void chargePayment() {
        closeKeyboard(mContext, mobile_et);
        callChargeWebservice();
        showProgressbar();
    }

    /**
     * Sends the amount from pricePayment, which comes from R.array.price_Int, not from the spinner
     * text. Example: OPERATOR_IRANCELL with the amazing row selected sends chargeType "amazing";
     * OPERATOR_MCI sends "normal". The reply comes back under the flag "charge_webservice".
     */
    private void callChargeWebservice() {

        mobile_charge = mobile_et.getText().toString();
        requester_mobile = getUserPhone();
        int price = pricePayment;

        String operator = operatorSelected;
        String chargeType = getTopUpId(operator);

        APIInterface apiService = RetrofitManager.getInstance("general_retrofit_client").create(APIInterface.class);
        l_2 params = new l_2();
        params.g("amount", (long) price);
        params.h("cellphone", mobile_charge);
        params.h("operator", operator);
        params.h("chargeType", chargeType);
        apiService.callChargeWebService(params)
                .i(k.c.z.a.b_3)
                .f(k.c.t.a.a.a())
                .d(new WebServiceCallback(this, null, "charge_webservice"));
        // Marks the screen busy until onSuccess or onError clears the flag.
        setWebserviceCalled(true);
    }

    /**
     * Phone number of the logged-in session, or "" when no one is logged in, as checkLogin relies
     * on.
     */
    private String getUserPhone() {
        UserSession userSession = UserSession.getInstance(mContext);
        return userSession.getPhoneNumber();
    }

    /**
     * Maps an operator to its chargeType string; an unknown operator, NO_OPERATOR included, gives
     * "".
     */
    private String getTopUpId(String selectedOperatorId) {
        switch (selectedOperatorId) {
            case OPERATOR_IRANCELL: {
                return irancellChargeType;
            }
            case OPERATOR_RIGHTEL:
                return TOP_UP_RIGHTEL_NORMAL;
            case OPERATOR_MCI:
                return TOP_UP_MCI_NORMAL;
            default:
                return "";
        }
    }

    /**
     * Asks for the state of the payment in payId; manageCheckPaymentResponse turns the reply into
     * a dialog.
     */
    private void callCheckStatusIPGPayment() {
        String mPayId = payId;
        APIInterface apiService = RetrofitManager.getInstance("general_retrofit_client").create(APIInterface.class);
        apiService.callCheckPayment(mPayId)
                .i(k.c.z.a.b_3)
                .f(k.c.t.a.a.a())
                .d(new WebServiceCallback(this, null, "ipg_payment_check_status"));
        setWebserviceCalled(true);
        showProgressbar();
    }

    /**
     * Forwards the gateway result fields to the finish request for payId, under the same flag the
     * SadadManagement path uses. The progress dialog is posted to the main looper, so it is
     * created on the UI thread whichever thread delivered the result.
     */
    private void callFinishParsianPayment(PaymentResponse result) {
        String mPayId = payId;
        APIInterface apiService = RetrofitManager.getInstance("general_retrofit_client").create(APIInterface.class);
        l_2 params = new l_2();
        params.h("enData", result.getEnData());
        params.g("status", result.getStatus());
        params.g("state", result.getState());
        params.g("errorType", result.getErrorType());
        params.h("message", result.getMessage());
        apiService.callFinishChargePayment(mPayId, params)
                .i(k.c.z.a.b_3)
                .f(k.c.t.a.a.a())
                .d(new WebServiceCallback(this, null, "finish_parsian_webservice"));

        new Handler(mContext.getMainLooper()).post(this::showProgressbar);

        setWebserviceCalled(true);
    }

    /**
     * A failed gateway result sends only its resCode; a successful one forwards result.data
     * unchanged. The reply shares the "finish_parsian_webservice" flag, so manageFinishResponse
     * handles both gateways.
     */
    private void callFinishSadad(SadadResponse result) {
        String mPayId = payId;
        APIInterface apiService = RetrofitManager.getInstance("general_retrofit_client").create(APIInterface.class);
        l_2 params;
        if (!result.successful) {
            params = new l_2();
            params.g("resCode", result.resCode);
        } else {
            params = result.data;
        }
        apiService.callFinishChargePayment(mPayId, params)
                .i(k.c.z.a.b_3)
                .f(k.c.t.a.a.a())
                .d(new WebServiceCallback(this, null, "finish_parsian_webservice"));
    }

    /**
     * Both the success and the error reply of this request go on to callCheckStatusIPGPayment, so
     * an active screen always shows the final state after an abort.
     */
    private void callAbortingWebservice(String payId) {
        APIInterface apiService = RetrofitManager.getInstance("general_retrofit_client").create(APIInterface.class);
        apiService.callAbortingWebService(payId, new l_2())
                .i(k.c.z.a.b_3)
                .f(k.c.t.a.a.a())
                .d(new WebServiceCallback(this, null, "Aborting_WebService"));
        setWebserviceCalled(true);
        showProgressbar();
    }

    /******* check connection ********/

    @Override
    public void onRetryClickInDialogSelectInternet() {
        payment_btn.performClick();
    }

    @Override
    public void onCloseDialog() { /*Not Used*/ }

    /******* base Webservice *********/

    @Override
    public void onSuccess(Object result, int requestCode, String flag) {
        // Replies that arrive after the fragment is inactive or detached are dropped, apart from
        // clearing the busy flag and the progress dialog.
        if (getActivity() != null && isActive) {
            closeProgressBar();
            closeSnackBar();
            switch (flag) {
                case "charge_webservice": {
                    // Only status 201 carries a ChargeResponse; any other code ends silently, with
                    // the busy flag cleared below.
                    switch (requestCode) {
                        case 201: {
                            ChargeResponse res = (ChargeResponse) result;
                            manageChargeResponse(res);
                        }
                        break;
                    }
                }
                break;
                case "finish_parsian_webservice": {
                    FinishResponse res = (FinishResponse) result;
                    manageFinishResponse(res);
                }
                break;
                case "ipg_payment_check_status": {
                    PaymentCheckResponse res = (PaymentCheckResponse) result;
                    manageCheckPaymentResponse(res);
                }
                break;
                // Returns before clearing the busy flag, because the status check has just set it
                // for its own request.
                case "Aborting_WebService":
                    callCheckStatusIPGPayment();
                    return;
            }
            setWebserviceCalled(false);
        } else {
            if (getActivity() != null) {
                closeProgressBar();
            }
            setWebserviceCalled(false);
        }
    }

    /**
     * A 401 hands control to loginManager. Other statuses are routed by flag, and the abort flag
     * chains to a status check that keeps the busy flag set.
     */
    @Override
    public void onError(List result, int errorCode, String flag) {
        if (getActivity() != null && isActive) {
            closeProgressBar();
            closeSnackBar();
            if (errorCode == 401) {
                setWebserviceCalled(false);
                loginManager.manageUnAuthorized();
                return;
            } else {
                switch (flag) {
                    case "charge_webservice":
                    case "ipg_payment_check_status": {
                        manageResponseError(result, errorCode);
                    }
                    break;
                    case "finish_parsian_webservice": {
                        manageFinishResponseError(result, errorCode);
                    }
                    break;
                    case "Aborting_WebService":
                        callCheckStatusIPGPayment();
                        return;
                    default:
                        showPaymentMessageDialog(getString(R.string.error_str), getString(R.string.error_un_expected));
                        break;
                }
            }
            setWebserviceCalled(false);
        } else {
            if (getActivity() != null) {
                closeProgressBar();
            }
            setWebserviceCalled(false);
        }
    }

    /**
     * Turns on the payment-log button and appends the gateway status to the generic error text.
     */
    @Override
    public void onErrorParsian(int errorStatus) {
        if (getActivity() != null && isActive) {
            closeProgressBar();
            showLogLink = true;
            String error = getString(R.string.error_un_expected) + String.format(getString(R.string.code_error), String.valueOf(errorStatus));
            String title = getString(R.string.error_str);
            showPaymentMessageDialog(title, error);
        }
    }

    /**
     * Shows the gateway's message with its code appended.
     */
    @Override
    public void onErrorSadad(String error, int errorCode) {
        String showError = buildErrorMessage(error, errorCode);
        showPaymentMessageDialog(getString(R.string.buy_charge), showError);
    }

    /*********** manage response ************/

    private void closeSnackBar() {
        if (isActive) {
            if (mSnackBar != null && mSnackBar.isShown()) {
                mSnackBar.dismiss();
            }
        }
    }

    /**
     * Dispatches on paymentType without regard to case; an unknown type does nothing. "ipg" opens
     * the browser and sets isPaymentStart through goToBankPortal. The two "mpg-pec" types differ
     * only in the ParsianMP entry point, and "mpg-sadad" also passes the user's phone and the
     * server comment.
     */
    private void manageChargeResponse(ChargeResponse body) {
        if (isActive && getActivity() != null) {
            if ("ipg".equalsIgnoreCase(body.paymentType)) {
                String url = body.url;
                payId = body.payId;
                goToBankPortal(url);
            } else if ("mpg-pec".equalsIgnoreCase(body.paymentType)) {
                String url = body.url;
                payId = body.payId;
                // SCREEN_ORIENTATION_LOCKED exists from API 18, hence the version check; onDetach
                // restores user rotation.
                if (Build.VERSION.SDK_INT >= 18) {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                }
                parsianMP = new ParsianMP(mContext, this);
                // Registering the gateway objects as lifecycle observers lets them follow the
                // fragment's lifecycle events.
                getLifecycle().addObserver(parsianMP);
                parsianMP.inAppPayment(url);
            } else if ("mpg-pec-charge".equalsIgnoreCase(body.paymentType)) {
                String url = body.url;
                payId = body.payId;
                if (Build.VERSION.SDK_INT >= 18) {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                }
                parsianMP = new ParsianMP(mContext, this);
                getLifecycle().addObserver(parsianMP);
                parsianMP.chargePayment(url);
            } else if ("mpg-sadad".equalsIgnoreCase(body.paymentType)) {
                payId = body.payId;
                String mComment = body.comment;
                String mRedirectUrl = body.url;
                SadadManagement sadadManagement = new SadadManagement(mContext, this);
                getLifecycle().addObserver(sadadManagement);
                sadadManagement.startPayment(getUserPhone(), mRedirectUrl, mComment);
            }
        }
    }

    /**
     * Applies the orientation only while the fragment is active and attached.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void setOrientation(int orientationLocked) {
        if (getActivity() != null && isActive)
            getActivity().setRequestedOrientation(orientationLocked);
    }

    /**
     * A null result skips the finish request. When called on the main thread, the Handler post in
     * callFinishParsianPayment runs after this closeProgressBar, so the finish request's dialog
     * stays up.
     */
    @Override
    public void onSuccessParsian(PaymentResponse result) {
        if (getActivity() != null && isActive) {
            if (result != null) {
                callFinishParsianPayment(result);
            }
        }
        closeProgressBar();
    }

    @Override
    public void onSuccessSadad(SadadResponse result) {
        callFinishSadad(result);
    }

    /**
     * "done" offers the payment log, sets isBack so confirming leaves the screen, and saves the
     * charged number. "pending" offers the log but stays. Any other status shows nothing.
     */
    private void manageFinishResponse(FinishResponse body) {
        String result = body.status;
        if (result.equals("done")) {
            showLogLink = true;
            isBack = true;
            String title = getString(R.string.buy_charge);
            String showError = body.message;
            showPaymentMessageDialog(title, showError);
            saveNumber(mobile_charge);
        } else if (result.equals("pending")) {
            showLogLink = true;
            isBack = false;
            String title = getString(R.string.buy_charge);
            String showError = body.message;
            showPaymentMessageDialog(title, showError);
        }
    }

    /**
     * 424 and 406 show each server message. 400 and 404 show fixed texts, and only 400 offers the
     * log. Every other code goes to manageFinishTimeOut with the log link off until a timeout code
     * turns it on.
     */
    private void manageFinishResponseError(List<ChargeError> result, int errorCode) {
        if (errorCode == 424 || errorCode == 406) {
            showLogLink = true;
            manageServerError(result, errorCode);
        } else if (errorCode == 400) {
            showLogLink = true;
            String title = getString(R.string.error_str);
            String showError = buildErrorMessage(getString(R.string.error_paid_payment_mpl_message), errorCode);
            showPaymentMessageDialog(title, showError);
        } else if (errorCode == 404) {
            showLogLink = false;
            String title = getString(R.string.error_str);
            String showError = buildErrorMessage(getString(R.string.error_payId_payment_mpl_message), errorCode);
            showPaymentMessageDialog(title, showError);
        } else {
            showLogLink = false;
            manageFinishTimeOut(result);
        }
    }

    /**
     * Same 424/406 handling as for finish errors; 400 joins the messages into one b.J call, and
     * other codes go to manageOtherError.
     */
    private void manageResponseError(List<ChargeError> result, int errorCode) {
        // Filled by manageBadRequest.
        StringBuilder builderErrorMessage = new StringBuilder(); // collects the messages of a bad request
        if (errorCode == 424 || errorCode == 406) {
            showLogLink = true;
            manageServerError(result, errorCode);
        } else if (errorCode == 400) {
            showLogLink = true;
            manageBadRequest(result, builderErrorMessage);
        } else {
            showLogLink = false;
            manageOtherError(errorCode);
        }
    }

    /**
     * Appends the status code through the R.string.code_error format. Example: code 404 appends
     * code_error formatted with "404".
     */
    private String buildErrorMessage(String message, int errorCode) {
        return message + String.format(getString(R.string.code_error), String.valueOf(errorCode));
    }

    /**
     * Opens one dialog per error, so two errors stack two dialogs, and an empty list opens none.
     */
    private void manageServerError(List<ChargeError> result, int errorCode) {
        for (ChargeError error : result) {
            String title = getString(R.string.error_str);
            String showError = buildErrorMessage(error.message, errorCode);
            showPaymentMessageDialog(title, showError);
        }
    }

    /**
     * Each message is followed by a newline, including the last; an empty list passes "".
     */
    private void manageBadRequest(List<ChargeError> result, StringBuilder builderErrorMessage) {
        for (ChargeError error : result) {
            builderErrorMessage.append(error.message).append("\n");
        }
        String message = builderErrorMessage.toString();
        b.J(mContext, message).show();
    }

    /**
     * When offline, checkInternet shows its own snackbar and nothing more is shown. Online, codes
     * 700 and 701 get the internet text and all others the config text, in a snackbar whose retry
     * repeats the pay tap.
     */
    private void manageOtherError(int errorCode) {
        if (checkInternet()) {
            String error;
            if (errorCode == 700 || errorCode == 701) {
                error = mContext.getString(R.string.errorInternet);
            } else {
                error = mContext.getString(R.string.get_pack_config_error);
            }
            showSnackBar(error);
        }
    }

    /**
     * Builds one dialog from all errors. Codes 700 and 701 add the timeout text and enable the log
     * link; other codes add the HTTP text plus their code. Example: codes [700, 500] give the
     * timeout text, then the HTTP text with 500, with the log link on.
     */
    private void manageFinishTimeOut(List<ChargeError> result) {
        StringBuilder messageBuilder = new StringBuilder();
        for (ChargeError errorRes : result) {
            if (errorRes.code == 700 || errorRes.code == 701) {
                showLogLink = true;
                messageBuilder.append(getString(R.string.timeOutMplError));
                continue;
            }
            messageBuilder.append(getString(R.string.error_timeout_http))
                    .append(String.format(getString(R.string.code_error), String.valueOf(errorRes.code)));
        }
        String title = getString(R.string.error_str);
        String showError = messageBuilder.toString();
        showPaymentMessageDialog(title, showError);
    }
    
    /**
     * Maps each status to a dialog text. The codes 800 to 806 are local numbers appended to the
     * message. Only "done" saves the number and sets isBack, and "started" with a null or empty
     * message falls back to the cancel text.
     */
    private void manageCheckPaymentResponse(PaymentCheckResponse responseBody) {
        String title = getString(R.string.buy_charge);
        String responseStatus = responseBody.status;
        String showError = "";
        switch (responseStatus) {
            case "done": {
                showLogLink = true;
                isBack = true;
                showError = responseBody.message;
                saveNumber(mobile_charge);
            }
            break;
            case "pending": {
                showLogLink = false;
                showError = responseBody.message;
            }
            break;
            case "failed": {
                showLogLink = true;
                showError = buildErrorMessage(getString(R.string.error_failed_payment_message), 801);
            }
            break;
            case "canceled": {
                showLogLink = false;
                showError = buildErrorMessage(getString(R.string.error_cancel_payment_message), 800);
            }
            break;
            case "paid": {
                showLogLink = true;
                showError = buildErrorMessage(getString(R.string.error_paid_charge_payment_message), 803);
            }
            break;
            case "aborted": {
                showLogLink = false;
                showError = buildErrorMessage(getString(R.string.error_cancel_payment_message), 805);
            }
            break;
            case "started": {
                showLogLink = false;
                String errorMessage = responseBody.message;
                if (errorMessage == null || errorMessage.length() <= 0) {
                    errorMessage = getString(R.string.error_cancel_payment_message);
                }
                showError = buildErrorMessage(errorMessage, 806);
            }
            break;
            default:
                showError = getString(R.string.error_un_expected);
                break;
        }
        showPaymentMessageDialog(title, showError);
    }

    /*********** dialog **********/

    public void showAlertErrorCon(Context context, int whichDialog) {
        ConnectionErrorDialog connectionErrorDialog = new ConnectionErrorDialog(context, this);
        connectionErrorDialog.whichDialog = whichDialog;
        connectionErrorDialog.show();
    }

    /**
     * The listener reads showLogLink and isBack when a button is pressed, not when the dialog is
     * built. With showLogLink the dialog has confirm and payment-log buttons; without it, a single
     * button with no custom text.
     */
    private void showPaymentMessageDialog(String title, String message) {
        ConfirmDialog.DialogListener listenerMsgDialog = new ConfirmDialog.DialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int result) {
                if (isBack) {
                    back();
                    isBack = false;
                }
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isForwardPressed) {
                // Opens the payment log only from the log button, not from a forward press.
                if (showLogLink && !isForwardPressed) {
                    gotoPaymentLogResponse();
                }
            }
        };
        ConfirmDialog messageDialog = new ConfirmDialog(mContext);
        int button_payment;
        messageDialog.setTitleAndMessage(title, message);
        if (showLogLink) {
            button_payment = 0;
            String yesButton = mContext.getString(R.string.confirm);
            String cancelButon = mContext.getString(R.string.PaymentLog);
            messageDialog.builder.positiveText = yesButton;
            messageDialog.builder.negativeText = cancelButon;
            messageDialog.listener = listenerMsgDialog;
            messageDialog.builder.oneButton = button_payment == 1;
        } else {
            button_payment = 1;
            messageDialog.listener = listenerMsgDialog;
            messageDialog.builder.oneButton = button_payment == 1;
        }
        messageDialog.show();
    }

    /**
     * Requires the host activity to be a PaymentServiceActivity, because of the cast.
     */
    private void gotoPaymentLogResponse() {
        if (getActivity() != null) {
            Fragment fragment = PaymentLogFragment.newInstance();
            ((PaymentServiceActivity) getActivity()).onSwitch(fragment, true, "", true);
        }
    }

    /*************** View element ***************/

    @Override
    public void onDetach() {
        if (Build.VERSION.SDK_INT >= 18) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        super.onDetach();
    }

    /**
     * Selects OPERATOR_IRANCELL and shows the total with IRANCELL_TAX added, divided by ten.
     * Example: pricePayment 100000 gives 100000 + 9000 = 109000, then 10900, shown as "10,900".
     * The int cast and the integer division drop any fraction.
     */
    private void setIranCellView() {
        operatorSelected = OPERATOR_IRANCELL;
        mtn_logo_disable.setVisibility(View.GONE);
        mtn_logo.setVisibility(View.VISIBLE);
        mci_logo.setVisibility(View.GONE);
        rtl_logo.setVisibility(View.GONE);
        mci_logo_disable.setVisibility(View.VISIBLE);
        rtl_logo_disable.setVisibility(View.VISIBLE);

        if (pricePayment != 0 && !operatorSelected.equals("")) {
            double IRANCELL_TAX = 0.09;
            int sum = (int) (pricePayment + (pricePayment * IRANCELL_TAX));

            String startText = getString(R.string.text_value_Added_tax);
            String endText = getString(R.string.price_mablagh) + " <font color='#ff8a00'>" +
                    getPriceTxt(String.valueOf((sum / 10))) +
                    "</font> " + getString(R.string.toman);

            String allText = startText + endText;
            tv_value_added_tax.setText(Html.fromHtml(allText));

            tv_value_added_tax.setVisibility(View.VISIBLE);
        } else {
            tv_value_added_tax.setVisibility(View.GONE);
        }

        // Only this operator shows the charge-type choice.
        chargeTypeBox.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the plain amount divided by ten, with no tax added, and hides the charge-type box.
     */
    private void setRightelView() {
        operatorSelected = OPERATOR_RIGHTEL;
        rtl_logo_disable.setVisibility(View.GONE);
        rtl_logo.setVisibility(View.VISIBLE);
        mtn_logo_disable.setVisibility(View.VISIBLE);
        mci_logo_disable.setVisibility(View.VISIBLE);
        mtn_logo.setVisibility(View.GONE);
        mci_logo.setVisibility(View.GONE);
        if (pricePayment != 0 && !operatorSelected.equals("")) {
            String startText = getString(R.string.text_value_Added_tax_empty);
            String endText = getString(R.string.price_mablagh) + " <font color='#ff8a00'>" +
                    getPriceTxt(String.valueOf((pricePayment / 10))) +
                    "</font> " + getString(R.string.toman);

            String allText = startText + endText;
            tv_value_added_tax.setText(Html.fromHtml(allText));

            tv_value_added_tax.setVisibility(View.VISIBLE);
        } else {
            tv_value_added_tax.setVisibility(View.GONE);
        }

        chargeTypeBox.setVisibility(View.GONE);
    }

    /**
     * Like setRightelView: the plain amount divided by ten, and no charge-type choice.
     */
    private void setMciView() {
        operatorSelected = "hamrahe-avval";
        mtn_logo_disable.setVisibility(View.VISIBLE);
        mci_logo_disable.setVisibility(View.GONE);
        mci_logo.setVisibility(View.VISIBLE);
        mtn_logo_disable.setVisibility(View.VISIBLE);
        rtl_logo_disable.setVisibility(View.VISIBLE);
        mtn_logo.setVisibility(View.GONE);
        rtl_logo.setVisibility(View.GONE);


        String startText = getString(R.string.text_value_Added_tax_empty);
        if (pricePayment != 0 && !operatorSelected.equals("")) {
            String endText = getString(R.string.price_mablagh) + " <font color='#ff8a00'>" +
                    (getPriceTxt(String.valueOf((pricePayment / 10)))) +
                    "</font> " + getString(R.string.toman);

            String allText = startText + endText;
            tv_value_added_tax.setText(Html.fromHtml(allText));

            tv_value_added_tax.setVisibility(View.VISIBLE);
        } else {
            tv_value_added_tax.setVisibility(View.GONE);
        }

        chargeTypeBox.setVisibility(View.GONE);
    }

    /**
     * Clears the operator, so checkOperator will refuse payment, but still shows a nonzero amount.
     */
    private void setNoView() {
        operatorSelected = NO_OPERATOR;
        mci_logo_disable.setVisibility(View.VISIBLE);
        mtn_logo_disable.setVisibility(View.VISIBLE);
        rtl_logo_disable.setVisibility(View.VISIBLE);
        mci_logo.setVisibility(View.GONE);
        mtn_logo.setVisibility(View.GONE);
        rtl_logo.setVisibility(View.GONE);

        String startText = getString(R.string.text_value_Added_tax_empty);
        if (pricePayment != 0) {
            String endText = getString(R.string.price_mablagh) + " <font color='#ff8a00'>" +
                    (getPriceTxt(String.valueOf((pricePayment / 10)))) +
                    "</font> " + getString(R.string.toman);

            String allText = startText + endText;
            tv_value_added_tax.setText(Html.fromHtml(allText));

            tv_value_added_tax.setVisibility(View.VISIBLE);
        } else {
            tv_value_added_tax.setVisibility(View.GONE);
        }

        chargeTypeBox.setVisibility(View.GONE);
    }

    /**
     * Any string outside the four constants matches no case and leaves the screen unchanged.
     */
    private void setOperatorEnable(String operator) {
        switch (operator) {
            case OPERATOR_IRANCELL:
                setIranCellView();
                break;
            case OPERATOR_RIGHTEL:
                setRightelView();
                break;
            case OPERATOR_MCI:
                setMciView();
                break;
            case NO_OPERATOR:
                setNoView();
                break;
        }
    }

    /**
     * Hides the keyboard before the activity handles back, and does nothing when the fragment is
     * inactive or detached.
     */
    private void back() {
        if (getActivity() != null && isActive) {
            closeKeyboard(mContext, mobile_et);
            getActivity().onBackPressed();
        }
    }

    /**
     * Spinner items come from R.array.price_rial, and position 0, the placeholder, is selected
     * first.
     */
    private void setupSpinner() {
        priceArray = Arrays.asList(getResources().getStringArray(R.array.price_rial));
        PriceSpinnerAdapter adapter = new PriceSpinnerAdapter(mContext,
                R.layout.price_spinner_item,
                priceArray);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
    }

    /**
     * Fires for programmatic selections too, such as initData's. Position p above 0 reads entry
     * p-1 of R.array.price_Int; position 0 gives 0.
     */
    private void managePrice() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View view, int position, long id) {

                pricePayment = getPricePaymentInt(position);

                String startText = getString(R.string.text_value_Added_tax_empty);
                String endText = "";

                // An empty result means the placeholder row, shown as an amount of 0.
                if (getPricePayment(position).equals("")) {
                    endText = getString(R.string.price_mablagh) + " <font color='#ff8a00'>" +
                            (getPriceTxt(String.valueOf(0))) +
                            "</font> " + getString(R.string.toman);
                } else {
                    endText = getString(R.string.price_mablagh) + " <font color='#ff8a00'>" +
                            (getPriceTxt(String.valueOf((pricePayment / 10)))) +
                            "</font> " + getString(R.string.toman);
                }

                String allText = startText + endText;
                tv_value_added_tax.setText(Html.fromHtml(allText));

                // Redraws the operator view, which rewrites the amount text, so the tax for
                // OPERATOR_IRANCELL follows the new price.
                setOperatorEnable(operatorSelected);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Recomputes the operator on every edit, so a manual logo tap is replaced at the next
     * keystroke. The number must be longer than two characters and start with "09". Then the third
     * digit picks: 0 or 3 gives OPERATOR_IRANCELL, 2 gives OPERATOR_RIGHTEL, 1 or 9 gives
     * OPERATOR_MCI. Example: "0912" gives OPERATOR_MCI, and "08…" gives NO_OPERATOR.
     */
    private void manageOperator() {
        mobile_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                String enteredMobile = mobile_et.getText().toString();
                String operator = NO_OPERATOR;
                if (enteredMobile.length() > 2) {
                    if (enteredMobile.substring(0, 2).equals("09")) {
                        if (enteredMobile.charAt(2) == '0' || enteredMobile.charAt(2) == '3') {
                            operator = OPERATOR_IRANCELL;
                        } else if (enteredMobile.charAt(2) == '2') {
                            operator = OPERATOR_RIGHTEL;
                        } else if (enteredMobile.charAt(2) == '1' || enteredMobile.charAt(2) == '9') {
                            operator = OPERATOR_MCI;
                        }
                    }
                }
                setOperatorEnable(operator);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /*Not Used*/ }

            public void onTextChanged(CharSequence s, int start, int before, int count) { /*Not Used*/ }
        });
    }

    /**
     * Each call builds a new indefinite snackbar with a custom view and stores it in mSnackBar, so
     * closeSnackBar only reaches the latest one. messageContent is rendered as HTML.
     */
    private void showSnackBar(String messageContent) {
        if (isActive && getActivity() != null) {
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();

            View snackView = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);

            TextView message = snackView.findViewById(R.id.snack_message_tv);
            TextView retry = snackView.findViewById(R.id.snack_Button_tv);

            message.setText(Html.fromHtml(messageContent));
            retry.setText(mContext.getString(R.string.try_again));

            snackLayout.addView(snackView);
            // Retry dismisses the bar and replays the pay tap, so every check runs again.
            retry.setOnClickListener(v -> {
                if (this.isActive) {
                    mSnackBar.dismiss();
                    payment_btn.performClick();
                }
            });
            mSnackBar.show();
        }
    }

    /**
     * Written by goToBankPortal and onResume.
     */
    private void setPaymentStart(boolean isPaymentStart) {
        this.isPaymentStart = isPaymentStart;
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    /**
     * Read by the pay branch of onClick before it starts a charge request.
     */
    private void setWebserviceCalled(boolean isWebServiceCalled) {
        this.isWebServiceCalled = isWebServiceCalled;
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    /**
     * The flag is cleared before the abort request, so the abort and status check run once per
     * browser visit.
     */
    @Override
    public void onResume() {
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(payId);
        }
        super.onResume();
    }

    /**
     * Drops the ParsianMP reference when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        parsianMP = null;
    }

    /**
     * Offline, it shows the no-internet snackbar and returns false; online, it dismisses any shown
     * snackbar.
     */
    private boolean checkInternet() {
        if (!NetworkUtils.isConnected(mContext)) {
            showSnackBar(mContext.getString(R.string.error_not_found_internet));
            return false;
        }
        closeSnackBar();
        return true;
    }

    /**
     * Opens the recent-payments screen through the host activity.
     */
    private void manageOpenRepeatPayment() {
        Fragment fragment = RecentPaymentFragment.newInstance();
        changeFragment(fragment, "");
    }

    /**
     * Stores the charged number with type "charge" in the "cashPayment" table, only when getNumber
     * finds no existing entry, which avoids duplicates.
     */
    private void saveNumber(String acceptorMobile) {
        PaymentDatabase paymentDataBase = PaymentDatabase.getInstance(mContext);
        String getMobile = paymentDataBase.getNumber(acceptorMobile, "charge");
        if (getMobile.length() == 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("number", acceptorMobile);
            contentValues.put("type", "charge");
            SQLiteDatabase sqLiteDatabase = paymentDataBase.getDatabase();
            sqLiteDatabase.insert("cashPayment", null, contentValues);
        }
    }

    /**
     * isPaymentStart is set after the browser opens, so returning to this screen makes onResume
     * check the payment.
     */
    private void goToBankPortal(String bankUrl) {
        goToWebView(bankUrl);
        setPaymentStart(true);
    }

    /**
     * Needs a PaymentServiceActivity host, and adds the fragment with the given title.
     */
    private void changeFragment(Fragment fragment, String title) {
        if (getActivity() != null) {
            ((PaymentServiceActivity) getActivity()).switchFragment(fragment, true, title, true);
        }
    }

    /**
     * Hands the bank URL to NetworkUtils.openUrl.
     */
    private void goToWebView(String bankUrl) {
        NetworkUtils networkUtils = new NetworkUtils();
        networkUtils.openUrl(mContext, bankUrl);
    }

    private void setupAutoCompleteEditText() {
        List<String> phoneNumberList = getNumberFromDatabase();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.price_spinner_item, phoneNumberList);
        mobile_et.setAdapter(adapter);
        // Android treats a threshold of 0 or less as 1, so suggestions appear from the first typed
        // character.
        mobile_et.setThreshold(0);
    }

    /**
     * Used only to tell the placeholder row (position 0 gives "") from a real price.
     */
    private String getPricePayment(int position) {
        String[] PriceArray = getResources().getStringArray(R.array.price_rial);
        return position > 0 ? PriceArray[position - 1] : "";

    }

    /**
     * Entry p-1 of R.array.price_Int backs spinner position p above 0.
     */
    private int getPricePaymentInt(int position) {
        int[] PriceArray = getResources().getIntArray(R.array.price_Int);
        return position > 0 ? PriceArray[position - 1] : 0;
    }

    private void closeKeyboard(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private List<String> getNumberFromDatabase() {
        return PaymentDatabase.getInstance(mContext).getNumbers();
    }

    /**
     * Groups thousands with the default locale's separator: "10900" becomes "10,900" in an English
     * locale. The input always comes from String.valueOf of an int.
     */
    private String getPriceTxt(String payMoney) {
        return String.format("%,d", Integer.parseInt(payMoney));
    }

    /*** <<progressDialog methods>> ***/

    private void showProgressbar() {
        closeProgressBar();
        progressMyDialog = new MyProgressDialog(mContext, R.drawable.anim_loading_progress);
        progressMyDialog.show();
    }

    /**
     * Safe to call with no dialog shown; the field ends null either way.
     */
    private void closeProgressBar() {
        if (progressMyDialog != null)
            progressMyDialog.dismiss();
        progressMyDialog = null;
    }

    @Override
    public void onLoginChange(boolean isLogin, String payerPhoneNumber) {
        if (isLogin) {
            this.requester_mobile = payerPhoneNumber;
            myNumber.setVisibility(View.VISIBLE);
            if (isPaymentClick) {
                payment_btn.performClick();
            }
        } else {
            myNumber.setVisibility(View.GONE);
        }
        closeKeyboard(mContext, mobile_et);
    }
}

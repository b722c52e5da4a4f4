/*
 * Runs a bill payment screen in which the user supplies a bill id and pay id by typing, by picking
 * a saved bill from the auto-complete list, by scanning a barcode, or by running an inquiry
 * dialog. Text watchers check both ids through BillUtil, where 100 means valid, and then show the
 * bill type and price and set the add-bill check box. A regular payment calls the bill payment
 * service, and its response starts either the Sadad SDK or the Parsian gateway; the gateway
 * callback then calls the finish service. An inquiry payment opens the returned URL instead, and
 * onResume follows it with the aborting call and then a status check. Every web call reports
 * through ThemesResponseCallback to onSuccess or onError, keyed by a label, and isWebServiceCalled
 * stops a second submit while one call is running.
 */
package com.prilavel.payment.billpayment.pay.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import unnamed.FontProvider;
import com.prilavel.helper.AppHelper;
import com.prilavel.helper.UrlResolver;
import com.prilavel.helper.model.PackageStatus;
import com.prilavel.login.LoginManager;
import com.prilavel.network.api.retrofit.callback.ApiResponseListener;
import com.prilavel.network.api.retrofit.callback.ThemesResponseCallback;
import com.prilavel.network.api.retrofit.client.RetrofitClientFactory;
import com.prilavel.payment.billpayment.favorite.view.NorriNiaListFragment;
import com.prilavel.payment.billpayment.favorite.view.FavoriteBillUtil;
import com.prilavel.payment.billpayment.inquiry.BillInquiryManager;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;
import com.prilavel.payments.bill.adapter.autocomplete.BillIdAdapter;
import com.prilavel.payments.bill.inquiry.dialog.BillInquiryDialog;
import com.prilavel.payments.bill.inquiry.dialog.ResultDialog;
import com.prilavel.payments.bill.inquiry.model.BillInquiryResponse;
import com.prilavel.payments.bill.inquiry.model.ResultInquiryResponse;
import com.prilavel.payments.bill.model.FavoriteBillModel;
import com.prilavel.payments.bill.util.BillUtil;
import com.prilavel.payments.bill.util.EventBus;
import com.prilavel.payments.bill.util.event.ListChangeEvent;
import com.prilavel.payments.check.model.PaymentCheckResponse;
import com.prilavel.payments.gateway.BillPaymentView;
import com.prilavel.payments.gateway.parsian.PaymentGateway;
import com.prilavel.payments.gateway.parsian.PaymentGatewayListener;
import com.prilavel.payments.gateway.sadad.model.SadadResult;
import com.prilavel.payments.response.model.ApiErrorItem;
import com.prilavel.payments.response.model.BillResponse;
import com.prilavel.payments.response.model.FinishResponse;
import app.location3.AppSettings;
import com.prilavel.theme.previewThemes.receiver.PackageReceiver;
import unnamed.ConfirmDialog;
import com.prilavel.ui.dialog.InternetDialog;
import com.prilavel.ui.dialog.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ui.widget.toast.custom.ToastFactory;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements several listener interfaces so that the login manager, favorite bill helper, inquiry
 * manager, payment gateways, URL resolver and ThemesResponseCallback all report back to this one
 * fragment, which keeps the screen state in its public fields.
 */
public class BillPaymentFragment extends BaseFragment implements View.OnClickListener
        , InternetDialog.Listener, ApiResponseListener, PaymentGatewayListener
        , BillPaymentView, UrlResolver.Listener, FavoriteBillUtil.FavoriteBillListener
        , LoginManager.LoginListener, BillInquiryManager.BillInquiryListener {

    public static final String TAG = BillPaymentFragment.class.getName();
    /**
     * Scheme URI sent with ACTION_VIEW to start the barcode scanner; goToBarcode starts it only
     * when some activity resolves it.
     */
    public static final String URI_BARCODE_SCANNER = "mth_scanner://barcode?";
    /**
     * Request code used when the scanner is started; onActivityResult handles only results that
     * carry this code.
     */
    public static final int BARCODE_REQUEST_CODE = 10;
    /**
     * Extra key read from the scanner result bundle to get the raw barcode string that is passed
     * to decode.
     */
    public static final String BARCODE_DATA = "barCodeData";
    /**
     * Argument keys written by the newInstance methods and read back in onCreate, with an empty
     * string as the default.
     */
    public static final String KEY_BILL_ID = "billId";
    public static final String KEY_PAY_ID = "payId";
    /**
     * Holds the same values 0 and 3 that manageFinishResponseError compares, as literals, with the
     * stored Parsian status and state codes to decide that a payment succeeded despite an error
     * response.
     */
    public static final int BILL_PAYMENT_SUCCESS_RESULT_CODE = 0;
    public static final int BILL_PAYMENT_SUCCESS_STATE_CODE = 3;
    /**
     * The two values billPaymentType can take; they decide whether the pay button runs
     * managePaymentButton or manageInquiryPayment.
     */
    public static final int BILL_INQUIRY_TYPE = 0;
    public static final int BILL_REGULAR_TYPE = 1;

    /**
     * Type names compared in setType with the name BillUtil.getBillType returns, and compared
     * case-insensitively in showInquiryDialog with each saved bill's billType.
     */
    public static final String BILL_WATER_NAME = "water";
    public static final String BILL_POWER_NAME = "electricity";
    public static final String BILL_GAS_NAME = "gas";
    public static final String BILL_TELEPHONE_NAME = "phone";
    public static final String BILL_MOBILE_NAME = "cellphone";
    public static final String BILL_TOLL_NAME = "toll";
    public static final String BILL_TAX_NAME = "tax";
    public static final String BILL_DRIVING_CRIMRS_NAME = "driving-crimes";

    /**
     * Numeric type codes that setType maps the names to before choosing the label and icon; no
     * name maps to 7.
     */
    public static final int BILL_WATER = 1;
    public static final int BILL_POWER = 2;
    public static final int BILL_GAS = 3;
    public static final int BILL_TELEPHONE = 4;
    public static final int BILL_MOBILE = 5;
    public static final int BILL_TOLL = 6;
    public static final int BILL_TAX = 8;
    public static final int BILL_DRIVING_CRIMRS = 9;

    public TextView customerNameTV;
    public View customerNameView;
    public Snackbar mSnackBar;
    /**
     * Working copies of the two ids. The text watchers overwrite them on every edit, and decode,
     * the inquiry dialog and the inquiry response assign them directly.
     */
    public String billId = "";
    public String payId = "";
    public EditText paymentIdEt;
    public TextView paymentIdEmptyTv;
    public AutoCompleteTextView billIdAc;
    public TextView priceTv;
    public TextView paymentBtn;
    /**
     * Payment URL from the inquiry response; while it is empty, manageInquiryPayment does nothing.
     */
    public String url = "";
    public BillUtil mBillUtil;
    public BillIdAdapter autoCompleteBillIdAdapter;
    public String billTypeName = "";
    public TextView billTypeTv;
    public ImageView billIconIv;
    public ProgressBar mProgressBar;
    public FavoriteBillUtil mFavoriteBillUtil;
    public View billType_ll;
    /**
     * Status and state from the last Parsian result, with -1 when unknown; onSuccessSadad also
     * resets them to -1, so only a Parsian payment can reach the success branch of
     * manageFinishResponseError.
     */
    public int persianStatusCode = -1, persianSateCode = -1;
    /**
     * Starts in regular mode; onResponseBillInquiry switches it to inquiry mode and
     * onResultInquiry switches it back.
     */
    public int billPaymentType = BILL_REGULAR_TYPE;
    public BillInquiryManager billInquiryManager;

    /**
     * Subscription to the bill list event bus, created in observeChangeBillList and disposed in
     * onDestroy.
     */
    public Disposable mDisposable;

    public CheckBox addBillCb;

    public LoginManager loginManager;
    /**
     * Payment method id from the bill payment response; the Parsian and Sadad finish calls both
     * send it as the path argument.
     */
    public String payMthId;

    /**
     * isBack and showLogLink are read by the payment message dialog when a button is pressed, not
     * when the dialog is built: isBack makes confirm go back, and showLogLink adds the payment log
     * button. setDefaultValue clears both of them.
     */
    public boolean isBack = false;
    public boolean showLogLink = false;
    /**
     * Set when the pay button is pressed so that onLoginChange can press it again once the user
     * has logged in.
     */
    public boolean isPaymentClick = false;
    /**
     * Set while the scanner app is being downloaded; on Android O and later onResume opens the
     * scanner once the package is found and then clears it.
     */
    public boolean startInstallApp = false;
    /**
     * Guard against a second payment request; each call method sets it, and onSuccess and onError
     * clear it.
     */
    public boolean isWebServiceCalled = false;
    /**
     * Asks onResume, through updateCheckBox, to run the check box logic again after the saved bill
     * list has changed.
     */
    public boolean isUpdateCheckBox = false;
    /**
     * Set when the inquiry URL has been opened in a browser; the next onResume clears it and sends
     * the aborting call, which then leads to a status check.
     */
    public boolean isPaymentStart = false;
    /**
     * Saved bills shown as suggestions and used to tell whether a bill id has been saved already;
     * getBillList replaces it and bus events edit it in place.
     */
    public List<FavoriteBillModel> mNorriNiaModelList = new ArrayList<>();
    /**
     * At most one progress dialog exists at a time, because showProgressDialog closes the previous
     * one before creating another.
     */
    public MyProgressDialog progressMyDialog = null;

    /**
     * opens the barcode scanner once its app has been installed
     */
    public final BroadcastReceiver localReceiverPackage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Handles only the app-installed action whose extras name the scanner package; it
            // unregisters itself before opening the scanner, so it runs once for each
            // registration.
            if (action != null && action.equals("app_installed") && intent.getExtras() != null
                    && "ir.badesaba.codescanner".equals(intent.getExtras().getString("package_name"))) {
                unregisterBroadCastReceiver();
                openBarcode();
            }
        }
    };

    /**
     * Stores both ids as arguments so that onCreate can restore them into the fields, including
     * when the fragment is recreated.
     */
    public static Fragment newInstance(String billId, String payId) {

        Fragment fragment = new BillPaymentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_BILL_ID, billId);
        args.putString(KEY_PAY_ID, payId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Empty ids make setDataFromIntentOnView leave both input fields blank.
     */
    public static Fragment newInstance() {

        Fragment fragment = new BillPaymentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_BILL_ID, "");
        args.putString(KEY_PAY_ID, "");
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty-string default means billId and payId are never null after onCreate, which the
        // equals checks in setDataFromIntentOnView rely on.
        if (getArguments() != null) {
            billId = getArguments().getString(KEY_BILL_ID, "");
            payId = getArguments().getString(KEY_PAY_ID, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only once; when the fragment comes back from the back stack the old
        // view is returned, so setup, listeners and the saved bill fetch are not repeated.
        // setupViews must run first because it creates loginManager, which the isLogin check below
        // uses.
        if (currView == null) {
            setLayoutView(R.layout.fragment_bill_payment, inflater, container);
            setupViews();
            setDataFromIntentOnView();

            if (loginManager.isLogin()) {
                initialFavUtilClass();
                callFaveBillList();
            }
        }
        return currView;
    }


    /**
     * this method initial all views  and binding to id
     */
    private void setupViews() {
        View check_box_ll = currView.findViewById(R.id.check_box_ll);
        View barCodeLn = currView.findViewById(R.id.barcode_ln);
        View inquiryLn = currView.findViewById(R.id.inquiry_ln);
        billType_ll = currView.findViewById(R.id.bill_type_ll);
        customerNameView = currView.findViewById(R.id.bill_customer_name_view);
        customerNameTV = currView.findViewById(R.id.bill_customer_name_tv);

        billIdAc = currView.findViewById(R.id.bill_id_billPaymentActivity_auto_tv);
        paymentIdEt = currView.findViewById(R.id.pay_id_billPaymentActivity_et);
        paymentIdEmptyTv = currView.findViewById(R.id.pay_id_empty_et);
        priceTv = currView.findViewById(R.id.price_pay_billPaymentActivity_tv);
        paymentBtn = currView.findViewById(R.id.payment_btn_tv);
        billTypeTv = currView.findViewById(R.id.bill_type_tv);
        billIconIv = currView.findViewById(R.id.bill_icon_iv);
        mProgressBar = currView.findViewById(R.id.bill_payment_pb);
        addBillCb = currView.findViewById(R.id.add_bill_checkBox);

        mBillUtil = new BillUtil(mContext);
        // The add-bill check box starts unchecked and disabled until both ids pass validation.
        changeCheckBoxActivation(false, false);

        // Shows the price label followed by a dash until a valid pay id gives an amount.
        priceTv.append(String.format("%s %s", getString(R.string.share_price), mContext.getString(R.string.long_dash_share)));

        check_box_ll.setOnClickListener(this);

        paymentBtn.setOnClickListener(this);
        addBillCb.setOnClickListener(this);
        barCodeLn.setOnClickListener(this);
        inquiryLn.setOnClickListener(this);

        setFocusOfFirstField();
        // Binds the adapter to the current list, which is still empty here; getBillList rebinds it
        // once the saved bills arrive.
        setAutoCompleteTextView(mNorriNiaModelList);
        textWatcher();
        observeChangeBillList();
        // initHeader runs last and, through setupLoginBar, creates loginManager, which
        // onCreateView needs right after setupViews returns.
        initHeader();
    }


    /**
     * init Header
     */
    private void initHeader() {
        // Header views that get this fragment as their click listener; only the back action is
        // listed, and onClick handles it.
        int[] actions = {
                R.id.header_action_navigation_back
        };
        TextView tvTitle = currView.findViewById(R.id.header_title);
        tvTitle.setTypeface(FontProvider.getTypeface());
        tvTitle.setText(getString(R.string.bill_Payment));
        ImageView btnAdd = currView.findViewById(R.id.fragment_payment_service_fave_list_iv);
        btnAdd.setVisibility(View.VISIBLE);
        btnAdd.setOnClickListener(this);
        for (int action : actions) {
            ImageView img = currView.findViewById(action);
            img.setOnClickListener(this);
        }
        setupLoginBar();
    }

    /**
     * init  login Bar
     */
    private void setupLoginBar() {
        // Registering the manager as a lifecycle observer lets it follow this fragment's
        // lifecycle; its login callbacks arrive in onLoginChange.
        loginManager = new LoginManager();
        loginManager.prepare(mContext, currView);
        loginManager.setListener(this);
        getLifecycle().addObserver(loginManager);
    }

    /**
     * INVISIBLE rather than GONE hides the bill type row but keeps its space, so the layout does
     * not jump.
     */
    public final void showTypeBox(boolean permission) {
        if (permission)
            billType_ll.setVisibility(View.VISIBLE);
        else
            billType_ll.setVisibility(View.INVISIBLE);
    }

    /**
     * this method set first view to Focus
     */
    private void setFocusOfFirstField() {
        // isActive comes from BaseFragment; focus is requested only while the fragment is active.
        if (isActive)
            billIdAc.requestFocus();
    }


    private void goToBarcode() {
        // Launched through the host activity with BARCODE_REQUEST_CODE. If no installed activity
        // resolves the scanner URI, nothing happens and no message is shown.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URI_BARCODE_SCANNER));
        if (getActivity() != null)
            if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                getActivity().startActivityForResult(intent, BARCODE_REQUEST_CODE);
            }
    }

    /**
     * The barcode must hold at least 26 characters. Characters 0-12 give the bill id and 14-25 the
     * pay id; index 13 is skipped. A shorter string is not decoded. With a shorter or empty
     * string the current field values are checked as they are.
     */
    private void decode(String stringBarcode) {
        if (stringBarcode.length() >= 26) {
            billId = mBillUtil.decodeId(stringBarcode.substring(0, 13));
            payId = mBillUtil.decodeId(stringBarcode.substring(14, 26));
        }
        // Also runs when the barcode was too short, in which case it checks whatever billId and
        // payId already hold.
        if (isBillAndPayIdValid(billId, payId)) {
            // Setting the text fires the text watchers, which copy the field text back into payId
            // and billId and run validation again.
            paymentIdEt.setText(payId);
            billIdAc.setText(billId);
            showTypeBox(true);
            setBillAndPayFields(true);
        }
    }

    /**
     * A new adapter is created each time the list is replaced; focusing or clicking the field
     * opens the drop-down, so the saved bills show before anything is typed.
     */
    private void setAutoCompleteTextView(List<FavoriteBillModel> list) {
        autoCompleteBillIdAdapter = new BillIdAdapter(mContext, R.layout.bill_id_list_item, list);
        billIdAc.setAdapter(autoCompleteBillIdAdapter);
        billIdAc.setOnFocusChangeListener((v, hasFocus) -> billIdAc.showDropDown());
        billIdAc.setOnClickListener(v -> billIdAc.showDropDown());
        billIdAc.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Picking a suggestion copies its bill id into the field, which fires the bill id watcher,
     * then moves the cursor to the end and shows the bill type. Entries whose billId is null are
     * ignored.
     */
    public final AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        if (autoCompleteBillIdAdapter.items.get(position).billId != null) {

            FavoriteBillModel mFavoriteBillModel = autoCompleteBillIdAdapter.items.get(position);
            billId = mFavoriteBillModel.billId;
            billIdAc.setText(billId);
            billIdAc.setSelection(billId.length());
            generateBillId(billId, true);
        }
    };


    /**
     * Only non-empty ids are written, so blank arguments leave the fields as they are; the
     * keyboard is then closed.
     */
    private void setDataFromIntentOnView() {
        if (!billId.equals("")) {
            billIdAc.setText(billId);
        }
        if (!payId.equals("")) {
            paymentIdEt.setText(payId);
        }
        closeKeyboard(mContext, billIdAc);
    }

    /**
     * A valid id is mapped to a type name by BillUtil.getBillType; an invalid one goes to setType
     * under the invalid marker, which hides the type box.
     */
    private void generateBillId(String billId, boolean isValid) {
        if (isValid) {
            String billType = mBillUtil.getBillType(billId);
            setType(billType);
        } else
            setType("not_valid_bill_type");
    }

    /**
     * Maps the name to a code and then the code to a label and icon; for example "gas" gives 3,
     * which shows the gas label and icon and sets billTypeName. A name that matches no case leaves
     * -1, so nothing changes and the box keeps its previous state.
     */
    private void setType(String billType) {
        if (!"not_valid_bill_type".equals(billType)) {
            int billTypeInt = -1;
            switch (billType) {
                case BILL_WATER_NAME:
                    billTypeInt = BILL_WATER;
                    break;
                case BILL_POWER_NAME:
                    billTypeInt = BILL_POWER;
                    break;
                case BILL_GAS_NAME:
                    billTypeInt = BILL_GAS;
                    break;
                case BILL_TELEPHONE_NAME:
                    billTypeInt = BILL_TELEPHONE;
                    break;
                case BILL_MOBILE_NAME:
                    billTypeInt = BILL_MOBILE;
                    break;
                case BILL_TOLL_NAME:
                    billTypeInt = BILL_TOLL;
                    break;
                case BILL_TAX_NAME:
                    billTypeInt = BILL_TAX;
                    break;
                case BILL_DRIVING_CRIMRS_NAME:
                    billTypeInt = BILL_DRIVING_CRIMRS;
                    break;
            }

            switch (billTypeInt) {
                case BILL_WATER:
                    showTypeBox(true);
                    billTypeTv.setText(getString(R.string.bill_water));
                    billIconIv.setImageResource(R.drawable.ic_bill_water);
                    billTypeName = getString(R.string.bill_water);
                    break;
                case BILL_POWER:
                    billTypeTv.setText(getString(R.string.bill_power));
                    billIconIv.setImageResource(R.drawable.ic_bill_power);
                    billTypeName = getString(R.string.bill_power);
                    showTypeBox(true);
                    break;
                case BILL_GAS:
                    billTypeTv.setText(getString(R.string.bill_gas));
                    billIconIv.setImageResource(R.drawable.ic_bill_gas);
                    billTypeName = getString(R.string.bill_gas);
                    showTypeBox(true);
                    break;
                case BILL_TELEPHONE:
                    billTypeTv.setText(getString(R.string.bill_telephone));
                    billIconIv.setImageResource(R.drawable.ic_bill_telephone);
                    billTypeName = getString(R.string.bill_telephone);
                    showTypeBox(true);
                    break;
                case BILL_MOBILE:
                    billTypeTv.setText(getString(R.string.bill_mobile));
                    billIconIv.setImageResource(R.drawable.ic_bill_mobile);
                    billTypeName = getString(R.string.bill_mobile);
                    showTypeBox(true);
                    break;
                case BILL_TOLL:
                    billTypeTv.setText(getString(R.string.bill_municipal));
                    billIconIv.setImageResource(R.drawable.ic_bill_municipal);
                    billTypeName = getString(R.string.bill_municipal);
                    showTypeBox(true);
                    break;
                case BILL_DRIVING_CRIMRS:
                    billTypeTv.setText(getString(R.string.bill_traffic));
                    billIconIv.setImageResource(R.drawable.ic_bill_tarfic);
                    billTypeName = getString(R.string.bill_traffic);
                    showTypeBox(true);
                    break;
                case BILL_TAX:
                    billTypeTv.setText(R.string.bill_Tax);
                    billIconIv.setImageResource(R.drawable.ic_bill_tax);
                    billTypeName = getString(R.string.bill_Tax);
                    showTypeBox(true);
                    break;
            }
        } else
            showTypeBox(false);
    }


    /**
     * The amount that BillUtil takes from the pay id is multiplied by 1000 and grouped in US
     * format; for example "125" becomes 125000 and is shown as "125,000". An empty pay id shows 0,
     * and an invalid one shows the dash placeholder.
     */
    private void setPrice(String payId, boolean isValid) {
        if (isValid) {
            long price = 0;
            if (!payId.equals("")) {

                String price_st = mBillUtil.getAmount(payId);
                price = Long.parseLong(price_st);
                price *= 1000;
            }
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
            String mPrice = nf.format(price);
            // MessageFormat first joins the price label and the placeholder string into one
            // pattern, which String.format then fills with the spaced amount and the Rial label.
            priceTv.setText(String.format(MessageFormat.format("{0}{1}", getString(R.string.share_price),
                    getString(R.string.placeHolder)), " " + mPrice, getString(R.string.Rial)));
        } else {
            priceTv.setText(String.format("%s %s", getString(R.string.share_price), mContext.getString(R.string.long_dash_share)));
        }
    }


    /**
     * call bill list service
     */
    private void callFaveBillList() {
        // Creates the favorites helper on first use and then fetches the list; callBillList checks
        // the connection before fetching.
        if (mFavoriteBillUtil == null)
            initialFavUtilClass();
        callBillList();
    }

    /**
     * call bill list service
     */
    private void callBillList() {
        // Without a network connection checkInternet shows the retry snackbar and no request is
        // sent.
        if (checkInternet()) {
            if (mFavoriteBillUtil == null)
                initialFavUtilClass();
            mFavoriteBillUtil.callBillList();
        }
    }


    /**
     * Sends the ids as they are currently shown in the two fields, not the billId and payId
     * fields.
     */
    private void billPayment() {
        callBillWebservice(billIdAc.getText().toString(), paymentIdEt.getText().toString());
        setWebserviceCalled(true);
    }


    /**
     * Call bill payment service
     */
    private void callBillWebservice(String billId, String payId) {
        // Sends bill id, pay id and the stored mobile number as a JSON body; the result comes back
        // on the main thread to onSuccess or onError under the label "bill_payment_service".
        String cellPhone = getMobile();
        APIInterface mApiInterface = RetrofitClientFactory.getInstance("general_retrofit_client").create(APIInterface.class);
        JsonObject mRequestParams = new JsonObject();
        mRequestParams.addProperty("billId", billId);
        mRequestParams.addProperty("paymentId", payId);
        mRequestParams.addProperty("cellphone", cellPhone);
        Observable<BillResponse> getBillMpp = mApiInterface.callBillPaymentWebService(mRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        getBillMpp.subscribe(new ThemesResponseCallback
                (this, null, "bill_payment_service"));
        showProgressDialog();
        setWebserviceCalled(true);
    }

    /**
     * Call Check Status IPG Payment
     */

    private void callCheckStatusIPGPayment() {
        // Queries the payment status using the pay id field as the path argument, despite the
        // local variable's name; the result arrives under "ipg_payment_check_status".
        String payMthId = this.payId;
        APIInterface mApiInterface = RetrofitClientFactory.getInstance("general_retrofit_client").create(APIInterface.class);
        Observable<PaymentCheckResponse> callCheckPayment = mApiInterface.callCheckPayment(payMthId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        callCheckPayment.subscribe(new ThemesResponseCallback
                (this, null, "ipg_payment_check_status"));
        setWebserviceCalled(true);
        showProgressDialog();
    }

    /**
     * Call to check Aborting web service.
     */
    private void callAbortingWebservice(String payMthID) {
        // Sends an empty JSON body. Both onSuccess and onError answer the "Aborting_WebService"
        // label by calling the status check, so a failed abort still ends in a status query.
        APIInterface apiInterface = RetrofitClientFactory.getInstance("general_retrofit_client").create(APIInterface.class);
        Observable<Object> observable = apiInterface.callAbortingWebService(payMthID, new JsonObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable
                .subscribe(new ThemesResponseCallback(this, null, "Aborting_WebService"));
        setWebserviceCalled(true);
        showProgressDialog();
    }

    /**
     * Call to finish bill service.
     */
    private void callFinishBillService(String payMthId, PaymentResponse result) {

        // Copies the Parsian result's data, status, state, error type and message into the request
        // body and sends it under "bill_payment_finish" with the given payment method id.
        APIInterface mApiInterface = RetrofitClientFactory.getInstance("general_retrofit_client").create(APIInterface.class);
        JsonObject mRequestParams = new JsonObject();
        mRequestParams.addProperty("enData", result.getEnData());
        mRequestParams.addProperty("status", result.getStatus());
        mRequestParams.addProperty("state", result.getState());
        mRequestParams.addProperty("errorType", result.getErrorType());
        mRequestParams.addProperty("message", result.getMessage());
        Observable<FinishResponse> getBillMpp = mApiInterface.callFinishBillPayment(payMthId, mRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        getBillMpp.subscribe(new ThemesResponseCallback
                (this, null, "bill_payment_finish"));

        // The progress dialog is posted to the main looper instead of being shown directly, so it
        // is created on the main thread whichever thread called this method.
        new Handler(mContext.getMainLooper()).post(this::showProgressDialog);
        setWebserviceCalled(true);
    }

    /**
     * Call finish Sadad
     * <p>
     * Call to finish bill service.
     */
    private void callFinishSadad(SadadResult result) {
        // Sends the SDK's own parameters when it supplied them, otherwise only the result code.
        // Unlike the other call methods, it neither shows the progress dialog nor sets the
        // web-service flag.
        String payMthId = this.payMthId;
        APIInterface mApiInterface = RetrofitClientFactory.getInstance("general_retrofit_client").create(APIInterface.class);

        JsonObject mParams;
        if (result.hasParams) {
            mParams = result.params;
        } else {
            mParams = new JsonObject();
            mParams.addProperty("resCode", result.resCode);
        }

        Observable<FinishResponse> getBillSadad =
                mApiInterface.callFinishBillPayment(payMthId, mParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        getBillSadad.subscribe(
                new ThemesResponseCallback(
                        this, null, "bill_payment_finish"));

    }

    /**
     * pay the inquired bill through the bank portal
     */
    private void manageInquiryPayment() {
        // Needs a connection and an inquiry URL. A logged-in user who checked the add-bill box for
        // an unsaved bill gets the add-bill dialog instead of the bank portal, and a logged-out
        // user gets the login dialog. The dialog flags are reset in every case.
        if (checkInternet() && !url.equalsIgnoreCase("")) {
            if (loginManager.isLogin()) {
                if (!needAddBill(billIdAc.getText().toString())) {
                    if (!isWebserviceCalled()) {
                        goToBankPortal(url);
                    }
                } else
                    openFavoriteBillClass();
            } else {
                loginManager.showLoginDialog("");
            }
            setDefaultValue();
        }
    }

    /**
     * Locks the bill id field and replaces the pay id input with its empty view. The price is
     * shown exactly as the server sent it, without the factor of 1000 used in setPrice, and payId
     * and url are kept for the later payment.
     */
    private void manageBillInquiryResponse(BillInquiryResponse response) {
        if (response != null) {
            activeInquiryView(true);
            if (response.price != null) {
                priceTv.setText(String.format(MessageFormat.format("{0}{1}", getString(R.string.share_price),
                        getString(R.string.placeHolder)), " " + response.price, getString(R.string.Rial)));
            }
            String billId = response.billId;
            if (billId != null) {
                billIdAc.setText(billId);
            }
            if (response.customerName != null) {
                customerNameView.setVisibility(View.VISIBLE);
                customerNameTV.setText(response.customerName.trim());
            } else {
                customerNameView.setVisibility(View.GONE);
            }
            String payId = response.payId;
            if (payId != null) {
                this.payId = payId;
            }
            String url = response.url;
            if (url != null) {
                this.url = url;
            }
        }
    }


    /**
     * go to bank portal
     */
    private void goToBankPortal(String url) {
        // Marking the payment as started makes the next onResume send the aborting call and then
        // the status check.
        goToWebView(url);
        setPaymentStart(true);
    }

    /**
     * go to web view
     */
    private void goToWebView(String url) {
        AppHelper.getInstance().openUrl(mContext, url);
    }

    /**
     * switch the views between inquiry mode and regular payment mode.
     *
     * @param setState true for inquiry mode
     */
    private void activeInquiryView(boolean setState) {
        if (setState) {
            billIdAc.setActivated(false);
            billIdAc.setEnabled(false);
            paymentIdEt.setVisibility(View.GONE);
            paymentIdEmptyTv.setVisibility(View.VISIBLE);
        } else {
            // Leaving inquiry mode also hides the customer name that an inquiry response may have
            // shown.
            billIdAc.setActivated(true);
            billIdAc.setEnabled(true);
            paymentIdEt.setVisibility(View.VISIBLE);
            paymentIdEmptyTv.setVisibility(View.GONE);
            customerNameView.setVisibility(View.GONE);
        }
    }

    /**
     * hide the soft keyboard of the given view
     *
     * @param context    context
     * @param postCodeTV view
     */
    private void closeKeyboard(Context context, View postCodeTV) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(postCodeTV.getWindowToken(), 0);
        }
    }

    private void textWatcher() {

        billIdAc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Clearing the bill id also clears the pay id, which fires the pay id watcher and
                // resets the price and check box.
                if (editable.toString().equalsIgnoreCase("")) {
                    paymentIdEt.setText("");
                }

                // Only text that Double.parseDouble accepts is checked further, so "12.5" or "1e3"
                // also pass this test; any other text leaves the type box and check box as they
                // were.
                billId = editable.toString();
                if (isNumeric(billId)) {
                    // 100 is the success code of validateBillId; any other code hides the type
                    // box.
                    if (mBillUtil.validateBillId(billId) == 100) {
                        generateBillId(billId, true);
                    } else {
                        generateBillId(billId, false);
                    }

                    // An id that is already saved gets a checked but disabled box; a valid pair,
                    // or a valid id in inquiry mode, gets a checked and enabled box; anything else
                    // gets an unchecked and disabled box.
                    if (existBillIdInList(billId)) {
                        changeCheckBoxActivation(false, true);
                    } else if (isBillAndPayIdValid(billId, payId) || isInquiryBillTrust(billId))
                        changeCheckBoxActivation(true, true);
                    else
                        changeCheckBoxActivation(false, false);
                }
            }
        });

        paymentIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each pay id edit checks the pair again; only a matching, valid pair shows the
                // type and price and closes the keyboard.
                payId = editable.toString();
                boolean showTick = isBillAndPayIdValid(billId, payId);
                setBillAndPayFields(showTick);
            }
        });
    }

    /**
     * Both ids must return 100 and BillUtil.isMatch must accept the pair; a valid bill id with a
     * pay id from another bill still fails.
     */
    private boolean isBillAndPayIdValid(String billId, String payId) {
        int stateBillId = mBillUtil.validateBillId(billId);
        int statePayId = mBillUtil.validatePayId(payId);

        return stateBillId == 100 && statePayId == 100 && mBillUtil.isMatch(billId, payId);
    }

    private boolean isBillIdValid(String billId) {
        int stateBillId = mBillUtil.validateBillId(billId);
        return stateBillId == 100;
    }

    /**
     * In inquiry mode the pay id comes from the server, so a valid bill id alone is enough to
     * offer saving the bill.
     */
    private boolean isInquiryBillTrust(String billID) {
        return billPaymentType == BILL_INQUIRY_TYPE && isBillIdValid(billID);
    }

    /**
     * The saved-list check runs last, so a bill that is already saved ends with a checked,
     * disabled box whichever branch ran before it.
     */
    private void setBillAndPayFields(boolean tick) {
        if (tick) {
            generateBillId(billId, true);
            setPrice(payId, true);
            hideKeyboard(paymentIdEt);
            changeCheckBoxActivation(true, true);
        } else {
            changeCheckBoxActivation(false, false);
            setPrice(payId, false);
        }
        if (existBillIdInList(billId)) {
            changeCheckBoxActivation(false, true);
        }
    }

    /**
     * Case-sensitive linear search over the saved bills; the delete and edit handlers match ids
     * case-insensitively instead.
     */
    private boolean existBillIdInList(String billId) {
        if (mNorriNiaModelList.size() > 0)
            for (int i = 0; i < mNorriNiaModelList.size(); i++)
                if (mNorriNiaModelList.get(i).billId.equals(billId)) {
                    return true;
                }
        return false;
    }

    /**
     * Accepts anything Double.parseDouble parses, including signs, decimals, exponents and
     * surrounding spaces; an empty string returns false.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * The first argument enables or disables the box and the second sets its check state on its
     * own, so a box can be checked and disabled at the same time.
     */
    private void changeCheckBoxActivation(boolean b, boolean checked) {
        addBillCb.setChecked(checked);
        if (b) {
            addBillCb.setActivated(true);
            addBillCb.setClickable(true);
            addBillCb.setEnabled(true);
        } else {
            addBillCb.setActivated(false);
            addBillCb.setClickable(false);
            addBillCb.setEnabled(false);
        }
    }

    @Override
    public void showProgressBar(boolean state) {
        if (state) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showSnackBar(boolean state, String message) {
        if (state) {
            showSnackBar(message);
        } else {
            closeSnackBar();
        }
    }


    /**
     * Appends the bill, points the adapter's bills at the same list object, and refreshes the
     * drop-down.
     */
    @Override
    public void updateAutoCompleteList(FavoriteBillModel currBill) {
        mNorriNiaModelList.add(currBill);
        autoCompleteBillIdAdapter.bills = mNorriNiaModelList;
        autoCompleteBillIdAdapter.notifyDataSetChanged();
    }


    /**
     * Replaces the list reference and rebuilds the adapter; the bus handlers then edit this new
     * list.
     */
    @Override
    public void getBillList(List<FavoriteBillModel> list) {
        mNorriNiaModelList = list;
        setAutoCompleteTextView(mNorriNiaModelList);
    }


    /**
     * listen to changes made to the saved bills on the bill list page
     */
    private void observeChangeBillList() {
        // Events arrive on the main thread. For every "change_bill" event the adapter is pointed
        // at the list again and refreshed, even when the action matches none of the three
        // handlers.
        EventBus eventBus = EventBus.getInstance();
        Consumer<ListChangeEvent> consumer = event -> {
            if (event.type.equals("change_bill")) {
                if (event.action.equalsIgnoreCase("add_bill")) {
                    updateListWithAddOnBillListPage(event.bill);
                } else if (event.action.equalsIgnoreCase("edit_bill")) {
                    updateListWithEditOnBillListPage(event.bill);
                } else if (event.action.equalsIgnoreCase("delete_bill")) {
                    updateListWithDeleteOnBillListPage(event.bill);
                }
                autoCompleteBillIdAdapter.bills = mNorriNiaModelList;
                autoCompleteBillIdAdapter.notifyDataSetChanged();
            }
        };
        mDisposable = eventBus.subject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * A null bill is ignored, but the flag is still set, so onResume runs the check box logic
     * again.
     */
    private void updateListWithAddOnBillListPage(FavoriteBillModel bill) {
        if (bill != null) {
            mNorriNiaModelList.add(bill);
        }
        isUpdateCheckBox = true;
    }

    /**
     * Removes only the first bill whose id matches case-insensitively; the event's bill must not
     * be null.
     */
    private void updateListWithDeleteOnBillListPage(FavoriteBillModel bill) {
        if (!mNorriNiaModelList.isEmpty()) {
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                if (bill.billId.equalsIgnoreCase(mNorriNiaModelList.get(i).billId)) {
                    mNorriNiaModelList.remove(i);
                    break;
                }
            }
        }
        isUpdateCheckBox = true;
    }

    /**
     * Replaces every entry with a matching id; unlike add and delete it leaves isUpdateCheckBox
     * unchanged.
     */
    private void updateListWithEditOnBillListPage(FavoriteBillModel bill) {
        if (!mNorriNiaModelList.isEmpty()) {
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                if (bill.billId.equalsIgnoreCase(mNorriNiaModelList.get(i).billId)) {
                    mNorriNiaModelList.set(i, bill);
                }
            }
        }
    }


    /**
     * show billInquiry Dialog
     */
    private void showInquiryDialog() {
        // When the inquiry finishes, portrait is locked again, the returned ids are written into
        // the fields, and the pair is treated as valid without running the validators.
        BillInquiryDialog inquiryDialog = new BillInquiryDialog(mContext);
        BillInquiryDialog.Listener listener = new BillInquiryDialog.Listener() {
            @Override
            public void onFinish(String billId, String payId) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                BillPaymentFragment.this.billId = billId;
                BillPaymentFragment.this.payId = payId;
                setDataFromIntentOnView();
                setBillAndPayFields(true);
            }

            @Override
            public void onCancel() {
            }
        };

        // Only saved water and electricity bills are offered to the inquiry dialog; other types
        // are left out.
        for (FavoriteBillModel favorite : mNorriNiaModelList) {
            if (favorite.billType.equalsIgnoreCase(BILL_WATER_NAME)) {
                inquiryDialog.waterItems.add(favorite);
            } else if (favorite.billType.equalsIgnoreCase(BILL_POWER_NAME)) {
                inquiryDialog.electricityItems.add(favorite);
            }
        }

        String title = getString(R.string.billInquiry);
        String message = "";
        String positiveText = mContext.getString(R.string.inquiry);
        String negativeText = mContext.getString(R.string.enseraf_fa);

        inquiryDialog.title = title;
        inquiryDialog.message = message;
        inquiryDialog.positiveText = positiveText;
        inquiryDialog.negativeText = negativeText;
        inquiryDialog.listener = listener;
        inquiryDialog.show();
    }

    /**
     * Make alert Dialog show error api
     *
     * @param title   title dialog
     * @param message text dialog
     */
    private void showPaymentMessageDialog(String title, String message) {

        // The listener reads isBack and showLogLink when a button is pressed, so a later
        // setDefaultValue call changes what the buttons do.
        ConfirmDialog.DialogListener listener = new ConfirmDialog.DialogListener() {

            @Override
            public void behaviorDialogConfirmPressed(int mCodeEvent) {
                if (isBack) {
                    back();
                    isBack = false;
                }
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isFromOutSide) {
                // Dismissing the dialog by touching outside it does not open the payment log.
                if (showLogLink && !isFromOutSide) {
                    gotoPaymentLogResponse();
                }
            }
        };

        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.setTitleAndMessage(title, message);
        // The second button, which opens the payment log, appears only when showLogLink is set;
        // otherwise the dialog has one button.
        if (showLogLink) {
            confirmDialog.builder.positiveText = mContext.getString(R.string.confirm);
            confirmDialog.builder.negativeText = mContext.getString(R.string.PaymentLog);
            confirmDialog.listener = listener;
            confirmDialog.builder.oneButton = false;
        } else {
            confirmDialog.listener = listener;
            confirmDialog.builder.oneButton = true;
        }

        confirmDialog.show();
    }


    /**
     * open the saved bills page
     */
    private void gotoSavingBillFragment() {

        // Both keyboards are closed before switching; the host activity must be a
        // PaymentServiceActivity for the cast to work.
        closeKeyboard(mContext, billIdAc);
        closeKeyboard(mContext, paymentIdEt);
        if (getActivity() != null) {
            Fragment fragment = NorriNiaListFragment.newInstance();
            ((PaymentServiceActivity) getActivity()).onSwitch(fragment, true, "", true);
        }
    }

    /**
     * open the payment log page
     */
    private void gotoPaymentLogResponse() {
        if (getActivity() != null && isActive) {
            Fragment fragment = PaymentLogFragment.newInstance();
            ((PaymentServiceActivity) getActivity()).onSwitch(fragment, true, "", true);
        }
    }

    /**
     * show snackbar
     */
    private void showSnackBar(String message) {

        // The snackbar stays until dismissed and renders the message as HTML; its retry button
        // fetches the saved bill list again when a connection is available.
        if (!isActive || getActivity() == null)
            return;

        mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();
        View view = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);
        TextView text_message_tv = view.findViewById(R.id.snack_message_tv);
        TextView retry_tv = view.findViewById(R.id.snack_Button_tv);
        text_message_tv.setText(Html.fromHtml(message));
        retry_tv.setText(mContext.getString(R.string.try_again));
        snackbarLayout.addView(view);
        retry_tv.setOnClickListener(v -> {
            if (isActive) {
                mSnackBar.dismiss();
                if (checkInternet()) {
                    callBillList();
                }
            }
        });
        mSnackBar.show();
    }

    /**
     * close snackbar
     */
    private void closeSnackBar() {
        if (isActive) {
            if (mSnackBar != null && mSnackBar.isShown()) {
                mSnackBar.dismiss();
            }
        }
    }

    /**
     * Besides returning the connection state, it shows the no-internet snackbar when offline and
     * closes any snackbar when online.
     */
    private boolean checkInternet() {
        if (!AppHelper.getInstance().isNetworkAvailable(mContext)) {
            showSnackBar(mContext.getString(R.string.error_not_found_internet));
            return false;
        }
        closeSnackBar();
        return true;
    }


    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Only sets the check state; the bill itself is saved through the favorites helper, not here.
     */
    private void addToBillList(boolean check) {
        addBillCb.setChecked(check);
    }


    private void openFavoriteBillClass() {
        if (mFavoriteBillUtil == null)
            initialFavUtilClass();

        String billId = this.billIdAc.getText().toString();
        mFavoriteBillUtil.showAddBillDialog(billId);
    }

    /**
     * Each call creates a new helper and adds one more lifecycle observer, which is why every
     * caller checks for null first.
     */
    private void initialFavUtilClass() {
        mFavoriteBillUtil = new FavoriteBillUtil(mContext, this,
                billIdAc, paymentIdEt);
        getLifecycle().addObserver(mFavoriteBillUtil);
    }

    /**
     * The connection is checked before the ids, and invalid ids show a toast. A logged-in user
     * then either pays or, when an unsaved bill is checked for saving, sees the add-bill dialog; a
     * guarded call is skipped while one is running.
     */
    private void managePaymentButton() {
        if (checkInternet() && checkBillIdPayIdAndShowToast()) {
            if (loginManager.isLogin()) {
                if (!needAddBill(billIdAc.getText().toString())) {
                    if (!isWebserviceCalled()) {
                        billPayment();
                    }
                } else
                    openFavoriteBillClass();
            } else {
                loginManager.showLoginDialog("");
            }
            setDefaultValue();
        }
    }

    /**
     * Also copies the field text into billId and payId. The first failing check wins: for example,
     * a bill id returning 100 and a pay id returning 105 shows only the wrong-pay-id toast.
     */
    private boolean checkBillIdPayIdAndShowToast() {
        int stateBillId;
        int statePayId;
        billId = billIdAc.getText().toString();
        payId = paymentIdEt.getText().toString();
        stateBillId = mBillUtil.validateBillId(billId);
        statePayId = mBillUtil.validatePayId(payId);


        if (stateBillId != 100) {
            showErrorBillPayId(stateBillId);
        } else if (statePayId != 100) {
            showErrorBillPayId(statePayId);
        } else if (mBillUtil.isMatch(billId, payId)) {
            return true;
        } else {
            showBillAndPayMismatch();
        }
        return false;
    }

    /**
     * The package manager throws NameNotFoundException for a package that is not installed, which
     * is reported here as false.
     */
    private boolean isAppInstalled() {
        PackageManager packageManager = mContext.getPackageManager();
        boolean installed = true;
        try {
            packageManager.getPackageInfo("ir.badesaba.codescanner", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    private void showBillAndPayMismatch() {
        ToastFactory.makeToast(mContext, getString(R.string.error_pay_id_bill_id_mis_match)).show();
    }


    /**
     * Maps validation codes 101 to 106 to toasts; 101 to 103 concern the bill id and 104 to 106
     * the pay id. Any other code shows nothing.
     */
    private void showErrorBillPayId(int stateBillId) {
        switch (stateBillId) {
            case 101:
                ToastFactory.makeToast(mContext, getString(R.string.error_bill_id_enter)).show();
                break;
            case 102:
                ToastFactory.makeToast(mContext, getString(R.string.error_bill_id_worng)).show();
                break;
            case 103:
                ToastFactory.makeToast(mContext, getString(R.string.error_bill_id_complete)).show();
                break;
            case 104:
                ToastFactory.makeToast(mContext, getString(R.string.error_pay_id_enter)).show();
                break;
            case 105:
                ToastFactory.makeToast(mContext, getString(R.string.error_pay_id_wrong)).show();
                break;
            case 106:
                ToastFactory.makeToast(mContext, getString(R.string.error_pay_id_complete)).show();
                break;
        }
    }


    /**
     * show a toast that the bill was added before
     */
    private void manageShowMessage() {
        ToastFactory.makeToast(mContext, getString(R.string.bill_name_add_before)).show();
    }

    /**
     * Saving is needed only when the box is checked and the bill id is not yet in the saved list.
     */
    private boolean needAddBill(String billId) {
        return addBillCb.isChecked() && !existBillIdInList(billId);
    }

    private void setDefaultValue() {
        isBack = false;
        showLogLink = false;
    }

    private void setWebserviceCalled(boolean b) {
        isWebServiceCalled = b;
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    /**
     * A checked box for a bill that is already saved shows the already-added toast; otherwise the
     * box keeps its current state.
     */
    private void manageCheckBoxClick() {
        if (addBillCb.isChecked() && existBillIdInList(billId)) {
            manageShowMessage();
        } else {
            addToBillList(addBillCb.isChecked());
        }
    }


    /**
     * Closes both keyboards before delegating to the activity's back handling; it does nothing
     * while the fragment is inactive or detached.
     */
    private void back() {
        if (getActivity() == null || !isActive)
            return;
        closeKeyboard(mContext, billIdAc);
        closeKeyboard(mContext, paymentIdEt);
        getActivity().onBackPressed();
    }

    /**
     * The code_error resource is used as a format pattern filled with the code, and the result is
     * appended; for example, code 804 adds the formatted code text after the message.
     */
    private String buildErrorMessage(String errorStr, int errorCode) {
        String getStringFromServer = getString(R.string.code_error);
        String getCodeError = String.format(getStringFromServer, String.valueOf(errorCode));
        return errorStr + getCodeError;
    }

    /**
     * Created once, on first request, and then reused, so only one lifecycle observer is ever
     * added for it.
     */
    public final BillInquiryManager getBillInquiryManager() {
        if (billInquiryManager == null) {
            billInquiryManager = new BillInquiryManager(mContext, this);
            getLifecycle().addObserver(billInquiryManager);
        }
        return billInquiryManager;
    }


    private String getMobile() {
        return AppSettings.getInstance(mContext).getMobile();
    }


    /**
     * Dismisses the current dialog, if any, and always clears the reference.
     */
    private void closeProgressDialog() {
        if (progressMyDialog != null)
            progressMyDialog.dismiss();

        progressMyDialog = null;
    }

    private void showProgressDialog() {
        closeProgressDialog();
        progressMyDialog = new MyProgressDialog(mContext, R.drawable.anim_loading_progress);
        progressMyDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results with BARCODE_REQUEST_CODE are used; missing data, extras or a blank barcode
        // are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        String barCode = null;
        if (requestCode == BARCODE_REQUEST_CODE) {
            Bundle b = data != null ? data.getExtras() : null;
            if (b != null) {
                barCode = b.getString(BARCODE_DATA);
            }
            if (barCode != null && !barCode.equalsIgnoreCase("")) {
                decode(barCode);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_btn_tv:
                // Recording the press lets onLoginChange replay it after a login that this press
                // may have started.
                isPaymentClick = true;
                if (billPaymentType == BILL_REGULAR_TYPE) {
                    managePaymentButton();
                }
                else {
                    manageInquiryPayment();
                }
                break;
            case R.id.barcode_ln:
                openBarcode();
                break;
            case R.id.inquiry_ln:
                hideKeyboard(billIdAc);
                // Portrait is locked before the inquiry dialog opens; the dialog's finish callback
                // locks it again.
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                showInquiryDialog();
                break;
            case R.id.check_box_ll:
                manageCheckBoxClick();
                break;
            case R.id.header_action_navigation_back:
                closeSnackBar();
                back();
                break;
            case R.id.fragment_payment_service_login_iv:
                isPaymentClick = false;
                break;
            case R.id.fragment_payment_service_fave_list_iv:
                closeSnackBar();
                gotoSavingBillFragment();
                break;

        }
    }

    /**
     * If the scanner is installed it opens at once; otherwise the install receiver is registered,
     * startInstallApp is set and a download is requested. The scanner then opens from the
     * receiver, or from onResume on Android O and later.
     */
    private void openBarcode() {
        if (getActivity() == null || !isActive)
            return;

        UrlResolver urlResolver = new UrlResolver(mContext);
        PackageStatus packageStatus = urlResolver.getPackageStatus("ir.badesaba.codescanner");
        if (packageStatus.installed) {
            goToBarcode();
        } else {
            urlResolver.listener = this;
            registerReceiver();
            startInstallApp = true;
            urlResolver.requestDownload(urlResolver.resolveDownloadUrl(packageStatus.link), 3, packageStatus.link);
        }
    }

    /**
     * listen for the barcode scanner app being installed
     */
    private void registerReceiver() {
        // Unregistering first keeps the receiver from being registered twice when the download is
        // requested again.
        unregisterBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PackageReceiver.ACTION_APP_INSTALLED);
        LocalBroadcastManager.getInstance(mContext)
                .registerReceiver(localReceiverPackage,
                        intentFilter);
    }


    /**
     * stop listening for app installation
     */
    private void unregisterBroadCastReceiver() {
        LocalBroadcastManager
                .getInstance(mContext)
                .unregisterReceiver(localReceiverPackage);
    }


    @Override
    public void onLoginChange(boolean b, String mobile) {
        if (b) {
            // A pay press made while logged out is replayed once the login succeeds, and the saved
            // bills are fetched; a logout clears the suggestions.
            if (isPaymentClick) {
                paymentBtn.performClick();
            }
            if (mFavoriteBillUtil == null) {
                initialFavUtilClass();
            }
            callFaveBillList();
        } else {
            emptyRecommendedView();
        }
        closeKeyboard(mContext, billIdAc);
        closeKeyboard(mContext, paymentIdEt);
    }

    /**
     * Clears both the saved list and the adapter so no suggestion remains after logout.
     */
    private void emptyRecommendedView() {

        mNorriNiaModelList.clear();
        autoCompleteBillIdAdapter.clear();
        autoCompleteBillIdAdapter.notifyDataSetChanged();
    }


    /**
     * 401 goes to the login manager, 424 and 406 show the server's message with the code, 400
     * shows toasts, and any other code shows a generic message for each error item.
     */
    private void manageResponseError(List errorStr, int errorCode) {
        if (errorCode == 401) {
            loginManager.manageUnAuthorized();
        }
        else if (errorCode == 424 ||
                errorCode == 406) {
            manageServerError(errorStr, errorCode);
        }
        else if (errorCode == 400) {
            manageBadRequest(errorStr);
        }
        else {
            manageOtherError(errorStr);
        }
    }

    /**
     * Each item overwrites the message, so the dialog shows only the last item's message with its
     * code; an empty list shows an empty message.
     */
    private void manageServerError(List errorStr, int errorCode) {
        String message = "";
        for (ApiErrorItem errorItem : (List<ApiErrorItem>) errorStr) {
            message = buildErrorMessage(errorItem.message, errorCode);
        }
        showPaymentMessageDialog(getString(R.string.error_str), message);
    }

    /**
     * Codes 700 and 701 add the timeout text and turn on the payment log link; any other code adds
     * the generic message followed by its code. All parts are joined with no separator.
     */
    private void manageFinishTimeOut(List errorList) {
        StringBuilder str = new StringBuilder();
        for (ApiErrorItem errorItem : (List<ApiErrorItem>) errorList) {
            if (errorItem.code == 700 ||
                    errorItem.code == 701) {
                showLogLink = true;
                str.append(getString(R.string.timeOutMplError));
            } else {
                String errorStr = getString(R.string.error_timeout_http);
                str.append(errorStr);
                String message = getString(R.string.code_error);
                String codeerror = String.format(message, String.valueOf(errorItem.code));
                str.append(codeerror);
            }
        }
        showPaymentMessageDialog(getString(R.string.error_str), str.toString());
    }

    /**
     * msg keeps growing, so each toast shows every message read so far; for example, with items
     * "x" and then "bill y", the second toast shows "xbill y". An item that mentions neither bill
     * nor payment is still added to msg but shows no toast of its own.
     */
    private void manageBadRequest(List errorStr) {
        StringBuilder msg = new StringBuilder();
        for (ApiErrorItem errorItem : (List<ApiErrorItem>) errorStr) {
            msg.append(errorItem.message);
            if (errorItem.message.contains(getString(R.string.bill))
                    || errorItem.message.contains("bill")) {
                ToastFactory.makeToast(mContext, msg.toString()).show();
            }
            else if (errorItem.message.contains(getString(R.string.payment))
                    || errorItem.message.contains("payment")) {
                ToastFactory.makeToast(mContext, msg.toString()).show();
            }
        }
    }


    /**
     * For 424, 406 and 400, a Parsian status of 0 with state 3 shows the success message and goes
     * back on confirm. Otherwise 424 and 406 show the server message, 400 shows a paid-payment
     * message with code 804, 404 a pay id message, and any other code goes to timeout handling.
     */
    private void manageFinishResponseError(List errorList, int errorCode) {
        if (errorCode == 401) {
            loginManager.manageUnAuthorized();
        }
        else if (errorCode == 424 ||
                errorCode == 406) {
            showLogLink = true;
            if (persianStatusCode == 0 && persianSateCode == 3) {
                isBack = true;
                showPaymentMessageDialog(getString(R.string.bill_Payment), String.format(getString(R.string.done_bill_payment), billTypeName));
            }
            else {
                manageServerError(errorList, errorCode);
            }
        }
        else if (errorCode == 404) {
            String errorMpl = buildErrorMessage(getString(R.string.error_payId_payment_mpl_message), errorCode);
            showPaymentMessageDialog(getString(R.string.error_str), errorMpl);
        }
        else if (errorCode == 400) {
            showLogLink = true;
            if (persianStatusCode == 0 && persianSateCode == 3) {
                isBack = true;
                showPaymentMessageDialog(getString(R.string.bill_Payment), String.format(getString(R.string.done_bill_payment), billTypeName));
            }
            else {
                String errorMpl = buildErrorMessage(
                        getString(R.string.error_paid_payment_mpl_message),
                        804);
                showPaymentMessageDialog(getString(R.string.error_str), errorMpl);
            }
        }
        else {
            manageFinishTimeOut(errorList);
        }
    }

    /**
     * Each item adds the generic timeout text followed by its own code, with no separator between
     * items.
     */
    private void manageOtherError(List errorStr) {
        StringBuilder str = new StringBuilder();
        for (ApiErrorItem item : (List<ApiErrorItem>) errorStr) {
            String errorStrId = getString(R.string.error_timeout_http);
            str.append(errorStrId);
            String errorCode = getString(R.string.code_error);
            String codeerror = String.format(errorCode, String.valueOf(item.code));
            str.append(codeerror);
        }
        showPaymentMessageDialog(getString(R.string.error_str), str.toString());
    }

    /**
     * Orientation is changed only while the fragment is attached and active.
     */
    public final void setOrientation(int type) {
        if (getActivity() != null && isActive) {
            getActivity().setRequestedOrientation(type);
        }
    }

    @Override
    public void onDetach() {
        // Lets the user's orientation setting apply again after the portrait or locked orientation
        // set during inquiry and payment.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Removes the install receiver, stops the event bus subscription and closes the snackbar
        // before the base class is destroyed.
        unregisterBroadCastReceiver();
        mDisposable.dispose();
        closeSnackBar();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The dialog flags are cleared first. On Android O and later a finished scanner install
        // opens the scanner, the check box logic is run again if the saved list changed, and a
        // browser payment that was started is aborted using payId.
        setDefaultValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manageAppInstalled();
        updateCheckBox();
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(payId);
        }
        super.onResume();
    }

    private void updateCheckBox() {
        if (isUpdateCheckBox) {
            boolean status = isBillAndPayIdValid(billId, payId);
            setBillAndPayFields(status);
            isUpdateCheckBox = false;
        }
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    private void setPaymentStart(boolean b) {
        isPaymentStart = b;
    }

    private void manageAppInstalled() {
        if (startInstallApp && isAppInstalled()) {
            goToBarcode();
            startInstallApp = false;
        }
    }

    @Override
    public void onCloseDialog() {

    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        paymentBtn.performClick();
    }


    @Override
    public void onSuccess(Object output, int statusCode, String label) {

        // isWebServiceCalled is cleared and the progress dialog closed even when the fragment is
        // detached or inactive, before this returns.
        setWebserviceCalled(false);
        closeProgressDialog();
        if (getActivity() == null || !isActive)
            return;

        // Routes by the label given to ThemesResponseCallback; a successful aborting call is
        // always followed by the payment status check.
        switch (label) {
            case "bill_payment_service":
                manageBillResponse((BillResponse) output);
                break;

            case "bill_payment_finish":
                manageFinishResponse((FinishResponse) output);
                break;

            case "ipg_payment_check_status":
                PaymentCheckResponse response = (PaymentCheckResponse) output;
                manageCheckPaymentResponse(response);
                break;

            case "Aborting_WebService":
                callCheckStatusIPGPayment();
                break;
        }
        closeSnackBar();
    }


    /**
     * "done" offers the log link and goes back on confirm; "pending" offers the log link and
     * stays. Any other status shows no dialog.
     */
    private void manageFinishResponse(FinishResponse output) {
        String status = output.status;
        if (status.equals("done")) {
            isBack = true;
            showLogLink = true;
            showPaymentMessageDialog(getString(R.string.bill_Payment), output.message);
        } else if (status.equals("pending")) {
            showLogLink = true;
            isBack = false;
            showPaymentMessageDialog(getString(R.string.bill_Payment), output.message);
        }
    }


    @Override
    public void onError(List errorStr, int errorCode, String label) {

        // The progress dialog and the web-service flag are cleared before the active check, as in
        // onSuccess.
        closeProgressDialog();
        setWebserviceCalled(false);
        if (getActivity() == null || !isActive)
            return;

        switch (label) {
            case "bill_payment_service":
            case "ipg_payment_check_status":
                manageResponseError(errorStr, errorCode);
                break;

            case "bill_payment_finish":
                manageFinishResponseError(errorStr, errorCode);
                break;

            case "Aborting_WebService":
                callCheckStatusIPGPayment();
                break;
            default:
                showPaymentMessageDialog(getString(R.string.error_str), getString(R.string.error_un_expected));
                break;
        }
    }

    /**
     * Maps each payment status to a message and a log-link choice; for example, "failed" shows the
     * failed-payment text with code 801 and a log link. "started" uses the server message, or the
     * cancel text when that is empty, with code 806. Any other status shows the unexpected-error
     * text.
     */
    private void manageCheckPaymentResponse(PaymentCheckResponse response) {
        String message;
        String title = getString(R.string.bill_Payment);
        String status = response.status;

        switch (status) {
            case "done":
                showLogLink = true;
                isBack = true;
                message = response.message;
                break;
            case "pending":
                showLogLink = false;
                message = response.message;
                break;
            case "failed":
                showLogLink = true;
                message = buildErrorMessage(getString(R.string.error_failed_payment_message), 801);
                break;
            case "canceled":
                showLogLink = false;
                message = buildErrorMessage(getString(R.string.error_cancel_payment_message), 800);
                break;
            case "paid":
                showLogLink = true;
                message = buildErrorMessage(getString(R.string.error_paid_bill_payment_message), 803);
                break;
            case "aborted":
                showLogLink = false;
                message = buildErrorMessage(getString(R.string.error_cancel_payment_message), 805);
                break;
            case "started":
                showLogLink = false;
                String errorMessage = response.message;
                if (errorMessage == null || errorMessage.length() <= 0) {
                    errorMessage = getString(R.string.error_cancel_payment_message);
                }
                message = buildErrorMessage(errorMessage, 806);

                break;
            default:
                message = getString(R.string.error_un_expected);
                break;
        }

        showPaymentMessageDialog(title, message);
    }

    @Override
    public void onErrorSadad(String string, int errorCode) {
        // Shows the SDK error text with its code under the charity payment title; unlike the
        // Parsian handler, it runs without checking whether the fragment is active.
        String message = buildErrorMessage(string, errorCode);
        showPaymentMessageDialog(getString(R.string.charity_payment), message);
    }

    @Override
    public void onErrorParsian(int errorCode) {
        if (getActivity() == null || !isActive)
            return;

        closeProgressDialog();
        String message = getString(R.string.error_un_expected) + String.format(getString(R.string.code_error), String.valueOf(errorCode));
        showPaymentMessageDialog(getString(R.string.error_str), message);
    }

    @Override
    public void onSuccessParsian(PaymentResponse result) {
        if (getActivity() == null || !isActive)
            return;

        closeProgressDialog();
        try {
            persianStatusCode = result.getStatus();
            persianSateCode = result.getState();
        } catch (Exception e) {
            e.printStackTrace();
            persianStatusCode = -1;
            persianSateCode = -1;
        }
        callFinishBillService(payMthId, result);
    }

    @Override
    public void onSuccessSadad(SadadResult sadadResult) {
        // Resetting both codes to -1 keeps the Parsian success shortcut in
        // manageFinishResponseError from applying to a Sadad payment.
        persianStatusCode = -1;
        persianSateCode = -1;
        callFinishSadad(sadadResult);
    }

    @Override
    public void onFinishedDialogCheckUri() {
    }

    @Override
    public void onDownloadErrorCheckUri() {
    }

    @Override
    public void onCancelDownloadCheckUri() {
    }


    @Override
    public void callBillPayment() {
        isUpdateCheckBox = true;
        updateCheckBox();
        if (billPaymentType == BILL_REGULAR_TYPE)
            billPayment();
        else
            manageInquiryPayment();
    }

    @Override
    public void onResultInquiry(ResultInquiryResponse response) {
        billPaymentType = BILL_REGULAR_TYPE;
        showResultInquiryDialog(response);
    }

    /**
     * show pay inquiry Dialog
     */
    private void showResultInquiryDialog(ResultInquiryResponse response) {
        // Unlocks the bill id field and restores the pay id input before the result dialog opens;
        // its listener takes no action on either button.
        activeInquiryView(false);

        ResultDialog resultDialog = new ResultDialog(mContext);
        ResultDialog.Listener listener = new ResultDialog.Listener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        };
        String title = getString(R.string.billInquiry);
        String message = "";
        String positiveText = getString(R.string.confirm);
        String negativeText = getString(R.string.enseraf_fa);

        resultDialog.title = title;
        resultDialog.message = message;
        resultDialog.positiveText = positiveText;
        resultDialog.negativeText = negativeText;
        resultDialog.listener = listener;
        resultDialog.response = response;
        resultDialog.show();
    }

    @Override
    public void onResponseBillInquiry(BillInquiryResponse response) {
        billPaymentType = BILL_INQUIRY_TYPE;
        manageBillInquiryResponse(response);
    }

    @Override
    public void showLoginDialog() {
        if (loginManager != null) {
            loginManager.showLoginDialog("");
        }
    }

    @Override
    public void showInquiryMessage(String title, String message) {
        showPaymentMessageDialog(title, message);
    }

    @Override
    public void showInquiryLoading(boolean b) {
        if (b)
            showProgressDialog();
        else
            closeProgressDialog();
    }

    /**
     * A "mpg-sadad" gateway, matched case-insensitively, starts the Sadad SDK with the mobile
     * number, the response data as bill id and the token. Any other gateway passes the data JSON
     * to the Parsian gateway, after locking orientation on API 18 and later. Both paths store
     * payMthId for the finish call.
     */
    private void manageBillResponse(BillResponse response) {
        if (!isActive || getActivity() == null)
            return;

        if ("mpg-sadad".equalsIgnoreCase(response.gateway)) {
            payMthId = response.payMethodId;
            String token = response.token;
            String sadadBillId = response.data;

            SadadManagement management = new SadadManagement(mContext, this);
            getLifecycle().addObserver(management);
            management.startBillPayment(getMobile(), sadadBillId, token);
        }
        else {
            String stringJson = response.data;
            payMthId = response.payMethodId;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            }

            PaymentGateway mPaymentGateway = new PaymentGateway(mContext);
            mPaymentGateway.listener = this;
            mPaymentGateway.start(stringJson, "2");
        }
    }
}

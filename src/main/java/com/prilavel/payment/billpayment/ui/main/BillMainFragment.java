/*
 * Runs the bill payment screen, where a user enters a bill id and pay id, picks saved bills and
 * pays. Display state comes from BillMainViewModel through LiveData observers, and clicks, text
 * edits and dialog buttons go back to the view model. A payment request is handed to a browser
 * URL, SadadManagement or ParsianMP according to its gateway string, and their results return to
 * the view model through replyMpgPayment. The shared state is the binding, the view model, the
 * argument ids, the pending-payment flag replayed after login, and the favorites adapter built on
 * the first list update. Public static methods that take a target fragment forward to private
 * implementations, so other classes can drive it.
 */
package com.prilavel.payment.billpayment.ui.main;

import analytics.ScreenTracker;
import unnamed.Analytics2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.databinding.FragmentBillPaymentBinding;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryModel;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;
import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import billpayment.BillInquiryDialog;
import billpayment.BillPaymentDialog;
import app.core.BillIdValidator;
import app.payment.callback.ParsianPaymentCallback;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.InfoDialog;
import app.multi.EventChannel;
import app.data.TaggedValue;
import app.norrinia.BillFavoriteListener;
import app.norrinia.NorriNiaDialog;
import billpayment.favorite.NorriNiaAdapter;
import app.jsonmodel.JsonHolder;
import listener.ParsianPaymentListener;
import loading.LoadingState;
import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.ScreenName;
import login.LoginListener;
import network.NetworkUtils;
import dialog.DialogOptions;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import app.dialog.LoadingDialog;
import io.reactivex.disposables.Disposable;
import app.task.TaskData;
import unnamed.MessageUtils;

import java.util.List;
import java.util.Objects;

/**
 * The fragment is its own listener for view clicks, login changes, the back button, favorite-bill
 * dialog buttons and gateway results, so each of these arrives here and is passed on to the view
 * model or to a local view update.
 */
public class BillMainFragment extends BillMainFragmentBase implements View.OnClickListener,
        LoginListener, OnBackClickListener, BillFavoriteListener, ParsianPaymentListener, ParsianPaymentCallback {


    /**
     * These keys are written by both newInstance overloads and read back in onCreate with an
     * empty-string default.
     */
    private static final String KEY_BILL_ID = "billId";
    private static final String KEY_PAY_ID = "payId";
    /**
     * An empty string means no value was passed, and setDataFromIntentOnView then leaves the field
     * alone. Picking an auto-complete suggestion overwrites billId.
     */
    private String billId = "";
    private String payId = "";


    private FragmentBillPaymentBinding binding;

    /**
     * There is at most one loading dialog: showProgressDialog closes any earlier one before
     * creating another, and null means none is showing.
     */
    private LoadingDialog progressMyDialog = null;

    /**
     * Set only by showAddBillDialog. Until then, updateLoading's case 3 does nothing because of
     * its null check.
     */
    private NorriNiaDialog favoriteBillDialog;
    BillMainViewModel viewModel;
    /**
     * These are the page and element names passed to Analytics2 for the open event and the click
     * events.
     */
    private final String OPEN_PAGE_EVENT_NAME = "view_PayBill";
    private final String PAGE_NAME = "payBill";
    private final String PAY_BUTTON = "payButton";
    private final String BILL_INQUIRY = "billInquiryButton";
    private final String SAVED_BILLS = "savedBills";
    private final String INQUIRY = "inquiryButton";
    /**
     * Holds the most recent snack bar. closeSnackBar checks it for null, and onSnackBarActionImpl
     * runs only from that snack bar's own action, so it is set by then.
     */
    private Snackbar mSnackBar;
    /**
     * Null until the first favorites list arrives. updateBillListImpl uses that null to choose
     * between creating the adapter and refreshing it.
     */
    private NorriNiaAdapter autoCompleteBillIdAdapter;
    /**
     * Set to true by the pay button and by submitBill, and to false by a tap on the header login
     * view. After a successful login, a true value makes onLoginChange click the pay button again,
     * so the payment resumes.
     */
    private boolean isPaymentClick = false;

    /**
     * The event-channel subscription used while waiting for a login request. At most one is live,
     * because initObserverLogin disposes the previous one before subscribing.
     */
    private Disposable disposable;


    /**
     * showErrorDialog and showInfoDialog reuse the builders of these two dialogs, so both fields
     * must be set before a payment message is shown.
     */
    public ErrorDialog defaultErrorDialog;
    public InfoDialog defaultInfoDialog;

    /**
     * Stores empty ids, so the screen opens with both fields blank.
     */
    public static Fragment newInstance() {
        BillMainFragment instance = new BillMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BILL_ID, "");
        bundle.putString(KEY_PAY_ID, "");
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * A null id becomes an empty string when read back, because Bundle.getString with a default
     * returns that default for a null value. For example, newInstance("123", null) opens with the
     * bill id field set and the pay id field blank.
     */
    public static Fragment newInstance(String billId, String payId) {
        BillMainFragment instance = new BillMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BILL_ID, billId);
        bundle.putString(KEY_PAY_ID, payId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public ViewBinding getBindView() {
        // Inflates without a parent and keeps the binding in a field, because every view update in
        // this class goes through it.
        binding = FragmentBillPaymentBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init viewModel
        viewModel = new ViewModelProvider(this).get(BillMainViewModel.class);

        ScreenTracker.trackScreen(35);
        Analytics2.logEvent(OPEN_PAGE_EVENT_NAME);

        // Without arguments, both ids keep their empty defaults.
        if (getArguments() != null) {
            billId = getArguments().getString(KEY_BILL_ID, "");
            payId = getArguments().getString(KEY_PAY_ID, "");
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558659;
    }


    /**
     * Every observer here is registered with the fragment itself as the lifecycle owner, not its
     * view. Updates therefore arrive only while the fragment is at least started, and the
     * observers are removed when it is destroyed. Each observer gets this fragment and a different
     * number.
     */
    private void observerPaymentNavigator() {
        viewModel.paymentNavigator().observe(this, new BillMainObserver(this, 19));
    }

    private void observerPageNavigator() {
        viewModel.navigator().observe(this, new BillMainObserver(this, 15));
    }

    /**
     * The add-bill and inquiry-result streams use BillMainDialogObserver instead, with their own
     * numbers 0 and 1.
     */
    private void observeShowResultInquiryDialog() {
        viewModel.getResultPhoneInquiryDialog().observe(this, new BillMainDialogObserver(this, 1));
    }

    private void observeShowSnackBar() {
        viewModel.getShowSnackBar().observe(this, new BillMainObserver(this, 17));
    }

    private void observeShowToast() {
        viewModel.getShowToast().observe(this, new BillMainObserver(this, 20));
    }

    private void observeTypeBoxVisibility() {
        viewModel.getTypeBoxVisibility().observe(this, new BillMainObserver(this, 9));
    }

    private void observePayIdEtChange() {
        viewModel.getPayIdEtText().observe(this, new BillMainObserver(this, 2));
    }

    private void observePayIdKeyboardChange() {
        viewModel.getPayIdEtKeyBoardShow().observe(this, new BillMainObserver(this, 8));
    }

    private void observeBillIdChange() {
        viewModel.getBillIdValue().observe(this, new BillMainObserver(this, 11));
    }

    private void observeBillTypeIvChange() {
        viewModel.getBillTypeIcon().observe(this, new BillMainObserver(this, 16));
    }

    private void observeShowSaveBillDialog() {
        viewModel.getAddBillDialog().observe(this, new BillMainDialogObserver(this, 0));
    }

    private void observeBillTypeTvChange() {
        viewModel.getBillTypeTextView().observe(this, new BillMainObserver(this, 5));
    }

    private void observeCustomerNameTvChange() {
        viewModel.getCustomerNameTextView().observe(this, new BillMainObserver(this, 6));
    }

    private void observePriceTvChange() {
        viewModel.getPriceTvValue().observe(this, new BillMainObserver(this, 4));
    }

    private void observeCustomerViewVisibility() {
        viewModel.getCustomerViewVisibility().observe(this, new BillMainObserver(this, 10));
    }

    private void observeCheckBoxActivation() {
        viewModel.getCheckBoxActivation().observe(this, new BillMainObserver(this, 14));
    }

    private void observeCheckBoxSelection() {
        viewModel.getCheckBoxSelection().observe(this, new BillMainObserver(this, 0));
    }

    private void observeUpdateBillList() {
        viewModel.updateBillList().observe(this, new BillMainObserver(this, 18));
    }


    private void observerShowLoading() {
        viewModel.loading().observe(this, new BillMainObserver(this, 13));
    }

    private void observeShowInquiryDialog() {
        viewModel.showInquiryDialog().observe(this, new BillMainObserver(this, 3));
    }

    private void observeUnAuthorized() {
        viewModel.getUnAuthorized().observe(this, new BillMainObserver(this, 1));
    }

    private void observerShowPaymentDialog() {
        viewModel.showPaymentDialogMessage().observe(this, new BillMainObserver(this, 12));
    }

    private void observerShowLoginDialog() {
        viewModel.showLogin().observe(this, new BillMainObserver(this, 21));
    }

    private void observeInquiryViewActivation() {
        viewModel.getInquiryViewActive().observe(this, new BillMainObserver(this, 7));
    }


    /**
     * The lifecycle goes to the view model first. The fields are prefilled before textWatcher
     * attaches its watchers, so the initial setText calls do not fire them. The favorites request
     * starts before observeUpdateBillList registers, and a value already posted is still delivered
     * then, because LiveData gives its current value to a newly active observer.
     */
    @Override
    public void setupView() {
        setLifeCycle();
        setHeaderTitleAndBackIcon();
        setLoginManager();
        setClick();

        setDataFromIntentOnView();

        observerPageNavigator();

        textWatcher();
        loadBillList();

        // observers
        observeUpdateBillList();

        observePayIdEtChange();

        observePayIdKeyboardChange();

        observeBillIdChange();

        observeBillTypeTvChange();

        observeCustomerNameTvChange();

        observeBillTypeIvChange();

        observeTypeBoxVisibility();

        observeCustomerViewVisibility();

        observePriceTvChange();

        observeCheckBoxActivation();

        observeCheckBoxSelection();

        observerShowLoginDialog();

        observerShowLoading();

        observeShowSnackBar();

        observeShowToast();

        viewModel.observeChangeBillList();
        viewModel.observeInquiryInfoClick();
        observeInquiryViewActivation();

        observeShowSaveBillDialog();
        observeShowResultInquiryDialog();

        observerPaymentNavigator();

        observerShowPaymentDialog();

        observeShowInquiryDialog();

        observeUnAuthorized();
    }

    private void setLifeCycle() {
        // Passes the fragment's Lifecycle, not the view's, which matches the owner used by the
        // observers.
        viewModel.setLifeCycleOwner(getLifecycle());
    }

    private void setLoginManager() {
        // Binds a LoginManager to the header login view. That is the same id that onClick uses to
        // clear isPaymentClick, and login changes come back to onLoginChange. The manager is not
        // kept in a field.
        new LoginManager(mContext, (TextView) getCurrView().findViewById(2131363406), getChildFragmentManager()).setOnLoginChangeListener(this);
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. The header view set up in setHeaderTitleAndBackIcon
        // reports the id that opens the saved bills list.
        int id = view.getId();
        if (id == 2131364751) {
            Analytics2.logClickEvent(PAGE_NAME, PAY_BUTTON, null); // log page event
            // The flag is recorded before the view model acts, so that if login is needed, a
            // successful login replays this click through onLoginChange. The checkbox state tells
            // the view model whether the bill should also be saved.
            isPaymentClick = true;
            viewModel.onPaymentBtnClick(binding.addBillCheckBox.isChecked());
        } else if (id == 2131363405) {
            Analytics2.logClickEvent(PAGE_NAME, SAVED_BILLS, null); // log page event
            // The snack bar and both keyboards are cleared before the favorites screen opens over
            // this one.
            closeSnackBar();
            closeKeyboard(mContext, binding.billIdAc);
            closeKeyboard(mContext, binding.payIdEt);
            viewModel.onOpenFavoriteBillFragment();
        } else if (id == 2131362651) {
            onCheckBoxClick(binding.addBillCheckBox.isChecked());
        } else if (id == 2131363406) {
            // A login started from the header is not a payment, so it must not trigger a payment
            // replay.
            isPaymentClick = false;
        } else if (id == 2131363715) {
            onInquiryViewClick();
        }
    }

    @Override
    public void onBackClick() {
        back();
    }

    private void setHeaderTitleAndBackIcon() {
        // The header view is made visible and clickable here and acts as the saved-bills button
        // handled in onClick. The back binder sends back presses to onBackClick.
        View header = getCurrView().findViewById(2131363405);
        header.setVisibility(View.VISIBLE);
        header.setOnClickListener(this);
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = getString(2131952088);
        backButtonBinder.listener = this;
        backButtonBinder.bind();
    }

    private void textWatcher() {
        // The bill id field and the pay id field get watcher numbers 0 and 1.
        binding.billIdAc.addTextChangedListener(new BillMainTextWatcher(this, 0));
        binding.payIdEt.addTextChangedListener(new BillMainTextWatcher(this, 1));
    }


    private void setClick() {
        // Both the checkbox row and the checkbox itself report to onClick. Focus is requested
        // last, once the listeners are in place.
        binding.checkBoxLl.setOnClickListener(this);
        binding.addBillCheckBox.setOnClickListener(this);
        binding.paymentBtnTv.setOnClickListener(this);
        binding.addBillCheckBox.setOnClickListener(this);
        binding.inquiryLn.setOnClickListener(this);

        setFocusOfFirstField();
    }

    private void setFocusOfFirstField() {
        // isActive gates the focus request, so nothing is focused while the fragment is not
        // active.
        if (isActive) binding.billIdAc.requestFocus();
    }

    private void setOrientation(int mode) {
        // getActivity can be null once the fragment is detached, and then the request is skipped.
        if (getActivity() != null) getActivity().setRequestedOrientation(mode);

    }

    /*
        Puts the bill id and pay id received in the arguments on the view
     */
    private void setDataFromIntentOnView() {

        // Empty ids are skipped, so a blank argument never clears text already in a field. The
        // keyboard is closed afterwards either way.
        if (!billId.isEmpty()) binding.billIdAc.setText(billId);

        if (!payId.isEmpty()) binding.payIdEt.setText(payId);

        closeKeyboard(mContext, binding.billIdAc);
    }

    /**
     * Only the "Show_Login" label acts, and other labels are ignored. The subscription is disposed
     * after the login dialog is shown, so one subscription opens at most one dialog. Failures
     * inside the try are printed and not rethrown.
     */
    private void handleLoginEventImpl(TaggedValue taggedValue) throws Exception {
        // Check the type of event to handle it appropriately
        if ("Show_Login".equals(taggedValue.label)) {
            // Show the login dialog and stop listening
            try {
                showLogin();
                disposeObserverLogin();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initObserverLogin() {
        // Disposing first keeps repeated unauthorized events from stacking up several
        // subscriptions on the channel.
        disposeObserverLogin();


        disposable = EventChannel.getDefault().subscribe(new BillMainConsumer(this, 0));

    }

    private void disposeObserverLogin() {
        // Skips a subscription that is missing or already disposed, so calling this twice is
        // harmless.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();

    }

    @Override
    public void onLoginChange(boolean status, String tag) {
        if (status) {
            if (isPaymentClick) binding.paymentBtnTv.performClick();
            loadBillList();
        } else {
            emptyRecommendedView();
        }
        closeKeyboard(mContext, binding.billIdAc);
        closeKeyboard(mContext, binding.payIdEt);
    }

    private void closeKeyboard(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then nothing is hidden.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void loadBillList() {
        viewModel.getFavoriteBillList();
    }

    /**
     * Runs once, from the first list update. Both focus and click open the drop-down, so the saved
     * bills appear without typing. Item clicks go through the onItemClickListener field.
     */
    private void setAutoCompleteTextView(List<NorriNiaModel> norriNiaModels) {

        autoCompleteBillIdAdapter = new NorriNiaAdapter(mContext, norriNiaModels);
        binding.billIdAc.setAdapter(autoCompleteBillIdAdapter);

        binding.billIdAc.setOnFocusChangeListener((view, hasFocus) -> onAutoCompleteFocusChange(this, view, hasFocus));

        binding.billIdAc.setOnClickListener(new BillMainClickListener(this, 0));

        binding.billIdAc.setOnItemClickListener(onItemClickListener);

    }

    /**
     * Created when the fragment is constructed, so it already exists when setAutoCompleteTextView
     * assigns it.
     */
    private final android.widget.AdapterView.OnItemClickListener onItemClickListener = new BillMainItemClickListener(0, this);

    private void onAutoCompleteItemClickImpl(AdapterView<?> parent, View view, int position, long id) {
        // A suggestion without a bill id is ignored. Otherwise its id replaces the billId field
        // and is passed to the view model.
        if (autoCompleteBillIdAdapter.getItem(position).getBillId() != null) {
            billId = Objects.requireNonNull(autoCompleteBillIdAdapter.getItem(position)).getBillId();
            viewModel.onBillListItemClick(billId);
        }
    }

    private void setPayIdKeyboardVisibleImpl(Boolean showKeyboard) {
        // The keyboard is shown only if the pay id field actually gains focus. Both showSoftInput
        // and a forced toggle are issued. A false value just hides it.
        if (showKeyboard) {
            View requestFocusView = binding.payIdEt;
            if (requestFocusView.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(requestFocusView, InputMethodManager.SHOW_IMPLICIT);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        } else closeKeyboard(mContext, binding.payIdEt);
    }

    private void setPayIdTextImpl(String payId) {
        binding.payIdEt.setText(payId);
    }

    private void setBillIdTextImpl(String billId) {
        // The cursor is placed after the setText call, so the length used is that of the new text.
        // For "1234" the cursor ends at index 4.
        binding.billIdAc.setText(billId);
        binding.billIdAc.setSelection(billId.length());
    }

    private void setCheckBoxActivationImpl(Boolean isActivated) {
        // Activated, clickable and enabled always change together, so the checkbox never looks
        // enabled while ignoring taps.
        if (isActivated) {
            binding.addBillCheckBox.setActivated(true);
            binding.addBillCheckBox.setClickable(true);
            binding.addBillCheckBox.setEnabled(true);
        } else {
            binding.addBillCheckBox.setActivated(false);
            binding.addBillCheckBox.setClickable(false);
            binding.addBillCheckBox.setEnabled(false);
        }
    }

    private void setCheckBoxSelectionImpl(Boolean isCheck) {
        binding.addBillCheckBox.setChecked(isCheck);
    }

    private void setCustomerViewVisibilityImpl(Boolean viewState) {
        // GONE removes the customer name view from the layout, not just its pixels.
        int state = viewState ? View.VISIBLE : View.GONE;
        binding.billCustomerNameView.setVisibility(state);
    }

    private void setBillTypeTextImpl(String billType) {
        binding.billTypeTv.setText(billType);
    }

    /**
     * The value is unboxed for setImageResource, so it must not be null.
     */
    private void setBillTypeIconImpl(Integer drawable) {
        binding.billIconIv.setImageResource(drawable);
    }

    private void setPriceTextImpl(String price) {
        binding.pricePayTv.setText(price);
    }

    private void updateCustomerNameImpl(String name) {
        binding.billCustomerNameTv.setText(name);
    }

    private void setTypeBoxVisibilityImpl(Boolean visible) {
        showTypeBox(visible);
    }

    private void setInquiryViewActiveImpl(Boolean active) {
        activeInquiryView(active);
    }

    private void onPaymentNavigationImpl(IpgPaymentRequest model) {
        // The gateway string selects the payment path. "ipg_payment" opens merchantId through
        // NetworkUtils.openUrl, and the other two start an SDK flow. Any other string does
        // nothing. A null gateway throws, because switching on a String dereferences it.
        switch (model.gateway) {
            case "ipg_payment":
                goToBankPortal(model.merchantId);
                break;
            case "sadad_payment":
                setupSadadPayment(model);
                break;
            case "parsian_payment":
                setupParsianPayment(model);
        }
    }

    /**
     * The drop-down opens on every focus change, when focus is lost as well as gained, because
     * hasFocus is not checked.
     */
    private void onAutoCompleteFocusChangeImpl(View view, boolean hasFocus) {
        binding.billIdAc.showDropDown();
    }

    private void showDropDownOnClickImpl(View view) {
        binding.billIdAc.showDropDown();
    }

    private void navigateToFragmentImpl(Fragment fragment) {
        changeFragment(fragment, "");
    }

    private void onLoginDialogRequestedImpl(Boolean ignore) {
        showLogin();
    }

    /**
     * The channel subscription is opened before the intent starts, so a Show_Login event that
     * arrives afterwards has a listener.
     */
    private void onUnAuthorizedImpl(Boolean ignore) {
        initObserverLogin();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout"));

        startActivity(intent);
    }

    /**
     * The manager is added as a lifecycle observer so it follows this fragment's lifecycle. This
     * fragment is passed as its result callback.
     */
    private void setupSadadPayment(IpgPaymentRequest model) {
        String callBackUrl = model.callbackUrl;
        SadadManagement sadadManagement = new SadadManagement(mContext, this);
        getLifecycle().addObserver(sadadManagement);
        sadadManagement.startBillPayment(model.orderId, callBackUrl, model.paymentMeta);
    }

    private void setupParsianPayment(IpgPaymentRequest model) {
        // Orientation is locked before the flow starts, so rotating the device cannot recreate the
        // screen during payment. onDetach or resetOrientation later sets it back to USER.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        ParsianMP parsianMP = new ParsianMP(mContext, this);
        getLifecycle().addObserver(parsianMP);
        parsianMP.billPayment(model.callbackUrl);
    }

    private void showInquiryDialogsImpl(List<NorriNiaModel> recommends) {
        showInquiryDialog(recommends);
    }

    private void goToBankPortal(String token) {
        // Here the token is the request's merchantId, opened as a URL.
        NetworkUtils.openUrl(mContext, token);
    }

    private void onInquiryViewClick() {
        Analytics2.logClickEvent(PAGE_NAME, BILL_INQUIRY, null); // log page event

        closeKeyboard(mContext, binding.billIdAc);

        // Inquiry forces portrait. This stays in effect until resetOrientation or onDetach
        // restores USER.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        viewModel.onInquiryViewClick();
    }

    /**
     * Each branch sets all five view states, so the screen is never half in favorite mode. For a
     * favorite bill, the bill id field is disabled, the pay id input is swapped for its empty text
     * view, and the customer name is shown.
     */
    private void activeInquiryView(boolean isFavoriteBill) {
        if (isFavoriteBill) {
            binding.billIdAc.setActivated(false);
            binding.billIdAc.setEnabled(false);

            binding.payIdEt.setVisibility(View.GONE);
            binding.payIdEmptyTv.setVisibility(View.VISIBLE);

            binding.billCustomerNameView.setVisibility(View.VISIBLE);

        } else {
            binding.billIdAc.setActivated(true);
            binding.billIdAc.setEnabled(true);

            binding.payIdEt.setVisibility(View.VISIBLE);
            binding.payIdEmptyTv.setVisibility(View.GONE);

            binding.billCustomerNameView.setVisibility(View.GONE);
        }
    }

    private void showTypeBox(boolean visible) {
        if (visible) {
            binding.billTypeLl.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the type box's space, so the layout below it does not shift when it
            // toggles.
            binding.billTypeLl.setVisibility(View.INVISIBLE);
        }
    }

    private void onCheckBoxClick(boolean checked) {
        viewModel.onCheckBoxClick(checked);
    }

    public void showAddBillDialog(String billId) {
        // The model gets its type name from BillIdValidator and an empty third value. The dialog
        // is kept in a field so updateLoading's case 3 can show its progress bar and dismiss it.
        // Its buttons come back to onAddBillDialogPressed and onCancelPressed.
        NorriNiaModel favModel = new NorriNiaModel(BillIdValidator.getBillTypeName(mContext, billId), billId, "");
        favoriteBillDialog = new NorriNiaDialog(mContext, 2131558608);
        favoriteBillDialog.mode = 2;
        favoriteBillDialog.listener = this;
        favoriteBillDialog.bill = favModel;
        favoriteBillDialog.paymentType = "payment";
        String titleText = mContext.getString(2131951874);
        String descText = mContext.getString(2131951875);
        favoriteBillDialog.title = titleText;
        favoriteBillDialog.description = descText;
        favoriteBillDialog.show2();
    }

    private void closeProgressDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
        }
        // The field is cleared even when nothing was showing, so null always means no dialog.
        progressMyDialog = null;
    }

    private void showLogin() {
        // A new LoginManager is created on each call, bound to the header login view. It opens the
        // payment-mode login dialog and reports back to onLoginChange.
        FontIconTextView headerLoginTv = (FontIconTextView) getCurrView().findViewById(2131363406);
        LoginManager loginManager = new LoginManager(mContext, headerLoginTv, getChildFragmentManager());
        loginManager.showLoginDialog(LoginMode.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

    private void emptyRecommendedView() {
        // Does nothing before the adapter exists, that is, before any list has arrived.
        if (autoCompleteBillIdAdapter != null) {
            autoCompleteBillIdAdapter.clear();
            autoCompleteBillIdAdapter.clear();
            autoCompleteBillIdAdapter.notifyDataSetChanged();
        }
    }

    private void onSnackBarActionImpl(View view) {
        // The action dismisses the snack bar and retries loading the favorites. It is ignored
        // while the fragment is inactive.
        if (isActive) {
            mSnackBar.dismiss();
            loadBillList();
        }
    }

    private void showSnackBar(String message) {

        // The snack bar stays until dismissed and its own text is empty. A custom view is inflated
        // and added to its layout, and the message is rendered as HTML.
        if (isActive && getActivity() != null) {

            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();

            View snackBarView = LayoutInflater.from(mContext).inflate(2131559090, null);
            TextView snackBarText = (TextView) snackBarView.findViewById(2131365402);
            TextView snackBarAction = (TextView) snackBarView.findViewById(2131365401);
            snackBarText.setText(Html.fromHtml(message));
            snackBarAction.setText(mContext.getString(2131954221));

            snackbarLayout.addView(snackBarView);

            snackBarAction.setOnClickListener(new BillMainClickListener(this, 1));

            mSnackBar.show();

        }
    }

    private void closeSnackBar() {
        if (isActive) {
            if (mSnackBar != null) {
                if (mSnackBar.isShown()) {
                    mSnackBar.dismiss();
                }
            }
        }
    }

    private void showProgressDialog() {
        // The old dialog is closed before a new one replaces the reference, so none is left
        // without a reference.
        closeProgressDialog();
        progressMyDialog = new LoadingDialog(mContext);
        progressMyDialog.show();
    }

    private void showProgress(boolean status) {
        if (status) showProgressDialog();
        else closeProgressDialog();
    }

    private void showLoading(Boolean status) {
        // The inline progress bar uses INVISIBLE rather than GONE, so hiding it keeps the layout
        // in place.
        int visibility = status ? View.VISIBLE : View.INVISIBLE;
        binding.billPaymentPb.setVisibility(visibility);
    }


    /**
     * This static method and those after it take a target fragment and call its private
     * implementation, which lets other classes reach those members.
     */
    public static void showToast(BillMainFragment target, String message) {
        target.showToastImpl(message);
    }

    private void showToastImpl(String message) {
        MessageUtils.makeToast(mContext, message).show();
    }

    public static void onSnackBarMessage(BillMainFragment target, String message) {
        target.onSnackBarMessageImpl(message);
    }

    private void onSnackBarMessageImpl(String message) {
        // An empty message is the signal to close the snack bar, and any other message shows a new
        // one.
        if (message.isEmpty()) closeSnackBar();
        else showSnackBar(message);
    }

    public static void onSnackBarAction(BillMainFragment target, View view) {
        target.onSnackBarActionImpl(view);
    }

    public static void onAutoCompleteItemClick(BillMainFragment target, AdapterView parent, View view, int position, long id) {
        target.onAutoCompleteItemClickImpl(parent, view, position, id);
    }

    public static void setPayIdKeyboardVisible(BillMainFragment target, Boolean showKeyboard) {
        target.setPayIdKeyboardVisibleImpl(showKeyboard);
    }

    public static void setPayIdText(BillMainFragment target, String payId) {
        target.setPayIdTextImpl(payId);
    }

    public static void setBillIdText(BillMainFragment target, String billId) {
        target.setBillIdTextImpl(billId);
    }

    public static void setCheckBoxActivation(BillMainFragment target, Boolean isActivated) {
        target.setCheckBoxActivationImpl(isActivated);
    }

    public static void setCheckBoxSelection(BillMainFragment target, Boolean isCheck) {
        target.setCheckBoxSelectionImpl(isCheck);
    }

    public static void setCustomerViewVisibility(BillMainFragment target, Boolean viewState) {
        target.setCustomerViewVisibilityImpl(viewState);
    }

    public static void setBillTypeText(BillMainFragment target, String billType) {
        target.setBillTypeTextImpl(billType);
    }

    public static void setBillTypeIcon(BillMainFragment target, Integer drawable) {
        target.setBillTypeIconImpl(drawable);
    }

    public static void setPriceText(BillMainFragment target, String price) {
        target.setPriceTextImpl(price);
    }

    public static void updateCustomerName(BillMainFragment target, String name) {
        target.updateCustomerNameImpl(name);
    }

    public static void setTypeBoxVisibility(BillMainFragment target, Boolean visible) {
        target.setTypeBoxVisibilityImpl(visible);
    }

    public static void setInquiryViewActive(BillMainFragment target, Boolean active) {
        target.setInquiryViewActiveImpl(active);
    }

    public static void onPaymentNavigation(BillMainFragment target, IpgPaymentRequest model) {
        target.onPaymentNavigationImpl(model);
    }

    public static void onAutoCompleteFocusChange(BillMainFragment target, View view, boolean hasFocus) {
        target.onAutoCompleteFocusChangeImpl(view, hasFocus);
    }

    public static void showDropDownOnClick(BillMainFragment target, View view) {
        target.showDropDownOnClickImpl(view);
    }

    public static void handleLoginEvent(BillMainFragment target, TaggedValue taggedValue) {
        // Any throwable is rethrown unchecked through sneakyThrow. Since handleLoginEventImpl
        // catches failures inside its own try, only errors outside it, such as a null taggedValue,
        // get here.
        try {
            target.handleLoginEventImpl(taggedValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void navigateToFragment(BillMainFragment target, Fragment fragment) {
        target.navigateToFragmentImpl(fragment);
    }

    public static void onErrorDialogLogClick(BillMainFragment target) {
        target.onErrorDialogLogClickImpl();
    }

    public static void onErrorDialogResult(BillMainFragment target, boolean isCancel) {
        target.onErrorDialogResultImpl(isCancel);
    }

    public static void onInfoDialogLogClick(BillMainFragment target) {
        target.onInfoDialogLogClickImpl();
    }

    public static void onInfoDialogResult(BillMainFragment target, boolean isCancel) {
        target.onInfoDialogResultImpl(isCancel);
    }

    public static void onLoginDialogRequested(BillMainFragment target, Boolean show) {
        target.onLoginDialogRequestedImpl(show);
    }

    public static void onUnAuthorized(BillMainFragment target, Boolean unAuthorized) {
        target.onUnAuthorizedImpl(unAuthorized);
    }

    /**
     * Exposes the binding so other classes can read the views.
     */
    public static FragmentBillPaymentBinding getBinding(BillMainFragment target) {
        return target.binding;
    }

    public static void resetOrientation(BillMainFragment target) {
        // Restores user-chosen orientation after the portrait lock of inquiry or the locked
        // orientation of a gateway flow.
        target.setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    public static void displayTypeBox(BillMainFragment target) {
        target.showTypeBox(true);
    }

    /**
     * The inquiry dialog's pay row: once it has filled the bill and pay ids, the bill is paid as
     * the pay button pays it.
     */
    public static void submitBill(BillMainFragment target) {
        // As in onClick, the flag makes a later successful login replay the payment.
        target.isPaymentClick = true;
        target.viewModel.onPaymentBtnClick(target.binding.addBillCheckBox.isChecked());
    }

    private void resultInquiryDialog(BillInquiryModel inquiry) {
        // The dialog ignores taps outside it. The flag is set for when the dialog gets built, and
        // it is also applied directly when the dialog already exists. The first null assignments
        // are overwritten before show2.
        BillMainInquiryHandler listener = new BillMainInquiryHandler(this);
        BillInquiryDialog inquiryDialog = new BillInquiryDialog(mContext, 2131558612);
        inquiryDialog.title = null;
        inquiryDialog.description = null;
        inquiryDialog.submitText = null;
        inquiryDialog.cancelText = null;
        inquiryDialog.listener = null;
        inquiryDialog.submitText = getString(2131952504);
        inquiryDialog.cancelText = getString(2131952732);
        inquiryDialog.listener = listener;
        inquiryDialog.cancelOnTouchOutside = false;
        if (inquiryDialog.dialog != null)
            inquiryDialog.dialog.setCanceledOnTouchOutside(false);
        inquiryDialog.title = getString(2131952086);
        inquiryDialog.description = "";
        inquiryDialog.inquiry = inquiry;
        inquiryDialog.show2();
    }

    private void showInquiryDialog(List<NorriNiaModel> favoriteBillList) {
        // Only saved bills whose type is "water" or "electricity", in any case, go into the
        // dialog's two lists, and any other type is dropped. For example, "Water", "GAS" and
        // "electricity" put one item in each list and skip the gas bill. Each type must be
        // non-null.
        BillMainInquiryHandler listener = new BillMainInquiryHandler(this);
        BillPaymentDialog mybillPaymentDialog = new BillPaymentDialog(mContext);
        mybillPaymentDialog.listener = listener;

        for (NorriNiaModel favoriteBillModel : favoriteBillList) {
            if (favoriteBillModel.getBillType().equalsIgnoreCase("water"))
                mybillPaymentDialog.waterItems.add(favoriteBillModel);
            else if (favoriteBillModel.getBillType().equalsIgnoreCase("electricity"))
                mybillPaymentDialog.electricityItems.add(favoriteBillModel);
        }

        mybillPaymentDialog.cancelOnTouchOutside = false;
        if (mybillPaymentDialog.dialog != null)
            mybillPaymentDialog.dialog.setCanceledOnTouchOutside(false);
        mybillPaymentDialog.title = getString(2131952086);
        mybillPaymentDialog.description = "";
        mybillPaymentDialog.submitText = mContext.getString(2131953134);
        mybillPaymentDialog.cancelText = mContext.getString(2131952732);
        mybillPaymentDialog.show2();
    }

    private void updateLoadingImpl(LoadingState statePair) {
        // The dialog type selects the indicator: 1 is the modal loading dialog, 2 is the inline
        // progress bar, and 3 is the progress bar inside the favorite-bill dialog. Other values
        // are ignored. For example, type 3 with loading false hides that bar and dismisses the
        // dialog.
        boolean status = statePair.isLoading();
        switch (statePair.getDialogType()) {
            case 1:
                showProgress(status);
                break;
            case 2:
                showLoading(status);
                break;
            case 3:
                if (favoriteBillDialog != null) {
                    if (status) favoriteBillDialog.progressBar.setVisibility(View.VISIBLE);
                    else favoriteBillDialog.progressBar.setVisibility(View.INVISIBLE);

                    if (!status) favoriteBillDialog.dismissDialog();
                }
                break;
        }
    }

    private void onErrorDialogResultImpl(boolean isCancel) {
        // Cancelling the error dialog leaves the screen, and any other result keeps it open.
        if (isCancel) back();
    }

    private void onErrorDialogLogClickImpl() {
        // The log button of both message dialogs sends the same request to the view model.
        viewModel.paymentLogClick();
    }

    public static void updateLoading(BillMainFragment target, LoadingState state) {
        target.updateLoadingImpl(state);
    }

    private void onInfoDialogLogClickImpl() {
        viewModel.paymentLogClick();
    }

    private void onInfoDialogResultImpl(boolean isCancel) {
        if (isCancel) back();
    }


    @Override
    public void onAddBillDialogPressed(NorriNiaModel norriNiaModel) {
        // Saves the bill built in showAddBillDialog, or the version the dialog returns, through
        // the view model.
        viewModel.addNewBill(norriNiaModel);
    }

    @Override
    public void onEditBillDialogPressed(NorriNiaModel norriNiaModel) {
    }

    @Override
    public void onCancelPressed(boolean isFavoriteBillActive) {
        // The isFavoriteBillActive argument is not used. Cancelling always goes to the view model
        // the same way.
        viewModel.cancelAddBillDialog();
    }

    public static void showResultInquiry(BillMainFragment target, BillInquiryModel inquiry) {
        target.resultInquiryDialog(inquiry);
    }

    /**
     * Raw lists are passed on unchecked and must contain NorriNiaModel items.
     */
    public static void showInquiryDialogs(BillMainFragment target, List recommends) {
        target.showInquiryDialogsImpl(recommends);
    }

    public static void updateBillList(BillMainFragment target, List norriNiaList) {
        target.updateBillListImpl(norriNiaList);
    }

    private void updateBillListImpl(List<NorriNiaModel> NorriNiaList) {
        // The first list creates the adapter. Later lists replace its filteredItems and notify it.
        // After each update, the bill id field takes focus and shows the keyboard.
        if (autoCompleteBillIdAdapter == null)
            setAutoCompleteTextView(NorriNiaList);
        else {
            autoCompleteBillIdAdapter.filteredItems = NorriNiaList;
            autoCompleteBillIdAdapter.notifyDataSetChanged();
        }
        View requestFocusView = binding.billIdAc;
        if (requestFocusView.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(requestFocusView, InputMethodManager.SHOW_IMPLICIT);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    public static void showPaymentDialog(BillMainFragment target, TaskData task) {
        target.showPaymentDialogImpl(task);
    }

    private void showPaymentDialogImpl(TaskData task) {
        // TaskData fields are reused: name is the title and path is the message. The payload must
        // be a DialogOptions, or the cast throws.
        String title = task.name;
        String message = task.path;
        DialogOptions options = (DialogOptions) task.payload;
        boolean isCancelable = options.finishOnClose;
        boolean isLogViewAvailable = options.showLogButton;

        showPaymentMessageDialog(title, message, isCancelable, isLogViewAvailable);
    }

    private void showPaymentMessageDialog(String title, String message, boolean isCancelable, boolean isLogViewAvailable) {
        // The view model's isErrorMessage flag, read at the moment of the call, decides between
        // the error and info dialog.
        if (viewModel.isErrorMessage)
            showErrorDialog(title, message, isCancelable, isLogViewAvailable);
        else
            showInfoDialog(title, message, isCancelable, isLogViewAvailable);

    }

    @Override
    public void onSuccessSadad(JsonHolder data) {
        // The result is tagged with the same gateway string that routed the request, so both
        // success and error replies for this gateway carry it.
        PaymentResultHolder paymentMessage = new PaymentResultHolder();
        paymentMessage.payload = data;
        paymentMessage.message = "sadad_payment";
        viewModel.replyMpgPayment(paymentMessage);
    }

    @Override
    public void onErrorSadad(String message, int errorCode) {
        // First logs a server-category error event with the code and message. The code then goes
        // into status and the message into the token field.
        AnalyticsEventLogger analyticsEventLogger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setError(
                ScreenName.BILL_MAIN,
                String.valueOf(errorCode),
                ErrorCategory.SERVER.getValue(),
                message
        );
        analyticsEventLogger.logEvent(event);
        PaymentResultHolder paymentMessage = new PaymentResultHolder();
        paymentMessage.status = errorCode;
        paymentMessage.token = message;
        paymentMessage.message = "sadad_payment";
        viewModel.replyMpgPayment(paymentMessage);
    }

    @Override
    public void onSuccessParsian(PaymentResponse data) {
        PaymentResultHolder paymentMessage = new PaymentResultHolder();
        paymentMessage.payload = data;
        paymentMessage.message = "parsian_payment";
        viewModel.replyMpgPayment(paymentMessage);
    }

    @Override
    public void onErrorParsian(int errorCode) {
        // This error carries only a code, so the event has no message and the token stays unset.
        AnalyticsEventLogger analyticsEventLogger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.trackError(
                ScreenName.BILL_MAIN,
                String.valueOf(errorCode),
                ErrorCategory.SERVER.getValue()
        );
        analyticsEventLogger.logEvent(event);
        PaymentResultHolder paymentMessage = new PaymentResultHolder();
        paymentMessage.status = errorCode;
        paymentMessage.message = "parsian_payment";
        viewModel.replyMpgPayment(paymentMessage);
    }

    private void showErrorDialog(String title, String message, boolean isCancelable, boolean isLogViewAvailable) {
        // The log button text is empty when no log view is available. The shared builder always
        // makes the dialog cancelable. finishOnClose goes to the positive callback, which uses
        // number 0 here and 1 in the info dialog.
        String logText = isLogViewAvailable ? getString(2131951741) : "";

        DialogBuilder builder = defaultErrorDialog.builder;
        builder.title = title;
        builder.message = message;
        builder.cancelable = true;
        builder.negativeText = logText;
        builder.negativeListener = new BillMainConsumer(this, 1);
        builder.positiveText = getString(2131952504);
        boolean finishOnClose = isCancelable;
        builder.positiveListener = new BillMainCallback(this, finishOnClose, 0);
        builder.show();
    }

    private void showInfoDialog(String title, String message, boolean isCancelable, boolean isLogViewAvailable) {
        String logText = isLogViewAvailable ? getString(2131951741) : "";

        DialogBuilder builder = defaultInfoDialog.builder;
        builder.title = title;
        builder.message = message;
        builder.cancelable = true;
        builder.negativeText = logText;
        builder.negativeListener = new BillMainConsumer(this, 2);
        builder.positiveText = getString(2131952504);
        boolean finishOnClose = isCancelable;
        builder.positiveListener = new BillMainCallback(this, finishOnClose, 1);
        builder.show();
    }

    @Override
    public void onPause() {
        // The snack bar never times out, so it is closed here so it does not stay over other
        // screens.
        closeSnackBar();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Ends any pending login-request subscription so the channel no longer calls into a
        // destroyed fragment.
        disposeObserverLogin();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Restores user orientation after a portrait lock or a gateway orientation lock.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Attaches click tracking under the bill screen name to the root view before the base
        // class resumes.
        FrameLayout root = binding.getRoot();
        Integer viewId = 2131362746;
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.trackScreen(ScreenName.BILL_MAIN);
        app.view.ClickTracking.attachClickTracking(root, viewId, event);
        super.onResume();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // return type lets callers write throw.
        throw (T) thrown;
    }
}

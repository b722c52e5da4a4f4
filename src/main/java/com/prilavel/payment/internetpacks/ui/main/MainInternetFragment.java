/*
 * Runs a screen where the user enters or picks a mobile number, gets an operator, chooses a sim
 * type and then a package from a list, can add a rounded-up charity amount, and pays through one
 * of three gateways. Nearly all logic lives in MainInternetViewModel: setupView wires clicks and
 * subscribes to about twenty LiveData streams, and each handler copies the emitted value into the
 * views held by mBinding. Fields shared across handlers hold the current number, operator,
 * selected pack model, charity choice and payment-button stage. getBindView must fill mBinding
 * before setupView runs, because every setup step reads it.
 */
package com.prilavel.payment.internetpacks.ui.main;

import analytics.ScreenTracker;
import unnamed.Analytics2;
import unnamed.AdClickTracker;

import app.click.SliderItem;
import app.click.SliderType;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.click.SliderClickListener;
import app.scoring.AdsLocation;
import com.google.android.material.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.databinding.FragmentMainInternetBinding;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charge.ui.ContactHistoryListFragment;
import com.prilavel.payment.charge.ui.ContactSelectedListener;
import com.prilavel.payment.charity.data.model.SliderModel;
import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;
import com.prilavel.payment.internetpacks.ui.main.model.CategoriesItem;
import com.prilavel.payment.internetpacks.ui.packlist.AlnoLioListFragment;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;
import com.prilavel.payment.internetpacks.ui.simtype.SimTypeFragment;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;
import com.prilavel.payment.util.Contact;

import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.multi.EventChannel;
import app.payment.callback.ParsianPaymentCallback;
import chips.filter.FilterClickListener;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.InfoDialog;
import dialog.WarningDialog;
import app.data.TaggedValue;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import app.support.AppUtils;
import io.reactivex.disposables.Disposable;
import contact.ContactHistoryItem;
import dialog.DialogOptions;
import app.ui.text.KeyboardManager;
import loading.LoadingState;
import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.LogMetaData;
import app.logging.ScreenName;
import login.LoginListener;
import app.task.TaskData;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import network.NetworkUtils;
import app.prayer.model.ReminderRecord;
import app.prayer.model.StyledItem;
import listener.ParsianPaymentListener;
import app.jsonmodel.JsonHolder;
import app.dialog.LoadingDialog;
import app.sheet.CharityBottomSheetListener;
import app.simtype.SimTypeSelectionListener;
import app.filter.CheckUriModel;
import app.download.UriManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MainInternetFragment extends MainInternetFragmentBase implements LoginListener, OnBackClickListener, View.OnClickListener, ContactSelectedListener, MaterialButtonToggleGroup.OnButtonCheckedListener, SimTypeSelectionListener, TextWatcher, ParsianPaymentListener, ParsianPaymentCallback, CompoundButton.OnCheckedChangeListener, CharityBottomSheetListener, FilterClickListener {
    /**
     * Bundle key that the five-argument newInstance writes the serializable pack model under and
     * that getBundleData reads it back from.
     */
    private static final String KEY_INTERNET_PACK_MODEL = "internet_pack_model";
    public static final int SELECT_INTERNET_PACKAGE = 0;
    private static final int SELECT_INTERNET_PAYMENT = 1;
    private final String PAGE_NAME = "InternetPackages";
    /**
     * Delay in milliseconds before manageBundle sends the operator and pack model, so they reach
     * the view model after the phone number it sends straight away.
     */
    private static final int DELAY_SET_OPERATOR_URI = 50;
    /**
     * All three start as "" so the equals and isEmpty calls in handleOperatorChanged and
     * onLoginChange have a non-null string before any event arrives. simOperatorUri is the
     * operator from the arguments and is sent to the view model only once, while simOperator is
     * overwritten by each operator event.
     */
    private String phoneNumber = "", simOperator = "", simOperatorUri = "", simType;
    private String simTitle = "";
    /**
     * Assigned in getBindView; every view access in this class goes through it.
     */
    private FragmentMainInternetBinding mBinding;
    private KeyboardManager mKeyBoardManager;
    /**
     * Replaced by a new instance every time showLogin runs, so any earlier listener wiring is lost
     * with the old object.
     */
    LoginManager loginManager;
    private Contact mContact;
    /**
     * validatePhoneNumber accepts input shorter than NUMBER_CHECK_MIN_LENGTH, and otherwise
     * requires this prefix.
     */
    private static final String MOBILE_NUMBER_FORMAT = "09";
    private static final int NUMBER_CHECK_MIN_LENGTH = 2;
    private Snackbar mSnackBar;
    public MainInternetViewModel viewModel;
    public WarningDialog differentOperatorWarningDialog;
    public ErrorDialog paymentErrorDialog;
    public InfoDialog paymentInfoDialog;
    private SimTypeFragment mSimTypeFragment;
    /**
     * Subscription to EventChannel login events. initObserverLogin creates it, and it is disposed
     * after one "Show_Login" event is handled or in onDestroy.
     */
    private Disposable disposable;
    private RoundCharityBottomSheetFragment roundCharityBottomSheetFragment;
    private Fragment alnoLioListFragment;
    /**
     * Stays null whenever no loading dialog is on screen, which is what closeProgressBar and
     * showProgressbar rely on.
     */
    private LoadingDialog progressMyDialog = null;
    /**
     * 0 while no price is shown (set by disableInternetPage and
     * enableInternetPageWhenNoAlnoLioIsSelected), 1 after setPaymentButtonData fills the price
     * block. It is passed as is to viewModel.onPaymentBtnClick.
     */
    private int paymentBtnStatus;
    private StyledItem paymentData;
    private AlnoLioListModel internetPackageCompleteInformationModel;
    private RoundCharityModel roundCharityModel;
    /**
     * setByContact lets exactly one afterTextChanged keep the contact name. isPaymentClick records
     * a payment tap so onLoginChange can repeat it after login. isClickedByUser starts false and
     * is only set true at the end of handleOperatorChanged, so toggle taps before the first
     * operator event are ignored.
     */
    private boolean setByContact = false, isPaymentClick = false, isClickedByUser = false;
    /**
     * -1 means no charity is chosen. onCheckedChanged resets it to -1 when the switch is turned
     * off, and onCancelCharityBottomSheet tests for it.
     */
    private int charityPosition = -1;
    /**
     * 0 means no amount has been set yet. setDefaultCharityAmount replaces it with the first
     * round-to value on the first sheet opening.
     */
    private int charityAmount;


    /**
     * manageSwitchClick sets this false just before unchecking the switch in code.
     * onCheckedChanged then skips one payment recalculation and sets it back to true.
     */
    private boolean isCharitySwitchChangeByUser = true;

    /**
     * Only "tel" and "operator" are stored. getBundleData therefore reads "" for sim type and
     * title, and null for the pack model.
     */
    public static Fragment newInstance(String phone, String simOperator) {
        Fragment fragment = new MainInternetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tel", phone);
        bundle.putString("operator", simOperator);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Carries a fully chosen package, so the screen can open with number, operator, sim type and
     * pack already filled. manageBundle forwards the pack to the view model after the delay.
     */
    public static Fragment newInstance(String phone, String simOperator, String simType, String simTitle,
                                       AlnoLioListModel internetPackageCompleteInformationModel) {
        Fragment fragment = new MainInternetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_INTERNET_PACK_MODEL, internetPackageCompleteInformationModel);
        bundle.putString("tel", phone);
        bundle.putString("operator", simOperator);
        bundle.putString("sim_type", simType);
        bundle.putString("sim_title", simTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance("", ""). The empty number later makes handlePhoneNumber focus the number
     * field when the view model echoes it back.
     */
    public static Fragment newInstance() {
        Fragment fragment = new MainInternetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tel", "");
        bundle.putString("operator", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    // Entry points used by the slider listener.
    public static void logSliderView(MainInternetFragment fragment, Integer position) {
        fragment.logView(position);
    }

    /**
     * Static bridge that lets code holding only a fragment reference reach the private
     * onSliderClick.
     */
    public static void openSliderItem(MainInternetFragment fragment, SliderModel sliderModel) {
        fragment.onSliderClick(sliderModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so all observers below share one view model instance for the
        // fragment's lifetime.
        viewModel = new ViewModelProvider(this).get(MainInternetViewModel.class);
        ScreenTracker.trackScreen(37);
        // Reads arguments here, before setupView, because manageBundle and setHeader-time code use
        // phoneNumber, simOperatorUri and the pack model.
        getBundleData();
    }

    @Override
    public void setupView() {

        // Order matters: loginManager must exist before onLoginChange can fire, setClick creates
        // the KeyboardManager that later handlers use, disableInternetPage puts the page in its
        // locked start state before manageBundle feeds data in, and initContact must run before
        // observerSelectContact dereferences mContact.
        setLifeCycle();
        setHeader();
        setLoginManager();
        setClick();
        disableInternetPage();
        sendOperatorIdsToViewModel();
        manageBundle();
        initContact();

        observerSelectContact();
        observerNavigator();
        observePhoneNumber();
        observeViewsStatus();
        observeChangingOperator();
        observeClearingOperator();
        observeShowSelectSimType();
        observeAlnoLioDetailModel();
        observeRoundCharityModel();
        observePrice();

        observerShowLoading();
        observeShowSnackBar();
        observeShowToast();
        observerShowLoginDialog();
        observeTarabordDialog();

        observerPaymentNavigator();
        observerShowPaymentDialog();
        observerShowErrorPaymentDialog();

        observeSlider();
        observeUnAuthorized();
    }

    private void manageBundle() {
        // The number goes in now. The operator and pack follow through the posted Runnable on the
        // main thread after DELAY_SET_OPERATOR_URI.
        viewModel.manageInputData(phoneNumber);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendBundleToViewModel();
            }
        }, DELAY_SET_OPERATOR_URI);
    }

    private void sendBundleToViewModel() {
        viewModel.manageInputOperator(simOperatorUri);
        // Reads the charity switch at the moment the delayed Runnable runs, not when the fragment
        // was created.
        viewModel.managePackModel(internetPackageCompleteInformationModel, mBinding.charityInclude.charitySwitch.isChecked());
    }

    private void setLifeCycle() {
        viewModel.setLifeCycleOwner(getLifecycle());
    }

    private void getBundleData() {
        if (getArguments() != null) {
            // getString with a default returns "" both for a missing key and for an explicit null,
            // so these fields never become null here.
            phoneNumber = getArguments().getString("tel", "");
            simOperator = getArguments().getString("operator", "");
            simOperatorUri = simOperator;
            simType = getArguments().getString("sim_type", "");
            simTitle = getArguments().getString("sim_title", "");
            // null when the argument was not supplied, which is the case for the two shorter
            // newInstance variants.
            internetPackageCompleteInformationModel = (AlnoLioListModel) getArguments().getSerializable(KEY_INTERNET_PACK_MODEL);

        }
    }

    private void sendOperatorIdsToViewModel() {
        // Passes the view ids of the three operator toggle buttons, the same three ids
        // manageOperatorToggleButton compares against.
        viewModel.setOperatorIds(2131364455, 2131364397, 2131365104);
    }

    private void setLoginManager() {
        // The login icon view is handed over so the manager can update it. The child
        // FragmentManager hosts its dialog inside this fragment.
        loginManager = new LoginManager(mContext, mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }

    private void setHeader() {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = getString(2131953146);
        // Back taps from the header arrive in onBackClick.
        backButtonBinder.listener = this;
        backButtonBinder.bind();
    }

    private void initContact() {
        // Guarded so a repeated setupView does not create a second Contact or register a second
        // lifecycle observer.
        if (mContact == null) {
            mContact = new Contact(this, requireActivity());
            getLifecycle().addObserver(mContact);
        }
    }

    private void initObserverLogin() {
        // Any earlier subscription is disposed first, so at most one login listener is active.
        disposeObserverLogin();
        disposable = EventChannel.getDefault().subscribe(this::handleLoginEvent);
    }

    private void handleLoginEvent(TaggedValue event) throws Exception {
        // Only events labelled "Show_Login" are acted on. The subscription is disposed right
        // after, so one event opens at most one login dialog, and an exception from showLogin is
        // printed instead of propagated.
        if ("Show_Login".equals(event.label)) {
            try {
                showLogin();
                disposeObserverLogin();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setClick() {
        // All click listeners point at onClick, which dispatches on the view id. Text changes go
        // to afterTextChanged, toggle changes to onButtonChecked, and switch changes to
        // onCheckedChanged.
        mBinding.phoneLayout.phoneContactFi.setOnClickListener(this);
        mBinding.phoneLayout.phonesHistoryFi.setOnClickListener(this);
        mBinding.paymentFactor.paymentFactorBtn.setOnClickListener(this);
        mBinding.changeInternetPackageBtn.setOnClickListener(this);
        mBinding.charityInclude.editCharityFI.setOnClickListener(this);
        mBinding.loginHeaderInclude.repeatPaymentTv.setOnClickListener(this);

        mBinding.phoneLayout.mobileNumberEt.addTextChangedListener(this);
        mBinding.phoneLayout.operatorSelectionTb.addOnButtonCheckedListener(this);
        mBinding.loginHeaderInclude.repeatPaymentTv.setOnClickListener(this);
        mBinding.loginHeaderInclude.repeatPaymentTv.setVisibility(View.VISIBLE);
        mBinding.charityInclude.charitySwitch.setOnCheckedChangeListener(this);
        mBinding.selectedInternetDetail.internetDetailCL.setOnClickListener(this);
        mBinding.charityInclude.titleCharityTv.setOnClickListener(this);
        // Must exist before closeKeyboard or focusOnMobileField run, since both call it without a
        // null check.
        mKeyBoardManager = new KeyboardManager(mContext);
    }

    private void setMobileNumberErrorEnable() {
        mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.VISIBLE);

        // An invalid prefix also locks the page, clearing any chosen operator and pack display.
        disableInternetPage();
    }

    private void setupParsianPaymentInApp(IpgPaymentRequest mpgPaymentRequest) {
        // Locks the current orientation for the in-app payment. onDetach restores
        // SCREEN_ORIENTATION_USER.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        // This fragment is the listener. onSuccessParsian and onErrorParsian wrap the outcome into
        // a PaymentResultHolder for viewModel.replyMpgPayment.
        ParsianMP parsianMP = new ParsianMP(mContext, this);
        getLifecycle().addObserver(parsianMP);
        parsianMP.inAppPayment(mpgPaymentRequest.callbackUrl);
    }

    private void setOrientation(int orientation) {
        // Skipped when the fragment is not attached or not active, so an orientation request never
        // reaches a missing activity.
        if (getActivity() != null && isActive) {
            getActivity().setRequestedOrientation(orientation);
        }
    }

    /**
     * Full reset to the start state: payment button disabled with its default text, price, charity
     * and detail sections hidden, operator toggle cleared and charity switch turned off.
     * clearChecked reports unchecked buttons, which manageOperatorToggleButton ignores.
     */
    private void disableInternetPage() {
        mBinding.paymentFactor.paymentFactorBtn.setEnabled(false);
        mBinding.paymentFactor.paymentFactorBtn.setSelected(false);
        mBinding.paymentFactor.paymentFactorBtn.setText(getString(2131953941));
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(View.GONE);
        mBinding.phoneLayout.operatorSelectionTb.clearChecked();
        mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
        mBinding.internetAmountTitle.setVisibility(View.GONE);
        mBinding.changeInternetPackageBtn.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(View.GONE);
        mBinding.selectedInternetDetail.internetDetailCv.setVisibility(View.GONE);
        // Turns the charity switch off without triggering a payment recalculation, through the
        // isCharitySwitchChangeByUser flag.
        manageSwitchClick();
        paymentBtnStatus = 0;
    }

    private void validateContact() {
        // A hand-edited number drops the contact name. Only the single text change caused by
        // onContactSelected keeps it, because the flag is reset right after.
        if (!setByContact) {
            viewModel.setContactName("");
        }
        setByContact = false;
    }

    private void focusOnMobileField() {
        // Only while active, so a late phone-number emission does not open the keyboard for a
        // hidden screen.
        if (isActive) {
            mBinding.phoneLayout.phoneNumberLET.requestFocus();
            mKeyBoardManager.showKeyboard(mBinding.phoneLayout.phoneNumberLET);
        }
    }

    private void scrollDownAfterInternetSelect() {
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollDownAfterCharitySelect() {
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollDownAfterCharityToggle() {
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void enableCharity() {

        // Shown only when both the charity model and a selected pack are present.
        // handleRoundCharityModel and showSelectedInternetPackageDetail both call this, so
        // whichever arrives second reveals the section.
        if (roundCharityModel != null && internetPackageCompleteInformationModel != null) {
            mBinding.charityInclude.charityContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
        }
    }

    private String getIconByLoginState() {
        // Picks one of two string resources for the login header text, depending on whether the
        // user is logged in.
        return loginManager.isUserLoggedIn() ? getString(2131952283) : getString(2131952281);
    }

    private void closeProgressBar() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
        }
        // Cleared after dismissing, so a second call does nothing and showProgressbar can tell
        // that no dialog is open.
        progressMyDialog = null;
    }

    private void closeSnackBar() {
        // isShown guards against dismissing a snackbar that already left the screen.
        if (isActive && mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }
    }

    /**
     * Enables the payment button but keeps its default text and resets the stage to 0, meaning no
     * price has been applied yet.
     */
    private void enableInternetPageWhenNoAlnoLioIsSelected() {

        mBinding.paymentFactor.paymentFactorBtn.setEnabled(true);
        mBinding.paymentFactor.paymentFactorBtn.setSelected(true);
        mBinding.paymentFactor.paymentFactorBtn.setText(getString(2131953941));
        paymentBtnStatus = 0;
    }

    /**
     * Unlike disableInternetPage, this keeps the payment button enabled and leaves the operator
     * toggle checked, which is why the toggle handler uses it: clearing the toggle there would
     * undo the user's own choice.
     */
    private void disableInternetDetailPart() {

        enableInternetPageWhenNoAlnoLioIsSelected();
        mBinding.internetAmountTitle.setVisibility(View.GONE);
        mBinding.changeInternetPackageBtn.setVisibility(View.GONE);
        mBinding.selectedInternetDetail.internetDetailCv.setVisibility(View.GONE);
        mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(View.GONE);
        manageSwitchClick();
    }

    private void callInternetPaymentWithCharity(String orderId) {

        // The charity position and switch state travel with the order id, so the view model can
        // add or skip the charity amount.
        viewModel.callInternetPayment(orderId, charityPosition, mBinding.charityInclude.charitySwitch.isChecked());

    }

    private void goToBankPortal(String url) {
        // Opens the gateway URL outside the app. The result does not come back through the
        // callbacks in this class.
        NetworkUtils.openLink(mContext, url);
    }

    private void setupSadadPayment(IpgPaymentRequest mpgPaymentRequest) {
        // The request's callbackUrl is used as the second argument to startPayment. The outcome
        // returns through onSuccessSadad and onErrorSadad.
        String privateKey = mpgPaymentRequest.callbackUrl;
        SadadManagement sadadMP = new SadadManagement(mContext, this);
        getLifecycle().addObserver(sadadMP);
        sadadMP.startPayment(mpgPaymentRequest.orderId, privateKey, mpgPaymentRequest.paymentMeta);
    }

    private void closeKeyboard(View view) {
        // Needs mKeyBoardManager, so it is only valid after setClick has run.
        mKeyBoardManager.hideKeyboard(view);
    }

    private void setMobileNumberErrorDisable() {
        mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.INVISIBLE);

    }

    private boolean validatePhoneNumber(String s) {
        // Example: "0" passes on length, "08" fails because it does not start with "09", and
        // "0912" passes.
        return s.length() < NUMBER_CHECK_MIN_LENGTH || s.startsWith(MOBILE_NUMBER_FORMAT);
    }

    private SimTypeFragment getSimTypeFragment(String simOperator) {
        // A new sheet is built on each call and kept in mSimTypeFragment, so
        // showBottomSheetPayment can read its tag and later dismiss that same instance.
        mSimTypeFragment = SimTypeFragment.newInstance(this, simOperator);
        return mSimTypeFragment;
    }

    private RoundCharityBottomSheetFragment getRoundCharityBottomSheet() {
        // Built fresh with the current charityPosition, so a reopened sheet receives the previous
        // choice. This fragment is passed as both listeners, receiving onItemClick,
        // onCharitySelected and onCancelCharityBottomSheet.
        roundCharityBottomSheetFragment = RoundCharityBottomSheetFragment.newInstance(this, roundCharityModel, charityPosition, getString(2131953145), this);
        return roundCharityBottomSheetFragment;
    }

    private void disposeObserverLogin() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558687;
    }

    @Override
    public ViewBinding getBindView() {
        // Keeps the inflated binding in mBinding before returning it. setupView and every handler
        // depend on that assignment.
        mBinding = FragmentMainInternetBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected(mContext);
    }

    @Override
    public void onBackClick() {
        closeSnackBar();
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        back();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        validateContact();
        // Non-empty text is checked for the "09" prefix and forwarded. Empty text locks the page,
        // forgets the chosen pack and hides the error. Example: typing "08" shows the error and
        // clears the operator toggle.
        if (!s.toString().isEmpty()) {
            checkPhoneNumberValidation(s.toString());
            viewModel.onMobileNumberTextChange(s.toString());
        } else {
            viewModel.onMobileNumberTextChange(s.toString());
            disableInternetPage();
            internetPackageCompleteInformationModel = null;
            mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.INVISIBLE);
        }
        // Updated last, so the handlers above still see the previous number in this field.
        phoneNumber = s.toString();
    }

    private void checkPhoneNumberValidation(String s) {
        if (validatePhoneNumber(s)) {
            setMobileNumberErrorDisable();
        } else {
            setMobileNumberErrorEnable();
        }
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        manageOperatorToggleButton(isChecked, checkedId);
    }

    private void manageOperatorToggleButton(boolean isChecked, int checkedId) {
        // Only user taps count. A check made by handleOperatorChanged runs while isClickedByUser
        // is false and is ignored. Each recognised button sends its operator string, forgets the
        // chosen pack and hides the detail. Any other id does nothing.
        if (isChecked && isClickedByUser) {
            if (checkedId == 2131364455) {
                viewModel.manageInputOperator("irancell");
                internetPackageCompleteInformationModel = null;
                disableInternetDetailPart();
            } else if (checkedId == 2131364397) {
                viewModel.manageInputOperator("hamrahe-avval");
                internetPackageCompleteInformationModel = null;
                disableInternetDetailPart();
            } else if (checkedId == 2131365104) {
                viewModel.manageInputOperator("rightel");
                internetPackageCompleteInformationModel = null;
                disableInternetDetailPart();
            }
        }
    }

    @Override
    public void onLoginChange(boolean isLogin, String phoneNumber) {
        viewModel.onLoginChange(isLogin, phoneNumber);
        // The number from login only fills an empty field, so a number the user already typed is
        // kept.
        if (this.phoneNumber == null || this.phoneNumber.isEmpty()) {
            this.phoneNumber = phoneNumber;
            mBinding.phoneLayout.mobileNumberEt.setText(phoneNumber);
            mBinding.phoneLayout.mobileNumberEt.setSelection(this.phoneNumber.length());
        }
        enableInternetPageWhenNoAlnoLioIsSelected();
        // If the user tapped pay, was sent to log in, and is now logged in, the tap is repeated so
        // the payment continues on its own.
        if (isLogin && isPaymentClick) {
            mBinding.paymentFactor.paymentFactorBtn.performClick();
        }
        closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv.setText(getIconByLoginState());
    }

    public void changeFragment(Fragment fragment, Boolean addToBackStack) {
        // Does nothing unless the hosting context implements FragmentSwitchListener.
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(fragment, addToBackStack, "", true);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The branch that calls onPaymentBtnClick also sets
        // isPaymentClick so onLoginChange can repeat the tap. The last branch flips the charity
        // switch, which in turn runs onCheckedChanged.
        int id = v.getId();
        if (id == 2131364804) {
            openContactIntent();
        } else if (id == 2131364812) {
            showContactHistory();
        } else if (id == 2131363406) {
            isPaymentClick = false;
        } else if (id == 2131364760) {
            isPaymentClick = true;
            viewModel.onPaymentBtnClick(paymentBtnStatus, simType, charityPosition,
                    mBinding.charityInclude.charitySwitch.isChecked());
        } else if (id == 2131362607) {
            Analytics2.logClickEvent(PAGE_NAME, "changePackage", null);
            viewModel.onOpenSimType();
        } else if (id == 2131365000) {
            Analytics2.logClickEvent(PAGE_NAME, "repeat", null);
            viewModel.onOpenRepeatPaymentClick();
        } else if (id == 2131363088) {
            showRoundCharityBottomSheet();
        } else if (id == 2131363719) {
            viewModel.onOpenSimType();
        } else if (id == 2131365614) {
            mBinding.charityInclude.charitySwitch.setChecked(!mBinding.charityInclude.charitySwitch.isChecked());
        }
    }

    @Override
    public void onContactSelected(ContactHistoryItem contactHistoryItem) {
        // The contact name is set before setText and setByContact is raised, so validateContact
        // keeps the name during the text change that setText fires.
        viewModel.setContactName(contactHistoryItem.name);
        phoneNumber = contactHistoryItem.number;
        setByContact = true;
        mBinding.phoneLayout.mobileNumberEt.setText(phoneNumber);
    }

    private void manageSwitchClick() {
        // Only acts when the switch is on. The flag makes the resulting onCheckedChanged skip its
        // recalculation once.
        if (mBinding.charityInclude.charitySwitch.isChecked()) {
            isCharitySwitchChangeByUser = false;
            mBinding.charityInclude.charitySwitch.setChecked(false);
        }
    }

    private void openContactIntent() {
        mContact.openContact();
    }

    private void observerSelectContact() {
        // Tied to this fragment's lifecycle. mContact must already exist, which initContact
        // guarantees earlier in setupView.
        mContact.getContactMobileNumber().observe(this, this::handleSelectContact);
    }

    private void handleSelectContact(Map<String, String> data) {
        // Unlike onContactSelected, this sets the text before the name. validateContact clears the
        // name during setText, and the line after sets it again.
        phoneNumber = data.get("contactMobile");
        mBinding.phoneLayout.mobileNumberEt.setText(phoneNumber);
        viewModel.setContactName(data.get("contactName"));
    }

    private void showContactHistory() {
        // The parent FragmentManager hosts the dialog, and the chosen entry returns through
        // onContactSelected.
        ContactHistoryListFragment
                .newInstance(this)
                .show(getParentFragmentManager(), null);
    }

    private void setPaymentButtonData() {
        // Maps StyledItem fields onto the price block: name is the package price, description the
        // tax amount, icon a format argument for the tax label, label the button text, subtitle
        // the charity amount, and active controls whether the charity row shows.
        mBinding.selectedInternetDetail.selectedInternetPackagePriceTv.setText(paymentData.name);
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(View.VISIBLE);
        mBinding.paymentFactor.paymentFactorTaxAmountTv.setText(paymentData.description);
        mBinding.paymentFactor.paymentFactorTaxTv.setText(getString(2131953619, paymentData.icon));
        mBinding.paymentFactor.paymentFactorBtn.setText(paymentData.label);

        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(getNewSimCardVisibility(paymentData.active));
        mBinding.paymentFactor.paymentFactorCharityAmountTv.setText(paymentData.subtitle);

        // Stage 1 tells the view model on the next tap that a priced package is shown.
        paymentBtnStatus = 1;
    }

    /**
     * A new list fragment is created on every sim type choice and observed straight away.
     * alnoLioListFragment must hold it before observeInternetSelectedItem casts it.
     */
    @Override
    public void onSimTypeSelection(String simType, String simTitle, List<CategoriesItem> categories) {
        // The categories list is cast to ArrayList to fit the newInstance signature, so callers
        // must supply an ArrayList. The current simOperator field is passed, not the sim type's
        // own operator.
        AlnoLioListFragment fragment = AlnoLioListFragment.newInstance(simOperator, simType, simTitle, (ArrayList<CategoriesItem>) categories);
        alnoLioListFragment = fragment;
        this.simType = simType;
        this.simTitle = simTitle;
        viewModel.openAlnoLioList(fragment);
        observeInternetSelectedItem();
    }

    private void handleAlnoLioSelected(AlnoLioListModel alnoLioListModel) {
        // The selected pack's operator is pushed back to the view model, which may switch the
        // operator toggle to match. The conversion runs with the current switch state so any
        // charity is priced in.
        internetPackageCompleteInformationModel = alnoLioListModel;
        viewModel.manageInputOperator(internetPackageCompleteInformationModel.getOperator());
        viewModel.convertAlnoLioListModelToAlnoLioDetailModel(internetPackageCompleteInformationModel, mBinding.charityInclude.charitySwitch.isChecked());
        // Posted so the scroll runs after the new content has been laid out and fullScroll sees
        // the final height.
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollDownAfterInternetSelect();
            }
        });
    }

    private void handleOperatorChanged(Pair<String, Integer> operatorEvent) {
        // The toggle check below is programmatic, so user handling is switched off around it.
        isClickedByUser = false;
        // Three cases. A different operator hides the pack detail. The same operator with no pack
        // enables the payment button. The same operator with a pack changes nothing. Example:
        // simOperator is "" at start, so the first event always takes the first branch and hides
        // the detail.
        if (!simOperator.equals(operatorEvent.first) || internetPackageCompleteInformationModel != null) {
            if (!simOperator.equals(operatorEvent.first)) {
                disableInternetDetailPart();
            }
        } else {
            enableInternetPageWhenNoAlnoLioIsSelected();
        }
        simOperator = operatorEvent.first;
        mBinding.phoneLayout.operatorSelectionTb.check(operatorEvent.second);
        isClickedByUser = true;
    }

    private void handleOperatorCleared(String clearEvent) {
        // Fires onButtonChecked with isChecked false, which manageOperatorToggleButton ignores.
        mBinding.phoneLayout.operatorSelectionTb.clearChecked();
    }

    private void handleTarabordDialog(String title) {
        // The current simType is passed along and becomes the argument of
        // callInternetPaymentWithCharity if the user confirms.
        showDiffOperatorDialog(title, simType);
    }

    private void handleShowSnackBar(String message) {
        // An empty message means close the snackbar. Any other text replaces the content with a
        // new indefinite snackbar.
        if (message.isEmpty()) {
            closeSnackBar();
        } else {
            showSnackBar(message);
        }
    }

    private void handleShowToast(String message) {
        AppUtils.makeToast(mContext, message).show();
    }

    private void handleNavigator(Fragment navigator) {
        changeFragment(navigator, true);
    }

    private void handlePaymentNavigator(IpgPaymentRequest ipgPaymentRequest) {
        // Picks a payment path by gateway name. A gateway not listed is ignored, so no payment
        // starts.
        switch (ipgPaymentRequest.gateway) {
            case "ipg_payment": {
                goToBankPortal(ipgPaymentRequest.callbackUrl);
                break;
            }
            case "sadad_payment": {
                setupSadadPayment(ipgPaymentRequest);
                break;
            }
            case "parsian_payment_in_app": {
                setupParsianPaymentInApp(ipgPaymentRequest);
                break;
            }
            default:
                break;
        }
    }

    /**
     * payload must be a DialogOptions, otherwise the cast throws.
     */
    private void handleShowPaymentDialog(TaskData dialogMessage) {
        DialogOptions options = (DialogOptions) dialogMessage.payload;
        showPaymentMessageDialog(dialogMessage.name, dialogMessage.path, options.finishOnClose, options.showLogButton);
    }

    /**
     * Same contract as the info dialog: payload must be a DialogOptions.
     */
    private void handleShowErrorPaymentDialog(TaskData dialogMessage) {
        DialogOptions options = (DialogOptions) dialogMessage.payload;
        showErrorPaymentMessageDialog(dialogMessage.name, dialogMessage.path, options.finishOnClose, options.showLogButton);
    }

    private void observeAlnoLioDetailModel() {
        viewModel.getSelectedInternetDetail().observe(this, this::showSelectedInternetPackageDetail);
    }

    private void handleRoundCharityModel(RoundCharityModel received) {
        // Stored before enableCharity runs, since that check reads the field.
        roundCharityModel = received;
        enableCharity();
    }

    private void observeRoundCharityModel() {
        viewModel.getRoundCharityModel().observe(this, this::handleRoundCharityModel);
    }

    private void handleInternetViewsStatus(Boolean internetViewsStatus) {

        // true enables the payment button without a package, false runs the full reset.
        if (internetViewsStatus) {
            enableInternetPageWhenNoAlnoLioIsSelected();
        } else {
            disableInternetPage();
        }
    }

    private void observePrice() {
        viewModel.getPriceData().observe(this, this::handlePriceData);
    }

    private void handlePriceData(StyledItem styledItem) {
        // Kept in a field because setPaymentButtonData reads it there instead of taking a
        // parameter.
        paymentData = styledItem;
        setPaymentButtonData();
    }

    private void observerShowLoading() {
        viewModel.loading().observe(this, this::handleShowLoading);
    }

    private void handleShowLoading(LoadingState loadingModel) {
        // Only dialog type 1 controls the loading dialog. Other loading types are left to other
        // parts of the UI.
        if (1 == loadingModel.getDialogType()) {
            showProgress(loadingModel.isLoading());
        }
    }

    private void showProgress(boolean isProgressShowing) {
        if (isProgressShowing) {
            showProgressbar();
        } else {
            closeProgressBar();
        }
    }

    private void handleShowSelectSimType(Boolean isShowing) {
        // Uses the current simOperator field, so the sheet lists sim types for the operator last
        // set by handleOperatorChanged.
        showBottomSheetPayment(isShowing, simOperator);
    }

    private void handleUnAuthorized(Boolean dataModel) {

        // Subscribes to login events before opening the logout link, so a later "Show_Login" event
        // opens the login dialog on this screen.
        initObserverLogin();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout"));
        startActivity(intent);
    }

    private void observeUnAuthorized() {
        viewModel.getUnAuthorized().observe(this, this::handleUnAuthorized);
    }

    /**
     * The cast holds because onSimTypeSelection always stores an AlnoLioListFragment before
     * calling this.
     */
    private void observeInternetSelectedItem() {
        ((AlnoLioListFragment) alnoLioListFragment).alnoLioSelectedItem().observe(this, this::handleAlnoLioSelected);
    }

    private void observerShowPaymentDialog() {
        viewModel.showPaymentDialogMessage().observe(this, this::handleShowPaymentDialog);
    }

    private void observerShowErrorPaymentDialog() {
        viewModel.showErrorPaymentDialogMessage().observe(this, this::handleShowErrorPaymentDialog);
    }

    private void handleShowLoginDialog(String message) {
        showLogin();
    }

    private void observerShowLoginDialog() {
        viewModel.showLogin().observe(this, this::handleShowLoginDialog);
    }

    private void observePhoneNumber() {
        viewModel.getPhoneNumber().observe(this, this::handlePhoneNumber);
    }

    private void handlePhoneNumber(String data) {
        // setText fires afterTextChanged, so the echoed number is validated again. An empty number
        // also moves focus and the keyboard to the field.
        phoneNumber = data;
        mBinding.phoneLayout.mobileNumberEt.setText(phoneNumber);
        if (TextUtils.isEmpty(phoneNumber))
            focusOnMobileField();
    }

    private void observeShowSnackBar() {
        viewModel.getShowSnackBar().observe(this, this::handleShowSnackBar);
    }

    private void observeShowToast() {
        viewModel.getShowToast().observe(this, this::handleShowToast);
    }

    private void observeTarabordDialog() {
        viewModel.showDiffOperatorDialog().observe(this, this::handleTarabordDialog);
    }

    private void observerPaymentNavigator() {
        viewModel.paymentNavigator().observe(this, this::handlePaymentNavigator);
    }

    private void observeSlider() {
        viewModel.getSlider().observe(this, this::updateSlider);
    }

    private void updateSlider(List<SliderModel> dataSlider) {
        // A null or empty list hides the whole slider section.
        if (dataSlider != null && !dataSlider.isEmpty()) {
            mBinding.sliderLayout.setVisibility(View.VISIBLE);
            mBinding.slider.setData(getSliderData(dataSlider));
            setBannerClickLogMetaData(dataSlider);
            // The listener closes over this emission's list, so a click index refers to the list
            // that was shown, while logView reads the view model's current value.
            mBinding.slider.setListener(new SliderClickListener() {
                @Override
                public void onSliderClicked(int position) {
                    onSliderClick(dataSlider.get(position));
                }

                @Override
                public void onSliderViewed(int position) {
                    logView(position);
                }
            });
        } else {
            mBinding.sliderLayout.setVisibility(View.GONE);
        }
    }

    private List<SliderItem> getSliderData(List<SliderModel> dataSlider) {
        // One item per model in the same order, so a slider position indexes directly into
        // dataSlider.
        List<SliderItem> sliderItems = new ArrayList<>();
        for (SliderModel sliderModel : dataSlider) {
            sliderItems.add(new SliderItem(SliderType.JPG_ONLINE, sliderModel.getImage()));
        }
        return sliderItems;
    }

    private void observeViewsStatus() {
        viewModel.getInternetViewsStatus().observe(this, this::handleInternetViewsStatus);
    }

    private void observeChangingOperator() {
        viewModel.getOperator().observe(this, this::handleOperatorChanged);
    }

    private void observeClearingOperator() {
        viewModel.getClearOperator().observe(this, this::handleOperatorCleared);
    }

    private void observerNavigator() {
        viewModel.navigator().observe(this, this::handleNavigator);
    }

    private void observeShowSelectSimType() {
        viewModel.openSimTypeBottomSheet().observe(this, this::handleShowSelectSimType);
    }

    private void showDiffOperatorDialog(String status, String simtype) {
        // Reuses the builder of the public differentOperatorWarningDialog field, which must
        // already hold a dialog when this runs.
        DialogBuilder builder = differentOperatorWarningDialog.builder;
        builder.title = getString(2131951993);
        builder.message = status;
        builder.cancelable = true;
        builder.positiveText = getString(2131952732);
        builder.negativeText = getString(2131954396);
        // Only the positive button starts the payment. The negative button and a cancel do nothing
        // further.
        builder.positiveListener = () -> callInternetPaymentWithCharity(simtype);
        builder.show();
    }

    private void showRoundCharityBottomSheet() {
        // Ensures a charity amount exists before the sheet opens. This needs roundCharityModel to
        // be set.
        setDefaultCharityAmount();
        if (getActivity() != null) {
            // The tag comes from the fragment that getRoundCharityBottomSheet just stored in
            // roundCharityBottomSheetFragment.
            getRoundCharityBottomSheet().show(getActivity().getSupportFragmentManager(), roundCharityBottomSheetFragment.getTag());
        }
    }

    private void setDefaultCharityAmount() {
        // Runs only while no amount has been chosen. It takes the first round-to entry, so that
        // list must not be empty, and each entry must be an Integer for the cast.
        if (charityAmount == 0) {
            charityAmount = (Integer) roundCharityModel.getRoundToList().get(0);
            viewModel.setCharityAmount(charityAmount);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the same round-to list used by setDefaultCharityAmount, and the
        // amount is sent to the view model at once.
        charityAmount = (Integer) roundCharityModel.getRoundToList().get(position);
        viewModel.setCharityAmount(charityAmount);
    }

    @Override
    public void onCharitySelected(int position) {
        // Indexes roundCharityModel.getCharities(). The position is kept for the next sheet
        // opening and for the payment call.
        charityPosition = position;
        mBinding.charityInclude.selectedCharityNameTv.setVisibility(View.VISIBLE);
        mBinding.charityInclude.selectedCharityNameTv.setText(roundCharityModel.getCharities().get(charityPosition).getTitle());
        mBinding.charityInclude.editCharityFI.setVisibility(View.VISIBLE);
        // Recalculates with the switch state, which is on at this point because the sheet is
        // opened from a switch-on.
        viewModel.calculatePayment(mBinding.charityInclude.charitySwitch.isChecked());
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollDownAfterCharitySelect();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every change is logged, including unchecks made in code by manageSwitchClick.
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", isChecked);
        Analytics2.logClickEvent(PAGE_NAME, "charity", bundle);

        // Checking opens the charity sheet. Unchecking forgets the charity, clears the model's
        // items and hides the name and edit views. Trace for a reset: disableInternetPage calls
        // manageSwitchClick, the flag is false, so calculatePayment is skipped here and the flag
        // returns to true.
        if (isChecked) {
            showRoundCharityBottomSheet();
        } else {
            charityPosition = -1;
            roundCharityModel.items.clear();
            mBinding.charityInclude.selectedCharityNameTv.setVisibility(View.GONE);
            mBinding.charityInclude.editCharityFI.setVisibility(View.GONE);
            mBinding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollDownAfterCharityToggle();
                }
            });
            if (isCharitySwitchChangeByUser)
                viewModel.calculatePayment(mBinding.charityInclude.charitySwitch.isChecked());
            else {
                isCharitySwitchChangeByUser = true;
            }
        }
    }

    @Override
    public void onCancelCharityBottomSheet() {
        // Closing the sheet without picking a charity turns the switch back off, so the switch is
        // never left on with no charity chosen.
        if (charityPosition == -1) {
            manageSwitchClick();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the snackbar before the views go away, since it is anchored to the activity's
        // container.
        closeSnackBar();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops login event delivery once the fragment is destroyed.
        disposeObserverLogin();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        closeSnackBar();
    }

    @Override
    public void onResume() {
        View currView = this.currView;
        // Click tracking is attached to the current view tree, tagged with the root view id and
        // the screen name, before super.onResume runs.
        Integer rootViewId = currView.getRootView().getId();
        AnalyticsEvent componentEvent = new AnalyticsEvent(ElementType.COMPONENT);
        componentEvent.trackScreen(ScreenName.INTERNET_PACKAGE_MAIN);
        app.view.ClickTracking.attachClickTracking(currView, rootViewId, componentEvent);
        super.onResume();
        // A snackbar shown for a connection problem is closed when the network is back on resume.
        if (isNetworkConnected()) {
            closeSnackBar();
        }
    }

    @Override
    public void onErrorParsian(int error) {
        // The error is logged as an analytics event first, then sent to the view model with the
        // error code as status and the gateway name as message.
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent errorEvent = new AnalyticsEvent(ElementType.EVENT);
        errorEvent.trackError(ScreenName.INTERNET_PACKAGE_MAIN, String.valueOf(error), "parsian_payment");
        logger.logEvent(errorEvent);
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.status = error;
        paymentResultHolder.message = "parsian_payment";
        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onSuccessParsian(PaymentResponse paymentResponse) {
        // No status is set here. The gateway response travels in payload, tagged with the gateway
        // name.
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.payload = paymentResponse;
        paymentResultHolder.message = "parsian_payment";
        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onErrorSadad(String message, int errorCode) {
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent errorEvent = new AnalyticsEvent(ElementType.EVENT);
        // Logged with the server error category. The gateway's message is then passed to the view
        // model in the token field.
        errorEvent.setError(ScreenName.INTERNET_PACKAGE_MAIN, String.valueOf(errorCode), ErrorCategory.SERVER.getValue(), message);
        logger.logEvent(errorEvent);
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.status = errorCode;
        paymentResultHolder.token = message;
        paymentResultHolder.message = "sadad_payment";
        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onSuccessSadad(JsonHolder result) {
        // Same shape as the other success callback: result in payload, gateway name in message.
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.payload = result;
        paymentResultHolder.message = "sadad_payment";
        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onDetach() {
        // Restores user-controlled rotation after an in-app payment locked it.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        super.onDetach();
    }

    private int getNewSimCardVisibility(boolean isNewSim) {
        // Maps a flag to VISIBLE or GONE. GONE also removes the view from layout.
        return isNewSim ? View.VISIBLE : View.GONE;
    }

    private void setBannerClickLogMetaData(List<SliderModel> sliderModels) {
        // One metadata entry per slider model, in slider order, registered on the slider's pager
        // so banner clicks are logged with the right id and link.
        ArrayList<LogMetaData> result = new ArrayList<>();
        for (int i = 0; i < sliderModels.size(); i++) {
            LogMetaData logMetaData = new LogMetaData(sliderModels.get(i).getId(), sliderModels.get(i).getLink(),
                    ElementType.BANNER);
            result.add(logMetaData);
        }
        app.view.ChildViewRegistry.register(mBinding.slider.mPager, result);
    }

    private void logView(Integer position) {

        // Reads the view model's current list. requireNonNull throws if no slider data has been
        // emitted yet, and the position must fall inside that list.
        List<SliderModel> slider = viewModel.getSlider().getValue();
        Objects.requireNonNull(slider);
        SliderModel sliderModel = slider.get(position);

        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent bannerEvent = new AnalyticsEvent(ElementType.BANNER, "");
        // A missing link is logged as "" so the event never carries null there.
        bannerEvent.setView(ScreenName.INTERNET_PACKAGE_MAIN, "", sliderModel.getLink() != null ? sliderModel.getLink() : "",
                null, "viewParent", sliderModel.getId());
        logger.logEvent(bannerEvent);
    }

    private void onSliderClick(SliderModel sliderResultsItems) {
        String link = sliderResultsItems.getLink();
        // A link is opened only when present and non-empty, while the ad click is tracked on every
        // slider tap.
        if (link != null && !link.isEmpty()) {
            FragmentActivity activity = requireActivity();

            UriManager uri = new UriManager(activity);
            uri.checkLinkModel(new CheckUriModel(link, sliderResultsItems.label, sliderResultsItems.enabled, ""));
        }
        new AdClickTracker(mContext, sliderResultsItems.getId(), AdsLocation.INTERNET_PACKAGE.getLocation(),
                sliderResultsItems.getType()).trackClick();
    }

    private void showPaymentMessageDialog(String title,
                                          String message,
                                          boolean doFinishActivity,
                                          boolean isShowlogBtn) {

        String messageButton = "";
        // The log button text is set only when requested. Its listener is attached in either case.
        if (isShowlogBtn) {
            messageButton = getString(2131951741);
        }
        // Reuses the public paymentInfoDialog builder, which must already hold a dialog. Each call
        // overwrites title, message, texts and listeners.
        DialogBuilder builder = paymentInfoDialog.builder;
        builder.title = title;
        builder.message = message;
        builder.cancelable = true;
        builder.positiveText = messageButton;
        builder.positiveListener = () -> requestPaymentLog();
        builder.negativeText = getString(2131952504);
        // The negative button leaves the screen only when doFinishActivity is true. Otherwise it
        // just closes the dialog.
        builder.negativeListener = () -> closeAfterPaymentDialog(doFinishActivity);
        builder.show();
    }

    private void showErrorPaymentMessageDialog(String title,
                                               String message,
                                               boolean doFinishActivity,
                                               boolean isShowlogBtn) {

        String messageButton = "";
        if (isShowlogBtn) {
            messageButton = getString(2131951741);
        }
        DialogBuilder builder = paymentErrorDialog.builder;
        builder.title = title;
        builder.message = message;
        builder.cancelable = true;
        builder.positiveText = messageButton;
        // Unlike the info dialog, the positive action checks isShowlogBtn again before asking the
        // view model for the payment log.
        builder.positiveListener = () -> logPaymentErrorIfRequested(isShowlogBtn);
        builder.negativeText = getString(2131952504);
        builder.negativeListener = () -> closeAfterErrorDialog(doFinishActivity);
        builder.show();
    }

    private void showLogin() {
        // A fresh manager opens the login dialog in payment mode. Login results come back through
        // onLoginChange because this fragment is registered as its listener.
        loginManager = new LoginManager(mContext, mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv, getChildFragmentManager());
        loginManager.showLoginDialog(LoginMode.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

    private void showBottomSheetPayment(boolean isShowing, String simOperator) {
        // true builds and shows a new sim type sheet through the activity's FragmentManager. false
        // dismisses the last one created, if any.
        if (isShowing) {
            if (getActivity() != null) {
                getSimTypeFragment(simOperator).show(getActivity().getSupportFragmentManager(), mSimTypeFragment.getTag());
            }
        } else if (mSimTypeFragment != null)
            mSimTypeFragment.dismiss();
    }

    private void showSelectedInternetPackageDetail(ReminderRecord selectedDetailModel) {
        mBinding.selectedInternetDetail.internetDetailCv.setVisibility(View.VISIBLE);
        mBinding.internetAmountTitle.setVisibility(View.VISIBLE);
        // ReminderRecord fields are reused for pack details: end is the description, start the
        // duration text, note the volume text, enabled marks a new-sim-only pack, and title goes
        // into a formatted heading with simTitle.
        mBinding.selectedInternetDetail.selectedInternetPackageDescriptionTv.setText(selectedDetailModel.end);
        mBinding.selectedInternetDetail.selectedInternetPackageDurationTv.setText(selectedDetailModel.start);
        mBinding.selectedInternetDetail.selectedInternetPackageBulkTv.setText(selectedDetailModel.note);
        mBinding.selectedInternetDetail.cvNewSimCard.setVisibility(getNewSimCardVisibility(selectedDetailModel.enabled));

        // duration is passed to ContextCompat.getColor, so it must be a color resource id, not a
        // count of days.
        mBinding.selectedInternetDetail.selectedInternetPackageTitle.setBackgroundColor(ContextCompat.getColor(mContext, selectedDetailModel.duration));
        mBinding.changeInternetPackageBtn.setVisibility(View.VISIBLE);
        mBinding.selectedInternetDetail.selectedInternetPackageDurationCv.setCardBackgroundColor(ContextCompat.getColor(mContext, selectedDetailModel.duration));
        mBinding.selectedInternetDetail.selectedInternetPackageTitle.setText(getString(2131953586, simTitle, selectedDetailModel.title));
        // Re-checks the charity section now that a pack is displayed.
        enableCharity();
    }

    private void showProgressbar() {
        // Closes any open dialog first, so at most one loading dialog is ever on screen.
        closeProgressBar();
        progressMyDialog = new LoadingDialog(mContext);
        progressMyDialog.show();
    }

    private void showSnackBar(String label) {
        if (isActive && getActivity() != null) {
            // Anchored to the activity's container view with an empty built-in text, then filled
            // with a custom layout. It stays until dismissed.
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);

            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            View snackView = LayoutInflater.from(mContext).inflate(2131559090, null);
            TextView messageTextView = snackView.findViewById(2131365402);
            TextView actionTextView = snackView.findViewById(2131365401);

            // The label is parsed as HTML, so markup in the message is rendered rather than shown
            // as text.
            messageTextView.setText(Html.fromHtml(label));
            actionTextView.setText(mContext.getString(2131954221));

            layout.addView(snackView);

            // The action repeats the payment tap through onSnackBarRetry.
            actionTextView.setOnClickListener(this::onSnackBarRetry);
            mSnackBar.show();
        }
    }

    public void onSnackBarRetry(View view) {
        if (isActive) {
            mSnackBar.dismiss();
            // Reissues the payment through the same click path, so the current stage, charity and
            // sim type apply again.
            mBinding.paymentFactor.paymentFactorBtn.performClick();
        }
    }

    private void logPaymentIfRequested(boolean enabled) {
        if (enabled) {
            requestPaymentLog();
        }
    }

    private void requestPaymentLog() {
        viewModel.paymentLogClick();
    }

    private void closeAfterPaymentDialog(boolean shouldExit) {
        // Only when the dialog was built to end the flow. It hides the keyboard and goes back.
        if (shouldExit) {
            closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
            back();
        }
    }

    private void logPaymentErrorIfRequested(boolean shouldExit) {
        // Despite the parameter name, this only decides whether the payment log is requested. It
        // never closes the screen.
        if (shouldExit) {
            viewModel.paymentLogClick();
        }
    }

    private void closeAfterErrorDialog(boolean shouldExit) {
        // Same exit behaviour as closeAfterPaymentDialog, used for the error dialog's negative
        // button.
        if (shouldExit) {
            closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
            back();
        }
    }

}

/*
 * Drives a mobile top-up purchase screen: the user types or picks a phone number, chooses an
 * operator and a price chip, can turn on an "amazing" charge type and a rounded-up charity
 * donation, and then pays through one of several gateways. Most decisions are made in
 * ChargeViewModel. setupView wires the listeners, pushes the launch arguments into the view model
 * and subscribes observers whose apply and handle methods only update views and fields. User
 * actions travel the other way, and most handlers forward the current charity-switch state along
 * with them. Each gateway callback wraps its outcome in a PaymentResultHolder tagged with the
 * gateway name and passes it to replyMpgPayment.
 */
package com.prilavel.payment.charge.ui;

import unnamed.AdClickTracker;

import app.click.SliderItem;
import app.click.SliderType;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import unnamed.Analytics2;
import com.google.android.material.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import analytics.ScreenTracker;
import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.databinding.FragmentBuyChargeBinding;
import com.prilavel.base.ui.customwidget.chipsfilter.adapter.FilterAdapter;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charity.data.model.SliderModel;
import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;
import com.prilavel.payment.util.Contact;

import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.LogMetaData;
import app.logging.ScreenName;
import app.multi.EventChannel;
import app.payment.callback.ParsianPaymentCallback;
import app.sheet.CharityBottomSheetListener;
import contact.ContactHistoryItem;
import dialog.DialogOptions;
import chargemodel.PaymentData;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;
import dialog.InfoDialog;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.WarningDialog;
import app.data.TaggedValue;
import chips.filter.FilterClickListener;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import app.ui.text.KeyboardManager;
import app.filter.CheckUriModel;
import listener.ParsianPaymentListener;
import login.LoginListener;
import network.NetworkUtils;
import app.charge.ui.DateFormatter;
import app.charge.ui.PriceGridChipsController;
import app.dialog.LoadingDialog;
import io.reactivex.disposables.Disposable;
import app.jsonmodel.JsonHolder;
import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.download.UriManager;
import app.support.AppUtils;
import app.click.SliderClickListener;
import app.scoring.AdsLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the view, login, gateway, contact and charity listener interfaces itself, so all of
 * those callbacks arrive in this class and are forwarded to viewModel together with the current
 * view state.
 */
public class ChargeFragment extends ChargeBaseFragment implements View.OnClickListener,
        ParsianPaymentCallback, InternetDialogListener, ParsianPaymentListener, LoginListener,
        OnBackClickListener, FilterClickListener, CompoundButton.OnCheckedChangeListener,
        MaterialButtonToggleGroup.OnButtonCheckedListener, ContactSelectedListener, CharityBottomSheetListener {

    /**
     * Operator tags handed to the view model and held in operatorSelected. OPERATOR_NONE is the
     * empty string and means no operator is chosen; applyOperator clears the toggle group when it
     * receives it.
     */
    public static final String OPERATOR_NONE = "";
    public static final String OPERATOR_MCI = "hamrahe-avval";
    public static final String OPERATOR_RIGHTEL = "rightel";
    public static final String OPERATOR_IRANCELL = "irancell";

    /**
     * Argument keys written by the newInstance factories and read back by getBundleData.
     */
    private static final String KEY_TEL = "tel";
    private static final String KEY_PRICE = "price";
    private static final String KEY_OPERATOR = "operator";
    private static final String KEY_CHARGE_TYPE = "chargeType";
    /**
     * Accepted values of the chargeType argument, compared ignoring case. Any other value,
     * including the empty default, leaves isAmazingType unchanged, which is false unless set.
     */
    public static final String TOP_UP_NORMAL = "normal";
    public static final String TOP_UP_AMAZING = "amazing";

    private final String PAGE_NAME = "Charge";

    FragmentBuyChargeBinding mBinding;
    private KeyboardManager mKeyBoardManager;
    String mobileNum;
    private Snackbar mSnackBar;
    private LoginManager loginManager;
    private LoadingDialog progressMyDialog = null;
    private DateFormatter priceUtil;
    private Disposable disposable;
    private PriceGridChipsController priceGridChips;
    /**
     * Holds a price amount, not a position. manageBundleData looks it up from the preset position,
     * and applyPricesList converts it back into a chip index.
     */
    private int priceSelected;
    /**
     * Set when the payment button is clicked, so that a login finishing afterwards can replay the
     * click in onLoginChange. One onClick case clears it.
     */
    private boolean isPaymentClick = false;
    private boolean isAmazingType = false;
    /**
     * -1 means no charity is chosen; any other value is an index into
     * roundCharityModel.getCharities().
     */
    private int charityPosition = -1;
    private RoundCharityModel roundCharityModel;
    private PaymentData paymentData;
    private RoundCharityBottomSheetFragment charityBottomSheet;
    private Contact mContact;
    /**
     * True only between onContactSelected and the next validateContact call; it tells
     * validateContact that the last phone-text change came from a history contact.
     */
    private boolean setByContact = false;
    private String operatorSelected = OPERATOR_NONE;
    public static final int DEFAULT_PRICE_POSITION = 0;

    /**
     * Launch presets filled by getBundleData. An empty string or 0 means there is no preset.
     */
    private String operatorBundle = "";
    private String phoneBundle;
    private int priceBundle;
    private static final String MOBILE_NUMBER_FORMAT = "09";
    /**
     * 0 means no donation amount has been picked yet, so setDefaultCharityAmount falls back to the
     * first rounding option.
     */
    private int charityAmount = 0;
    /**
     * Inputs shorter than this pass the format check unchecked, so partial typing of "0" shows no
     * error.
     */
    private static final int NUMBER_CHECK_MIN_LENGTH = 2;
    ChargeViewModel viewModel;

    @Override
    public ViewBinding getBindView() {
        // Stores the inflated binding in mBinding. Every other method reaches its views through
        // this field, so they rely on this having run first.
        mBinding = FragmentBuyChargeBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return 2131558661;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created before super.onCreate. The launch arguments are read
        // afterwards into the bundle fields that manageBundleData and applyPricesList use later.
        viewModel = new ViewModelProvider(this).get(ChargeViewModel.class);
        ScreenTracker.trackScreen(34);
        super.onCreate(savedInstanceState);
        priceUtil = new DateFormatter();
        getBundleData();
    }

    @Override
    public void setupView() {
        // Order matters in this method. Operator ids reach the view model before manageBundleData
        // may call setOperatorEnable. initContact creates mContact before observerSelectContact
        // subscribes to it. manageBundleData also creates the keyboard manager that closeKeyboard
        // needs.
        setLifeCycle();

        //UI
        setHeader();
        setLoginManager();
        setClick();

        sendOperatorIdsToViewModel();

        manageBundleData();

        initContact();

        phoneNumberTextWatcher();

        /* ViewModel Observe */
        observeWebServiceLoading();
        observeEnablingPage();
        observeDisablingPage();
        observerSelectContact();
        observeAmazingChargeVisibility();
        observeAmazingChargeEnable();
        observePricesList();
        observerGetOperator();
        observeAmazingChargeState();
        observerShowPaymentDialog();
        observerShowErrorPaymentDialog();
        observerPaymentNavigator();
        observeShowDiffDialog();
        observerShowLoginDialog();
        observerShowLoading();
        observeShowSnackBar();
        observeShowToast();
        observerPageNavigator();
        observeAmountOFPayment();
        observeShowCharitySwitch();
        observeGetCharityModel();
        observeUnAuthorized();
        observeSlider();
    }

    private void sendOperatorIdsToViewModel() {

        // irancell, hamrahe-avval and rightel toggle buttons
        viewModel.setOperatorIds(
                2131364455,
                2131364397,
                2131365104
        );
    }

    private void applyAmazingChargeState(Boolean isChecked) {
        mBinding.amazingChargeSwitch.setChecked(isChecked);
    }

    /**
     * Builds a fresh PriceGridChipsController for every emitted list and then picks and reports
     * one chip, so the view model always learns which price is selected after the list changes.
     */
    private void applyPricesList(List<FilterItem> prices) {

        priceGridChips = new PriceGridChipsController(mContext, getCurrView(), this);
        priceGridChips.operatorName = operatorSelected;
        priceGridChips.adapter.updateAdapter(operatorSelected);

        priceGridChips.adapter.setFilterList(prices);

        // A preset chip is used only when the launch operator is still the selected one and a
        // preset price exists. getPriceTierIndex is treated as 1-based, hence the minus one. In
        // every other case the list's own selected flag decides.
        if (operatorSelected.equalsIgnoreCase(operatorBundle) && priceBundle != 0) {
            priceGridChips.selectItem(priceUtil.getPriceTierIndex(priceSelected, operatorBundle) - 1);
            viewModel.onPriceSelected(
                    priceUtil.getPriceTierIndex(priceSelected, operatorBundle) - 1,
                    mBinding.charityInclude.charitySwitch.isChecked());
        } else {
            int index = getPricePosition(prices);
            priceGridChips.selectItem(index);
            viewModel.onPriceSelected(index, mBinding.charityInclude.charitySwitch.isChecked());
        }

    }

    /**
     * Returns the index of the first item flagged selected. For example, flags false, true, true
     * give 1; all false or an empty list give DEFAULT_PRICE_POSITION, which is 0.
     */
    private int getPricePosition(List<FilterItem> prices) {
        for (int i = 0; i < prices.size(); i++)
            if (prices.get(i).selected)
                return i;

        return DEFAULT_PRICE_POSITION;
    }

    private void setLifeCycle() {
        viewModel.setLifeCycleOwner(this.getLifecycle());
    }

    private void initObserverLogin() {
        // Disposing any earlier subscription first keeps at most one subscription alive when this
        // method runs repeatedly.
        disposeObserverLogin();

        // One-shot subscription. The first event labelled Show_Login opens the login dialog and
        // disposes the subscription; any other label is ignored. Exceptions from showLogin are
        // caught and printed.
        disposable = EventChannel.getDefault().subscribe(o -> {
            TaggedValue taggedValue = o;

            if ("Show_Login".equals(taggedValue.label)) {
                try {
                    showLogin();
                    disposeObserverLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initContact() {
        // The null check ensures only one Contact is created and registered as a lifecycle
        // observer, even if this method runs again.
        if (mContact == null) {
            mContact = new Contact(this, requireActivity());
            getLifecycle().addObserver(mContact);
        }
    }

    private void phoneNumberTextWatcher() {
        mBinding.phoneLayout.mobileNumberEt.addTextChangedListener(new MobileNumberWatcher(this));
    }

    /**
     * The group and the not-available label share one visibility. When the group is shown,
     * applyAmazingChargeEnable then decides whether the label stays visible.
     */
    private void applyAmazingChargeVisibility(Boolean visibility) {
        mBinding.amazingChargeGroup.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mBinding.amazingChargeIsNotAvailableCL.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * When disabled, the switch is also unchecked. Because setClick attached this fragment as the
     * switch's listener, a change from checked to unchecked reaches onCheckedChanged and
     * viewModel.onChangeAmazingSwitch(false).
     */
    private void applyAmazingChargeEnable(Boolean enable) {
        mBinding.amazingChargeSwitch.setEnabled(enable);
        mBinding.amazingChargeTv.setEnabled(enable);

        if (enable) {
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            mBinding.amazingChargeIsNotAvailableCL.setVisibility(View.INVISIBLE);
        } else {
            mBinding.amazingChargeIsNotAvailableCL.setVisibility(View.VISIBLE);
            mBinding.amazingChargeSwitch.setChecked(false);
        }
    }

    private void applyCharitySwitch(Integer visibility) {
        // VISIBLE takes effect only when the phone field has text, while GONE always takes effect.
        // Any other value, such as INVISIBLE, is ignored and leaves the container as it was.
        if (visibility == View.VISIBLE && phoneFieldNotEmpty()) {
            mBinding.charityInclude.charityContainer.setVisibility(visibility);
        } else if (visibility == View.GONE) {
            mBinding.charityInclude.charityContainer.setVisibility(visibility);
        }
    }

    private boolean phoneFieldNotEmpty() {
        return !Objects.requireNonNull(mBinding.phoneLayout.mobileNumberEt.getText()).toString().isEmpty();
    }

    private void observerShowLoading() {
        viewModel.loading().observe(this, loadingState -> {
            // Only loading states of dialog type 1 drive the modal progress dialog here; states of
            // any other type are ignored by this screen.
            if (1 == loadingState.getDialogType()) {
                showProgress(loadingState.isLoading());
            }
        });
    }

    private void observeWebServiceLoading() {
        // Swaps the server progress bar with the main content group, so the form is hidden while a
        // request is running.
        viewModel.getWebserviceLoading().observe(this, isLoading -> {
            if (isLoading) {
                mBinding.pbServerLoading.setVisibility(View.VISIBLE);
                mBinding.gpChargeContain.setVisibility(View.GONE);
            } else {
                mBinding.pbServerLoading.setVisibility(View.GONE);
                mBinding.gpChargeContain.setVisibility(View.VISIBLE);
            }
        });
    }

    private void observerShowPaymentDialog() {
        viewModel.showPaymentDialogMessage().observe(this, taskData -> {
            // taskData.name and taskData.path are used as the dialog's title and message. The
            // payload must be a DialogOptions, or the cast throws ClassCastException.
            DialogOptions dialogOptions = (DialogOptions) taskData.payload;
            showPaymentMessageDialog(taskData.name, taskData.path, dialogOptions.showLogButton);
        });
    }

    private void observerShowErrorPaymentDialog() {
        viewModel.showErrorPaymentDialogMessage().observe(this, taskData -> {
            DialogOptions dialogOptions = (DialogOptions) taskData.payload;
            showErrorPaymentMessageDialog(taskData.name, taskData.path, dialogOptions.finishOnClose,
                    dialogOptions.showLogButton);
        });
    }

    private void observerPaymentNavigator() {
        viewModel.paymentNavigator().observe(this, ipgPaymentRequest -> handlePaymentNavigation(ipgPaymentRequest));
    }

    private void observerShowLoginDialog() {
        viewModel.showLogin().observe(this, showLogin -> handleLoginDialog(showLogin));
    }

    private void observerSelectContact() {
        // The contact picker reports a map keyed by contactMobile and contactName.
        mContact.getContactMobileNumber().observe(this, this::applySelectedContact);
    }

    private void observeEnablingPage() {
        viewModel.getEnablePage().observe(this, this::handleEnablePage);
    }

    private void observeDisablingPage() {
        viewModel.getDisablePage().observe(this, this::handleDisablePage);
    }

    private void observerGetOperator() {
        viewModel.getOperator().observe(this, this::applyOperator);
    }

    private void observePricesList() {
        viewModel.getPriceList().observe(this, this::applyPricesList);
    }

    private void observeAmazingChargeEnable() {
        viewModel.getAmazingChargeEnable().observe(this, this::applyAmazingChargeEnable);
    }

    private void observeAmazingChargeState() {
        viewModel.getAmazingChargeState().observe(this, this::applyAmazingChargeState);
    }

    private void observeAmazingChargeVisibility() {
        viewModel.getAmazingChargeVisibility().observe(this, this::applyAmazingChargeVisibility);
    }

    private void observeShowDiffDialog() {
        viewModel.showDiffOperatorDialog().observe(this, this::showDiffOperatorDialog);
    }

    private void observerPageNavigator() {
        viewModel.navigator().observe(this, this::handlePageNavigation);
    }

    private void observeShowToast() {
        viewModel.getShowToast().observe(this, this::handleShowToast);
    }

    private void observeShowSnackBar() {
        viewModel.getShowSnackBar().observe(this, this::handleSnackBar);
    }

    private void observeAmountOFPayment() {
        viewModel.getPaymentDate().observe(this, this::applyPaymentData);
    }

    private void observeShowCharitySwitch() {
        viewModel.getCharitySwitch().observe(this, this::applyCharitySwitch);
    }

    private void observeGetCharityModel() {
        viewModel.getCharityModel().observe(this, this::applyCharityModel);
    }

    private void observeUnAuthorized() {
        viewModel.getUnAuthorized().observe(this, this::handleUnAuthorized);
    }

    private void observeSlider() {
        viewModel.getSlider().observe(this, this::updateSlider);
    }

    private boolean isMobileNumber(String mobileNumber) {
        // Passes while fewer than two characters are typed, or when the text starts with "09". For
        // example, "" and "0" pass, "0912" passes, and "12" or "9123" fail.
        return mobileNumber.length() < NUMBER_CHECK_MIN_LENGTH || mobileNumber.startsWith(MOBILE_NUMBER_FORMAT);
    }

    private void applyPaymentData(PaymentData paymentData) {
        this.paymentData = paymentData;
        setPaymentButtonData();
    }

    private void setPaymentButtonData() {
        // Reads the paymentData field, which only applyPaymentData sets, so this must not run
        // before the first payment data arrives. The tax label is formatted with taxPercent.
        mBinding.paymentFactor.paymentFactorBtn.setText(paymentData.buttonText);
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(paymentData.taxVisibility);
        mBinding.paymentFactor.paymentFactorTaxTv.setText(getString(2131953619, paymentData.taxPercent));
        mBinding.paymentFactor.paymentFactorTaxAmountTv.setText(paymentData.taxAmount);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(paymentData.charityVisibility);
        mBinding.paymentFactor.paymentFactorCharityAmountTv.setText(paymentData.charityAmount);
    }

    private void handleShowToast(String message) {
        AppUtils.makeToast(mContext, message).show();
    }

    private void handleEnablePage(String message) {
        // The message is the mobile number to show. The cursor is then moved to its end before the
        // payment button is enabled.
        mobileNum = message;
        mBinding.phoneLayout.mobileNumberEt.setText(mobileNum);
        mBinding.phoneLayout.mobileNumberEt.setSelection(mobileNum.length());
        enableChargePage();
    }

    private void handleDisablePage(String message) {
        // The message is not used; any disable event resets the page to its empty state.
        showEmptyChargePageWhenUserIsNotLogin();
    }

    private void applySelectedContact(Map<String, String> stringStringMap) {
        // The contact name is handed to the view model rather than kept here.
        mBinding.phoneLayout.mobileNumberEt.setText(stringStringMap.get("contactMobile"));
        viewModel.setContactName(stringStringMap.get("contactName"));
    }

    private void manageBundleData() {
        // A preset number fills the field and is pushed through onMobileNumberTextChange as though
        // it had been typed. Without one, the view model decides the page's visibility itself.
        if (!phoneBundle.isEmpty()) {
            mobileNum = phoneBundle;
            mBinding.phoneLayout.mobileNumberEt.setText(mobileNum);
            viewModel.onMobileNumberTextChange(Objects.requireNonNull(mBinding.phoneLayout.mobileNumberEt.getText()).toString(), mBinding.charityInclude.charitySwitch.isChecked());
        } else {
            viewModel.manageChargePageVisibility();
        }

        // A preset operator is enabled in the view model with the current charity-switch state.
        if (!operatorBundle.isEmpty()) {
            viewModel.setOperatorEnable(operatorBundle, mBinding.charityInclude.charitySwitch.isChecked());
        }

        // priceBundle is one more than the position handed to getChargePrice; 0 means no preset
        // price. For example, priceBundle 3 looks up item 2 for operatorSelected.
        if (priceBundle != 0)
            priceSelected = priceUtil.getChargePrice(priceBundle - 1, operatorSelected).getPrice();

        // Observers are subscribed later in setupView, so operatorSelected here still holds the
        // launch operator read by getBundleData, or the empty string.
        viewModel.setOperator(operatorSelected);
        viewModel.setAmazingChargeState(isAmazingType);

        // The keyboard manager is created only here; closeKeyboard depends on it.
        mKeyBoardManager = new KeyboardManager(mContext);
    }

    private void handleLoginDialog(String alert) {
        // The alert text from the view model is not used; only the fact that login is needed
        // matters.
        showLogin();
    }

    public static Fragment newInstance(
            String parsianMobileNumber,
            int chargeAmount, String operator) {
        Fragment fragment = new ChargeFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, parsianMobileNumber);
        bundle.putInt(KEY_PRICE, chargeAmount);
        bundle.putString(KEY_OPERATOR, operator);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static Fragment newInstance(
            String parsianMobileNumber,
            int chargeAmount, String operator, String chargeType) {
        Fragment fragment = new ChargeFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, parsianMobileNumber);
        bundle.putInt(KEY_PRICE, chargeAmount);
        bundle.putString(KEY_OPERATOR, operator);
        bundle.putString(KEY_CHARGE_TYPE, chargeType);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static Fragment newInstance() {
        // Empty strings and a price of 0 mark every preset as absent, so manageBundleData skips
        // all of them.
        Fragment fragment = new ChargeFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, "");
        bundle.putInt(KEY_PRICE, 0);
        bundle.putString(KEY_OPERATOR, "");
        bundle.putString(KEY_CHARGE_TYPE, "");
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onItemClick(int itemPos) {
        // The chip position is sent together with the charity-switch state, so the payment total
        // can include the donation.
        viewModel.onPriceSelected(itemPos, mBinding.charityInclude.charitySwitch.isChecked());
    }

    @Override
    public void onLoginChange(boolean isLoggedIn, String mobileNumber) {
        // The view model is told first. The view steps below then depend on the login outcome.
        viewModel.onLoginChange(isLoggedIn, mobileNumber);

        // Only an empty field is filled with the login number, so a number the user already typed
        // is kept.
        if (mobileNum == null || mobileNum.isEmpty()) {
            mobileNum = mobileNumber;
            mBinding.phoneLayout.mobileNumberEt.setText(mobileNumber);
            mBinding.phoneLayout.mobileNumberEt.setSelection(mobileNum.length());
        }

        if (isLoggedIn) {
            enableChargePage();

            // Replays a payment click that was interrupted by the login prompt. The click is
            // logged explicitly because performClick is a programmatic click.
            if (isPaymentClick) {
                AnalyticsEventLogger locator = LazyLocator.getLocator();
                AnalyticsEvent event = new AnalyticsEvent(ElementType.BUTTON);
                event.setClick(ScreenName.CHARGE, mBinding.paymentFactor.paymentFactorBtn.getText().toString(), null, null, null, null);
                locator.logEvent(event);

                mBinding.paymentFactor.paymentFactorBtn.performClick();
            }

            closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        } else {
            showEmptyChargePageWhenUserIsNotLogin();
        }

        // Refreshes the header text from loginManager's current state, not from the isLoggedIn
        // argument.
        mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv.setText(getIconByLoginState());
    }

    private void applyOperator(Pair<String, Integer> tagIdPair) {
        // first is the operator tag and second is the toggle-button id. The empty tag clears the
        // group and the stored operator.
        if (tagIdPair.first.equals(OPERATOR_NONE)) {
            mBinding.phoneLayout.operatorSelectionTb.clearChecked();
            operatorSelected = OPERATOR_NONE;
            viewModel.setOperator(OPERATOR_NONE);
        } else {
            mBinding.phoneLayout.operatorSelectionTb.check(tagIdPair.second);

            operatorSelected = tagIdPair.first;
            viewModel.setOperator(operatorSelected);
            enableChargePage();

            mBinding.chargeAmountRv.chipsFilterRv.setVisibility(View.VISIBLE);
            mBinding.chargeAmountTitle.setVisibility(View.VISIBLE);

            // After the price list is requested, the existing chip controller and its adapter are
            // pointed at the new operator.
            viewModel.updatePriceList();

            priceGridChips.operatorName = operatorSelected;
            FilterAdapter filterAdapter = priceGridChips.adapter;
            if (filterAdapter != null) {
                filterAdapter.updateAdapter(operatorSelected);
            }
        }
    }

    private String getIconByLoginState() {
        if (loginManager.isUserLoggedIn()) {
            return getString(2131952283);
        } else {
            return getString(2131952281);
        }
    }

    private void enableChargePage() {
        mBinding.paymentFactor.paymentFactorBtn.setEnabled(true);
        mBinding.paymentFactor.paymentFactorBtn.setSelected(true);
        enableCharityView();
    }

    /**
     * Only shows the container and never hides it. It needs an active charity model, an
     * 11-character phone text such as "09123456789", and a chosen operator; if any one is missing,
     * the visibility is left unchanged.
     */
    private void enableCharityView() {
        if ((roundCharityModel == null || !roundCharityModel.isActive()) ||
                getEditablePhone().length() != 11 ||
                operatorSelected.isEmpty()) return;

        mBinding.charityInclude.charityContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The first id handles the amazing switch. The second handles the charity switch, logging
        // its new state before acting on it.
        if (compoundButton.getId() == 2131362185) {
            viewModel.onChangeAmazingSwitch(isChecked);
        } else if (compoundButton.getId() == 2131362647) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", isChecked);
            Analytics2.logClickEvent(PAGE_NAME, "charity", bundle);

            // Unchecking discards the charity choice and the model's charity list, hides the
            // chosen name and edit icon, and recalculates the payment without a donation.
            if (isChecked)
                showRoundCharityBottomSheet();
            else {
                charityPosition = -1;
                roundCharityModel.getCharities().clear();
                mBinding.charityInclude.selectedCharityNameTv.setVisibility(View.GONE);
                mBinding.charityInclude.editCharityFI.setVisibility(View.GONE);
                viewModel.calculatePayment(mBinding.charityInclude.charitySwitch.isChecked());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131364760:
                Analytics2.logClickEvent(PAGE_NAME, "payment", null);
                // Marks the click so that onLoginChange can replay it if the view model asks for
                // login first.
                isPaymentClick = true;
                viewModel.onPaymentBtnClick(charityPosition, mBinding.charityInclude.charitySwitch.isChecked());
                break;
            case 2131364804:
                openContactIntent();
                break;
            case 2131364431:
                // Moves the cursor to the end of the typed number.
                mBinding.phoneLayout.mobileNumberEt.setSelection(Objects.requireNonNull(mBinding.phoneLayout.mobileNumberEt.getText()).length());
                break;
            case 2131362186:
                // These two cases toggle their switches, which in turn fires onCheckedChanged
                // through the listeners set in setClick.
                mBinding.amazingChargeSwitch.setChecked(!mBinding.amazingChargeSwitch.isChecked());
                break;
            case 2131365614:
                mBinding.charityInclude.charitySwitch.setChecked(!mBinding.charityInclude.charitySwitch.isChecked());
                break;
            case 2131363088:
                showRoundCharityBottomSheet();
                break;
            case 2131363406:
                // Clears the pending-payment mark, so a later login will not replay the payment
                // click.
                isPaymentClick = false;
                break;
            case 2131365000:
                Analytics2.logClickEvent(PAGE_NAME, "repeat", null);
                viewModel.onOpenRepeatPaymentClick();
                break;
            case 2131364812:
                showContactHistory();
                break;
        }
    }

    private void showContactHistory() {
        // The history dialog receives this fragment as its listener, so a pick comes back through
        // onContactSelected.
        ContactHistoryListFragment fragmentDialog = ContactHistoryListFragment.newInstance(ChargeFragment.this);
        fragmentDialog.show(getParentFragmentManager(), null);
    }

    private void closeKeyboard(View rootView) {
        // Depends on mKeyBoardManager, which manageBundleData creates.
        mKeyBoardManager.hideKeyboard(rootView);
    }

    private void goToBankPortal(String url) {
        NetworkUtils.openBankPortal(mContext, url);
    }

    @Override
    public void onErrorParsian(int status) {
        // The failure status is logged as a server error before the result is forwarded.
        AnalyticsEventLogger locator = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.trackError(ScreenName.CHARGE, String.valueOf(status), ErrorCategory.SERVER.getValue());
        locator.logEvent(event);

        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.status = status;
        // The tag matches the gateway names used in handlePaymentNavigation. Both Parsian flows,
        // including the in-app one, report under parsian_payment.
        paymentResultHolder.message = "parsian_payment";

        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onSuccessParsian(PaymentResponse response) {
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        // A success carries the gateway response as payload and leaves status unset.
        paymentResultHolder.payload = response;
        paymentResultHolder.message = "parsian_payment";

        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Retrying from the no-internet dialog simply replays the payment button click.
        mBinding.paymentFactor.paymentFactorBtn.performClick();
    }

    @Override
    public void onErrorSadad(String uniqueId, int status) {
        AnalyticsEventLogger locator = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setError(ScreenName.CHARGE, String.valueOf(status), ErrorCategory.SERVER.getValue(), uniqueId);
        locator.logEvent(event);

        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.status = status;
        // The Sadad unique id travels in the token field alongside the status.
        paymentResultHolder.token = uniqueId;
        paymentResultHolder.message = "sadad_payment";

        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onSuccessSadad(JsonHolder jsonHolder) {
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.payload = jsonHolder;
        paymentResultHolder.message = "sadad_payment";

        viewModel.replyMpgPayment(paymentResultHolder);
    }

    private void showDiffOperatorDialog(String message) {
        DialogBuilder builder = new DialogBuilder();
        // The dialog object is not kept; it is created with the builder, and the builder is filled
        // in and shown afterwards. The other dialog methods follow the same pattern.
        new WarningDialog(mContext, builder);

        builder.title = mContext.getString(2131954292);
        builder.message = message;
        builder.negativeText = getString(2131952710);
        builder.positiveText = getString(2131954396);
        // Confirming goes straight to chargePayment with the current charity choice. The negative
        // button has no listener set.
        builder.positiveListener = this::runDiffOperatorAction;
        builder.show();
    }

    private void showPaymentMessageDialog(String title, String message, boolean useNegativeButton) {
        DialogBuilder builder = new DialogBuilder();
        new InfoDialog(mContext, builder);

        builder.title = title;
        builder.message = message;
        builder.positiveText = getString(2131952504);
        // Confirming closes the keyboard and leaves the page. The extra button is added only when
        // requested, and it only reports a log click.
        builder.positiveListener = this::closePaymentMessageDialog;
        if (useNegativeButton) {
            builder.negativeText = getString(2131951741);
            builder.negativeListener = this::logPaymentMessageClick;
        }
        builder.show();
    }

    private void closePaymentMessageDialog() {
        closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        back();
    }

    private void logPaymentMessageClick() {
        viewModel.paymentLogClick();
    }

    private void showErrorPaymentMessageDialog(String title, String message, boolean showDescription, boolean useNegativeButton) {
        DialogBuilder builder = new DialogBuilder();
        new ErrorDialog(mContext, builder);
        builder.title = title;
        builder.message = message;
        builder.positiveText = getString(2131952504);
        // finishOnClose decides whether confirming also leaves the page; otherwise only the
        // dialog closes.
        builder.positiveListener = () -> handleErrorPaymentDismiss(showDescription);
        if (useNegativeButton) {
            builder.negativeText = getString(2131951741);
            builder.negativeListener = this::logErrorPaymentClick;
        }
        builder.show();
    }

    private void handleErrorPaymentDismiss(boolean showDescription) {
        // The flag comes from DialogOptions.finishOnClose. When it is false, confirming just
        // closes the dialog.
        if (showDescription) {
            closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
            back();
        }
    }

    private void logErrorPaymentClick() {
        viewModel.paymentLogClick();
    }

    private void showLogin() {
        // Builds a separate LoginManager on each call, not the loginManager field. The fragment is
        // registered as its login listener after the dialog is asked to show.
        LoginManager loginManager = new LoginManager(mContext, mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv,
                getChildFragmentManager());
        loginManager.showLoginDialog(LoginMode.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

    void showEmptyChargePageWhenUserIsNotLogin() {

        // Unchecking the charity switch runs the unchecked branch of onCheckedChanged when the
        // switch was on, which clears the charity choice.
        mBinding.charityInclude.charitySwitch.setChecked(false);
        mBinding.paymentFactor.paymentFactorBtn.setEnabled(false);
        mBinding.paymentFactor.paymentFactorBtn.setSelected(false);
        viewModel.setAmazingChargeVisibility(false);
        // A 0 id together with the empty tag makes the view model hold no operator.
        viewModel.setOperator(new Pair<>(OPERATOR_NONE, 0));

        mBinding.chargeAmountTitle.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(View.GONE);
        mBinding.chargeAmountRv.chipsFilterRv.setVisibility(View.GONE);

        mBinding.paymentFactor.paymentFactorBtn.setText(getString(
                2131953612));

        disableCharityView();
    }

    private void showProgress(boolean isShow) {
        if (isShow)
            showProgressbar();
        else
            closeProgressBar();
    }

    private void showProgressbar() {
        // Closing any open dialog first keeps at most one loading dialog on screen.
        closeProgressBar();
        progressMyDialog = new LoadingDialog(mContext);
        progressMyDialog.show();
    }


    private void closeProgressBar() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
        }
        // Set to null even when nothing was showing, so the next show always starts fresh.
        progressMyDialog = null;
    }

    private void setMobileNumberErrorEnable() {
        mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.VISIBLE);
        // An invalid number also disables payment and resets the operator and prices through the
        // empty-page reset.
        showEmptyChargePageWhenUserIsNotLogin();
    }

    private void setMobileNumberErrorDisable() {
        mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.INVISIBLE);
        enableChargePage();
    }

    String getEditablePhone() {
        // The EditText text is required to be non-null here and is returned as typed, with no
        // trimming.
        return Objects.requireNonNull(mBinding.phoneLayout.mobileNumberEt.getText()).toString();
    }

    private void setHeader() {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = getString(2131952385);
        backButtonBinder.listener = this;
        // The header's back button is routed to onBackClick.
        backButtonBinder.bind();
    }

    /**
     * Back btn Listener
     */
    @Override
    public void onBackClick() {
        // The snackbar and keyboard are closed before leaving, so neither outlives the page.
        closeSnackBar();
        closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        back();
    }

    private void setLoginManager() {
        // This field backs getIconByLoginState. Login changes from it arrive in onLoginChange.
        loginManager = new LoginManager(
                mContext,
                mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv,
                getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }

    private void setClick() {
        mBinding.paymentFactor.paymentFactorBtn.setOnClickListener(this);
        mBinding.loginHeaderInclude.repeatPaymentTv.setOnClickListener(this);
        // The repeat-payment link is always shown. The charity container starts hidden, and only
        // enableCharityView or applyCharitySwitch reveal it.
        mBinding.loginHeaderInclude.repeatPaymentTv.setVisibility(View.VISIBLE);
        mBinding.amazingChargeSwitch.setOnCheckedChangeListener(this);
        mBinding.amazingChargeTv.setOnClickListener(this);
        mBinding.phoneLayout.phoneContactFi.setOnClickListener(this);
        mBinding.phoneLayout.operatorSelectionTb.addOnButtonCheckedListener(this);
        mBinding.phoneLayout.phonesHistoryFi.setOnClickListener(this);

        mBinding.charityInclude.charitySwitch.setOnCheckedChangeListener(this);
        mBinding.charityInclude.editCharityFI.setOnClickListener(this);
        mBinding.charityInclude.titleCharityTv.setOnClickListener(this);
        mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // The screen-view event and click tracking are attached before super.onResume, on every
        // resume.
        int rootViewId = currView.getRootView().getId();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.trackScreen(ScreenName.CHARGE);
        app.view.ClickTracking.attachClickTracking(currView, rootViewId, event);
        super.onResume();
    }

    @Override
    public void onPause() {
        closeSnackBar();
        super.onPause();
    }

    private void closeSnackBar() {
        // Does nothing while the fragment is not active.
        if (isActive) {
            if (mSnackBar != null && mSnackBar.isShown())
                mSnackBar.dismiss();
        }
    }

    @Override
    public void onButtonChecked(
            MaterialButtonToggleGroup group,
            int checkedId,
            boolean isChecked) {
        // Unchecked events are ignored, and an id outside the three operator buttons changes
        // nothing.
        if (isChecked) {
            if (checkedId == 2131364455) {
                viewModel.setOperatorEnable(OPERATOR_IRANCELL, mBinding.charityInclude.charitySwitch.isChecked());
            } else if (checkedId == 2131364397) {
                viewModel.setOperatorEnable(OPERATOR_MCI, mBinding.charityInclude.charitySwitch.isChecked());
            } else if (checkedId == 2131365104) {
                viewModel.setOperatorEnable(OPERATOR_RIGHTEL, mBinding.charityInclude.charitySwitch.isChecked());
            }

            // Uses operatorSelected as it stands when the event arrives; applyOperator updates it
            // when the view model's operator value is observed.
            if (priceGridChips != null) {
                priceGridChips.operatorName = operatorSelected;
                FilterAdapter filterAdapter = priceGridChips.adapter;
                if (filterAdapter != null) {
                    filterAdapter.updateAdapter(operatorSelected);
                }
            }
        }
    }

    private void openContactIntent() {
        mContact.openContact();
    }

    //region Charity

    private void showRoundCharityBottomSheet() {
        // A default amount is set before the sheet opens. The sheet opens only while attached to
        // an activity. Its tag is read from the sheet that getRoundCharityBottomSheet has just
        // built, because the receiver expression is evaluated before the argument.
        setDefaultCharityAmount();
        if (getActivity() != null) {
            getRoundCharityBottomSheet().show(getActivity().getSupportFragmentManager(), charityBottomSheet.getTag());
        }
    }

    private void setDefaultCharityAmount() {
        // Only the first opening, while the amount is still 0, picks a default. For example,
        // rounding options [1000, 5000] give 1000. The list elements must be Integers for the
        // cast.
        if (charityAmount == 0) {
            charityAmount = (Integer) roundCharityModel.getRoundToList().get(0);
            viewModel.setCharityAmount(charityAmount);
        }
    }

    private RoundCharityBottomSheetFragment getRoundCharityBottomSheet() {
        // Builds a new sheet on every call, stores it in charityBottomSheet, and passes it the
        // current charityPosition and an amount callback.
        return charityBottomSheet = RoundCharityBottomSheetFragment.newInstance(
                this,
                roundCharityModel,
                charityPosition,
                getString(2131952436),
                this::onCharityAmountSelected
        );
    }

    private void onCharityAmountSelected(int position) {
        // position indexes the same rounding list, and the chosen amount goes straight to the view
        // model.
        charityAmount = (Integer) roundCharityModel.getRoundToList().get(position);
        viewModel.setCharityAmount(charityAmount);
    }

    private void disableCharityView() {
        mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
    }

    private void applyCharityModel(RoundCharityModel roundCharityModel) {
        this.roundCharityModel = roundCharityModel;
    }

    @Override
    public void onCharitySelected(int position) {
        // The position selects the charity whose title is displayed. The payment is then
        // recalculated using the switch state.
        charityPosition = position;
        mBinding.charityInclude.selectedCharityNameTv.setVisibility(View.VISIBLE);
        mBinding.charityInclude.selectedCharityNameTv.setText(roundCharityModel.getCharities().get(charityPosition).getTitle());
        mBinding.charityInclude.editCharityFI.setVisibility(View.VISIBLE);
        viewModel.calculatePayment(mBinding.charityInclude.charitySwitch.isChecked());
    }

    @Override
    public void onCloseDialog() {
    }

    @Override
    public void onCancelCharityBottomSheet() {
        // Cancelling while no charity is chosen unchecks the switch. That runs the unchecked
        // branch of onCheckedChanged and clears the charity state.
        if (charityPosition == -1)
            mBinding.charityInclude.charitySwitch.setChecked(false);
    }

    //endregion

    private void setupParsianPayment(IpgPaymentRequest paymentRequest) {
        // Orientation is locked while Parsian runs; onDetach later restores user orientation. The
        // SDK object follows this fragment's lifecycle.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        ParsianMP mp = new ParsianMP(mContext, ChargeFragment.this);
        getLifecycle().addObserver(mp);
        mp.chargePayment(paymentRequest.callbackUrl);
    }

    @Override
    public void onDetach() {
        // Undoes the orientation lock set for the Parsian flows.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Drops any pending Show_Login subscription so it cannot fire after destruction.
        disposeObserverLogin();
        super.onDestroy();
    }

    private void setOrientation(int reqOrientation) {
        if (getActivity() != null) {
            // Does nothing without an activity or while the fragment is inactive.
            if (!isActive)
                return;
            getActivity().setRequestedOrientation(reqOrientation);
        }
    }

    private void setupSadadPayment(IpgPaymentRequest paymentRequest) {
        String callbackUrl = paymentRequest.callbackUrl;

        // Unlike the Parsian flows, Sadad does not lock orientation. It receives the order id,
        // callback URL and payment metadata.
        SadadManagement mp = new SadadManagement(mContext, ChargeFragment.this);
        getLifecycle().addObserver(mp);
        mp.startPayment(paymentRequest.orderId, callbackUrl, paymentRequest.paymentMeta);
    }

    @Override
    public void onContactSelected(ContactHistoryItem contact) {
        // Unlike applySelectedContact, this path sets setByContact, so validateContact keeps the
        // chosen name.
        viewModel.setContactName(contact.name);
        // The flag is set before setText, so any text watcher triggered by setText sees the
        // contact as the source.
        setByContact = true;
        mBinding.phoneLayout.mobileNumberEt.setText(contact.number);
    }

    private void setupParsianPaymentInApp(IpgPaymentRequest paymentRequest) {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        // Same lifecycle and orientation handling as setupParsianPayment, but it starts the in-app
        // flow.
        ParsianMP mp = new ParsianMP(mContext, ChargeFragment.this);
        getLifecycle().addObserver(mp);
        mp.inAppPayment(paymentRequest.callbackUrl);
    }

    private void handlePaymentNavigation(IpgPaymentRequest request) {
        // Dispatches on the gateway name. ipg_payment opens the bank portal at callbackUrl, and an
        // unknown gateway does nothing.
        switch (request.gateway) {
            case "ipg_payment":
                goToBankPortal(request.callbackUrl);
                break;
            case "sadad_payment":
                setupSadadPayment(request);
                break;
            case "parsian_payment":
                setupParsianPayment(request);
                break;
            case "parsian_payment_in_app":
                setupParsianPaymentInApp(request);
                break;
        }
    }

    private void handlePageNavigation(Fragment fragment) {
        changeFragment(fragment, "");
    }

    private void handleSnackBar(String message) {
        // An empty message closes the snackbar instead of showing a blank one.
        if (message.isEmpty()) {
            closeSnackBar();
        } else {
            showSnackBar(message);
        }
    }

    private void showSnackBar(String message) {
        if (isActive && getActivity() != null) {
            // An indefinite snackbar with empty default text. A custom view carrying the HTML
            // message and an action label is added to its layout.
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            View snackView = LayoutInflater.from(mContext)
                    .inflate(2131559090, null);
            TextView tvMessage = snackView.findViewById(2131365402);
            TextView tvAction = snackView.findViewById(2131365401);
            tvMessage.setText(Html.fromHtml(message));
            tvAction.setText(mContext.getString(2131954221));
            layout.addView(snackView);
            // The action dismisses the snackbar and retries the payment through onSnackBarAction.
            tvAction.setOnClickListener(this::onSnackBarAction);
            mSnackBar.show();
        }
    }

    private void handleUnAuthorized(Boolean show) {
        // The show value is not read. The Show_Login listener is armed before the logout deep link
        // starts, so that a later Show_Login event can reopen login here.
        initObserverLogin();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout")));
    }

    public void onSnackBarAction(View ignored) {
        if (isActive) {
            // Requires mSnackBar to be set, which happens when showSnackBar runs while the
            // fragment is active.
            mSnackBar.dismiss();
            mBinding.paymentFactor.paymentFactorBtn.performClick();
        }
    }

    private void disposeObserverLogin() {
        // Safe to call repeatedly; an already disposed or absent subscription is skipped.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    private void runDiffOperatorAction() {
        // Runs only after the user confirms the different-operator warning.
        viewModel.chargePayment(charityPosition, mBinding.charityInclude.charitySwitch.isChecked());
    }

    private void getBundleData() {
        if (getArguments() != null) {
            // Missing strings default to "" and a missing price to 0. The launch operator is
            // stored both as the preset and as the current selection.
            phoneBundle = getArguments().getString(KEY_TEL, "");
            operatorBundle = operatorSelected = getArguments().getString(KEY_OPERATOR, "");
            priceBundle = getArguments().getInt(KEY_PRICE);
            String type = getArguments().getString(KEY_CHARGE_TYPE, "");
            if (type.equalsIgnoreCase(TOP_UP_NORMAL)) {
                isAmazingType = false;
            } else if (type.equalsIgnoreCase(TOP_UP_AMAZING)) {
                isAmazingType = true;
            }
        }
    }

    private void updateSlider(List<SliderModel> sliderModels) {
        // A null or empty list hides the slider.
        if (sliderModels != null && !sliderModels.isEmpty()) {
            mBinding.sliderLayout.setVisibility(View.VISIBLE);
            mBinding.slider.setData(getSliderData(sliderModels));
            // The metadata list is built in the same order as the models, so pager positions match
            // the logged banners.
            List<LogMetaData> list = new ArrayList<>();
            for (int i = 0; i < sliderModels.size(); i++) {
                list.add(new LogMetaData(sliderModels.get(i).getId(),
                        sliderModels.get(i).getLink(),
                        ElementType.BANNER));
            }

            app.view.ChildViewRegistry.register(mBinding.slider.mPager, list);
            mBinding.slider.setListener(new SliderClickListener() {
                @Override
                public void onSliderClicked(int position) {
                    // Clicks resolve positions against the list captured here, while logView
                    // re-reads the view model's current value.
                    onSliderClick(sliderModels.get(position));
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

    private List<SliderItem> getSliderData(List<SliderModel> sliderModels) {
        List<SliderItem> sampleImages = new ArrayList<>();
        // One online JPG item per model, in list order, so slider positions line up with
        // sliderModels.
        for (SliderModel s : sliderModels) {
            sampleImages.add(
                    new SliderItem(SliderType.JPG_ONLINE, s.getImage()));
        }

        return sampleImages;
    }

    private void onSliderClick(SliderModel sliderModel) {
        String sliderUrl = sliderModel.getLink();
        // Only a non-empty link is opened, but the click is tracked for every banner.
        if (sliderUrl != null && !sliderUrl.isEmpty()) {
            UriManager uriManager = new UriManager(requireActivity());
            uriManager.checkLinkModel(new CheckUriModel(sliderUrl, sliderModel.label, sliderModel.enabled, ""));
        }

        new AdClickTracker(
                mContext,
                sliderModel.getId(),
                AdsLocation.CHARGE.getLocation(),
                sliderModel.getType()).trackClick();
    }

    private void logView(Integer position) {
        // Reads the current slider value from the view model. It must be non-null, and position
        // must index into it.
        List<SliderModel> sliderModel = viewModel.getSlider().getValue();
        Objects.requireNonNull(sliderModel);
        SliderModel model = sliderModel.get(position);
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.BANNER, "");
        event.setView(ScreenName.CHARGE,
                "",
                model.getLink() != null ? model.getLink() : "",
                null,
                "viewParent",
                model.getId());
        logger.logEvent(event);
    }

    void validateContact() {
        // When the text change came from a history contact, the name is kept. Otherwise the
        // contact name is cleared. The flag is reset either way, so the next manual edit clears
        // the name.
        if (!setByContact) {
            viewModel.setContactName("");
        }
        setByContact = false;
    }

    void checkMobileFormat(String mobileNumber) {
        // A passing number hides the error and enables payment. A failing one shows the error and
        // resets the page to its empty state.
        if (isMobileNumber(mobileNumber)) {
            setMobileNumberErrorDisable();
        } else {
            setMobileNumberErrorEnable();
        }
    }

}

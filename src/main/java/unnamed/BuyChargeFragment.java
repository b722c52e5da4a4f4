/*
 * Drives the mobile top-up screen. The user enters or picks a phone number, an operator is chosen
 * by tapping an operator item or detected from the number, optional "amazing" and charity options
 * are set, and the pay button asks ChargeViewModel for an invoice. onCreate reads the fragment
 * arguments into fields that setupViews then applies. setupViews wires every listener, fills the
 * phone from the arguments or the account, and subscribes BuyChargeObserver instances to the view
 * model's streams. The view model holds the shared phone, operator, charge type and charity state,
 * while the fragment keeps the charity choice in selectedIndex and replays a pay tap once person
 * validation succeeds.
 */
package unnamed;

import analytics.ScreenTracker;
import app.logging.ElementType;

import androidx.lifecycle.ViewModelProvider;

import app.ui.widget.ToolbarBuilder;

import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.payment.util.PaymentTransactionFilter;

import java.util.Objects;

/**
 * کلاس مربوط جهت خرید شارژ
 */
public class BuyChargeFragment extends BaseFragment7 implements
    View.OnClickListener,
    ToggleListener,
    ApiResultListener,
    PersonChangeListener,
    RefreshListener2,
    CompoundButton.OnCheckedChangeListener,
    CharityListener,
    DialogDismissListener,
    ListUpdateListener {
    /**
     * Created in setupViews; onPersonValidated and onFinish call it, so they depend on setupViews
     * having run.
     */
    public KeyboardHelper keyboardHelper;

    /**
     * Charity offer list. Its offers give the title for selectedIndex, its first offer id becomes
     * defaultOffer, and its selected items are cleared when the charity switch goes off.
     */
    public OperatorList chargeOffers;
    public PaymentTax validationHelper;
    /**
     * Phone from the "tel" argument; an empty value makes setupViews fall back to the account
     * phone.
     */
    public String telArg;
    public PaymentBinding binding;
    /**
     * Price from the "price" argument; zero, the newInstance default, skips the price lookup in
     * setupViews.
     */
    public int initialPrice;
    public DateHelper priceCalculator;
    /**
     * Set only by a chargeType argument of "normal" or "amazing", compared case-insensitively; any
     * other value leaves it false.
     */
    public boolean amazingCharge = false;
    /**
     * When not null, onItemToggled copies the fragment's operator into its operatorText and its
     * operatorDisplay.
     */
    public SmsAdapterHolder chargeRequest;
    /**
     * Set when pay is tapped and cleared by the login icon. While it is set, a successful person
     * validation clicks pay again.
     */
    public boolean paymentRequested = false;
    public LoadingDialog activity = null;
    public SubscriptionHandle analytics;
    public ChargeViewModel viewModel;
    /**
     * Phone shown in the input. onPersonValidated overwrites it with the validated number only
     * while it is null or empty.
     */
    public String enteredPhone;
    //charity
    public int selectedIndex = RecyclerView.NO_POSITION;
    public Snackbar snackbar;
    public AccountActionView personValidator;
    public int calculatedPrice;
    public boolean phoneReady = false;
    /**
     * Operator key from the "operator" argument. updateSubmitState needs it non-empty, and
     * setupViews copies it into the view model.
     */
    public String operator = "";
    public String operatorArg = "";
    public ContactPickerHelper contactPicker;
    /**
     * Zero means not yet set; showChargeLog then takes the first offer id and also stores it as
     * the view model's charityRoundTo.
     */
    public int defaultOffer = 0;
    public CharityListBottomSheet chargeLogSheet;

    /**
     * Every argument gets an empty or zero default. onCreate therefore finds no phone, operator or
     * price and leaves amazingCharge false, so setupViews takes the phone from the account.
     */
    public static BuyChargeFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("tel", "");
        args.putInt("price", 0);
        args.putString("operator", "");
        args.putString("chargeType", "");

        BuyChargeFragment fragment = new BuyChargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The amazing switch only updates the view model's flag and its chargeType string; no
        // price is recalculated here.
        if (compoundButton.getId() == R.id.amazingChargeSwitch) {
            viewModel.isAmazing = isChecked;
            if (isChecked) {
                viewModel.chargeType = "amazing";
            } else {
                viewModel.chargeType = "normal";
            }
        } else if (compoundButton.getId() == R.id.charity_switch) {
            // The analytics bundle carries the switch's new state.
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", isChecked);
            AnalyticsLogger.logClickEvent("Charge", "charity", bundle);
            // Turning charity on opens the offer sheet. Turning it off clears the selection, hides
            // the value and edit views, and recalculates the price with the switch now false.
            if (isChecked) {
                showChargeLog();
            } else {
                selectedIndex = RecyclerView.NO_POSITION;
                chargeOffers.selectedItems.clear();
                binding.charitySection.charityValueText.setVisibility(View.GONE);
                binding.charitySection.charityEditButton.setVisibility(View.GONE);
                viewModel.updatePriceDisplay(binding.charitySection.charitySwitch.isChecked());
            }
        }
    }

    @Override
    public ViewBinding createBinding() {
        binding = PaymentBinding.bind(getLayoutInflater());
        return binding;
    }

    /**
     * Throws NullPointerException if the input has no Editable; updateSubmitState and other
     * callers rely on it being set.
     */
    public String getPhoneText() {
        return Objects.requireNonNull(binding.phoneBlock.phoneInput.getText()).toString();
    }

    @Override
    public void onItemToggled(int clickedItemId, boolean isSelected) {

        // Only a selection has an effect; a deselection leaves operator state untouched. The
        // charity switch state is passed along so the view model can price with or without
        // charity.
        if (isSelected) {

            if (clickedItemId == R.id.mtn_buy_charge_ll) {
                viewModel.selectOperator("irancell", binding.charitySection.charitySwitch.isChecked());
            } else if (clickedItemId == R.id.mci_buy_charge_ll) {
                viewModel.selectOperator("hamrahe-avval", binding.charitySection.charitySwitch.isChecked());
            } else if (clickedItemId == R.id.rtl_buy_charge_ll) {
                viewModel.selectOperator("rightel", binding.charitySection.charitySwitch.isChecked());
            }

            // What is copied into chargeRequest is the fragment's operator field, not the key that
            // was just sent to the view model.
            if (chargeRequest != null) {
                chargeRequest.operatorText = operator;
                OperatorDisplay operatorDisplay = chargeRequest.operatorDisplay;
                if (operatorDisplay != null) {
                    operatorDisplay.setOperator(operator);
                }
            }
        }


    }

    /**
     * Acts only while the fragment is added, a snackbar exists and its g() check passes; both
     * onPause and onFinish call it.
     */
    public void dismissSnackbar() {
        if (isFragmentAdded && snackbar != null && snackbar.g()) {
            snackbar.b(3);
        }
    }

    /**
     * Always enables and selects the pay button. The charity block appears only with loaded
     * offers, an 11-character phone such as "09121234567" and a non-empty operator, and nothing
     * here ever hides it again.
     */
    public void updateSubmitState() {
        binding.payBlock.payButton.setEnabled(true);
        binding.payBlock.payButton.setSelected(true);
        if (chargeOffers != null && chargeOffers.hasItems() && getPhoneText().length() == 11 && !operator.isEmpty()) {
            binding.charitySection.charityContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhoneReceived(KeyValuePair result) {
        // The result's key goes into the view model's charityId and its value into the phone
        // input. Setting the text also fires PhoneInputWatcher once it has been attached.
        viewModel.charityId = result.key;
        binding.phoneBlock.phoneInput.setText(result.value);
        phoneReady = true;
    }

    @Override
    public void setupViews() {
        viewModel.bindLifecycle(getLifecycle());

        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setContainer(getRootContainer());
        toolbarBuilder.title = getString(R.string.buy_charge);
        toolbarBuilder.navigationListener = this;
        toolbarBuilder.build();

        // The validator reports back through onPersonValidated because this fragment is its
        // validationListener.
        personValidator = new AccountActionView(hostActivity, binding.personBlock.personButton, getFragmentManager());
        personValidator.validationListener = this;
        binding.payBlock.payButton.setOnClickListener(this);

        binding.personBlock.personIcon.setOnClickListener(this);
        binding.personBlock.personIcon.setVisibility(View.VISIBLE);

        binding.amazingSwitch.setOnCheckedChangeListener(this);
        binding.amazingLabel.setOnClickListener(this);
        binding.phoneBlock.contactButton.setOnClickListener(this);
        binding.phoneBlock.phoneLayout.phoneListeners.add(this);
        binding.phoneBlock.historyButton.setOnClickListener(this);
        binding.charitySection.charitySwitch.setOnCheckedChangeListener(this);
        binding.charitySection.charityEditButton.setOnClickListener(this);
        binding.charitySection.charityTitle.setOnClickListener(this);

        //Charity
        binding.charitySection.charityContainer.setVisibility(View.GONE);
        // The view model gets the same three item ids that onItemToggled maps to operator keys.
        viewModel.hamrahAvvalId = R.id.mci_buy_charge_ll;
        viewModel.irancellId = R.id.mtn_buy_charge_ll;
        viewModel.rightelId = R.id.rtl_buy_charge_ll;

        // A phone argument takes precedence: it is shown, stored in the view model, and the
        // operator detected from it is selected. Without one, the account phone is published
        // through userPhoneLiveData, or an empty string through emptyPhoneLiveData when the
        // account has none.
        if (!telArg.isEmpty()) {
            enteredPhone = telArg;

            binding.phoneBlock.phoneInput.setText(enteredPhone);
            Editable text = binding.phoneBlock.phoneInput.getText();
            Objects.requireNonNull(text);
            String phone = text.toString();
            boolean charityChecked = binding.charitySection.charitySwitch.isChecked();
            viewModel.phoneNumber = phone;
            Context context = MainApplication2.Companion.getAppContext();
            new PhoneNumberValidator(context);
            viewModel.selectOperator(PhoneNumberValidator.detectOperator(phone), charityChecked);
        } else {
            viewModel.personPhone = new AccountRepository().getAccount().getPhoneNumber();
            if (!viewModel.personPhone.isEmpty()) {
                viewModel.userPhoneLiveData.setValue(viewModel.personPhone);
            } else {
                viewModel.emptyPhoneLiveData.setValue("");
            }
        }

        // The operator argument is applied after detection from the phone, so it is the last
        // selectOperator call made here.
        if (!operatorArg.isEmpty()) {
            viewModel.selectOperator(operatorArg, binding.charitySection.charitySwitch.isChecked());
        }

        // Example: a price argument of 3 looks up calculate(2, operator) and keeps its getPrice()
        // in calculatedPrice.
        if (initialPrice != 0) {
            calculatedPrice = priceCalculator.calculate(initialPrice - 1, operator).getPrice();
        }

        // Copies the fragment's operator and amazing flag into the view model, sets chargeType to
        // "amazing" or "normal" to match, and then publishes the flag through amazingLiveData.
        viewModel.selectedOperator = operator;
        viewModel.isAmazing = amazingCharge;
        if (amazingCharge) {
            viewModel.chargeType = "amazing";
        } else {
            viewModel.chargeType = "normal";
        }
        viewModel.amazingLiveData.setValue(amazingCharge);

        keyboardHelper = new KeyboardHelper(hostActivity);
        // The contact picker is built only once and tied to the lifecycle. It must exist before
        // setupObservers runs, because that method observes its pickedContact.
        if (contactPicker == null) {
            FragmentActivity fragmentActivity = requireActivity();
            contactPicker = new ContactPickerHelper(this, fragmentActivity);
            getLifecycle().addObserver(contactPicker);
        }
        binding.phoneBlock.phoneInput.addTextChangedListener(new PhoneInputWatcher(this));
        setupObservers();

    }

    /**
     * Subscribes one BuyChargeObserver per stream, each built with this fragment and its own
     * number, and all bound to this fragment's lifecycle.
     */
    public void setupObservers() {
        viewModel.loadingLiveData.observe(this, new BuyChargeObserver(this, 6));
        viewModel.userPhoneLiveData.observe(this, new BuyChargeObserver(this, 20));
        viewModel.emptyPhoneLiveData.observe(this, new BuyChargeObserver(this, 13));
        contactPicker.pickedContact.observe(this, new BuyChargeObserver(this, 14));
        viewModel.charityEnabledLiveData.observe(this, new BuyChargeObserver(this, 2));
        viewModel.charityOptionLiveData.observe(this, new BuyChargeObserver(this, 7));
        viewModel.priceListLiveData.observe(this, new BuyChargeObserver(this, 11));
        viewModel.operatorSelection.observe(this, new BuyChargeObserver(this, 8));
        viewModel.amazingLiveData.observe(this, new BuyChargeObserver(this, 22));
        viewModel.paymentStatusLiveData.observe(this, new BuyChargeObserver(this, 16));
        viewModel.dialogMessageLiveData.observe(this, new BuyChargeObserver(this, 5));
        viewModel.ipgPaymentLiveData.observe(this, new BuyChargeObserver(this, 0));
        viewModel.operatorMismatchLiveData.observe(this, new BuyChargeObserver(this, 21));
        viewModel.loginRequiredLiveData.observe(this, new BuyChargeObserver(this, 10));
        viewModel.loadingStateLiveData.observe(this, new BuyChargeObserver(this, 18));
        viewModel.internetErrorLiveData.observe(this, new BuyChargeObserver(this, 9));
        viewModel.errorMessageLiveData.observe(this, new BuyChargeObserver(this, 4));
        viewModel.dialogLiveData.observe(this, new BuyChargeObserver(this, 12));
        viewModel.paymentCardLiveData.observe(this, new BuyChargeObserver(this, 15));
        viewModel.packageListLiveData.observe(this, new BuyChargeObserver(this, 1));
        viewModel.selectedPackageLiveData.observe(this, new BuyChargeObserver(this, 19));
        viewModel.gatewayOpenedLiveData.observe(this, new BuyChargeObserver(this, 3));
        viewModel.couponLiveData.observe(this, new BuyChargeObserver(this, 17));
    }

    @Override
    public void onCancelClicked() {
    }

    /**
     * With no charity item selected, unchecks the switch. That goes through onCheckedChanged's off
     * branch and resets the charity views.
     */
    @Override
    public void onRefresh() {
        if (selectedIndex == RecyclerView.NO_POSITION) {
            binding.charitySection.charitySwitch.setChecked(false);
        }
    }

    @Override
    public void triggerSubmit() {
        // Going through performClick makes the same onClick pay path run, analytics logging
        // included.
        binding.payBlock.payButton.performClick();
    }

    @Override
    public void onItemChanged(int selectedPosition) {

        selectedIndex = selectedPosition;
        binding.charitySection.charityValueText.setVisibility(View.VISIBLE);

        String title = chargeOffers.getOffers().get(selectedIndex).getTitle();
        binding.charitySection.charityValueText.setText(title);
        binding.charitySection.charityEditButton.setVisibility(View.VISIBLE);
        viewModel.updatePriceDisplay(binding.charitySection.charitySwitch.isChecked());

    }

    @Override
    public void onClick(View clickedView) {
        int clickedViewId = clickedView.getId();
        switch (clickedViewId) {
            // Flipping the switch here in turn runs onCheckedChanged.
            case R.id.title_charity_tv:
                binding.charitySection.charitySwitch.setChecked(!binding.charitySection.charitySwitch.isChecked());
                break;
            case R.id.amazingChargeTv:
                binding.amazingSwitch.setChecked(!binding.amazingSwitch.isChecked());
                break;
            case R.id.mobileNumber_et:
                // Moves the caret to the end of the typed number.
                binding.phoneBlock.phoneInput.setSelection(Objects.requireNonNull(binding.phoneBlock.phoneInput.getText()).length());
                break;
            case R.id.phoneContactFi:
                contactPicker.launchContactPicker();
                break;
            case R.id.phonesHistoryFi:
                ContactHistoryFragment contactHistoryFragment = new ContactHistoryFragment();
                contactHistoryFragment.selectListener = this;
                contactHistoryFragment.show(getParentFragmentManager(), null);
                break;
            // Nothing happens unless isReadyToPay() is true, and an empty validation result means
            // the number passed. After that an operator must be chosen and a logged-in account
            // phone must exist; otherwise loginRequiredLiveData gets the number. Finally the
            // number's third digit must agree with the operator before requestInvoice receives the
            // charity index and the switch state.
            case R.id.payment_factor_btn: {
                AnalyticsLogger.logClickEvent("Charge", "payment", null);
                // Set before any check, so a login prompted by this tap makes onPersonValidated
                // click pay again.
                paymentRequested = true;
                int index = selectedIndex;
                boolean charityChecked = binding.charitySection.charitySwitch.isChecked();
                boolean ready = viewModel.isReadyToPay();
                LiveEvent errorMessageLiveData = viewModel.errorMessageLiveData;
                if (ready) {
                    Context context = MainApplication2.Companion.getAppContext();
                    String validationError = new PhoneNumberValidator(context).validate(viewModel.phoneNumber);
                    if (validationError.equalsIgnoreCase("")) {
                        if (viewModel.selectedOperator.equals("")) {
                            AnalyticsTracker tracker = Analytics.getInstance();
                            AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
                            event.setDetails(ScreenName.CHARGE, "", ErrorType.VALIDATION.key,
                                viewModel.getString(R.string.error_operator_select));
                            ((DefaultAnalyticsTracker) tracker).track(event);
                            errorMessageLiveData.setValue(viewModel.getString(R.string.error_operator_select));
                            return;
                        }
                        viewModel.personPhone = new AccountRepository().getAccount().getPhoneNumber();
                        String phone = viewModel.phoneNumber;
                        if (!viewModel.personPhone.isEmpty()) {
                            // the third digit of the number tells which operator it belongs to
                            boolean operatorMismatch = false;
                            // Examples: "0935..." and "0901..." require irancell, "0912..." and
                            // "0991..." require hamrahe-avval, and "0921..." requires rightel. Any
                            // other third digit, as in "0941...", never flags a mismatch.
                            if (phone.charAt(2) != '0' && phone.charAt(2) != '3') {
                                if (phone.charAt(2) == '2' && !viewModel.selectedOperator.equals("rightel")) {
                                    operatorMismatch = true;
                                } else if (phone.charAt(2) == '1' || phone.charAt(2) == '9') {
                                    operatorMismatch = !viewModel.selectedOperator.equals("hamrahe-avval");
                                }
                            } else {
                                operatorMismatch = !viewModel.selectedOperator.equals("irancell");
                            }
                            if (operatorMismatch) {
                                viewModel.operatorMismatchLiveData.setValue(viewModel.getString(R.string.diffrence_oprator_text));
                                return;
                            }
                            viewModel.requestInvoice(index, charityChecked);
                            return;
                        }
                        viewModel.loginRequiredLiveData.setValue(phone);
                        return;
                    }
                    // A validation failure is tracked with its message and then shown through
                    // errorMessageLiveData.
                    AnalyticsTracker tracker = Analytics.getInstance();
                    AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
                    event.setDetails(ScreenName.CHARGE, "", ErrorType.VALIDATION.key, validationError);
                    ((DefaultAnalyticsTracker) tracker).track(event);
                    errorMessageLiveData.setValue(validationError);
                }
                break;
            }
            case R.id.edit_charity_FI:
                showChargeLog();
                break;
            case R.id.fragment_payment_service_login_iv:
                // A login tap that did not come from pay must not trigger an automatic payment
                // afterwards.
                paymentRequested = false;
                break;
            case R.id.repeat_payment_tv:
                AnalyticsLogger.logClickEvent("Charge", "repeat", null);
                // The recent charge payments dialog is handed to dialogLiveData instead of being
                // shown directly.
                RecentPaymentsDialog recentPaymentsDialog = RecentPaymentsDialog.newInstance(PaymentTransactionFilter.CHARGE);
                viewModel.dialogLiveData.setValue(recentPaymentsDialog);
                break;
            default:
                break;

        }

    }

    /**
     * While defaultOffer is still zero, at least one offer id is needed. The sheet receives this
     * fragment, the offers and the current selectedIndex, and it is shown only while the fragment
     * is attached to an activity.
     */
    public void showChargeLog() {

        if (defaultOffer == 0) {
            defaultOffer = (Integer) chargeOffers.getOfferIds().get(0);
            viewModel.charityRoundTo = defaultOffer;
        }

        if (getActivity() != null) {
            chargeLogSheet = CharityListBottomSheet.newInstance(this, chargeOffers,
                selectedIndex, getString(R.string.chargeLog), new ActionCallback(1, this));
            chargeLogSheet.show(getActivity().getSupportFragmentManager(), chargeLogSheet.getTag());
        }
    }

    @Override
    public void onOfferSelected(int selectedRound) {

        // The picked round value goes to selectPackage together with the current charity switch
        // state.
        viewModel.selectPackage(selectedRound, binding.charitySection.charitySwitch.isChecked());
    }

    @Override
    public void onPause() {
        dismissSnackbar();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (getActivity() != null && isFragmentAdded) {
            // Lets the user's rotation setting apply on this screen, before the base onResume
            // runs.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        super.onResume();
    }


    @Override
    public void onPersonValidated(String result, boolean status) {
        if (status) {
            // Only a successful validation updates the account phone held in the view model.
            viewModel.personPhone = result;
        }

        // The validated number fills the input only when nothing was entered, and the caret moves
        // to its end.
        if (enteredPhone == null || enteredPhone.isEmpty()) {
            enteredPhone = result;
            binding.phoneBlock.phoneInput.setText(enteredPhone);
            binding.phoneBlock.phoneInput.setSelection(enteredPhone.length());
        }
        if (status) {
            updateSubmitState();
            // Replays the pay tap that led to this validation: a button event is tracked with the
            // button's current label, and then pay is clicked again.
            if (paymentRequested) {
                AnalyticsTracker tracker = Analytics.getInstance();
                AnalyticsEvent buttonEvent = new AnalyticsEvent(ElementType.BUTTON);
                AnalyticsEvent.configureDefaults(buttonEvent, ScreenName.CHARGE,
                    binding.payBlock.payButton.getText().toString(), null, null, null, 60);
                ((DefaultAnalyticsTracker) tracker).track(buttonEvent);
                binding.payBlock.payButton.performClick();
            }
            keyboardHelper.hideKeyboard(binding.phoneBlock.phoneInput);
        } else {
            // A failed validation returns the form to its empty state.
            resetForm();
        }

        // The label follows the validator's current login state, whatever status was reported.
        binding.personBlock.personButton.setText(personValidator.isLoggedIn() ?
            getString(R.string.bs_person_validated) :
            getString(R.string.bs_person));

    }

    @Override
    public void onStart() {
        // Needs fragmentView to be set. The click tracker is attached with the root view's id and
        // a CHARGE screen event before the base onStart runs.
        View view = fragmentView;
        Integer rootId = view.getRootView().getId();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.setScreen(ScreenName.CHARGE);
        AppUtils.attachClickListener(view, rootId, event);
        super.onStart();
    }

    /**
     * The reverse of updateSubmitState. Unchecking the charity switch also runs onCheckedChanged's
     * off branch, the pay button is disabled and relabelled, and the price, notice and charity
     * views are hidden.
     */
    public void resetForm() {
        binding.charitySection.charitySwitch.setChecked(false);
        binding.payBlock.payButton.setEnabled(false);
        binding.payBlock.payButton.setSelected(false);
        viewModel.setCharityEnabled(false);
        // Publishes an empty operator key with 0 so that observers of operatorSelection clear the
        // chosen operator.
        viewModel.operatorSelection.setValue(new Pair<>("", 0));
        binding.priceContainer.setVisibility(View.GONE);
        binding.payBlock.priceText.setVisibility(View.GONE);
        binding.payBlock.priceLabel.setVisibility(View.GONE);
        binding.noticeBlock.noticeView.setVisibility(View.GONE);
        binding.payBlock.payButton.setText(getString(R.string.payment));
        binding.charitySection.charityContainer.setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_charge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is obtained before super.onCreate and priceCalculator after it.
        // setupViews depends on both and on the argument fields read below.
        viewModel = (ChargeViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ChargeViewModel.class));
        ScreenTracker.trackScreen(34);
        super.onCreate(savedInstanceState);
        priceCalculator = new DateHelper();
        if (getArguments() != null) {
            telArg = getArguments().getString("tel", "");
            operator = getArguments().getString("operator", "");
            operatorArg = operator;
            initialPrice = getArguments().getInt("price");
            String charge = getArguments().getString("chargeType", "");

            if (charge.equalsIgnoreCase("normal")) {
                amazingCharge = false;
            } else if (charge.equalsIgnoreCase("amazing")) {
                amazingCharge = true;
            }

        }
    }

    /**
     * Dismisses the snackbar, hides the keyboard and drops focus; keyboardHelper must already
     * exist.
     */
    @Override
    public void onFinish() {
        dismissSnackbar();
        keyboardHelper.hideKeyboard(binding.phoneBlock.phoneInput);
        clearFocus();
    }
}

/*
 * Screen for buying a mobile internet package. The user types or picks a phone number, an operator
 * is detected or chosen, a package is picked, and an optional charity donation is switched on. The
 * payment button then drives validation and purchase through PackageViewModel. onCreate reads the
 * arguments and gets the view model. setupViews wires the listeners, seeds the phone number, and
 * subscribes one PaymentFragmentObserver per view model stream. The flags phoneFromPicker,
 * pendingPayment and ignoreCharityChange coordinate callbacks that also fire on programmatic
 * changes.
 */
package unnamed;

import analytics.ScreenTracker;
import app.logging.ScreenName;

import app.logging.ElementType;

import dialog.WarningDialog;
import androidx.lifecycle.ViewModelProvider;

import app.di4.AppContextProvider;

import app.ui.widget.ToolbarBuilder;

import com.prilavel.badesaba.databinding.FragmentMainInternetBinding;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.payment.util.PaymentTransactionFilter;

import java.util.HashSet;

public class InternetPackagesFragment extends BaseBindingFragment implements PersonChangeListener, RefreshListener2, View.OnClickListener, PhoneSelectListener, ToggleListener, TextWatcher, CompoundButton.OnCheckedChangeListener, ListUpdateListener, CharityDialogListener {
    public FragmentMainInternetBinding binding;

    public String operatorName = "";
    /**
     * phoneNumber mirrors the number field's text; afterTextChanged rewrites it on every edit.
     */
    public String phoneNumber = "", operatorLabel = "";
    public String simTitle = "";
    public String simType;
    public AdCancelDialogFragment loadingDialog = null;
    /**
     * Set when the payment button is pressed and cleared by the login icon; onPersonResult uses it
     * to replay the payment click after the person result arrives.
     */
    public boolean pendingPayment = false;
    public PackageViewModel viewModel;
    public AccountActionView personValidator;
    /**
     * -1 means no charity is chosen; onCheckedChanged resets it to -1 when the switch goes off,
     * and onRefresh unchecks the switch while it is -1.
     */
    public int selectedCharityIndex = -1;
    public OperatorList packList;
    /**
     * 0 means no package chosen: a payment click then runs the package check instead of paying.
     * resetPackSelection and enablePackSelection put it back to 0.
     */
    public int selectedPackIndex;
    public InternetPackage alnoLio;

    /**
     * 0 means unset; showPackDialog then defaults it to the first amount in packList.
     */
    public int selectedPackId;

    public Disposable paymentViewModel;
    public InternetPackageListFragment operatorList;
    public WarningDialog phoneInputHelper;
    public ForegroundNotifier keyboardHelper;
    public ErrorStateView validationHelper;
    /**
     * Tells afterTextChanged that the text came from a picked entry, so the subscriber token
     * stored with it is not cleared.
     */
    public boolean phoneFromPicker = false;
    public boolean isActive = false;
    public ContactPickerHelper contactsHelper;
    public ConfirmDialog operatorCheckHelper;
    public CharityListBottomSheet packPickerDialog;
    /**
     * When true, turning the charity switch off posts new payment details. uncheckCharity sets it
     * false so its own programmatic uncheck skips that post once; onCheckedChanged then sets it
     * back to true.
     */
    public boolean ignoreCharityChange = true;
    public SheetHostFragment paymentHelper;
    public Snackbar snackbar;
    public PaymentDetails2 paymentDetails;

    /**
     * Packs the arguments under the keys that onCreate reads back: tel, operator, sim_type,
     * sim_title and internet_pack_model.
     */
    public static InternetPackagesFragment newInstance(String str, String str2, String str3, String str4, InternetPackage internetPackage) {
        InternetPackagesFragment internetPackagesFragment = new InternetPackagesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("internet_pack_model", internetPackage);
        bundle.putString("tel", str);
        bundle.putString("operator", str2);
        bundle.putString("sim_type", str3);
        bundle.putString("sim_title", str4);
        internetPackagesFragment.setArguments(bundle);
        return internetPackagesFragment;
    }

    @Override
    public final void onItemToggled(int idSelected, boolean isChecked) {
        // Uncheck events are ignored, and so are all toggles while isActive is false.
        if (!isChecked || !isActive) {
            return;
        }
        // Each operator button selects its operator and then drops the current package, because
        // packages belong to one operator. showNoPackState re-enables package selection.
        if (idSelected == R.id.mtn_buy_charge_ll) {
            PackageViewModel packageViewModel = this.viewModel;
            if (!TextUtils.isEmpty("irancell")) {
                packageViewModel.selectOperator("irancell");
            }
            this.alnoLio = null;
            showNoPackState();
            return;
        }
        if (idSelected == R.id.mci_buy_charge_ll) {
            PackageViewModel packageViewModel2 = this.viewModel;
            if (!TextUtils.isEmpty("hamrahe-avval")) {
                packageViewModel2.selectOperator("hamrahe-avval");
            }
            this.alnoLio = null;
            showNoPackState();
            return;
        }
        if (idSelected == R.id.rtl_buy_charge_ll) {
            PackageViewModel packageViewModel3 = this.viewModel;
            if (!TextUtils.isEmpty("rightel")) {
                packageViewModel3.selectOperator("rightel");
            }
            this.alnoLio = null;
            showNoPackState();
        }
    }

    @Override
    public final ViewBinding onCreateBinding() {
        FragmentMainInternetBinding inflated = FragmentMainInternetBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        return inflated;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_internet;
    }

    @Override
    public final void onPhoneSelected(KeyValuePair keyValuePair) {
        // The picked entry's key becomes the subscriber token and its value becomes the number
        // shown in the field.
        this.viewModel.subscriberToken = keyValuePair.key;
        String str = keyValuePair.value;
        this.phoneNumber = str;
        this.phoneFromPicker = true;
        this.binding.phoneSection.etPhoneNumber.setText(str);
    }

    @Override
    public final void setupViews() {
        // Must run before the observers below so the view model follows this fragment's lifecycle.
        this.viewModel.observeLifecycle(this.lifecycle);
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setRoot(requireView());
        toolbarBuilder.title = getString(R.string.internet_packs);
        toolbarBuilder.listener = this;
        toolbarBuilder.build();
        // The person validator drives onPersonResult through its listener field.
        this.personValidator = new AccountActionView(this.context, this.binding.personSection.tvPerson, getChildFragmentManager());
        this.personValidator.listener = this;
        this.binding.phoneSection.phoneContactFi.setOnClickListener(this);
        this.binding.phoneSection.phonesHistoryFi.setOnClickListener(this);
        this.binding.paymentSection.paymentFactorBtn.setOnClickListener(this);
        this.binding.btnChangePackage.setOnClickListener(this);
        this.binding.charitySection.editCharityFi.setOnClickListener(this);
        this.binding.personSection.loginIcon.setOnClickListener(this);
        this.binding.phoneSection.etPhoneNumber.addTextChangedListener(this);
        this.binding.phoneSection.operatorToggleGroup.P.add(this);
        this.binding.personSection.loginIcon.setOnClickListener(this);
        this.binding.personSection.loginIcon.setVisibility(View.VISIBLE);
        this.binding.charitySection.charitySwitch.setOnCheckedChangeListener(this);
        this.binding.repeatPaymentSection.tvRepeatPayment.setOnClickListener(this);
        this.binding.charitySection.tvCharityTitle.setOnClickListener(this);
        this.keyboardHelper = new ForegroundNotifier(this.context);
        // Starts from a disabled payment button, no checked operator and hidden package sections
        // before any number is seeded.
        resetPackSelection();
        PackageViewModel packageViewModel = this.viewModel;
        // Tells the view model which toggle button id belongs to each operator.
        packageViewModel.hamrahAvvalAmount = R.id.mci_buy_charge_ll;
        packageViewModel.irancellAmount = R.id.mtn_buy_charge_ll;
        packageViewModel.rightelAmount = R.id.rtl_buy_charge_ll;
        String str = this.phoneNumber;
        BooleanLiveData operatorsLiveData = packageViewModel.phoneInput;
        BooleanLiveData checkedLiveData = packageViewModel.hasPhone;
        // A number passed in the arguments wins. Otherwise the token saved in BillStore is used as
        // the phone input and stored in internetPackage. An empty token gives an empty input and
        // leaves hasPhone untouched.
        if (!TextUtils.isEmpty(str)) {
            operatorsLiveData.setValue(str);
            checkedLiveData.setValue(Boolean.TRUE);
        } else {
            BillStore billStore = new BillStore();
            String token = billStore.load().getToken();
            packageViewModel.internetPackage = token;
            if (TextUtils.isEmpty(token)) {
                operatorsLiveData.setValue("");
            } else {
                operatorsLiveData.setValue(packageViewModel.internetPackage);
                checkedLiveData.setValue(Boolean.TRUE);
            }
        }
        // Posts ScrollRunnable mode 1 with a 50 ms delay rather than running it at once.
        new Handler().postDelayed(new ScrollRunnable(this, 1), 50L);

        // The contacts helper is created and registered as a lifecycle observer only once, so
        // rebuilding the views does not register it twice.
        if (this.contactsHelper == null) {
            ContactPickerHelper helper = new ContactPickerHelper(this, requireActivity());
            this.contactsHelper = helper;
            this.lifecycle.addObserver(helper);
        }
        // Each PaymentFragmentObserver gets a distinct code that selects which handler runs for
        // that stream; all are tied to this fragment as lifecycle owner.
        this.contactsHelper.pendingCallbacks.observe(this, new PaymentFragmentObserver(this, 1));

        this.viewModel.navigation.observe(this, new PaymentFragmentObserver(this, 6));
        this.viewModel.phoneInput.observe(this, new PaymentFragmentObserver(this, 16));
        this.viewModel.hasPhone.observe(this, new PaymentFragmentObserver(this, 8));
        this.viewModel.operatorState.observe(this, new PaymentFragmentObserver(this, 2));
        this.viewModel.packsState.observe(this, new PaymentFragmentObserver(this, 7));
        this.viewModel.loadingState.observe(this, new PaymentFragmentObserver(this, 19));
        this.viewModel.packDetail.observe(this, new PaymentFragmentObserver(this, 4));
        this.viewModel.charityState.observe(this, new PaymentFragmentObserver(this, 3));
        this.viewModel.paymentState.observe(this, new PaymentFragmentObserver(this, 15));
        this.viewModel.messageState.observe(this, new PaymentFragmentObserver(this, 11));
        this.viewModel.networkError.observe(this, new PaymentFragmentObserver(this, 5));
        this.viewModel.validationError.observe(this, new PaymentFragmentObserver(this, 20));
        this.viewModel.loginRequest.observe(this, new PaymentFragmentObserver(this, 12));
        this.viewModel.operatorMismatch.observe(this, new PaymentFragmentObserver(this, 18));
        this.viewModel.paymentLink.observe(this, new PaymentFragmentObserver(this, 14));
        this.viewModel.retryState.observe(this, new PaymentFragmentObserver(this, 10));
        this.viewModel.dialogState.observe(this, new PaymentFragmentObserver(this, 9));
        this.viewModel.selectionState.observe(this, new PaymentFragmentObserver(this, 17));
        this.viewModel.resultState.observe(this, new PaymentFragmentObserver(this, 0));
    }

    public final void dismissSnackbar() {
        // Does nothing until the view is ready, and then only if a snackbar exists and passes its
        // g() check.
        if (isViewReady) {
            Snackbar snackbar = this.snackbar;
            if (snackbar != null && snackbar.g()) {
                this.snackbar.b(3);
            }
        }
    }

    /**
     * Used after an operator change: the package button is enabled again with its prompt, every
     * package-related section is hidden, and the charity switch is turned off.
     */
    public final void showNoPackState() {
        enablePackSelection();
        this.binding.internetDetailLayout.setVisibility(View.GONE);
        this.binding.btnChangePackage.setVisibility(View.GONE);
        this.binding.repeatPaymentSection.repeatPaymentLayout.setVisibility(View.GONE);
        this.binding.charitySection.charityLayout.setVisibility(View.GONE);
        this.binding.paymentSection.packInfoLayout.setVisibility(View.GONE);
        this.binding.paymentSection.packPriceLayout.setVisibility(View.GONE);
        uncheckCharity();
    }

    /**
     * Disables the payment button, so nothing can be bought until enablePackSelection runs again
     * (via onPersonResult or showNoPackState). It also clears the operator toggles and hides all
     * package and charity sections.
     */
    public final void resetPackSelection() {
        this.binding.paymentSection.paymentFactorBtn.setEnabled(false);
        this.binding.paymentSection.paymentFactorBtn.setSelected(false);
        this.binding.paymentSection.paymentFactorBtn.setText(getString(R.string.select_internet_pack));
        this.binding.paymentSection.packInfoLayout.setVisibility(View.GONE);
        this.binding.paymentSection.packPriceLayout.setVisibility(View.GONE);
        MaterialButtonToggleGroup operatorToggleGroup = this.binding.phoneSection.operatorToggleGroup;
        operatorToggleGroup.n(new HashSet());
        this.binding.charitySection.charityLayout.setVisibility(View.GONE);
        this.binding.internetDetailLayout.setVisibility(View.GONE);
        this.binding.btnChangePackage.setVisibility(View.GONE);
        this.binding.paymentSection.packPriceLayout.setVisibility(View.GONE);
        this.binding.repeatPaymentSection.repeatPaymentLayout.setVisibility(View.GONE);
        uncheckCharity();
        // Back to 0, so the next payment click opens package selection.
        this.selectedPackIndex = 0;
    }

    @Override
    public final void onPackSelected(int selectedPackIndex) {
        final int code = (Integer) this.packList.getAmounts().get(selectedPackIndex);
        this.selectedPackId = code;
        this.viewModel.discountAmount = code;
    }

    /**
     * Shows the charity section only when both a package list and a current package exist;
     * otherwise it hides it.
     */
    public final void updatePackVisibility() {
        OperatorList list = this.packList;
        if (list != null && this.alnoLio != null) {
            this.binding.charitySection.charityLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.charitySection.charityLayout.setVisibility(View.GONE);
    }

    public final void enablePackSelection() {
        this.binding.paymentSection.paymentFactorBtn.setEnabled(true);
        this.binding.paymentSection.paymentFactorBtn.setSelected(true);
        this.binding.paymentSection.paymentFactorBtn.setText(getString(R.string.select_internet_pack));
        // Enabling selection also resets the chosen package index, so a payment click first asks
        // for a package.
        this.selectedPackIndex = 0;
    }

    public final void uncheckCharity() {
        // Acts only when the switch is on: turning off a switch that is already off fires no
        // callback, so the flag would stay false and the next real uncheck would skip its post.
        if (this.binding.charitySection.charitySwitch.isChecked()) {
            this.ignoreCharityChange = false;
            this.binding.charitySection.charitySwitch.setChecked(false);
        }
    }

    public final void showPackDialog() {
        // With no package id yet, the first amount is used as the default; an empty list would
        // throw here.
        if (this.selectedPackId == 0) {
            int pack = (Integer) this.packList.getAmounts().get(0);
            this.selectedPackId = pack;
            this.viewModel.discountAmount = pack;
        }
        // The bottom sheet needs the activity's fragment manager; without an activity nothing is
        // shown and the chosen default id is still kept.
        if (getActivityOrNull() != null) {
            this.packPickerDialog = CharityListBottomSheet.newInstance(this, this.packList, this.selectedCharityIndex, getString(R.string.internet_pack), this);
            this.packPickerDialog.show(getActivityOrNull().getSupportFragmentManager(), this.packPickerDialog.tag);
        }
    }

    /**
     * Hides the snackbar and the keyboard before close() leaves the screen.
     */
    @Override
    public final void onRefresh2() {
        dismissSnackbar();
        IranSansRegularEditText editText = this.binding.phoneSection.etPhoneNumber;
        this.keyboardHelper.hideKeyboard(editText);
        close();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A typed number no longer matches the picked entry, so its subscriber token is cleared.
        if (!this.phoneFromPicker) {
            this.viewModel.subscriberToken = "";
        }
        this.phoneFromPicker = false;
        if (!editable.toString().isEmpty()) {
            String str = editable.toString();
            // Two or more characters not starting with "09" show the error and reset the package.
            // For example, "08" shows the error, "0" does not because it is too short to judge,
            // and "0912" passes.
            if (str.length() >= 2 && !str.startsWith("09")) {
                this.binding.phoneSection.tvPhoneError.setVisibility(View.VISIBLE);
                resetPackSelection();
            } else {
                this.binding.phoneSection.tvPhoneError.setVisibility(View.INVISIBLE);
            }
            PackageViewModel packageViewModel = this.viewModel;
            String editable2 = editable.toString();
            packageViewModel.mobileNumber = editable2;
            Context baseContext = AppContextProvider.getAppContext();
            new PhoneParser(baseContext);
            // Every edit sends the full text to the view model and re-selects the operator
            // detected from it.
            packageViewModel.selectOperator(PhoneParser.detectOperator(editable2));
        } else {
            PackageViewModel packageViewModel2 = this.viewModel;
            String editable3 = editable.toString();
            packageViewModel2.mobileNumber = editable3;
            Context baseContext2 = AppContextProvider.getAppContext();
            new PhoneParser(baseContext2);
            packageViewModel2.selectOperator(PhoneParser.detectOperator(editable3));
            resetPackSelection();
            this.alnoLio = null;
            this.binding.phoneSection.tvPhoneError.setVisibility(View.INVISIBLE);
        }
        this.phoneNumber = editable.toString();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is created here, so any code that reads viewModel must run after
        // onCreate.
        this.viewModel = (PackageViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(PackageViewModel.class));
        ScreenTracker.trackScreen(37);
        // Missing string arguments default to "". The operator argument fills both operatorName
        // and operatorLabel.
        if (this.arguments != null) {
            this.phoneNumber = this.arguments.getString("tel", "");
            String string = this.arguments.getString("operator", "");
            this.operatorName = string;
            this.operatorLabel = string;
            this.simType = this.arguments.getString("sim_type", "");
            this.simTitle = this.arguments.getString("sim_title", "");
            this.alnoLio = (InternetPackage) this.arguments.getSerializable("internet_pack_model");
        }
    }

    /**
     * A charity was chosen at this position. Its title and edit icon are shown, payment details
     * are posted again with the current switch state, and the scroll view is told to scroll.
     */
    @Override
    public final void onItemChanged(int position) {
        this.selectedCharityIndex = position;
        this.binding.charitySection.tvCharityName.setVisibility(View.VISIBLE);
        this.binding.charitySection.tvCharityName.setText(((OperatorList.Item) this.packList.getItems().get(this.selectedCharityIndex)).getTitle());
        this.binding.charitySection.editCharityFi.setVisibility(View.VISIBLE);
        this.viewModel.postPaymentDetails(this.binding.charitySection.charitySwitch.isChecked());
        this.binding.scrollView.post(new ScrollRunnable(this, 2));
    }

    @Override
    public final void onPause() {
        dismissSnackbar();
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (getActivityOrNull() != null && isViewReady) {
            getActivityOrNull().setRequestedOrientation(2);
        }
        super.onResume();
    }

    /**
     * Only dismisses the snackbar when the screen stops.
     */
    @Override
    public final void onStop() {
        mCalled = true;
        dismissSnackbar();
    }

    @Override
    public final void onStart() {
        // Attaches an analytics click listener keyed by the root view's id, tagged with the
        // internet package module.
        View root = this.rootView;
        Integer num = root.getRootView().getId();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.setModule(ScreenName.INTERNET_PACKAGE_MAIN);
        AppUtils.attachClickListener(root, num, event);
        mCalled = true;
        // The snackbar is removed only when a connection is available.
        if (IntentHelper.isConnected(this.context)) {
            dismissSnackbar();
        }
    }

    @Override
    public final void onPersonResult(String phone, boolean hasResult) {
        PackageViewModel packageViewModel = this.viewModel;
        // A positive result stores the phone as the view model's internetPackage.
        if (hasResult) {
            packageViewModel.internetPackage = phone;
        }
        // The returned phone fills the field only when no number was entered, and the cursor moves
        // to its end.
        if (this.phoneNumber == null || this.phoneNumber.isEmpty()) {
            this.phoneNumber = phone;
            this.binding.phoneSection.etPhoneNumber.setText(phone);
            this.binding.phoneSection.etPhoneNumber.setSelection(this.phoneNumber.length());
        }
        enablePackSelection();
        // If the user pressed pay before this result, the click is replayed so the purchase
        // continues.
        if (hasResult && this.pendingPayment) {
            this.binding.paymentSection.paymentFactorBtn.performClick();
        }
        IranSansRegularEditText editText = this.binding.phoneSection.etPhoneNumber;
        this.keyboardHelper.hideKeyboard(editText);
        // The person label shows validated or plain text depending on the validator.
        this.binding.personSection.tvPerson.setText(this.personValidator.isValidated() ? getString(R.string.bs_person_validated) : getString(R.string.bs_person));
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", isChecked);
        AnalyticsLogger.logClickEvent("InternetPackages", "charity", bundle);
        // Turning the switch on opens the charity list. Turning it off clears the chosen charity
        // and its ids, hides the name and the edit icon, and then either posts payment details or,
        // for a programmatic uncheck, just resets ignoreCharityChange.
        if (isChecked) {
            showPackDialog();
        } else {
            this.selectedCharityIndex = -1;
            this.packList.selectedIds.clear();
            this.binding.charitySection.tvCharityName.setVisibility(View.GONE);
            this.binding.charitySection.editCharityFi.setVisibility(View.GONE);
            this.binding.scrollView.post(new ScrollRunnable(this, 0));
            if (this.ignoreCharityChange) {
                this.viewModel.postPaymentDetails(this.binding.charitySection.charitySwitch.isChecked());
            } else {
                this.ignoreCharityChange = true;
            }
        }
    }


    @Override
    public final void onClick(View view) {
        // Dispatches by the clicked view's id; ids with no branch are ignored.
        int id = view.getId();
        if (id == R.id.phoneContactFi) {
            this.contactsHelper.launchContactPicker();
        } else if (id == R.id.phonesHistoryFi) {
            ContactHistoryFragment historyFragment = new ContactHistoryFragment();
            historyFragment.contactSelectListener = this;
            historyFragment.show(getParentFragmentManager(), null);
        } else if (id == R.id.fragment_payment_service_login_iv) {
            this.pendingPayment = false;
        } else if (id == R.id.payment_factor_btn) {
            // Marked first, so that if login is required, onPersonResult can resume this click.
            this.pendingPayment = true;
            PackageViewModel packageViewModel = this.viewModel;
            int i = this.selectedPackIndex;
            String str = this.simType;
            int i2 = this.selectedCharityIndex;
            boolean isChecked = this.binding.charitySection.charitySwitch.isChecked();
            // An invalid number stops here, before anything else is logged or checked.
            if (!packageViewModel.validateNumber()) {
                return;
            }
            // With package index 0, the click opens the package check instead of paying.
            if (i == 0) {
                AnalyticsLogger.logClickEvent("InternetPackages", "selectPackage", null);

                packageViewModel.checkInternetPackage();
            } else {
                AnalyticsLogger.logClickEvent("InternetPackages", "payment", null);
                if (!packageViewModel.isNetworkAvailable()) {
                    Tracker tracker = Analytics.getTracker();
                    AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
                    event.setError(ScreenName.INTERNET_PACKAGE_MAIN, "", ErrorType.NETWORK.value, packageViewModel.getString(R.string.error_not_found_internet));
                    ((AnalyticsTracker) tracker).track(event);

                    packageViewModel.networkError.setValue(packageViewModel.getString(R.string.error_not_found_internet));
                    return;
                }
                packageViewModel.networkError.setValue("");
                if (!packageViewModel.validateNumber()) {
                    return;
                }
                // An empty operator name, or a request that buildRequest cannot form, posts the
                // matching validation error and stops.
                if (packageViewModel.operatorName.equals("")) {
                    Tracker tracker2 = Analytics.getTracker();
                    AnalyticsEvent event2 = new AnalyticsEvent(ElementType.EVENT);
                    event2.setError(ScreenName.INTERNET_PACKAGE_MAIN, "", ErrorType.VALIDATION.value, packageViewModel.getString(R.string.error_operator_select));
                    ((AnalyticsTracker) tracker2).track(event2);

                    packageViewModel.validationError.setValue(packageViewModel.getString(R.string.error_operator_select));
                    return;
                } else if (packageViewModel.buildRequest(str, i2, isChecked) == null) {
                    packageViewModel.validationError.setValue(packageViewModel.getString(R.string.error_select_pack_type));
                    return;
                } else {
                    // The login token is re-read at payment time; if it is empty, the number goes
                    // to loginRequest and the purchase waits for login.
                    BillStore billStore = new BillStore();
                    String token = billStore.load().getToken();
                    packageViewModel.internetPackage = token;
                    String str2 = packageViewModel.mobileNumber;
                    if (TextUtils.isEmpty(token)) {
                        packageViewModel.loginRequest.setValue(str2);
                        return;
                    } else {
                        // The third digit of the number tells which operator it belongs to
                        boolean z = false;
                        // Reads a third character, so it assumes at least three. For example,
                        // "0935..." has '3' and must be irancell, "0912..." has '1' and must be
                        // hamrahe-avval, and "0921..." must be rightel. Any other digit never
                        // counts as a mismatch.
                        if (str2.charAt(2) == '0' || str2.charAt(2) == '3') {
                            z = !packageViewModel.operatorName.equals("irancell");
                        } else {
                            if (str2.charAt(2) == '2' && !packageViewModel.operatorName.equals("rightel")) {
                                z = !packageViewModel.operatorName.equals("rightel");
                            } else if (str2.charAt(2) == '1' || str2.charAt(2) == '9') {
                                z = !packageViewModel.operatorName.equals("hamrahe-avval");
                            }
                        }
                        if (z) {
                            String m = packageViewModel.getString(R.string.diffrence_oprator_text);
                            packageViewModel.operatorMismatch.setValue(m);
                            return;
                        }
                        // Passes the SIM type, the charity index and the switch state to the
                        // purchase.
                        packageViewModel.purchaseAlnoLio(str, i2, isChecked);
                        return;
                    }
                }
            }
        } else if (id == R.id.changeInternetPackageBtn) {
            AnalyticsLogger.logClickEvent("InternetPackages", "changePackage", null);

            this.viewModel.checkInternetPackage();
        } else if (id == R.id.repeat_payment_tv) {
            AnalyticsLogger.logClickEvent("InternetPackages", "repeat", null);

            PackageViewModel packageViewModel2 = this.viewModel;
            // Opens the recent payments screen filtered to internet purchases, through the view
            // model's navigation stream.
            RecentPaymentFragment recentPaymentFragment = RecentPaymentFragment.newInstance(PaymentTransactionFilter.INTERNET);
            packageViewModel2.navigation.setValue(recentPaymentFragment);
        } else if (id == R.id.edit_charity_FI) {
            showPackDialog();
        } else if (id == R.id.internetDetailCL) {
            this.viewModel.checkInternetPackage();
        } else if (id == R.id.title_charity_tv) {
            // Tapping the charity title flips the switch, which in turn fires onCheckedChanged.
            SwitchMaterial switchMaterial = this.binding.charitySection.charitySwitch;
            switchMaterial.setChecked(!switchMaterial.isChecked());
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onRefresh() {
        // When no charity index is set, the switch is turned off so it does not stay on without a
        // selection.
        if (this.selectedCharityIndex == -1) {
            uncheckCharity();
        }
    }
}

/*
 * Drives the bill payment screen, where the user types a bill id and payment id or picks a saved
 * bill. The pay button then either pays or runs an inquiry, depending on the view model's
 * billSource. c1 obtains BillPaymentViewModel and reads prefilled ids from the arguments.
 * setupViews wires the toolbar, login view, click listeners, text watchers and one
 * PaymentViewObserver per view-model output, and subscribes the view model to BillEventBus. Clicks
 * are validated here and turned into view-model calls or favourite-bill requests. loginRequested
 * ties a pay attempt to a later login.
 */
package unnamed;

import analytics.ScreenTracker;
import app.logging.ScreenName;

import app.logging.ElementType;

import app.ui.widget.ToolbarBuilder;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import com.prilavel.payment.billpayment.data.remote.BillApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;

public class BillPaymentFragment extends BaseFragment7 implements View.OnClickListener, PersonChangeListener, RefreshListener2, FavoriteBillListener {
    public BillPaymentBinding binding;
    public ConfirmDialog analytics;
    public BillPaymentViewModel viewModel;
    public BillListAdapter2 adapter;
    public ErrorStateView navigator;
    /**
     * Set when the pay button is pressed and cleared when the toolbar login icon is clicked.
     * onPaymentResult replays the pay click after a successful login only while it is set.
     */
    public boolean loginRequested = false;
    /**
     * Prefill values copied from the fragment arguments in c1. They default to empty strings, so
     * setupViews can test isEmpty without a null check.
     */
    public String billId = "";
    public String payId = "";
    public Snackbar snackbar;
    public as4 subscription;
    public LoadingDialog bottomSheet = null;
    public BillDialog paymentHelper;
    public final SuggestionItemClickListener confirmClickListener = new SuggestionItemClickListener(this, 1);

    public BillPaymentFragment() {
    }

    /**
     * Static, so it works with any host and view. It does nothing when the input method service is
     * not available.
     */
    public static void hideKeyboard(FragmentActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public final void onBackPress() {
        BillPaymentViewModel billPaymentViewModel = viewModel;
        if (!billPaymentViewModel.paymentInProgress) {
            if (billPaymentViewModel.billSource == 1) {
                billPaymentViewModel.payBill();
            } else {
                billPaymentViewModel.inquireBillPayment();
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        binding = BillPaymentBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_bill_payment;
    }

    @Override
    public final void setupViews() {
        // Arguments are handed to the view model first, before any listener, watcher or observer
        // below is registered.
        viewModel.initFromArguments(l0);
        View goToFavoriteList = D1().findViewById(R.id.fragment_payment_service_fave_list_iv);
        goToFavoriteList.setVisibility(View.VISIBLE);
        goToFavoriteList.setOnClickListener(this);

        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setView(D1());
        toolbarBuilder.title = P0(R.string.bill_Payment);
        toolbarBuilder.listener = this;
        toolbarBuilder.build();

        TextView[] views = {D1().findViewById(R.id.fragment_payment_service_login_iv)};
        AccountActionView LoginView = new AccountActionView(hostActivity, views[0], J0());
        LoginView.listener = this;

        binding.priceContainer.setOnClickListener(this);
        binding.addBillCheckBox.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.addBillCheckBox.setOnClickListener(this);
        binding.inquiryContainer.setOnClickListener(this);

        // Focus goes to the bill id field only while the fragment is active. The keyboard is
        // hidden explicitly a few steps later, so the field ends up focused without the soft
        // keyboard showing.
        if (isActive) {
            binding.billIdInput.requestFocus();
        }

        // Prefilled ids are written before the text watchers are attached further down, so these
        // setText calls do not reach InputTextWatcher or PayIdTextWatcher.
        if (!billId.isEmpty()) {
            binding.billIdInput.setText(billId);
        }

        if (!payId.isEmpty()) {
            binding.payIdInput.setText(payId);
        }

        hideKeyboard(hostActivity, binding.billIdInput);

        // Each view-model output gets a PaymentViewObserver whose second argument is a distinct
        // selector number. validationError and inquiryResultEvent use the dedicated
        // AddBillResultListener and BillDialogAction classes instead.
        viewModel.fragmentEvent.e(this, new PaymentViewObserver(this, 15));

        binding.billIdInput.addTextChangedListener(new InputTextWatcher(this));
        binding.payIdInput.addTextChangedListener(new PayIdTextWatcher(this));

        // Favourites are requested during setup, but fetchFavoriteBills only sends the request
        // when a network and a user account are both present.
        fetchFavoriteBills();

        viewModel.billListState.e(this, new PaymentViewObserver(this, 18));

        viewModel.errorDetail.e(this, new PaymentViewObserver(this, 2));

        viewModel.inquiryRunning.e(this, new PaymentViewObserver(this, 7));

        viewModel.unusedFlag.e(this, new PaymentViewObserver(this, 11));

        viewModel.billTitle.e(this, new PaymentViewObserver(this, 5));

        viewModel.unusedState.e(this, new PaymentViewObserver(this, 10));

        viewModel.iconResId.e(this, new PaymentViewObserver(this, 16));

        viewModel.billTypeVisible.e(this, new PaymentViewObserver(this, 8));

        viewModel.validationResult.e(this, new PaymentViewObserver(this, 9));

        viewModel.priceText.e(this, new PaymentViewObserver(this, 4));

        viewModel.actionEnabled.e(this, new PaymentViewObserver(this, 14));

        viewModel.buttonEnabled.e(this, new PaymentViewObserver(this, 0));

        viewModel.loginRequired.e(this, new PaymentViewObserver(this, 21));

        viewModel.progressState.e(this, new PaymentViewObserver(this, 13));

        viewModel.infoMessage.e(this, new PaymentViewObserver(this, 17));

        viewModel.errorMessage.e(this, new PaymentViewObserver(this, 20));

        // Two consumers, with selectors 0 and 1, are subscribed to the same BillEventBus stream.
        // Work runs on the scheduler held in c38.b, delivery goes through vk.a(), and the returned
        // handle is stored on the view model.
        BillPaymentViewModel eventViewModel = viewModel;
        BillEventBus eventBus = BillEventBus.getInstance();
        BillEventConsumer consumer = new BillEventConsumer(eventViewModel, 0);
        ta6 events = eventBus.events;
        q28 ioScheduler = c38.b;
        eventViewModel.eventSubscription = (as4) events.i(ioScheduler).b(vk.a()).e(consumer);
        BillPaymentViewModel eventViewModel1 = viewModel;
        BillEventBus eventBus1 = BillEventBus.getInstance();
        BillEventConsumer consumer1 = new BillEventConsumer(eventViewModel1, 1);
        eventViewModel1.eventSubscription = (as4) eventBus1.events.i(ioScheduler).b(vk.a()).e(consumer1);

        viewModel.loading.e(this, new PaymentViewObserver(this, 6));

        viewModel.validationError.e(this, new AddBillResultListener(this));

        viewModel.inquiryResultEvent.e(this, new BillDialogAction(this));

        viewModel.webServiceEvent.e(this, new PaymentViewObserver(this, 19));

        viewModel.dialogEvent.e(this, new PaymentViewObserver(this, 12));

        viewModel.billsResult.e(this, new PaymentViewObserver(this, 3));

        viewModel.favoriteResult.e(this, new PaymentViewObserver(this, 1));
    }

    /**
     * Does nothing before the fragment is active or before any snackbar exists, so it can be
     * called from any lifecycle step.
     */
    public final void dismissSnackbar() {
        if (isActive && snackbar != null) {
            if (snackbar.g()) {
                snackbar.b(3);
            }
        }
    }

    /**
     * Silent when offline or without an account. Otherwise it shows progress with
     * ProgressEvent(true, 2) and sets paymentInProgress, which makes onBackPress and the pay
     * button skip their requests while it stays set. It then hands the response to
     * FavoriteBillsObserver tagged get_favorite_bill.
     */
    public final void fetchFavoriteBills() {
        BillPaymentViewModel billPaymentViewModel = viewModel;
        if (billPaymentViewModel.checkNetworkConnected() && BillPaymentViewModel.hasUserAccount()) {
            billPaymentViewModel.setProgress(new ProgressEvent(true, 2));
            billPaymentViewModel.paymentInProgress = true;
            ((BillApi) BillApiClient.getClient().a(BillApi.class)).getFavoriteBills().i(c38.b).b(vk.a())
                    .g(new FavoriteBillsObserver(billPaymentViewModel, billPaymentViewModel, null, "get_favorite_bill"));
        }
    }

    /**
     * Skips the request when I0() returns null.
     */
    public final void setOrientation(int screenOriantation) {
        if (I0() != null) {
            I0().setRequestedOrientation(screenOriantation);
        }
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        // Creates the view model, logs the view_PayBill analytics event and copies billId and
        // payId from B. Each id defaults to an empty string when its key is missing.
        super.c1(savedInstanceState);

        n5a viewModelProvider = new n5a(this);
        viewModel = (BillPaymentViewModel) viewModelProvider.a(ai7.a(BillPaymentViewModel.class));

        ScreenTracker.trackScreen(35);
        AnalyticsLogger.logEvent("view_PayBill");

        if (B != null) {
            billId = B.getString("billId", "");
            payId = B.getString("payId", "");
        }
    }

    @Override
    public final void g1() {
        // Restores user-controlled orientation before the super call, undoing the portrait lock
        // set by the inquiry click.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        super.g1();
    }

    @Override
    public final void i1() {
        dismissSnackbar();
        a0 = true;
    }

    @Override
    public final void j1() {
        FrameLayout mainLayout = binding.rootView;
        Integer constraintLayout = R.id.content_view;

        // Clicks under content_view inside the root layout are reported as COMPONENT analytics
        // events for the BILL_MAIN module.
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.setModule(ScreenName.BILL_MAIN);
        AppUtils.attachClickListener(mainLayout, constraintLayout, event);
        a0 = true;
    }

    @Override
    public final void onBillSelected(BillItem bill) {
        // Adds the chosen bill to the account's favourites. Without a network it only shows
        // error_not_found_internet, and without an account it sets loginRequired. Otherwise it
        // sends billId, billName and billType with ProgressEvent(true, 3) to
        // AddFavoriteBillObserver.
        BillPaymentViewModel billPaymentViewModel = viewModel;
        if (billPaymentViewModel.isNetworkAvailable()) {
            if (BillPaymentViewModel.hasUserAccount()) {
                billPaymentViewModel.setProgress(new ProgressEvent(true, 3));
                billPaymentViewModel.paymentInProgress = true;
                mo4 body = new mo4();
                body.g("billId", bill.getBillId());
                body.g("billName", bill.getBillName());
                body.g("billType", bill.getBillType());
                ((BillApi) BillApiClient.getClient().a(BillApi.class)).addFavoriteBill(body).i(c38.b).b(vk.a())
                        .g(new AddFavoriteBillObserver(billPaymentViewModel, billPaymentViewModel, null, "add_favorite_bill"));
                return;
            }
            billPaymentViewModel.loginRequired.i(Boolean.TRUE);
            return;
        }
        Context context = billPaymentViewModel.appContext;
        billPaymentViewModel.setErrorMessage(context.getString(R.string.error_not_found_internet));
    }

    @Override
    public final void onBillRemoved(BillItem bill) {

    }

    @Override
    public final void onPaymentResult(String account, boolean isLoggedIn) {
        // After a successful login, a pending pay attempt is replayed through performClick, so the
        // same validation runs again, and then favourites are refreshed. When not logged in, the
        // saved bill list is emptied and redrawn.
        if (isLoggedIn) {
            if (loginRequested) {
                binding.payButton.performClick();
            }
            fetchFavoriteBills();
        } else if (adapter != null) {
            adapter.clear();
            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        // Both inputs lose the keyboard, whichever branch ran.
        hideKeyboard(hostActivity, binding.billIdInput);
        hideKeyboard(hostActivity, binding.payIdInput);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_box_ll:
                // Checking the box for a bill id that is already saved shows bill_name_add_before
                // and leaves the button state untouched. Every other case, including unchecking,
                // passes the checked value to setButtonEnabled.
                boolean isChecked = binding.addBillCheckBox.isChecked();
                String billName = viewModel.billId;
                if (isChecked && viewModel.containsBill(billName)) {
                    String errorMessage = viewModel.getStringById(R.string.bill_name_add_before);
                    viewModel.setErrorMessage(errorMessage);
                } else {
                    viewModel.setButtonEnabled(isChecked);
                }
                break;
            case R.id.fragment_payment_service_fave_list_iv:
                AnalyticsLogger.logClickEvent("payBill", "savedBills", null);
                dismissSnackbar();
                hideKeyboard(hostActivity, binding.billIdInput);
                hideKeyboard(hostActivity, binding.payIdInput);
                OpenFavoritesEvent openFavoritesEvent = new OpenFavoritesEvent();
                viewModel.fragmentEvent.i(openFavoritesEvent);
                break;
            case R.id.fragment_payment_service_login_iv:
                // Resets the pending pay flag, so a login started from the toolbar does not
                // trigger an automatic payment in onPaymentResult.
                loginRequested = false;
                break;
            case R.id.inquiry_ln:
                AnalyticsLogger.logClickEvent("payBill", "billInquiryButton", null);
                ForegroundNotifier notifier = new ForegroundNotifier(hostActivity);
                EditText inputView = binding.billIdInput;
                notifier.apply(inputView);
                // Portrait stays locked for the inquiry flow until g1 releases it. The current
                // bills list is then pushed to billsResult.
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                viewModel.billsResult.i(viewModel.bills);
                break;
            case R.id.payment_btn_tv:
                AnalyticsLogger.logClickEvent("payBill", "payButton", null);
                // Set before any validation, so even a click that ends in loginRequired is
                // remembered and replayed after login.
                loginRequested = true;
                String billId = viewModel.billId;
                String paymentId = viewModel.paymentId;
                String billParameter = viewModel.billParameter;
                boolean addBill = binding.addBillCheckBox.isChecked();
                int billSource = viewModel.billSource;
                // billSource 1 pays with the bill id and payment id; any other source inquires
                // with billParameter.
                if (billSource == 1) {
                    if (viewModel.checkNetworkConnected()) {
                        // Both ids are validated up front but reported in order. A bill id code
                        // other than 100 wins, then a payment id code other than 100, then a
                        // mismatched pair.
                        int billValidation = BillValidator.validateBillId(billId);
                        int paymentValidation = BillValidator.validatePayId(paymentId);
                        if (billValidation != 100) {
                            viewModel.showValidationError(billValidation);
                        } else if (paymentValidation != 100) {
                            viewModel.showValidationError(paymentValidation);
                        } else if (!BillValidator.isValidBillPair(billId, paymentId)) {
                            String errMatch = viewModel.getStringById(R.string.error_pay_id_bill_id_mis_match);
                            viewModel.setErrorMessage(errMatch);
                        } else if (BillPaymentViewModel.hasUserAccount()) {
                            // When saving is requested for a bill not yet stored, validationError
                            // receives TRUE instead of paying. Otherwise payBill runs, unless a
                            // request is already in progress.
                            if (addBill && !viewModel.containsBill(billId)) {
                                viewModel.validationError.i(Boolean.TRUE);
                            } else if (!viewModel.paymentInProgress) {
                                viewModel.payBill();
                            }
                        } else {
                            viewModel.loginRequired.i(Boolean.TRUE);
                        }
                    }
                } else if (viewModel.checkNetworkConnected()) {
                    // An empty billParameter shows error_empty_bill_parameter only when billId is
                    // empty too. For example, billParameter "" with billId "123" ends the click
                    // with no message and no request.
                    if (billParameter.isEmpty()) {
                        if (billId.isEmpty()) {
                            String errEmptyParam = viewModel.getStringById(R.string.error_empty_bill_parameter);
                            viewModel.setErrorMessage(errEmptyParam);
                        }
                    } else if (BillPaymentViewModel.hasUserAccount()) {
                        // Mirrors the payment branch: an unsaved bill with the box checked goes to
                        // validationError, and anything else runs inquireBillPayment if no request
                        // is running.
                        if (!addBill || viewModel.containsBill(billParameter)) {
                            if (!viewModel.paymentInProgress) {
                                viewModel.inquireBillPayment();
                            }
                        } else {
                            viewModel.validationError.i(Boolean.TRUE);
                        }
                    } else {
                        viewModel.loginRequired.i(Boolean.TRUE);
                    }
                }
                break;
            default:
                break;
        }
    }
}

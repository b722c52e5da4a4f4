/*
 * Shows the user's saved bills and drives the add, edit, confirm and reload actions through
 * FavoriteBillViewModel. setupViews wires the add button and toolbar, initializes the view model,
 * starts the first load, then attaches one FavoriteBillObserver per LiveData, each tagged with a
 * number that picks its handler. Requests are built on BillApi, run on the I/O dispatcher and
 * observed on the main scheduler, and their results go to observer classes that receive the view
 * model. The view model's busy flag stops a second list load from starting while one is in flight.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import androidx.lifecycle.ViewModelProvider;

import app.ui.widget.ToolbarBuilder;

import loading.LoadingState;
import com.prilavel.payment.billpayment.data.remote.BillApi;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class FavoriteBillFragment extends HiltFragment11 implements PersonChangeListener, RefreshListener2, View.OnClickListener, BillActionListener, DialogResultListener {
    public BillDialog billListAdapter;
    public FavoriteBillBinding binding;
    public BillEditDialog billEditor;
    public LoadingDialog pendingState = null;
    public FavoriteBillViewModel viewModel;
    public DialogHost loadingDialog;
    public Snackbar snackbar;

    /**
     * Calls b(3) only when C0 is true, the snackbar is non-null and its g() returns true;
     * otherwise it does nothing, so it can be called when no snackbar was ever created.
     */
    public final void dismissSnackbar() {
        if (C0) {
            Snackbar current = this.snackbar;
            if (current != null && current.g()) {
                this.snackbar.b(3);
            }
        }
    }

    /**
     * When hasBills is false, it only sets progressVisible to true. With no network, it posts the
     * no-internet message and stops. Otherwise it clears the message and, if no load is in flight,
     * posts loading state 2, sets busy and fetches the favorite bills. A call made while busy does
     * nothing.
     */
    public final void loadFavoriteBills() {
        FavoriteBillViewModel favoriteBillViewModel = this.viewModel;
        if (favoriteBillViewModel.hasBills()) {
            if (!favoriteBillViewModel.isNetworkAvailable()) {
                favoriteBillViewModel.postMessage(favoriteBillViewModel.getStringById(com.prilavel.badesaba.R.string.error_not_found_internet));
                return;
            }
            favoriteBillViewModel.postMessage("");
            if (!favoriteBillViewModel.busy) {
                // busy is set before the request starts, so a repeated call made before the
                // response arrives stops at the busy check above.
                favoriteBillViewModel.postState(new LoadingState(true, 2));
                favoriteBillViewModel.busy = true;
                (((BillApi) favoriteBillViewModel.disposables3.getGeneralUrl().createService(BillApi.class)).getFavoriteBills().i(DispatcherHolders.ioDispatcher).b(MainThreadSchedulers.getMainScheduler())).g(new GetFavoriteBillObserver(favoriteBillViewModel, favoriteBillViewModel, null, "get_favorite_bill"));
                return;
            }
            return;
        }
        favoriteBillViewModel.progressVisible.i(Boolean.TRUE);
    }

    /**
     * true fills the empty-message view from an HTML string resource and shows it (0, VISIBLE);
     * false hides it with 8, GONE.
     */
    public final void showEmptyMessage(boolean z) {
        if (z) {
            this.binding.emptyMessageText.setText(Html.fromHtml(B0.getResources().getString(com.prilavel.badesaba.R.string.bill_id_empty_message)));
            this.binding.emptyMessageText.setVisibility(0);
            return;
        }
        this.binding.emptyMessageText.setVisibility(8);
    }

    @Override
    public final ViewBinding createViewBinding() {
        // The binding is stored so that setupViews and showEmptyMessage can reach its views, so
        // this must run before either of them.
        FavoriteBillBinding inflated = FavoriteBillBinding.inflate(L0());
        this.binding = inflated;
        return inflated;
    }

    @Override
    public final int getLayoutResId() {
        return com.prilavel.badesaba.R.layout.fragment_favorite_bill_payment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is obtained here, ahead of setupViews, which reads all of its LiveData
        // fields.
        this.viewModel = (FavoriteBillViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(FavoriteBillViewModel.class));
    }

    @Override
    public final void onViewDestroyed() {
    }

    /**
     * Calls dismissSnackbar and then sets a0, which j1 sets as well.
     */
    @Override
    public final void i1() {
        dismissSnackbar();
        a0 = true;
    }

    /**
     * Builds a COMPONENT analytics event tagged with the BILL_FAVORITE module and attaches it
     * through AppUtils to the llParent view inside rootLayout.
     */
    @Override
    public final void j1() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.COMPONENT);
        analyticsEvent.setModule(ScreenName.BILL_FAVORITE);
        AppUtils.attachClickListener(this.binding.rootLayout, com.prilavel.badesaba.R.id.llParent, analyticsEvent);
        a0 = true;
    }

    /**
     * Logs the click, then applies the same network and hasBills checks as onEditBill. On success
     * it posts loading state 3, sets busy and sends an add request whose body comes from
     * billToParams.
     */
    @Override
    public final void onConfirmBill(BillItem billItem) {
        AnalyticsLogger.logClickEvent("savedBills", "confirmButton", null);
        FavoriteBillViewModel favoriteBillViewModel = this.viewModel;
        if (!favoriteBillViewModel.isNetworkAvailable()) {
            favoriteBillViewModel.postError(favoriteBillViewModel.application.getString(com.prilavel.badesaba.R.string.error_not_found_internet));
        } else if (favoriteBillViewModel.hasBills()) {
            favoriteBillViewModel.postState(new LoadingState(true, 3));
            favoriteBillViewModel.busy = true;
            JsonObject billRequest = FavoriteBillViewModel.billToParams(billItem);
            (((BillApi) favoriteBillViewModel.disposables3.getGeneralUrl().createService(BillApi.class)).addFavoriteBill(billRequest).i(DispatcherHolders.ioDispatcher).b(MainThreadSchedulers.getMainScheduler())).g(new AddFavoriteBillObserver(favoriteBillViewModel, favoriteBillViewModel, null, "add_favorite_bill"));
        } else {
            favoriteBillViewModel.progressVisible.i(Boolean.TRUE);
        }
    }

    /**
     * A positive dialog result reloads the list, and a negative one calls I1.
     */
    @Override
    public final void onDialogResult(String str, boolean z) {
        if (z) {
            loadFavoriteBills();
        } else {
            I1();
        }
    }

    /**
     * Clears any snackbar before calling I1, the same call a negative dialog result makes.
     */
    @Override
    public final void onRefresh2() {
        dismissSnackbar();
        I1();
    }

    /**
     * Only the add-bill id reacts: it logs the click and pushes the view model's current bills
     * into retryState, whose observer in setupViews carries tag 4.
     */
    @Override
    public final void onClick(View view) {
        if (view.getId() == com.prilavel.badesaba.R.id.add_bill_id_fb) {
            AnalyticsLogger.logClickEvent("savedBills", "plusButton", null);
            this.viewModel.retryState.i(this.viewModel.bills);
        }
    }

    /**
     * Sends an edit request keyed by the bill's id, with a body from billToParams. No network
     * posts an error instead, and when hasBills is false only progressVisible is set.
     */
    @Override
    public final void onEditBill(BillItem billItem) {
        FavoriteBillViewModel favoriteBillViewModel = this.viewModel;
        if (!favoriteBillViewModel.isNetworkAvailable()) {
            favoriteBillViewModel.postError(favoriteBillViewModel.application.getString(com.prilavel.badesaba.R.string.error_not_found_internet));
        } else if (favoriteBillViewModel.hasBills()) {
            favoriteBillViewModel.postState(new LoadingState(true, 3));
            favoriteBillViewModel.busy = true;
            String billId = billItem.getBillId();
            JsonObject billRequest = FavoriteBillViewModel.billToParams(billItem);
            (((BillApi) favoriteBillViewModel.disposables3.getGeneralUrl().createService(BillApi.class)).editFavoriteBill(billId, billRequest).i(DispatcherHolders.ioDispatcher).b(MainThreadSchedulers.getMainScheduler())).g(new EditFavoriteBillObserver(favoriteBillViewModel, favoriteBillViewModel, null, "edit_favorite_bill"));
        } else {
            favoriteBillViewModel.progressVisible.i(Boolean.TRUE);
        }
    }

    /**
     * Registers this fragment as both the add-button click listener and the toolbar listener. It
     * then initializes the view model with l0 and starts the first load before any observer is
     * attached. Each FavoriteBillObserver number, 0 to 9, selects the UI update for its LiveData.
     */
    @Override
    public final void setupViews() {
        this.binding.addBillButton.setOnClickListener(this);
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.bind(D1());
        toolbarBuilder.title = P0(com.prilavel.badesaba.R.string.bill_list);
        toolbarBuilder.listener = this;
        toolbarBuilder.build();
        this.viewModel.initialize(l0);
        loadFavoriteBills();
        this.viewModel.progressVisible.e(this, new FavoriteBillObserver(this, 2));
        this.viewModel.retryState.e(this, new FavoriteBillObserver(this, 4));
        this.viewModel.refreshState.e(this, new FavoriteBillObserver(this, 3));
        this.viewModel.navigationEvents.e(this, new FavoriteBillObserver(this, 8));
        this.viewModel.isEmptyState.e(this, new FavoriteBillObserver(this, 9));
        this.viewModel.billsLiveData.e(this, new FavoriteBillObserver(this, 7));
        this.viewModel.errorMessages.e(this, new FavoriteBillObserver(this, 1));
        this.viewModel.messages.e(this, new FavoriteBillObserver(this, 6));
        this.viewModel.closeEvents.e(this, new FavoriteBillObserver(this, 5));
        this.viewModel.uiState.e(this, new FavoriteBillObserver(this, 0));
    }
}

/*
 * Fragment screen listing recent payment transactions for one filter category, with
 * pull-to-refresh, a filter picker, and empty and network-error states. c1 creates the view model,
 * reads the filter index from the arguments and maps it to a category title through the
 * payment_category string array. bindViews then wires the views, toolbar, adapter and picker,
 * starts the first load with that title and subscribes a RecentPaymentObserver to each view-model
 * stream. Each observer is told by an int which stream it handles. Every reload path passes the
 * current categoryTitle to loadRecentList.
 */
package unnamed;

import analytics.ScreenTracker;
import app.logging.ScreenName;

import app.logging.ElementType;

import app.ui.widget.ToolbarBuilder;

import androidx.viewbinding.ViewBinding;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilavel.badesaba.R;
import com.prilavel.payment.util.PaymentTransactionFilter;

public class RecentPaymentFragment extends BaseFragment4 implements RefreshListener2, RetryListener, j49, FilterSelectionListener, View.OnClickListener, ListItemSelectListener {

    public RecentListViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RecentPaymentAdapter adapter;
    /**
     * Index of the selected filter, defaulting to the ALL filter's value. It serves both as the
     * picker's initial selection and as an index into the payment_category array.
     */
    public int filterIndex = PaymentTransactionFilter.ALL.value;

    public View emptyContainer;
    public ProgressBar progressBar;
    public CallbackHolder networkErrorView;
    public PaymentLinkFactory receiptView;
    public EmptyPaymentView paymentFlowHelper;
    public boolean hasLoaded = false;
    /**
     * Title sent to loadRecentList. It stays empty when the fragment has no arguments.
     */
    public String categoryTitle = "";
    public ErrorStateView paymentNavigator;
    public PaymentDetailsStore paymentDetailsStore;
    public RecentPaymentListFragmentBinding binding;

    /**
     * Packs filter.value under the "page" key, the same key c1 reads, with the ALL value as
     * fallback.
     */
    public static RecentPaymentFragment newInstance(PaymentTransactionFilter filter) {
        RecentPaymentFragment fragment = new RecentPaymentFragment();
        Bundle args = new Bundle();
        args.putInt("page", filter.value);
        fragment.x1(args);
        return fragment;
    }

    @Override
    public final ViewBinding createBinding() {
        // The binding is kept in a field because bindViews reaches the empty-list button and the
        // filter list through it.
        binding = RecentPaymentListFragmentBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.recent_list_fragment;
    }

    @Override
    public final void bindViews() {
        recyclerView = D1().findViewById(R.id.recent_payment_list_items_rv);
        emptyContainer = D1().findViewById(R.id.recent_payment_container);
        progressBar = D1().findViewById(R.id.recent_payment_pb);

        refreshLayout = D1().findViewById(R.id.recent_payment_list_update_sr);
        refreshLayout.setOnRefreshListener(this);

        binding.emptyListLayout.emptyListButton.setOnClickListener(this);

        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.bindActivity(D1());
        toolbarBuilder.title = B0.getString(R.string.repeat_payment_title);
        toolbarBuilder.listener = this;
        toolbarBuilder.build();

        // Each stream gets its own observer number. Across this method the ten numbers 0 to 9 are
        // each used exactly once, so a new stream needs a new number.
        viewModel.connectionEvent.e(this, new RecentPaymentObserver(this, 4));
        viewModel.secondaryEvent.e(this, new RecentPaymentObserver(this, 5));

        adapter = new RecentPaymentAdapter(B0, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(B0));
        recyclerView.setAdapter(adapter);

        // The picker starts with filterIndex preselected, and its listener is assigned only after
        // build().
        ItemPickerDialog pickerDialog = new ItemPickerDialog(B0, binding.filterLayout.filterList, filterIndex);
        pickerDialog.itemTypes = new int[]{3};
        pickerDialog.build();
        pickerDialog.listener = this;

        paymentFlowHelper = new EmptyPaymentView(B0, D1());

        viewModel.loadRecentList(categoryTitle);
        viewModel.loading.e(this, new RecentPaymentObserver(this, 9));
        viewModel.errorDialogEvent.e(this, new RecentPaymentObserver(this, 8));
        viewModel.itemsLiveData.e(this, new RecentPaymentObserver(this, 7));
        viewModel.networkErrorEvent.e(this, new RecentPaymentObserver(this, 6));
        viewModel.emptyList.e(this, new RecentPaymentObserver(this, 1));
        viewModel.primaryEvent.e(this, new RecentPaymentObserver(this, 3));
        viewModel.listLoaded.e(this, new RecentPaymentObserver(this, 0));
        viewModel.unauthorizedEvent.e(this, new RecentPaymentObserver(this, 2));
    }

    @Override
    public final void reloadTransactions() {
        viewModel.loadRecentList(categoryTitle);
    }

    /**
     * Builds the network-error view on the first call and caches it, so later calls reuse the same
     * holder. The holder is attached to emptyContainer, with this fragment as its listener.
     */
    public final CallbackHolder getNetworkErrorView() {
        if (networkErrorView == null) {
            CallbackHolder holder = new CallbackHolder();
            holder.activity = D1();
            holder.message = P0(R.string.try_again);
            holder.container = emptyContainer;
            holder.iconRes = R.drawable.nowificonnection;
            holder.listener = this;
            holder.build();
            networkErrorView = holder;
        }

        return networkErrorView;
    }

    /**
     * true shows the empty state: it hides the list, shows both empty views and passes filterIndex
     * to paymentFlowHelper. false hides only the empty views and leaves the list's visibility
     * unchanged. paymentFlowHelper is created in bindViews, so true must not be passed before that
     * runs.
     */
    public final void setContentVisible(boolean visible) {
        if (visible) {
            this.binding.recentPaymentList.setVisibility(View.GONE);
            this.binding.emptyView.setVisibility(View.VISIBLE);
            this.binding.emptyListLayout.emptyListContainer.setVisibility(View.VISIBLE);

            paymentFlowHelper.setFilter(filterIndex);
        } else {
            this.binding.emptyView.setVisibility(View.GONE);
            this.binding.emptyListLayout.emptyListContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void W() {
        // Stops the refresh indicator, then reloads with the current categoryTitle.
        refreshLayout.setRefreshing(false);
        viewModel.loadRecentList(categoryTitle);
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        // viewModel is assigned here, and bindViews uses it without a null check, so this must run
        // before bindViews.
        viewModel = new n5a(this).a(ai7.a(RecentListViewModel.class));
        ScreenTracker.trackScreen(39);
        BaseBundle arguments = B;
        if (arguments != null) {
            filterIndex = arguments.getInt("page", PaymentTransactionFilter.ALL.value);
            // The filter value is used directly as an array index, so a "page" value beyond the
            // payment_category array throws ArrayIndexOutOfBoundsException. For example, value 0
            // picks the array's first title.
            categoryTitle = O0().getStringArray(R.array.payment_category)[filterIndex];
        }
    }

    @Override
    public final void j1() {
        // Attaches an analytics click listener keyed by the root view's id and tagged with the
        // REPEAT_TRANSACTION module.
        View view = A0;
        Integer rootId = view.getRootView().getId();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.setModule(ScreenName.REPEAT_TRANSACTION);
        AppUtils.attachClickListener(view, rootId, event);
        a0 = true;
    }

    @Override
    public final void onClick(View view) {
        // Only the empty-list button is acted on; clicks from any other view are ignored.
        if (view.getId() == R.id.empty_list_button) {
            paymentFlowHelper.bind(I0());
        }
    }

    @Override
    public final void onFilterSelected(int position, String title) {
        // Title and index are updated before loading, so later refreshes and the empty state reuse
        // the newly chosen filter.
        this.categoryTitle = title;
        filterIndex = position;
        viewModel.loadRecentList(title);
    }
}

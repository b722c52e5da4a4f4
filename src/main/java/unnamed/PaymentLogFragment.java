/*
 * Shows a paged list of payment transactions, fetched from a remote API when the network is up and
 * read from the local paymentLog table when it is not. loadData picks the source and records
 * internetAccess. The online path goes through requestLogs, whose result comes back to
 * onServiceResult or onRequestError. The offline path turns the stored JSON rows into
 * PaymentTransaction objects and passes them straight to showItems. showItems fills the adapter
 * and switches the list, empty view and error view according to internetAccess and pageIndex.
 * Category picks, pull-to-refresh and onFinish all set pageIndex and then call loadData again.
 */
package unnamed;

import analytics.ScreenTracker;
import app.logging.ScreenName;

import app.logging.ElementType;

import app.ui.widget.ToolbarBuilder;

import dialog.DialogBuilder;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;
import com.prilavel.payment.util.PaymentTransactionFilter;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PaymentLogFragment extends BaseFragment7 implements PageIndexListener, BillResultListener, RefreshListener2, FinishListener, PaymentLogListener, ListItemSelectListener, View.OnClickListener, RetryListener, PackListView {

    public FragmentPaymentLogBinding binding;
    public ErrorStateView alertHost;
    public CallbackHolder errorView;
    public AccountActionView loadMoreHelper;
    public EmptyPaymentView emptyListHandler;
    /**
     * Zero-based page of the remote list. Page 0 makes showItems replace the adapter contents
     * instead of appending, and makes requestLogs show the progress bar.
     */
    public int pageIndex = 0;

    public PaymentLinkFactory priceManager;

    public PaymentLogAdapter adapter;
    public PaymentLogStore dbHelper;
    /**
     * Set by loadData before every load. Offline, showItems always replaces the list because the
     * stored rows are the whole set.
     */
    public boolean internetAccess = true;
    public boolean isLoading = false;
    /**
     * Becomes true when a page comes back null or empty in onServiceResult.
     */
    public boolean isLastPage = false;
    public int categoryIndex;
    /**
     * An empty string means all payments. Otherwise it is sent as the purpose filter to the API,
     * and offline it is used as a LIKE substring.
     */
    public String categoryType = "";
    public as4 subscribe;

    /**
     * Offline buffer that loadData rebuilds from stored rows. It is separate from adapter.items,
     * which only showItems fills.
     */
    public final ArrayList<PaymentTransaction> items = new ArrayList<>();

    /**
     * The filter's value is stored under "page". c1 reads it back as categoryIndex and uses it to
     * index the payment_category array, so the array order must follow the filter values.
     */
    public static PaymentLogFragment newInstance(PaymentTransactionFilter paymentCategoryType) {
        PaymentLogFragment paymentLogFragment = new PaymentLogFragment();
        Bundle args = new Bundle();
        args.putInt("page", paymentCategoryType.value);
        paymentLogFragment.x1(args);
        return paymentLogFragment;
    }

    @Override
    public final void onIndexChanged(int index) {
        // Index 0 picks PaymentFactorRenderer and any other index picks ShareTextBuilder. Either
        // one is handed pendingItem, so pendingItem must already hold the item to act on.
        PaymentFactorAction viewModel = index == 0 ?
                new PaymentFactorRenderer(B0) :
                new ShareTextBuilder(B0);
        viewModel.onResult(pendingItem);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        setProgressVisible(isVisible);
    }

    @Override
    public final void onRefresh() {
        pageIndex = 0;
        loadData();
    }

    /**
     * Online, page 0 clears the adapter and later pages append; for example, page 2 with 10 rows
     * grows the list by 10. Offline, the adapter is always cleared first.
     */
    public final void showItems(List<PaymentTransaction> list) {

        if (internetAccess) {
            if (pageIndex == 0)
                adapter.items.clear();
        } else {
            adapter.items.clear();
        }

        adapter.items.addAll(list);
        adapter.f();

        // An empty page after the first changes no visibility, so the rows already loaded stay on
        // screen.
        if (list.isEmpty()) {

            if (pageIndex == 0) {

                if (internetAccess) {

                    // Online with no rows at all, the empty view and the empty-list container are
                    // shown, and emptyListHandler is told the current category.
                    setViewVisibilities(View.GONE, View.VISIBLE, View.VISIBLE);

                    showError(P0(R.string.error_not_found_network), false);
                    emptyListHandler.setFilter(categoryIndex);
                } else {

                    setViewVisibilities(View.GONE, View.GONE, View.GONE);

                    // Offline with nothing stored, the list and empty views are hidden and the
                    // error view is shown with showButton true.
                    showError(P0(R.string.error_not_found_network), true);
                }
            }
        } else {
            setViewVisibilities(View.VISIBLE, View.GONE, View.GONE);
            showError(P0(R.string.error_not_found_network), false);
        }
    }

    public final void requestLogs(int pageIndex) {
        // The page size is fixed, so page 3 asks for offset 30 with limit 10.
        int limit = 10;
        int offset = pageIndex * limit;

        PaymentLogRequestCallback callback = new PaymentLogRequestCallback(this);
        // The "payment_log_service" tag is what onServiceResult and onRequestError check before
        // handling a result.
        BaseRequest response = new BaseRequest(callback.listener, null, "payment_log_service");

        boolean isAll = categoryType.equals("");
        PublicApiService apiService = (PublicApiService) PublicRetrofitManger.getInstance(ApiUrlConfig.UrlKey.GENERAL_URL_KEY.value)
                .a(PublicApiService.class);

        // An empty categoryType fetches every payment; otherwise only payments of that purpose are
        // fetched.
        if (isAll) {
            apiService.fetchPayments(offset, limit)
                    .i(DispatcherHolders.ioDispatcher)
                    .b(MainThreadSchedulers.getMainScheduler())
                    .g(response);
        } else {
            apiService.fetchPaymentsByPurpose(offset, limit, categoryType)
                    .i(DispatcherHolders.ioDispatcher)
                    .b(MainThreadSchedulers.getMainScheduler())
                    .g(response);
        }

        // The spinner appears only for the first page, so loading further pages does not cover the
        // list. The result handlers hide it again.
        if (offset == 0)
            setProgressVisible(true);
    }

    public final AccountActionView getLoadMoreHelper() {
        // Created once and reused. d1 uses isReady on it to decide between showing it and loading
        // data.
        if (loadMoreHelper == null) {
            loadMoreHelper = new AccountActionView(B0, J0());
            loadMoreHelper.dialogListener = new PlaybackStateListener(this);
        }

        return loadMoreHelper;
    }

    public final void showError(String message, boolean showButton) {
        getErrorView().message = message;
        getErrorView().show(showButton);
        // The actionView is hidden every time, whatever showButton is.
        getErrorView().actionView.setVisibility(View.GONE);
    }


    public final CallbackHolder getErrorView() {
        // Built once on first use. It reads binding.paymentLogRoot, so it must not be called
        // before d1 has inflated binding. Retry presses come back to this fragment as listener.
        if (errorView == null) {
            CallbackHolder holder = new CallbackHolder();
            holder.rootView = D1();
            holder.buttonText = P0(R.string.try_again);
            holder.container = binding.paymentLogRoot;
            holder.imageRes = R.drawable.nowificonnection;
            holder.listener = this;
            holder.setup();
            errorView = holder;
        }

        return errorView;
    }

    public final void loadData() {
        ArrayList<PaymentLogEntry> logs;


        // The network check runs on every load, so one fragment can move between the remote and
        // the offline source from one refresh to the next.
        if (IntentHelper.isNetworkAvailable(B0)) {
            internetAccess = true;
            requestLogs(pageIndex);

        } else {
            internetAccess = false;

            setProgressVisible(false);

            if (!categoryType.isEmpty()) {
                logs = new ArrayList<>();
                // The wildcards on both sides match any stored type that contains categoryType.
                // The value is passed as a bound argument, not spliced into the SQL.
                Cursor cursor = PaymentLogStore.getDatabase().rawQuery(
                        "Select * from paymentLog where type LIKE ?",
                        new String[]{"%" + categoryType + "%"});
                // The loop is driven by getCount, so an empty cursor adds no rows. It is still
                // closed afterwards.
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    logs.add(new PaymentLogEntry(cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("response")),
                            cursor.getString(cursor.getColumnIndex("type"))));
                    cursor.moveToNext();
                }
                cursor.close();
            } else {
                logs = PaymentLogStore.getAllPayments();
            }

            // Clearing first stops repeated offline loads from stacking duplicate rows.
            if (!items.isEmpty()) {
                items.clear();
            }

            for (PaymentLogEntry item : logs) {
                // Each stored response string is parsed back into a PaymentTransaction.
                items.add(new Gson().a(PaymentTransaction.class, item.response));
            }

            showItems(items);

            // The offline path has no network callback to stop the refresh spinner, so it is
            // stopped here, followed by the no-internet toast.
            binding.swipeRefresh.setRefreshing(false);
            Toast.makeText(B0, R.string.error_not_found_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The arguments are, in order, the recycler, the empty view and the empty-list container.
     */
    public final void setViewVisibilities(int listVisibility, int containerVisibility, int buttonVisibility) {
        binding.logRecycler.setVisibility(listVisibility);
        binding.emptyView.setVisibility(containerVisibility);
        binding.includeEmptyList.emptyListContainer.setVisibility(buttonVisibility);
    }

    /**
     * The item that onIndexChanged hands to the chosen action.
     */
    public PaymentTransaction pendingItem;

    public final void setProgressVisible(boolean show) {
        binding.paymentProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void j1() {
        View view = A0;
        Integer rootId = view.getRootView().getId();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.setModule(ScreenName.TRANSACTION_LIST);
        AppUtils.attachClickListener(view, rootId, event);
        a0 = true;
    }

    @Override
    public final void onClick(View view) {
        // Only the empty-list button is handled; other clicks are ignored.
        if (view.getId() == R.id.empty_list_button) {
            emptyListHandler.bind(I0());
        }
    }

    @Override
    public final void onServiceResult(String requestCode, int errorMSg, Object data) {

        // Nothing happens while C0 is false, not even stopping the refresh spinner.
        if (C0) {

            setProgressVisible(false);

            // Only a status of 200 on the payment log request is handled. Any other status here
            // only hides progress and stops the refresh spinner.
            if (errorMSg == 200 && requestCode.equals("payment_log_service")) {

                List<PaymentTransaction> paymentLogs = (List<PaymentTransaction>) data;
                if (paymentLogs == null)
                    paymentLogs = new ArrayList<>();

                if (errorMSg == 200) {
                    // A null or empty page marks the last page, and showItems then applies its
                    // empty-list rules.
                    isLastPage = paymentLogs == null || paymentLogs.isEmpty();
                    isLoading = false;
                    showItems(paymentLogs);

                    Gson gson = new Gson();
                    // Each transaction is serialized and added to loggedItems only if no entry
                    // with the same id is already there. For example, a page with ids A and B,
                    // when A is already logged, adds only B.
                    for (PaymentTransaction resultDTO : paymentLogs) {
                        String response = gson.i(resultDTO);
                        String type = resultDTO.getType();
                        String id = resultDTO.getId();

                        boolean isNew = true;
                        for (PaymentLogEntry item : loggedItems) {
                            if (item.id.equals(resultDTO.getId())) {
                                isNew = false;
                                break;
                            }
                        }

                        if (isNew) {
                            loggedItems.add(new PaymentLogEntry(response, type, id));
                        }

                    }

                }
            }
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Collects unique transactions across pages and refreshes within this fragment instance. It
     * has the shape that SaveLogsTask writes to the database.
     */
    public final ArrayList<PaymentLogEntry> loggedItems = new ArrayList<>();

    @Override
    public final void onFinish() {
        // Full reload: resetting to page 0 and emptying the adapter first means no stale rows stay
        // visible while the first page is fetched.
        pageIndex = 0;
        adapter.items.clear();
        adapter.f();
        loadData();
    }

    @Override
    public final void onRefresh2() {
        if (C0) {
            B0.a().c();
        }
    }

    @Override
    public final void onAlnoLioResult(boolean success, PackFilter item) {

        if (success) {
            // On success the pack is opened at once. On failure a dialog is shown whose
            // RetryPackListener carries this fragment and the same item.
            openItem(item);
        } else {
            String title = P0(R.string.error_str);
            String message = P0(R.string.internet_packs_invalid);
            DialogBuilder dialog = alertHost.dialog;
            dialog.title = title;
            dialog.message = message;
            dialog.listener = new RetryPackListener(this, 21, item);
            dialog.show();
        }
    }

    @Override
    public final void onRequestError(int responseCode, String requestId, List<ErrorDetail> errorDetails) {

        // Analytics
        AnalyticsTracker tracker = Analytics.getInstance();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.setDetails(ScreenName.TRANSACTION_LIST, String.valueOf(responseCode), requestId);
        ((DefaultAnalyticsTracker) tracker).send(event);

        if (C0) {

            setProgressVisible(false);
            // On 401, any earlier subscription is replaced before subscribing again, so repeated
            // 401s keep one subscription. The logout deep link is then started.
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                if (subscribe != null && !subscribe.b())
                    y32.a(subscribe);

                subscribe = EventBus.getInstance().subscribe(
                        new DispatchAdapter(this, 25)
                );

                A1(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout")));

            } else {


                // Error dialogs are shown only for the payment log request; other request ids only
                // hide progress and stop the spinner.
                if (requestId.equals("payment_log_service")) {

                    // Analytics
                    AnalyticsTracker serverTracker = Analytics.getInstance();
                    AnalyticsEvent serverEvent = new AnalyticsEvent(ElementType.EVENT);
                    serverEvent.setDetails(ScreenName.TRANSACTION_LIST, String.valueOf(responseCode), ErrorSource.SERVER.value);
                    ((DefaultAnalyticsTracker) serverTracker).send(serverEvent);


                    StringBuilder errorMessage = new StringBuilder();
                    String title = P0(R.string.error_str);
                    String message;
                    DialogBuilder dialog;
                    switch (responseCode) {

                        // For 406 and 424, the server's own messages are shown, one per line.
                        case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
                        case 424:

                            for (ErrorDetail error : errorDetails) {
                                errorMessage.append(error.getMessage()).append("\n");
                            }
                            message = errorMessage.toString();
                            dialog = alertHost.dialog;
                            dialog.title = title;
                            dialog.message = message;
                            dialog.listener = null;
                            dialog.show();
                            break;

                        default:

                            // For other codes, the timeout text is repeated for each detail with
                            // that detail's code appended. For example, two details with codes 500
                            // and 502 give the text twice, once with 500 and once with 502. An
                            // empty detail list gives an empty message.
                            for (ErrorDetail error : errorDetails) {
                                errorMessage.append(P0(R.string.error_timeout_http));
                                errorMessage.append(String.format(P0(R.string.code_error), String.valueOf(error.code)));
                            }

                            message = errorMessage.toString();
                            dialog = alertHost.dialog;
                            dialog.title = title;
                            dialog.message = message;
                            dialog.listener = null;
                            dialog.show();

                            break;
                    }
                }
            }

            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onRequestFailed(String requestId) {
        if (C0) {
            String title = P0(R.string.error_str);
            // The request id string itself becomes the dialog text.
            String message = requestId;
            DialogBuilder dialog = alertHost.dialog;
            dialog.title = title;
            dialog.message = message;
            dialog.listener = null;
            dialog.show();
            binding.swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        Bundle arg = B;
        if (arg != null) {
            // The stored index picks the category name, so it must be a valid index into
            // payment_category; with no value stored it falls back to ALL.value.
            categoryIndex = arg.getInt("page", PaymentTransactionFilter.ALL.value);
            String[] categoryNames = O0().getStringArray(R.array.payment_category);
            categoryType = categoryNames[categoryIndex];
        }
    }


    @Override
    public final View d1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When F1() is true, the existing D1() view is returned without being bound again.
        if (F1()) {
            return D1();
        }

        binding = FragmentPaymentLogBinding.inflate(L0());
        H1(binding, R.layout.fragment_payment_log);

        ScreenTracker.trackScreen(38);

        ToolbarBuilder toolbar = new ToolbarBuilder();
        toolbar.bind(D1());
        toolbar.title = P0(R.string.PaymentLog);
        toolbar.listener = this;
        toolbar.setup();

        // The picker starts on the current categoryIndex. Choices come back through
        // onCategorySelected.
        ItemPickerDialog picker = new ItemPickerDialog(B0, binding.paymentFilterBinding.filterView, categoryIndex);
        picker.setup();
        picker.listener = this;

        dbHelper = PaymentLogStore.getInstance(B0);
        binding.includeEmptyList.emptyListContainer.setVisibility(View.GONE);
        binding.includeEmptyList.emptyListButton.setVisibility(View.VISIBLE);
        binding.includeEmptyList.emptyListText.setText(P0(R.string.noData));
        binding.includeEmptyList.emptyListButton.setText(P0(R.string.payment_service));
        binding.includeEmptyList.emptyListButton.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        // The adapter starts empty; showItems is the only place that fills it.
        adapter = new PaymentLogAdapter(B0, new ArrayList<PaymentTransaction>(), this);

        binding.logRecycler.setLayoutManager(new LinearLayoutManager(B0, RecyclerView.VERTICAL, false));
        binding.logRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.logRecycler.setAdapter(adapter);

        binding.logRecycler.i(new PaymentLogScrollListener(this));

        emptyListHandler = new EmptyPaymentView(B0, D1());
        binding.includeEmptyList.emptyListButton.setOnClickListener(this);

        // Data is loaded here only when the helper reports it is ready. Otherwise the helper is
        // shown with DEFAULT_TYPE and nothing is requested.
        AccountActionView helper = getLoadMoreHelper();
        if (!helper.isReady()) {
            helper.show(AccountActionView.DEFAULT_TYPE);
        } else {
            loadData();
        }

        return D1();
    }


    public final void openItem(PaymentTransaction2 item) {

        String typeInString = "";
        String typeInEnString = item.getType();
        // Any type not listed keeps the empty string and is still passed to buildRedirectUrl.
        switch (typeInEnString) {

            case "charge":
                typeInString = "Charge";
                break;

            case "bill":
                typeInString = "Bill";
                break;

            case "internet":

                typeInString = "AlnoLio";
                break;

            case "charity":
                typeInString = "Charity";
                break;

        }

        PaymentResult result = priceManager.buildRedirectUrl(((PaymentTransaction) item).getId(), typeInString);
        Object redirectUrl = result.second;
        // A true first value, or a URL containing "generalWebView", opens the link through
        // UserConfigLoader. Anything else goes through PaymentDispatcher with the transaction.
        if ((Boolean) result.first || ((CheckUriModel) redirectUrl).url.contains("generalWebView")) {

            // A pack item without its pack opens a freshly built AlnoLio URI instead of the
            // redirect.
            if (item instanceof PackFilter && ((PackFilter) item).pack == null) {
                PaymentResult result1 = priceManager.buildPaymentResult("AlnoLio");
                PackUriFactory factory = new PackUriFactory();

                UserConfigLoader manager = new UserConfigLoader(t1());
                manager.loadByName(factory.build(result1, ""));

            } else {
                UserConfigLoader manager = new UserConfigLoader(r1());
                manager.load((CheckUriModel) redirectUrl);
            }
        } else {
            PaymentDispatcher builder = new PaymentDispatcher();
            builder.playerListener = r1();
            builder.transaction = item;
            builder.navigate();
        }
    }

    @Override
    public final void onCategorySelected(int index, String categoryType) {
        // Resetting to page 0 makes showItems replace the list rather than append rows from the
        // old category.
        this.pageIndex = 0;
        this.categoryType = categoryType;
        this.categoryIndex = index;
        loadData();
    }

    /**
     * Replaces the stored offline log with the given entries, storing only the response and type
     * for each. An empty list leaves the table untouched, so a cached log is never wiped by an
     * empty set. The call always returns TRUE.
     */
    public class SaveLogsTask implements Callable {

        public final List<PaymentLogEntry> items;

        public SaveLogsTask(List<PaymentLogEntry> items) {
            this.items = items;
        }

        @Override
        public final Object call() {
            if (!items.isEmpty()) {
                PaymentLogStore.clearLog();

                for (PaymentLogEntry item : items) {
                    ContentValues values = new ContentValues();
                    values.put("response", item.response);
                    values.put("type", item.type);
                    PaymentLogStore.getDatabase().insert("paymentLog", null, values);
                }
            }

            return Boolean.TRUE;
        }
    }

}

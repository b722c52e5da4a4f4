/*
 * Shows the user's payment history as a paged, filterable list. It loads pages from the server
 * when a network is available and from a locally cached log when it is not. onCreate turns the
 * filter index from the arguments into a purpose string; once the user is logged in,
 * loadDataOnPage starts a request whose result comes back through onSuccess or onError into the
 * adapter and into tempList, which manageBack later writes to the local database. Swipe refresh,
 * filter chips, retry and login completion all reload through loadDataOnPage, while currentPage,
 * purpose and isOnline decide whether the list is replaced or extended. Item actions either share
 * a receipt through an option dialog or repeat a payment through a redirect link or the detail
 * screen.
 */
package com.prilavel.payment.paymentlog.view;

import android.content.ContentValues;
import analytics.ScreenTracker;
import unnamed.Analytics2;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import unnamed.AnalyticsEvent;
import com.google.gson.Gson;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentPaymentLogBinding;
import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.paymentlog.adapter.PaymentLogAdapter;
import com.prilavel.payment.paymentlog.model.PaymentPackResponse;
import com.prilavel.payment.paymentlog.model.PaymentPair;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponseBase;
import com.prilavel.payment.repeat.util.CheckAlnoLioValidation;
import com.prilavel.payment.util.PaymentFilterController;
import com.prilavel.payment.util.PaymentFilterList;
import com.prilavel.payment.util.PaymentFilterListener;
import com.prilavel.payment.util.PaymentLogDetailNavigator;
import com.prilavel.payment.util.PaymentTransactionFilter;
import com.prilavel.payment.webservice.model.APIError;
import deeplink.DeepLinkData;
import dialog.ErrorDialog;
import io.reactivex.disposables.Disposable;
import ui.error.ErrorRetryListener;
import ui.error.ErrorViewHolder;
import app.multi.EventChannel;
import app.ipv.IpvCallback;
import app.logging.ElementType;
import app.logging.ErrorCategory;
import app.logging.ScreenName;
import network.NetworkUtils;
import app.dialog.OptionDialog;
import app.dialog.OptionListener;
import kotlin.Pair;
import app.payment2.PaymentLogClickListener;
import paymentlog.ui.PaymentLogFragmentBase;
import paymentlog.ui.PaymentLogScrollListener;
import app.payment.log.PaymentLogDb;
import app.card.link.CardLinkProvider;
import app.payment.receipt.PaymentReceiptSharer;
import app.payment.receipt.PaymentReceiptView;
import app.payment.receipt.PaymentsResponseListener;
import io.reactivex.schedulers.Schedulers;
import header.HeaderKeyCache;
import unnamed.BackgroundRunner;
import app.support.AppUtils;
import app.download.UriManager;
import app.filter.CheckUriModel;
import app.config.urls.UrlKey;
import urlholder.GeneralUrlHolder;
import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PaymentLogFragment extends PaymentLogFragmentBase implements OptionListener, ApiCallback, OnBackClickListener, SwipeRefreshLayout.OnRefreshListener,
        PaymentLogClickListener, PaymentFilterListener, View.OnClickListener, ErrorRetryListener, IpvCallback {
    /**
     * Page index 0 marks the first page: a response for it replaces the adapter contents instead
     * of appending to them.
     */
    private static final int PAGE_START = 0;
    private static final int DEFAULT_LIMIT = 10;
    /**
     * Page size sent to the server. callPaymentLog multiplies it by the page index to get the
     * offset, so page 2 asks for rows 20 to 29.
     */
    private static final int mLimit = DEFAULT_LIMIT;
    private final String PAGE_NAME = "PaymentLog";
    /**
     * Reusable buffer for the cached rows parsed in offline mode; it is cleared before each read.
     */
    private final List<PaymentsResponse> dbList = new ArrayList<>();
    /**
     * Server rows gathered across pages, with duplicates removed by id through
     * isLogModelContainInList. manageBack saves it as the new cached log.
     */
    private final List<PaymentPair> tempList = new ArrayList<>();
    /**
     * Holds the item chosen for sharing between selectShareType and the option dialog's confirm
     * callback.
     */
    private PaymentsResponse shareModel;
    private PaymentLogDb paymentLogDB;
    private PaymentFilterController emptyPaymentList;
    private ErrorViewHolder internetErrorManager;
    /**
     * Index of the next page to request. It is reset to PAGE_START by refresh and filter changes,
     * and callPaymentLog receives it as its argument.
     */
    public int currentPage = PAGE_START;
    /**
     * Index into R.array.payment_filter_Keys. It is also passed to the filter chips and to the
     * empty-list controller.
     */
    private int filterTag;

    /**
     * Set by loadDataOnPage. addItemsRecyclerView and manageDisplay branch on it to choose between
     * server behaviour and cached behaviour.
     */
    public boolean isOnline = true;
    // flag for check scrolling totally
    public boolean isLoading = false;
    /**
     * Becomes true when a server page comes back empty or null.
     */
    public boolean isLastPage = false;
    /**
     * Filter key sent with the request and matched against the cached type column. An empty string
     * means unfiltered: it picks the server call without a type and the full cached log.
     */
    private String purpose = "";
    /**
     * Subscription to the global event channel, held so it can be disposed before a new one is
     * made or after it has fired.
     */
    private Disposable disposable;
    private FragmentPaymentLogBinding binding;
    private PaymentLogAdapter adapter;
    private LoginManager mLoginManager;
    /**
     * Only read here, by repeatPayment and openIntenetPackWebLink, so it must be assigned before
     * either one runs.
     */
    public CardLinkProvider openPaymentServiceHandler;
    /**
     * Only read here. Its builder is shared by every error and confirmation dialog in this
     * fragment.
     */
    public ErrorDialog errorDialog;

    public PaymentLogFragment() {
    }

    /**
     * The filter's integer value is stored under the key "page", and onCreate reads it back as
     * filterTag, not as a page number.
     */
    public static Fragment newInstance(PaymentTransactionFilter filterTag) {
        PaymentLogFragment paymentLogFragment = new PaymentLogFragment();
        Bundle args = new Bundle();
        args.putInt("page", filterTag.getValue());
        paymentLogFragment.setArguments(args);
        return paymentLogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to the ALL filter. The value is then used directly as an
            // array index, so each filter value must be a valid index into payment_filter_Keys.
            filterTag = getArguments().getInt("page", PaymentTransactionFilter.ALL.getValue());
            purpose = getResources().getStringArray(R.array.payment_filter_Keys)[filterTag];
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only once. When the fragment comes back, the cached view is returned
        // and no new load starts.
        if (!isCurrentViewInitialized()) {
            binding = FragmentPaymentLogBinding.inflate(getLayoutInflater());
            setLayoutView(binding, R.layout.fragment_payment_log);
            setupViews();

            // A user who is not logged in gets the login dialog instead of a load. The listener
            // set in getLoginManager calls onRefresh after login, and that performs the first
            // load.
            if (!getLoginManager().isUserLoggedIn()) {
                getLoginManager().showLoginDialog(LoginManager.Companion.getDEFAULT_LOGIN_MODE());
            } else {
                loadDataOnPage();
            }
        }

        return getCurrView();
    }

    /**
     * Disposes any earlier subscription first, so at most one is active. On the first "Show_Login"
     * event it switches the login mode to PAYMENT and unsubscribes, so it reacts only once.
     */
    private void initObserverLogin() {
        disposeObserverLogin();
        disposable = EventChannel.getDefault().subscribe(event -> {
            if ("Show_Login".equals(event.label)) {
                try {
                    getLoginManager().setLoginMode(LoginMode.PAYMENT);
                    disposeObserverLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void disposeObserverLogin() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void repeatPaymentConfirmed(PaymentsResponseBase response) {
        repeatPayment(response);
    }

    /**
     * Reached on a 401 response. It arms the one-shot login observer before it launches a view
     * intent for the logout deep link.
     */
    private void observeUnAuthorized() {
        initObserverLogin();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout"));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // Attaches click tracking to the fragment's view, keyed by its root view id, before the
        // base class resumes.
        View currView = this.currView;
        Integer rootViewId = currView.getRootView().getId();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.trackScreen(ScreenName.TRANSACTION_LIST);
        app.view.ClickTracking.attachClickTracking(currView, rootViewId, event);
        super.onResume();
    }

    private void showLoading(boolean isLoading) {
        binding.paymentPb.setVisibility(getVisibility(isLoading));
    }

    private int getVisibility(boolean isVisibility) {
        return (isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * With a network, requests currentPage from the server. Without one, it shows the cached rows
     * right away, stops both progress indicators and shows a toast.
     */
    private void loadDataOnPage() {
        if (NetworkUtils.isConnected(mContext)) {
            isOnline = true;
            callPaymentLog(currentPage);
        } else {
            isOnline = false;
            showLoading(false);
            getDataFromDB();
            binding.swipeRefresh.setRefreshing(false);
            Toast.makeText(mContext, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    // offline mode: reads the cached payments from the local database
    private void getDataFromDB() {
        // An empty purpose loads every cached log. Otherwise the type column is matched as a
        // substring, so the purpose "bill" matches any type that contains "bill".
        ArrayList<PaymentPair> paymentPairs;
        if (purpose.isEmpty()) {
            paymentPairs = PaymentLogDb.getLogs();
        } else {
            paymentPairs = new ArrayList<>();
            Cursor cursor = PaymentLogDb.getDatabase().rawQuery("Select * from paymentLog where type LIKE ?",
                    new String[]{"%" + purpose + "%"});
            // The loop runs cursor.getCount() times after moveToFirst, so an empty result adds
            // nothing.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.getInt(cursor.getColumnIndex("id"));
                String response = cursor.getString(cursor.getColumnIndex("response"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                // first holds the stored JSON and second holds the type, which is the same layout
                // that prepareTempList builds and manageBack writes.
                paymentPairs.add(new PaymentPair(response, type));
                cursor.moveToNext();
            }
            cursor.close();
        }

        if (!dbList.isEmpty())
            dbList.clear();

        // Each stored JSON string is parsed back with Gson into the model that Gson serialized in
        // prepareTempList.
        for (PaymentPair pair : paymentPairs)
            dbList.add(new Gson().fromJson(pair.first, PaymentsResponse.class));

        // isOnline is false on this path, so addItemsRecyclerView always clears the adapter before
        // it adds these rows.
        addItemsRecyclerView(dbList);
    }

    // region Service
    public void callPaymentLog(int limit) {
        // The argument is a page index. For example, 3 gives offset 30 with a limit of 10.
        int offset = limit * mLimit;
        String type = purpose;
        // The tag "payment_log_service" is what onSuccess and onError compare against to route
        // this response.
        RequestCallback callback = new RequestCallback(this, "payment_log_service");
        // An empty purpose uses the server call without a type, so the server returns every
        // payment type.
        if (type.equals("")) {
            // The work runs on the io scheduler and the results arrive on the main thread, where
            // the callbacks update views.
            HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key)
                    .createService(APIInterface.class)
                    .callPaymentLog(offset, mLimit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else {
            HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key)
                    .createService(APIInterface.class)
                    .callPaymentLog(offset, mLimit, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }

        // The spinner appears only for the first page. Later pages load behind the list without
        // it.
        if (offset == 0)
            showLoading(true);
    }

    /**
     * UI work happens only while isActive is true. The response is handled only when the code is
     * 200 and the tag matches.
     */
    @Override
    public void onSuccess(Object result, int responseCode, String serviceTag) {
        if (isActive) {
            showLoading(false);
            if (responseCode == 200) {
                if (serviceTag.equals("payment_log_service"))
                    manageLogResponse((List<PaymentsResponse>) result, responseCode);
            }
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * The error is logged to analytics before the isActive check, so it is recorded even when the
     * fragment is no longer active.
     */
    @Override
    public void onError(List errors, int responseCode, String serviceTag) {
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.trackError(ScreenName.TRANSACTION_LIST, String.valueOf(responseCode), serviceTag);
        logger.logEvent(event);
        if (isActive) {
            showLoading(false);
            // A 401 goes to the logout flow instead of an error dialog. Every other code for this
            // service goes to manageLogResponseError.
            if (responseCode == 401)
                observeUnAuthorized();
            else if (serviceTag.equals("payment_log_service"))
                manageLogResponseError(errors, responseCode);

            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void manageLogResponse(List<PaymentsResponse> paymentsResponse, int responseCode) {
        if (responseCode == 200) {
            // A null body is treated as an empty page. An empty page marks the last page and, on
            // the first page, shows the empty state.
            if (paymentsResponse == null)
                paymentsResponse = new ArrayList<>();
            isLastPage = (paymentsResponse == null || paymentsResponse.isEmpty());
            isLoading = false;
            addItemsRecyclerView(paymentsResponse);
            // Runs after the rows are displayed, so that only new ids from this page are added to
            // the list to be cached.
            prepareTempList(paymentsResponse);
        }
    }

    private void manageLogResponseError(List<APIError> errors, int responseCode) {
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.trackError(ScreenName.TRANSACTION_LIST, String.valueOf(responseCode), ErrorCategory.SERVER.getValue());
        logger.logEvent(event);
        StringBuilder message = new StringBuilder();
        // For 424 and 406, the server's own messages are shown, one per line. Any other code shows
        // error codes instead.
        switch (responseCode) {
            case 424:
            case 406:
                for (APIError error : errors)
                    message.append(error.getMessage()).append("\n");
                showPaymentMessageDialog(getString(R.string.payment_error), message.toString());
                break;
            default:
                manageOtherError(errors, responseCode);
                break;
        }
    }

    private void manageOtherError(List<APIError> errors, int responseCode) {
        StringBuilder message = new StringBuilder();
        // For each error, appends the generic label and the formatted code with no separator, so
        // two errors give two label-and-code runs next to each other.
        for (APIError error : errors)
            message.append(getString(R.string.payment_error_code)).append(String.format(getString(R.string.error_code), String.valueOf(error.code)));

        showPaymentMessageDialog(getString(R.string.payment_error), message.toString());
    }

    private void addItemsRecyclerView(List<PaymentsResponse> serverList) {
        // When online, the list is cleared only for the first page so that later pages append.
        // When offline, it is always cleared because the cached set replaces everything.
        if (isOnline) {
            if (currentPage == PAGE_START)
                adapter.clearList();
        } else {
            adapter.clearList();
        }

        adapter.addList(serverList);
        manageDisplay(serverList);
    }

    /**
     * Turns each server row into a pair of its JSON, its purpose and its id. The id is stored in
     * note and is the key for removing duplicates.
     */
    private void prepareTempList(List<PaymentsResponse> list) {
        String first;
        Gson gson = new Gson();
        for (PaymentsResponse response : list) {
            first = gson.toJson(response);
            String second = response.getPurpose();
            String note = response.getId();

            if (!isLogModelContainInList(response)) {
                PaymentPair paymentPair = new PaymentPair();
                paymentPair.first = first;
                paymentPair.second = second;
                paymentPair.note = note;

                tempList.add(paymentPair);
            }
        }

    }

    /**
     * Registers this fragment as the validator's listener, so the outcome arrives through
     * successIPV, errorIPV and showLoadingIPV. A false result from checkValidation shows the
     * in-page error.
     */
    private void checkAlnoLio(PaymentsResponse item) {
        CheckAlnoLioValidation payment = new CheckAlnoLioValidation(mContext, new GeneralUrlHolder());
        payment.setListener(this);
        if (!payment.checkValidation(item))
            inPageError(true, false, getString(R.string.payment_log_error));

    }

    private void openIntenetPackWebLink() {
        // Looks up the card link for the key "AlnoLio" and hands the URL that DeepLinkData builds
        // from it to UriManager.
        Pair<Boolean, CheckUriModel> pair = openPaymentServiceHandler.checkCardLink("AlnoLio");
        DeepLinkData deepLinkData = new DeepLinkData();
        UriManager uriManager = new UriManager(requireContext());
        uriManager.checkLink(deepLinkData.buildUrl("", pair));
    }

    /**
     * The retry view is hidden after every call, whatever the state shown, so this error never
     * offers retry.
     */
    private void inPageError(boolean show, boolean hasInternet, String message) {
        ErrorViewHolder errorManager = inPageErrorManager();
        errorManager.message = message;
        errorManager.showState(show);
        inPageErrorManager().retryView.setVisibility(View.GONE);
    }

    /**
     * Built lazily and reused. Its default message is the no-network text, which inPageError
     * replaces with its own message on every call.
     */
    private ErrorViewHolder inPageErrorManager() {
        if (internetErrorManager == null) {
            ErrorViewHolder errorManager = new ErrorViewHolder();
            errorManager.rootView = getCurrView();
            errorManager.message = getString(R.string.str_pf_no_net_msg);
            errorManager.container = binding.paymentLogRL;
            errorManager.iconRes = R.drawable.bg_warn_24;
            errorManager.retryKey = Manifest.permission.INTERNET;
            errorManager.listener = this;
            errorManager.bindViews();
            internetErrorManager = errorManager;
        }

        return internetErrorManager;
    }

    // endregion

    private void setupViews() {
        ScreenTracker.trackScreen(38);
        setHeader();
        setPaymentFilter();
        init();

        // The empty-list layout starts hidden and is given the back-to-login text and button.
        // Clicks on it go to onClick.
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        binding.includeEmptyListLayout.emptyListButton.setVisibility(View.VISIBLE);
        binding.includeEmptyListLayout.emptyListTv.setText(getString(R.string.no_user_access));
        binding.includeEmptyListLayout.emptyListButton.setText(getString(R.string.back_to_login));
        binding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);

        binding.swipeRefresh.setOnRefreshListener(this);
        setupRecyclerView();
        initiateEmptyPaymentList();
    }

    private void setHeader() {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = getString(R.string.payment_status);
        backButtonBinder.listener = this;
        backButtonBinder.bind();
    }

    private void setPaymentFilter() {
        // The filter chips are loaded with the current filterTag. Selections come back through
        // onPaymentFilterSelected.
        PaymentFilterList paymentFilterList = new PaymentFilterList(mContext, binding.paymentLogFilterRv.chipsFilterRv, filterTag);
        paymentFilterList.loadFilters();
        paymentFilterList.listener = this;
    }

    private void init() {
        paymentLogDB = PaymentLogDb.getInstance();
    }

    private void setupRecyclerView() {
        // The adapter starts empty, and this fragment receives its share and repeat clicks.
        adapter = new PaymentLogAdapter(mContext, new ArrayList<>(), this);
        binding.logRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.logRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.logRecycler.setAdapter(adapter);
        manageScrolling();
    }

    private void manageScrolling() {
        // The scroll listener receives the fragment itself, which gives it the public paging
        // fields currentPage, isLoading and isLastPage.
        binding.logRecycler.addOnScrollListener(new PaymentLogScrollListener(this));
    }

    /**
     * An empty page after the first one changes nothing, so the rows already loaded stay in place.
     * An empty first page online shows the empty views and updates the empty-list controller. An
     * empty first page offline hides everything and shows the in-page error.
     */
    private void manageDisplay(List<PaymentsResponse> logs) {
        if (logs.isEmpty()) {
            if (currentPage == PAGE_START) {
                if (isOnline) {
                    manageDataViewsVisibility(View.GONE, View.VISIBLE, View.VISIBLE);
                    inPageError(false, false, getString(R.string.payment_log_error));
                    emptyPaymentList.setFilter(filterTag);
                } else {
                    manageDataViewsVisibility(View.GONE, View.GONE, View.GONE);
                    inPageError(true, true, getString(R.string.payment_log_error));
                }
            }
        } else {
            manageDataViewsVisibility(View.VISIBLE, View.GONE, View.GONE);
            inPageError(false, false, getString(R.string.payment_log_error));
        }
    }

    /**
     * The three arguments are visibility constants for the recycler, the empty view and the
     * included empty-list layout, in that order.
     */
    private void manageDataViewsVisibility(int logRecycleVisibility, int emptyViewVisibility, int emptyListVisibility) {
        binding.logRecycler.setVisibility(logRecycleVisibility);
        binding.emptyView.setVisibility(emptyViewVisibility);
        binding.includeEmptyListLayout.emptyListView.setVisibility(emptyListVisibility);
    }

    private void openRepeatPayment(PaymentsResponse itemSelected) {
        // Internet purchases are checked through the validator first. Every other purpose goes
        // straight to repeatPayment.
        if (itemSelected.getPurpose().equals("internet"))
            checkAlnoLio(itemSelected);
        else
            repeatPayment(itemSelected);
    }

    private void processRegularPayment(PaymentsResponseBase itemSelected) {
        PaymentLogDetailNavigator paymentLogDetailNavigator = new PaymentLogDetailNavigator();
        paymentLogDetailNavigator.activity = requireActivity();
        paymentLogDetailNavigator.response = itemSelected;
        paymentLogDetailNavigator.openPaymentDetail();
    }

    /**
     * Maps the purpose to a service key, for example "charge" to "Charge", and any unknown purpose
     * to an empty key. The item's id and key then get a redirect from the handler. A link, or a
     * link containing "generalWebView", opens through UriManager, except that a pack response with
     * a null packList opens the internet-pack web link. Otherwise the detail screen opens.
     */
    private void repeatPayment(PaymentsResponseBase itemSelected) {
        String itemSelectedPurpose = itemSelected.getPurpose();

        String key;

        switch (itemSelectedPurpose) {
            case "bill":
                key = "Bill";
                break;
            case "charge":
                key = "Charge";
                break;
            case "internet":
                key = "AlnoLio";
                break;
            case "charity":
                key = "Charity";
                break;
            default:
                key = "";
                break;
        }

        String id = ((PaymentsResponse) itemSelected).getId();
        Pair<Boolean, CheckUriModel> pair = openPaymentServiceHandler.buildPaymentRedirect(id, key);
        boolean isContainsLink = pair.getFirst();
        CheckUriModel model = pair.getSecond();

        if (isContainsLink || model.getLink().contains("generalWebView")) {
            if (itemSelected instanceof PaymentPackResponse &&
                    ((PaymentPackResponse) itemSelected).packList == null)
                openIntenetPackWebLink();
            else
                new UriManager(requireActivity()).checkLinkModel(model);
        } else {
            processRegularPayment(itemSelected);
        }
    }

    /**
     * Wraps the current view in a PaymentFilterController, which manageDisplay updates with the
     * active filter and onClick uses to pick a filter.
     */
    private void initiateEmptyPaymentList() {
        emptyPaymentList = new PaymentFilterController(mContext, getCurrView());
        binding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);
    }

    /**
     * Shows an error dialog whose positive button repeats the payment anyway through
     * repeatPaymentConfirmed.
     */
    private void manageNotValidItemSelected(PaymentsResponseBase item) {
        String title = getString(R.string.payment_error);
        String message = getString(R.string.str_show_pack_no);
        errorDialog.builder.title = title;
        errorDialog.builder.message = message;
        errorDialog.builder.positiveListener = () -> repeatPaymentConfirmed(item);
        errorDialog.builder.show();
    }

    private void selectShareType(PaymentsResponse shareModel) {
        // Stored before the dialog opens, because selectOptionConfirmPressed only receives a
        // position.
        this.shareModel = shareModel;
        String[] itemNames = {mContext.getString(R.string.share_payment_receipt), mContext.getString(R.string.send_payment_screenshot)};
        int[] itemIcons = {R.drawable.ic_share, R.drawable.ic_photo};
        OptionDialog optionDialog = new OptionDialog(mContext);
        optionDialog.configure(this, itemNames, 4);
        optionDialog.itemIds = itemIcons;
        optionDialog.title = mContext.getString(R.string.select_share_type);
        optionDialog.show2();
    }

    private void showPaymentMessageDialog(String title, String message) {
        errorDialog.builder.title = title;
        errorDialog.builder.message = message;
        // Clears the positive callback on the shared builder, so a repeat action left there by
        // manageNotValidItemSelected cannot fire on a plain error.
        errorDialog.builder.positiveListener = null;
        errorDialog.builder.show();
    }

    // region Listeners

    @Override
    public void selectOptionBackPressed() {
    }

    @Override
    public void selectOptionConfirmPressed(int position) {
        PaymentsResponseListener paymentsResponseListener;
        // Position 0 matches the first dialog item and opens the receipt view. Any other position
        // sends the receipt through the sharer.
        if (position == 0)
            paymentsResponseListener = new PaymentReceiptView(mContext);
        else
            paymentsResponseListener = new PaymentReceiptSharer(mContext);

        paymentsResponseListener.onPaymentsLoaded(shareModel);
    }

    @Override
    public void successIPV(boolean isEnabled, PaymentPackResponse paymentResponse) {
        if (isEnabled)
            repeatPayment(paymentResponse);
        else
            manageNotValidItemSelected(paymentResponse);
    }

    @Override
    public void errorIPV(String message) {
        if (isActive) {
            showPaymentMessageDialog(getString(R.string.payment_error), message);
            binding.swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void showLoadingIPV(boolean isDisplay) {
        showLoading(isDisplay);
    }

    /**
     * Selecting a filter restarts at the first page and stores the chip's title as the new
     * purpose, which then becomes the server type and the cached match string.
     */
    @Override
    public void onPaymentFilterSelected(int tag, String title) {
        currentPage = PAGE_START;
        purpose = title;
        filterTag = tag;
        loadDataOnPage();
    }

    @Override
    public void onItemClickShare(PaymentsResponse responseShareModel) {
        Analytics2.logClickEvent("PaymentLog", "share", null);
        // Sharing is allowed only when the status, compared without regard to case, is neither
        // "pending" nor "paid". Otherwise a toast is shown.
        if (!responseShareModel.getStatus().equalsIgnoreCase("pending") && !responseShareModel.getStatus().equalsIgnoreCase("paid"))
            selectShareType(responseShareModel);
        else
            AppUtils.makeToast(mContext, mContext.getString(R.string.cant_share_this_item)).show();
    }

    @Override
    public void onRepeatPaymentClick(PaymentsResponse item) {
        Analytics2.logClickEvent("PaymentLog", "repeat", null);
        openRepeatPayment(item);
    }

    /**
     * Also called by the login listener. It empties the adapter and notifies it before reloading
     * from the first page.
     */
    @Override
    public void onRefresh() {
        currentPage = PAGE_START;
        adapter.clearList();
        adapter.notifyDataSetChanged();
        loadDataOnPage();
    }

    @Override
    public void onClick(View view) {
        // Only the empty-list button is handled. It opens filter selection through the empty-list
        // controller.
        if (view.getId() == R.id.emptyListButton)
            emptyPaymentList.selectFilter(getActivity());
    }

    @Override
    public void onRetryErrorClick(String tag) {
        loadDataOnPage();
    }

    @Override
    public void onBackClick() {
        // Casts mContext to Activity, so the context given to this fragment must be an Activity.
        if (isActive)
            ((Activity) mContext).onBackPressed();
    }

    /**
     * Linear scan of tempList that compares each stored note with the row's id.
     */
    private boolean isLogModelContainInList(PaymentsResponse paymentsResponse) {
        for (PaymentPair paymentPair : tempList) {
            if (paymentPair.note.equals(paymentsResponse.getId()))
                return true;
        }

        return false;
    }

    /**
     * Does nothing when tempList is empty, so the cached log is kept as it was. Otherwise a copy
     * is taken first, so the background task works on a fixed set of rows. The task replaces the
     * whole table, and the response and type columns it writes are the ones getDataFromDB reads.
     */
    public void manageBack() {
        if (!tempList.isEmpty()) {
            BackgroundRunner backgroundRunner = new BackgroundRunner();
            List<PaymentPair> completion = new ArrayList<>(tempList);
            // The stored log is cleared, then one row is inserted per pair. These inserts are not
            // wrapped in a transaction.
            backgroundRunner.runAsync(() -> {
                PaymentLogDb.clearLog();
                for (PaymentPair item : completion) {
                    ContentValues values = new ContentValues();
                    values.put("response", item.first);
                    values.put("type", item.second);
                    PaymentLogDb.getDatabase().insert("paymentLog", null, values);
                }
                return true;
            }, result -> {
            });
        }

    }

    public void onBackParentPressed() {
    }

    /**
     * Created once. Its login listener calls onRefresh, which is how the first load happens after
     * a user logs in from this screen.
     */
    public LoginManager getLoginManager() {
        if (mLoginManager == null) {
            mLoginManager = new LoginManager(mContext, getChildFragmentManager());
            mLoginManager.setOnLoginListener(loginMode -> onRefresh());
        }
        return mLoginManager;
    }
    // endregion
}

/*
 * Shows the signed-in user's recent payments, filtered by purpose, and lets the user repeat one of
 * them. A filter index from the arguments is turned into a purpose string, and
 * RecentPaymentViewModel is asked to load the list. The fragment then reacts to the view model's
 * LiveData streams for loading, list updates, the empty state, connection errors, dialogs, login
 * prompts and repeat targets. A tapped item goes to the view model to be checked, and an accepted
 * item comes back through the repeat-payment stream to be opened as a detail page or as a link.
 * setupView relies on getBindView having set binding first.
 */
package com.prilavel.payment.repeat.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;

import app.card.link.CardLinkProvider;

import unnamed.Analytics2;
import analytics.ScreenTracker;
import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.RecentListFragmentBinding;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.paymentlog.model.PaymentPackResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponseBase;
import com.prilavel.payment.repeat.ui.adapter.RecentPaymentsAdapter;
import com.prilavel.payment.util.PaymentFilterController;
import com.prilavel.payment.util.PaymentFilterList;
import com.prilavel.payment.util.PaymentFilterListener;
import com.prilavel.payment.util.PaymentLogDetailNavigator;
import com.prilavel.payment.util.PaymentTransactionFilter;

import deeplink.DeepLinkData;

import dialog.DialogBuilder;
import dialog.ErrorDialog;

import io.reactivex.disposables.Disposable;

import ui.error.ErrorRetryListener;
import ui.error.ErrorState;
import ui.error.ErrorViewHolder;

import app.multi.EventChannel;

import app.data.TaggedValue;

import app.download.UriManager;

import app.logging.ElementType;
import app.logging.ScreenName;

import kotlin.Pair;

import dialog.DialogOptions;

import app.paymentlog.PaymentItemClickListener;

import app.task.TaskData;

import app.filter.CheckUriModel;

import java.util.List;

/**
 * One instance receives back clicks, error retries, swipe refreshes, item taps, the empty-list
 * button click and filter chip selections, so every UI source calls back into the same fields
 * below.
 */
public class RecentPaymentFragment extends RecentPaymentFragmentBase implements
        OnBackClickListener,
        ErrorRetryListener,
        SwipeRefreshLayout.OnRefreshListener,
        PaymentItemClickListener,
        View.OnClickListener, PaymentFilterListener {

    /**
     * Screen name used when onItemClick logs click events.
     */
    private final String PAGE_NAME = "RepeatTransaction";
    public RecentPaymentViewModel viewModel;
    /**
     * Index of the active filter, starting at the ALL value. It is replaced by the "page" argument
     * and by each chip selection, and it is passed to the empty-list controller so that its text
     * matches.
     */
    private int paymentFilterType = PaymentTransactionFilter.ALL.getValue();
    private ProgressBar mProgressBar;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private RecentPaymentsAdapter mAdapter;
    /**
     * Last tapped item, kept so that requestToPay can hand it to the view model.
     */
    private PaymentsResponse mModel;
    /**
     * Subscription to the app-wide event channel for login requests. At most one is held, because
     * initObserverLogin disposes the previous subscription first.
     */
    private Disposable disposable;
    private View container;
    private ErrorViewHolder internetErrorManager;
    /**
     * Read and written by onInternetError and onShowEmptyView to decide whether the empty view may
     * be shown or must be hidden.
     */
    private boolean inPageErrorIsShowing = false;
    /**
     * Not assigned in this class, so it must be set before openRepeatTransactionPage or
     * openIntenetPackWebLink runs.
     */
    public CardLinkProvider openPaymentServiceHandler;
    /**
     * Not assigned in this class either. Both showDialog and manageNotValidItemSelected reuse its
     * builder.
     */
    public ErrorDialog errorDialog;
    /**
     * Created in initiateEmptyPaymentList. showEmptyView and onClick both use it.
     */
    private PaymentFilterController emptyPaymentList;
    /**
     * Purpose sent with the list request. It stays empty when there are no arguments, and the view
     * model then asks for the unfiltered list.
     */
    private String filterPurpose = "";
    private RecentListFragmentBinding binding;

    // Index of the bill entry in the payment filter list
    private static final int BILL_POSITION_IN_FILTER_LIST = 3;

    /**
     * Scopes the view model to this fragment through ViewModelProvider, so it survives
     * configuration changes. The "page" value must be a valid index into the string array, or the
     * lookup throws.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecentPaymentViewModel.class);
        ScreenTracker.trackScreen(39);
        if (getArguments() != null) {
            paymentFilterType = getArguments().getInt("page", PaymentTransactionFilter.ALL.getValue());
            // Filter purposes are indexed by the filter type
            filterPurpose = getResources().getStringArray(2130903193)[paymentFilterType];
        }
    }

    /**
     * recyclerView must be found here before setAdapter uses it. The fragment also registers
     * itself for swipe refresh and for clicks on the empty-list button.
     */
    private void findView() {
        recyclerView = (RecyclerView) getCurrView().findViewById(R.id.recycler_view);
        container = getCurrView().findViewById(R.id.layout_container);
        mProgressBar = (ProgressBar) getCurrView().findViewById(R.id.progress_bar_main);
        mRefreshLayout = (SwipeRefreshLayout) getCurrView().findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        binding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);
    }

    /**
     * Builds the shared header with the payment details title. Back taps arrive at onBackClick.
     */
    private void setHeaderTitleAndBackIcon() {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = mContext.getString(R.string.payment_details);
        backButtonBinder.listener = this;
        backButtonBinder.bind();
    }

    /**
     * Builds the filter chips with the current filter preselected and the bill entry removed. Chip
     * selections are reported to onPaymentFilterSelected.
     */
    private void setPaymentFilter() {
        var paymentFilterList = new PaymentFilterList(mContext, binding.paymentLogFilterRv.chipsFilterRv, paymentFilterType);
        paymentFilterList.removedIndexes = new int[]{BILL_POSITION_IN_FILTER_LIST};//bill
        paymentFilterList.loadFilters();
        paymentFilterList.listener = this;
    }

    /**
     * Only onUnAuthorized starts this subscription. Disposing first means repeated unauthorized
     * signals never stack listeners.
     */
    private void initObserverLogin() {
        disposeObserverLogin();
        disposable = EventChannel.getDefault().subscribe(taggedValue -> handleLoginEvent(taggedValue));
    }

    public void disposeObserverLogin() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * After a "Show_Login" event opens the dialog, the subscription is dropped, so later events
     * are ignored until onUnAuthorized subscribes again. An exception from either step is printed
     * and swallowed.
     */
    private void handleLoginEvent(TaggedValue taggedValue) throws Exception {
        if ("Show_Login".equals(taggedValue.label)) {
            try {
                showLogin();
                disposeObserverLogin();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * The view model either fetches the list for filterPurpose or signals that login is needed.
     */
    private void loadPage() {
        viewModel.loadPage(filterPurpose);
    }

    /**
     * Reached when internet-pack validation fails. Pressing OK still posts the item to the
     * repeat-payment stream, so it continues into openRepeatTransactionPage.
     */
    private void manageNotValidItemSelected(PaymentsResponse paymentsResponse) {
        DialogBuilder dialogBuilder = errorDialog.builder;
        dialogBuilder.title = getString(R.string.errorTitle);
        dialogBuilder.message = getString(R.string.inValidateItemSelect);
        dialogBuilder.oneButton = true;
        dialogBuilder.positiveText = getString(R.string.okBtn);
        dialogBuilder.positiveListener = () -> viewModel.setRepeatPayment(paymentsResponse);
        dialogBuilder.show();
    }

    /**
     * Uses mModel, which onItemClick sets just before calling this.
     */
    private void requestToPay() {
        viewModel.requestToPayment(mModel);
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so LiveData delivers values only while
     * the fragment is at least started and removes the observer when the fragment is destroyed.
     */
    private void observeLoading() {
        viewModel.loading().observe(this, result -> showLoading(result));
    }

    private void observerShowMessage() {
        viewModel.showDialogMessage().observe(this, result -> onShowMessage(result));
    }

    private void observeUpdateList() {
        viewModel.getRecentList().observe(this, result -> addRecentList(result));
    }

    private void observerShowErrorInternet() {
        viewModel.internetError().observe(this, result -> onInternetError(result));
    }

    private void observerShowEmptyView() {
        viewModel.getEmptyView().observe(this, result -> onShowEmptyView(result));
    }

    private void observerShowRepeatPayment() {
        viewModel.getRepeatPayment().observe(this, result -> openRepeatTransactionPage(result));
    }

    /**
     * Shows the list and hides both empty views before the adapter receives the data. The view
     * model posts clearList just before, so old rows are already gone.
     */
    private void addRecentList(List<PaymentsResponse> mDataList) {
        binding.recentPaymentListItemsRv.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        mAdapter.updateRecentPaymentListList(mDataList);
    }

    private void observerClearList() {
        viewModel.clearList().observe(this, result -> onClearList(result));
    }

    /**
     * The posted value is ignored, and any emission empties the adapter.
     */
    private void onClearList(Boolean result) {
        mAdapter.clearList();
    }

    private void observeUnAuthorized() {
        viewModel.getUnAuthorized().observe(this, result -> onUnAuthorized(result));
    }

    /**
     * Subscribes for login requests before opening the logout deep link, so a "Show_Login" event
     * posted after the logout screen appears can open the dialog here.
     */
    private void onUnAuthorized(Boolean result) {
        initObserverLogin();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout"));
        startActivity(intent);
    }

    private void observerShowLoginDialog() {
        viewModel.showLogin().observe(this, result -> onShowLoginDialog(result));
    }

    private void onShowLoginDialog(Boolean result) {
        showLogin();
    }

    private void observerValidationItemSelected() {
        viewModel.getValidationItemSelected().observe(this, result -> onValidationItemSelected(result));
    }

    private void onValidationItemSelected(PaymentsResponse result) {
        manageNotValidItemSelected(result);
    }

    /**
     * recyclerView must already come from findView. The fragment is handed to the adapter as its
     * second argument.
     */
    private void setAdapter() {
        mAdapter = new RecentPaymentsAdapter(mContext, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Does nothing if the progress bar was not found.
     */
    private void showLoading(boolean isVisible) {
        if (mProgressBar != null)
            mProgressBar.setVisibility(getVisibility(isVisible));

    }

    private int getVisibility(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    /**
     * The dialog lives in the child fragment manager. A successful login reloads the list with the
     * current filter.
     */
    public void showLogin() {
        LoginManager loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.showLoginDialog(LoginMode.PAYMENT);
        loginManager.setOnLoginListener(account -> loadPage());
    }

    /**
     * The payload must be DialogOptions, as set by setDialogMessage. Its finishOnClose flag
     * decides whether OK closes the screen.
     */
    private void onShowMessage(TaskData taskData) {
        showDialog(taskData.name, taskData.path, ((DialogOptions) taskData.payload).finishOnClose);
    }

    /**
     * If the error was showing, the empty view is hidden first. The in-page error is then shown or
     * hidden with the given message and no retry button, and its visibility is recorded. Example:
     * a load with network posts visible false, which hides the error and sets the flag to false.
     */
    private void onInternetError(ErrorState internetError) {
        if (inPageErrorIsShowing) {
            showEmptyView(false);
        }
        inPageError(internetError.visible, true, internetError.message);
        inPageErrorIsShowing = internetError.visible;
    }

    /**
     * The empty view appears only when no in-page error is flagged, and the flag then takes the
     * posted value.
     */
    private void onShowEmptyView(Boolean showEmptyView) {
        if (showEmptyView && !inPageErrorIsShowing) {
            showEmptyView(showEmptyView);
        }
        inPageErrorIsShowing = showEmptyView;
    }

    /**
     * Showing hides the list and passes the current filter to the controller. Hiding leaves the
     * list's visibility unchanged.
     */
    private void showEmptyView(boolean showEmptyView) {
        if (showEmptyView) {
            binding.recentPaymentListItemsRv.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.includeEmptyListLayout.emptyListView.setVisibility(View.VISIBLE);
            emptyPaymentList.setFilter(paymentFilterType);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the screen only for dialogs posted with finish true, such as list load errors from
     * the view model.
     */
    private void onDialogResult(boolean result) {
        if (result) {
            back();
        }
    }

    /**
     * Stores the filter's value under "page", the key that onCreate reads back.
     */
    public static Fragment newInstance(PaymentTransactionFilter paymentFilterType) {
        Fragment fragment = new RecentPaymentFragment();
        Bundle args = new Bundle();
        args.putInt("page", paymentFilterType.getValue());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the inflated binding, which findView, the filter setup and the empty-view code all
     * read.
     */
    @Override
    public ViewBinding getBindView() {
        binding = RecentListFragmentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_list;
    }

    /**
     * Views, adapter, filter chips and the empty-list controller must exist before loadPage posts
     * results. The observers registered after loadPage still receive values set during it, because
     * LiveData replays the latest value to a newly active observer.
     */
    @Override
    public void setupView() {
        findView();
        setHeaderTitleAndBackIcon();
        observerShowLoginDialog();
        observerValidationItemSelected();
        setAdapter();
        setPaymentFilter();
        initiateEmptyPaymentList();
        loadPage();
        observeLoading();
        observerShowMessage();
        observeUpdateList();
        observerShowErrorInternet();
        observerShowEmptyView();
        observerShowRepeatPayment();
        observerClearList();
        observeUnAuthorized();
    }

    private void initiateEmptyPaymentList() {
        emptyPaymentList = new PaymentFilterController(mContext, getCurrView());
    }

    @Override
    public void onBackClick() {
        back();
    }

    /**
     * Clicks from views with any other id are ignored. A match opens filter selection through the
     * empty-list controller.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == 2131363131) {
            emptyPaymentList.selectFilter(getActivity());
        }
    }

    /**
     * The requester key is ignored, and the list reloads with the current filter.
     */
    @Override
    public void onRetryErrorClick(String requesterKey) {
        viewModel.refresh(filterPurpose);
    }

    /**
     * Stops the swipe spinner at once, because loading is shown by the progress bar instead.
     */
    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(false);
        viewModel.refresh(filterPurpose);
    }

    /**
     * Logs the id, type and amount, remembers the item, and then asks the view model to route it.
     * Charge and charity items go straight to the repeat stream, internet items go through
     * validation, and other purposes post nothing.
     */
    @Override
    public void onItemClick(PaymentsResponse paymentsResponse) {
        Bundle detailOfRecurrentClick = new Bundle();
        detailOfRecurrentClick.putString("id", paymentsResponse.getId());
        detailOfRecurrentClick.putString("type", paymentsResponse.getType());
        detailOfRecurrentClick.putLong("amount", paymentsResponse.getAmount());
        Analytics2.logClickEvent(PAGE_NAME, "item", detailOfRecurrentClick);
        this.mModel = paymentsResponse;
        requestToPay();
    }

    /**
     * Maps the purpose to a card category, which stays empty for any other purpose, and asks the
     * handler for a redirect. The detail page opens only when the result is not general and the
     * link lacks "generalWebView". Otherwise an internet pack with a null pack list opens the
     * "AlnoLio" web link, and anything else goes to UriManager. Example: "charity" gives the
     * category "Charity".
     */
    private void openRepeatTransactionPage(PaymentsResponseBase response) {
        String category = "";
        switch (response.getPurpose()) {
            case "charge":
                category = "Charge";
                break;
            case "bill":
                category = "Bill";
                break;
            case "internet":
                category = "AlnoLio";
                break;
            case "charity":
                category = "Charity";
                break;
        }
        // The cast needs a PaymentsResponse, which the repeat-payment stream always carries.
        var paymentLinkData = openPaymentServiceHandler.buildPaymentRedirect(((PaymentsResponse) response).getId(), category);
        boolean isGeneraLink = paymentLinkData.getFirst();
        CheckUriModel checkLinkUrlModel = paymentLinkData.getSecond();
        if (!isGeneraLink && !checkLinkUrlModel.getLink().contains("generalWebView")) {
            processRegularPayment(response);
        } else {
            if (response instanceof PaymentPackResponse && ((PaymentPackResponse) response).packList == null) {
                openIntenetPackWebLink();
            } else {
                new UriManager(requireActivity()).checkLinkModel(checkLinkUrlModel);
            }
        }

    }

    /**
     * Builds the link from the "AlnoLio" card link with an empty base string.
     */
    private void openIntenetPackWebLink() {
        Pair packIsGeneralLink = openPaymentServiceHandler.checkCardLink("AlnoLio");
        DeepLinkData deepLinkData = new DeepLinkData();
        String newLink = deepLinkData.buildUrl("", packIsGeneralLink);
        UriManager uriManager = new UriManager(requireContext());
        uriManager.checkLink(newLink);
    }

    /**
     * Opens the detail screen for the item inside the hosting activity.
     */
    private void processRegularPayment(PaymentsResponseBase response) {
        PaymentLogDetailNavigator navigator = new PaymentLogDetailNavigator();
        navigator.activity = requireActivity();
        navigator.response = response;
        navigator.openPaymentDetail();
    }

    /**
     * currView must already exist here, because its root view id is read before click tracking is
     * attached for the repeat transaction screen.
     */
    @Override
    public void onResume() {
        View currView = this.currView;
        Integer rootViewId = currView.getRootView().getId();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.COMPONENT);
        analyticsEvent.trackScreen(ScreenName.REPEAT_TRANSACTION);
        app.view.ClickTracking.attachClickTracking(currView, rootViewId, analyticsEvent);
        super.onResume();
    }

    /**
     * Drops the event channel subscription, so the channel no longer holds this fragment.
     */
    @Override
    public void onDestroy() {
        disposeObserverLogin();
        super.onDestroy();
    }

    /**
     * Both values are kept, so later refreshes, retries and the empty view use the newly chosen
     * filter.
     */
    @Override
    public void onPaymentFilterSelected(int paymentFilterType, String filterPurpose) {
        this.filterPurpose = filterPurpose;
        this.paymentFilterType = paymentFilterType;
        loadPage();
    }

    /**
     * Reuses the shared dialog builder and overwrites the title, message and listener left by any
     * earlier dialog.
     */
    private void showDialog(String title, String message, boolean finish) {
        DialogBuilder dialogBuilder = errorDialog.builder;
        dialogBuilder.title = title;
        dialogBuilder.message = message;
        dialogBuilder.oneButton = true;
        dialogBuilder.positiveText = getString(R.string.okBtn);
        dialogBuilder.positiveListener = () -> this.onDialogResult(finish);
        dialogBuilder.show();
    }

    /**
     * The text replaces the preset title as the message; the retry view is hidden with fromState
     * true and forced visible with fromState false. This class always passes true.
     */
    private void inPageError(boolean visible, boolean fromState, String text) {
        if (!fromState) {
            ErrorViewHolder errorViewHolder = inPageErrorManager();
            errorViewHolder.message = text;
            errorViewHolder.showState(visible);
            inPageErrorManager().retryView.setVisibility(View.VISIBLE);
        } else {
            ErrorViewHolder errorViewHolder = inPageErrorManager();
            errorViewHolder.message = text;
            errorViewHolder.showState(visible);
            inPageErrorManager().retryView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the error view holder on first use and reuses it afterwards. It binds to the current
     * view and container, and it sends retries to this fragment's onRetryErrorClick.
     */
    private ErrorViewHolder inPageErrorManager() {
        if (internetErrorManager == null) {
            ErrorViewHolder errorViewHolder = new ErrorViewHolder();
            errorViewHolder.rootView = getCurrView();
            errorViewHolder.message = getString(R.string.connection_faild_server);
            errorViewHolder.container = container;
            errorViewHolder.iconRes = 2131232018;
            errorViewHolder.retryKey = Manifest.permission.INTERNET;
            errorViewHolder.listener = this;
            errorViewHolder.bindViews();
            internetErrorManager = errorViewHolder;
        }

        return internetErrorManager;
    }
}

/*
 * Shows a paged list of charities with a search box, filter chips, pull-to-refresh, an empty or
 * error panel and a login icon in the toolbar. setupView wires the views and subscribes to the
 * view model's LiveData streams, which then drive the list, chips, loading bar, dialogs and
 * navigation. User actions such as chip taps, item taps, retry, refresh and typed search text go
 * back to the view model. The search watcher reaches private state through static accessors and
 * calls sendSearchRequestWithDelay, which gates searches using searchText and canSearch.
 */
package com.prilavel.payment.charity.ui.list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.CharityListFragmentBinding;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.ui.list.adapter.CharityListAdapter;
import com.prilavel.payment.charity.ui.main.CharityArgKey;

import app.charity3.CharityOpenListener;
import chips.filter.FilterChipsView;
import chips.filter.FilterClickListener;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import app.ui.widget.TextDrawable;
import ui.error.ErrorRetryListener;
import ui.error.ErrorState;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import app.ui.text.KeyboardManager;
import login.LoginListener;
import dialog.DialogOptions;
import app.task.TaskData;
import app.support.AppUtils;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CharityListFragment extends BaseCharityListFragment
        implements OnBackClickListener,
        ErrorRetryListener,
        SwipeRefreshLayout.OnRefreshListener,
        CharityOpenListener,
        FilterClickListener,
        View.OnClickListener,
        LoginListener {

    /**
     * Created in onCreate, so it exists before setupView calls manageBundle and attaches the
     * scroll listener.
     */
    CharityListViewModel viewModel;
    @Inject
    ErrorDialog errorDialog;
    /**
     * Assigned in getBindView. Every view access in this class reads it, so it must be set before
     * setupView runs.
     */
    CharityListFragmentBinding binding;
    private CharityListAdapter mAdapter;
    private TextView emptyListTv;
    private Button emptyListButton;
    private View emptyLayoutSv;
    private KeyboardManager mKeyBoardManager;
    private FilterChipsView mChipsFilter;
    private LoginManager loginManager;
    /**
     * Last text handed over by the search watcher through setSearchText.
     * sendSearchRequestWithDelay does nothing for text equal to it.
     */
    private String searchText = "";
    /**
     * Starts false, so the first sendSearchRequestWithDelay call only arms it. It is also cleared
     * just before the code empties the field itself, so that clearing does not reload the list
     * through the empty-text branch.
     */
    private boolean canSearch = false;

    /**
     * Posted to the search field 500 ms after text of three or more characters is typed.
     */
    private final Runnable runnable = new CharityListSearchRunnable(this);

    /**
     * The search field's watcher (CharityListSearchWatcher) reaches the fragment's binding,
     * search runnable, last searched text and delayed search through these.
     */
    static CharityListFragmentBinding getBinding(CharityListFragment fragment) {
        return fragment.binding;
    }

    static Runnable getRunnable(CharityListFragment fragment) {
        return fragment.runnable;
    }

    static void setSearchText(CharityListFragment fragment, String text) {
        fragment.searchText = text;
    }

    static void triggerSearchRequest(CharityListFragment fragment) {
        fragment.sendSearchRequestWithDelay();
    }

    /**
     * The filter type and id are stored under the CharityArgKey keys. setupView passes them to the
     * view model through manageBundle.
     */
    public static Fragment newInstance(String filterType, String filterId) {
        Fragment fragment = new CharityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CharityArgKey.CHARITY_FILTER_TYPE_KEY.getKey(), filterType);
        bundle.putString(CharityArgKey.CHARITY_FILTER_ID_KEY.getKey(), filterId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to this fragment lets it outlive configuration changes along with
        // its LiveData.
        viewModel = new ViewModelProvider(this).get(CharityListViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        binding = CharityListFragmentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setupView() {
        // The order matters. The login manager must exist before the icon is read, the empty views
        // must be found before the error observers call inPageError, and mAdapter must exist
        // before the list observers deliver items.
        setUpLoginManager();
        viewModel.manageBundle(getArguments());
        setHeaderTitleAndBackIcon();
        setViewsListener();
        setAdapter();
        observeFilterList();
        observeLoading();
        observeAllFilterCharityList();
        observeOtherFiltersCharityList();
        observerErrorMessage();
        observerShowInternetError();
        observerShowInPageMessage();
        observerClearList();
        observeNavigator();
        observeUpdateFilterSelector();
    }

    private void observeUpdateFilterSelector() {
        viewModel.getUpdateFilterSelection().observe(this, this::onUpdateFilterSelector);
    }

    private void observeNavigator() {
        viewModel.getNavigator().observe(this, this::onNavigator);
    }

    private void observerClearList() {
        viewModel.clearList().observe(this, this::onClearList);
    }

    private void observerShowInPageMessage() {
        viewModel.inPageMessage().observe(this, this::onInPageMessage);
    }

    private void observerShowInternetError() {
        viewModel.internetError().observe(this, this::onInternetError);
    }

    private void observerErrorMessage() {
        viewModel.showDialogMessage().observe(this, this::onErrorMessage);
    }

    private void observeAllFilterCharityList() {
        // Lists for the "all" filter go to the adapter's updateCharityListList. Lists for other
        // filters go to newCharityList.
        viewModel.getAllFilterCharityList().observe(this, this::addCharityList);
    }

    private void observeOtherFiltersCharityList() {
        viewModel.getOtherFiltersCharityList().observe(this, this::newCharityList);
    }

    private void observeFilterList() {
        viewModel.getFiltersList().observe(this, this::setChipsFilter);
    }

    private void observeLoading() {
        viewModel.loading().observe(this, this::showLoading);
    }

    private void setUpLoginManager() {
        loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public void onCharityOpenClick(CharityModel item) {
        viewModel.onCharityItemClick(item);
    }

    /**
     * The view model supplies the target fragment, and it is shown with an empty tag.
     */
    private void onNavigator(Fragment fragment) {
        changeFragment(fragment, "");
    }

    @Override
    public void onClick(View view) {
        // Only the empty panel's button is handled here, and it asks the view model to retry.
        if (view.getId() == R.id.empty_btn) {
            viewModel.retry();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Picking any chip except the first clears a non-empty search. canSearch is lowered first
        // so that setText("") does not also trigger the full-list reload in
        // sendSearchRequestWithDelay. Tapping chip 0 keeps the search text.
        if (position != 0 && !binding.searchbar.searchET.getEditableText().toString().isEmpty()) {
            canSearch = false;
            viewModel.resetSearchWord();
            binding.searchbar.searchET.setText("");
        }
        viewModel.clickOnChipsFilter(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard when the fragment pauses so it does not stay open over other
        // screens.
        mKeyBoardManager.hideKeyboard(binding.searchbar.searchET);
    }

    @Override
    public void onRefresh() {
        // Refresh goes back to the first page and clears any search text. If chips exist it
        // selects chip 0, otherwise it retries. The swipe spinner is stopped at once, because
        // charityPb shows the progress instead.
        viewModel.resetCurrentPage();
        if (!binding.searchbar.searchET.getEditableText().toString().isEmpty()) {
            canSearch = false;
            viewModel.resetSearchWord();
            binding.searchbar.searchET.setText("");
        }
        if (mChipsFilter != null) {
            mChipsFilter.selectItem(0);
        } else {
            viewModel.retry();
        }
        binding.charityListUpdateSr.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The icon is refreshed on resume because the login state may have changed while this
        // screen was hidden.
        if (loginManager != null)
            binding.loginToolbar.fragmentPaymentServiceLoginIv.setText(getIconByLoginState());
    }

    @Override
    public void onRetryErrorClick(String tag) {
        viewModel.initPageData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.charity_list_fragment;
    }

    private void newCharityList(List<CharityModel> list) {
        mAdapter.newCharityList(list);
    }

    private void showLoading(boolean visibility) {
        // true shows the progress bar, false removes it from the layout (GONE).
        binding.charityPb.setVisibility(getVisibility(visibility));
    }

    private void onUpdateFilterSelector(Integer position) {
        mChipsFilter.selectItem(position);
    }

    private int getVisibility(boolean visibility) {
        return visibility ? View.VISIBLE : View.GONE;
    }

    private void addCharityList(List<CharityModel> charityModels) {
        mAdapter.updateCharityListList(charityModels);
    }

    private void setHeaderTitleAndBackIcon() {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = getString(R.string.buyShareTitle);
        backButtonBinder.listener = this;
        backButtonBinder.bind();

        new LoginManager(mContext, binding.loginToolbar.fragmentPaymentServiceLoginIv, getChildFragmentManager());
    }


    private void setAdapter() {
        mAdapter = new CharityListAdapter(mContext, this);
        binding.charityListItemsRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.charityListItemsRv.setAdapter(mAdapter);
        manageScrolling();
    }

    private void manageScrolling() {
        binding.charityListItemsRv.addOnScrollListener(viewModel.getScrollListener());
    }

    private void setViewsListener() {
        // The empty-state views are looked up from the root view rather than through the binding.
        emptyListButton = getCurrView().findViewById(R.id.empty_btn);
        emptyLayoutSv = getCurrView().findViewById(R.id.empty_layout);
        emptyListTv = getCurrView().findViewById(R.id.empty_text_view);
        binding.charityListUpdateSr.setOnRefreshListener(this);
        binding.searchbar.searchTIL.setStartIconDrawable(getDrawable());
        binding.searchbar.searchET.setHint(getResources().getString(R.string.e_mall_search_hint));

        emptyListButton.setOnClickListener(this);
        binding.searchbar.searchET.addTextChangedListener(new CharityListSearchWatcher(this));
        mKeyBoardManager = new KeyboardManager(mContext);
    }

    private void inPageError(boolean isFullPage, boolean hasRetry, String message) {
        // isFullPage chooses between the empty panel and the list. The message is shown only in
        // the full-page case. The retry button is handled separately through hasRetry.
        if (!isFullPage) {
            emptyLayoutSv.setVisibility(View.GONE);
            binding.charityListItemsRv.setVisibility(View.VISIBLE);
        } else {
            emptyLayoutSv.setVisibility(View.VISIBLE);
            binding.charityListItemsRv.setVisibility(View.GONE);
            emptyListTv.setText(message);
        }
        if (hasRetry) {
            emptyListButton.setText(getString(R.string.retry));
            emptyListButton.setVisibility(View.VISIBLE);
        } else {
            emptyListButton.setVisibility(View.GONE);
        }
    }

    private void onInPageMessage(String message) {
        // In-page messages always take the whole page and never offer retry.
        inPageError(true, false, message);
    }

    // Searches after a delay once at least 3 characters are typed; an emptied field reloads the whole list.
    private void sendSearchRequestWithDelay() {
        // Example: typing "ab" does nothing, typing "abc" posts the runnable 500 ms later, and
        // deleting the field back to "" resets the page and search word and fetches the full list.
        // One or two characters never search. requireNonNull throws if the field has no Editable.
        if (!searchText.equals(binding.searchbar.searchET.getEditableText().toString())) {
            if (canSearch) {
                Editable text = binding.searchbar.searchET.getText();
                Objects.requireNonNull(text);
                if (text.toString().length() >= 3) {
                    binding.searchbar.searchET.postDelayed(runnable, 500);
                } else if (binding.searchbar.searchET.getText().length() == 0) {
                    viewModel.resetCurrentPage();
                    viewModel.resetSearchWord();
                    viewModel.getCharityList();
                }
            }
        }
        // Set true after every call, so only the first call and calls that follow a programmatic
        // clear are skipped.
        canSearch = true;
    }

    private void setChipsFilter(List<FilterItem> filterItemList) {

        // The chips row and search bar are made visible only when at least one filter arrives.
        // Every emission builds a new FilterChipsView and restores the view model's selected
        // position.
        if (!filterItemList.isEmpty()) {
            binding.includeChipsFilter.getRoot().setVisibility(View.VISIBLE);
            binding.searchbar.getRoot().setVisibility(View.VISIBLE);
        }
        mChipsFilter = new FilterChipsView(mContext, getCurrView(), this);
        mChipsFilter.adapter.setFilterList(filterItemList);
        mChipsFilter.selectItem(viewModel.getFilterPosition());
    }

    private void onInternetError(ErrorState error) {
        // error.visible decides whether the error takes the whole page. A retry button is always
        // offered.
        inPageError(error.visible, true, error.message);
    }

    private void onDialogResult(boolean needsBack) {
        if (needsBack) {
            back();
        }
    }

    private void onErrorMessage(TaskData errorData) {
        // The payload must be a DialogOptions, or the cast throws. finishOnClose becomes the flag
        // that makes the positive button close this screen. The name supplies the title and the
        // path supplies the message.
        boolean justOneButton = ((DialogOptions) errorData.payload).finishOnClose;
        showDialog(errorData.name, errorData.path, justOneButton);
    }

    private void onClearList(Boolean value) {
        mAdapter.clearList();
    }

    private void showDialog(String title, String message, boolean justOneButton) {
        // The injected dialog's single builder is reused, so each call overwrites the title,
        // message and listener set by the last one.
        DialogBuilder mBuilder = errorDialog.builder;
        mBuilder.title = title;
        mBuilder.message = message;
        mBuilder.positiveText = getString(R.string.doIt);
        mBuilder.positiveListener = () -> onDialogResult(justOneButton);
        mBuilder.show();
    }

    private TextDrawable getDrawable() {
        // The search icon is a glyph from the app's icon typeface, drawn at 20sp in orange and
        // centred.
        String iconText = mContext.getString(R.string.icon_search);
        int iconColor = ContextCompat.getColor(mContext, R.color.orange);
        Typeface typeFace = AppUtils.getIconTypeface();
        TextDrawable drawable = new TextDrawable(mContext);
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        drawable.setTypeface(typeFace);
        drawable.setText(iconText);
        drawable.setTextColor(iconColor);
        return drawable;
    }

    private String getIconByLoginState() {
        // Picks the filled or empty login glyph depending on whether the user is logged in.
        if (loginManager.isUserLoggedIn()) {
            return getString(R.string.icon_fill_login);
        } else return getString(R.string.icon_empty_login);
    }

    @Override
    public void onLoginChange(boolean isLogin, String name) {
        // The name is ignored, and only the icon is refreshed from the login manager's current
        // state.
        binding.loginToolbar.fragmentPaymentServiceLoginIv.setText(getIconByLoginState());
    }
}

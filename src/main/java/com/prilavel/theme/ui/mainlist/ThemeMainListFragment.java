/*
 * Runs the main theme screen, switching one recycler view between two modes. A server response
 * from the view model shows the slider and a vertical list of categories. An offline state model
 * instead shows a three-column grid of local themes, the offline title and a snackbar whose action
 * calls the web service again. The offlineMode flag records which adapter is live, so theme-update
 * events from the event channel reach the matching adapter. Slider, category, more and toolbar
 * clicks open detail, category-list or my-theme fragments through changeFragment, and slider views
 * are logged as banner analytics events.
 */
package com.prilavel.theme.ui.mainlist;

import analytics.ScreenTracker;
import com.prilavel.theme.ui.mainlist.ThemeMainListViewModel;

import app.click.SliderClickListener;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentThemeMainListBinding;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.data.model.ThemeCategory;
import com.prilavel.theme.data.model.ThemeHomeResponse;
import com.prilavel.theme.ui.categorylist.ThemeCategoryListFragment;
import com.prilavel.theme.ui.detail.ThemeDetailFragment;
import com.prilavel.theme.ui.detail.ThemeSectionType;
import com.prilavel.theme.ui.main.ThemeActivity;
import com.prilavel.theme.ui.mainlist.adapter.ThemeCategoryRecyclerAdapter;
import com.prilavel.theme.ui.mainlist.adapter.ThemeGridRecyclerAdapter;
import com.prilavel.theme.ui.mytheme.MyThemeListFragment;

import java.util.List;

import app.ui.widget.SnackbarConfig;
import app.ui.widget.SnackbarActionListener;
import app.ui.widget.CustomSnackbar;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;

import io.reactivex.disposables.Disposable;

import theme.callback.ThemeMoreClickListener;
import theme.callback.ThemeItemClickListener;

import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.logging.ElementType;
import app.logging.ScreenName;
import app.multi.EventChannel;
import app.network.ConnectionInfo;
import app.network.ConnectionType;
import app.data.TaggedValue;
import app.download.UriManager;

public class ThemeMainListFragment extends BaseMVVMFragment implements
        View.OnClickListener,
        SliderClickListener,
        SnackbarActionListener,
        SwipeRefreshLayout.OnRefreshListener,
        ThemeItemClickListener,
        ToolbarBackListener,
        ToolbarFirstIconListener,
        ToolbarSecondIconListener,
        ThemeMoreClickListener {

    /**
     * Column count of the offline grid of local themes.
     */
    private static final int GRID_SIZE_PREVIEW_THEME_ADAPTER = 3;
    private FragmentThemeMainListBinding mBinding;
    private ThemeCategoryRecyclerAdapter onlineAdapter;
    private ThemeGridRecyclerAdapter offlineAdapter;
    private CustomSnackbar mCustomSnackBar;
    /**
     * Set by updateSlider from each server response; onSliderClicked and logView index into it by
     * position, so it must be set before any slider callback arrives.
     */
    private List<ThemeHomeResponse.Slider> sliderList;
    /**
     * Subscription to the event channel, created in observeUpdateTheme and released in onDestroy
     * through disposeObserver.
     */
    private Disposable mDisposable;
    /**
     * True while the offline grid adapter is shown; applyUpdateTheme reads it to choose between
     * offlineAdapter and onlineAdapter.
     */
    private boolean offlineMode = false;

    public static ThemeMainListFragment newInstance() {
        return new ThemeMainListFragment();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * dismissSnackBar dismiss custom snack bar
     */
    private void dismissSnackBar() {
        if (mCustomSnackBar != null) {
            mCustomSnackBar.dismiss();
        }
    }

    /**
     * disposeObserver dispose observer
     */
    private void disposeObserver() {
        // Skips a missing or already disposed subscription, so a second call does nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * handleViewInOfflineMode handle view when observed offline mode
     */
    private void handleViewInOfflineMode() {
        offlineMode = true;
        mBinding.includeWarning.getRoot().setVisibility(View.VISIBLE);
        mBinding.localThemeTitleTV.setVisibility(View.VISIBLE);
        mBinding.sliderLayout.setVisibility(View.GONE);
    }

    /**
     * handleViewInOnlineMode handle view when observed online mode
     */
    private void handleViewInOnlineMode() {
        offlineMode = false;
        mBinding.includeWarning.getRoot().setVisibility(View.GONE);
        mBinding.localThemeTitleTV.setVisibility(View.GONE);
        mBinding.sliderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * initialize initialize the view
     */
    private void initialize() {
        mBinding.swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * applyLocalThemeList handle when the local theme list observed as an live data event
     */
    private void applyLocalThemeList(ConnectionInfo stateModel) {
        // Only an Internet connection type goes through handleViewInOfflineMode, which also shows
        // the warning include; any other type sets offlineMode and the title and slider views
        // directly and leaves the warning as it was.
        if (stateModel.connectionType == ConnectionType.Internet) {
            handleViewInOfflineMode();
        } else {
            offlineMode = true;
            mBinding.localThemeTitleTV.setVisibility(View.VISIBLE);
            mBinding.sliderLayout.setVisibility(View.GONE);
        }

        // The state's name becomes the snackbar message; a null name makes showSnackBar throw, so
        // in that case the grid below is never set up.
        showSnackBar(stateModel.name);

        // Replaces the layout manager and adapter with the three-column grid, discarding any
        // category adapter built from an earlier server response.
        setUpRecyclerViewOfflineMode(stateModel.items);
    }

    /**
     * applyServerResponse handle when the response observed as an live data event
     */
    private void applyServerResponse(ThemeHomeResponse serverResponse) {

        // Stops the refresh spinner and removes the offline snackbar before switching views back
        // to online mode, so a successful reload clears the offline state from the screen.
        mBinding.swipeRefresh.setRefreshing(false);
        dismissSnackBar();
        handleViewInOnlineMode();
        // setUpRecyclerView builds a fresh adapter on each call, so every response replaces the
        // category list rather than merging into it.
        updateSlider(serverResponse.getSliders());
        setUpRecyclerView(serverResponse.getCategories());

    }

    /**
     * applyUpdateTheme updates the changed theme in the list that is shown
     */
    private void applyUpdateTheme(TaggedValue taggedValue) throws Exception {

        // Both tests must pass: the key must equal ThemeActivity.OBSERVER_TYPE and the label must
        // be exactly "update". Other events on the shared channel are ignored; for example, key
        // OBSERVER_TYPE with label "delete" does nothing.
        boolean isTheme = ThemeActivity.OBSERVER_TYPE.equals(taggedValue.key);
        boolean isUpdate = "update".equals(taggedValue.label);

        if (isTheme && isUpdate) {
            Theme theme = (Theme) taggedValue.value;

            if (theme != null) {
                // The adapter null checks cover an update that arrives before the first response
                // or offline state has built an adapter.
                if (offlineMode) {
                    if (offlineAdapter != null) {
                        offlineAdapter.update(theme, true);
                    }
                } else {
                    if (onlineAdapter != null) {
                        onlineAdapter.update(theme);
                    }
                }
            }
        }
    }

    /**
     * applySliderDetail open detail from slider section
     */
    private void applySliderDetail(Theme theme) {
        // The slider path passes the theme id in the slot where the category path passes a
        // category name.
        openDetailFragment(ThemeSectionType.SLIDER.getType(), theme.getId(), theme);
    }

    /**
     * applySliderLink opens the link of the clicked slider
     */
    private void applySliderLink(String link) {
        UriManager uriManager = new UriManager(mContext);
        uriManager.checkLink(link);
    }

    /**
     * logView log that slider viewed
     */
    private void logView(Integer positionViewed) {

        // positionViewed must be a valid index into the list from the last server response. A null
        // link is logged as an empty string, and the slider id is passed last.
        ThemeHomeResponse.Slider currentSlider = sliderList.get(positionViewed);
        AnalyticsEventLogger locator = LazyLocator.getLocator();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.BANNER, "");
        analyticsEvent.setView(
                ScreenName.THEME_MAIN,
                "",
                currentSlider.getLink() != null ? currentSlider.getLink() : "",
                null,
                "viewParent",
                currentSlider.getId());
        locator.logEvent(analyticsEvent);
    }

    /**
     * observeLoading is observing showLoader
     */
    private void observeLoading() {
        // Each LiveData observer here is registered with this fragment as lifecycle owner, so it
        // is removed when the fragment is destroyed.
        getViewModel().getShowLoading().observe(this, state -> showLoading(state));
    }

    /**
     * observeLocalThemeList is observing localThemeList
     */
    private void observeLocalThemeList() {
        getViewModel().getOfflineStateModel().observe(this, offlineModelState -> {
            applyLocalThemeList(offlineModelState);
        });
    }

    /**
     * observeServerResponse is observing the response from server
     */
    private void observeServerResponse() {
        getViewModel().getWebServiceResponse().observe(this, response -> {
            applyServerResponse(response);
        });
    }

    /**
     * observeUpdateTheme is subscribe on update theme observer to update theme installed
     */
    private void observeUpdateTheme() {
        // Unlike the LiveData observers, this subscription is not tied to a lifecycle, which is
        // why mDisposable keeps it for disposal in onDestroy.
        mDisposable = EventChannel.getDefault().subscribe(event -> applyUpdateTheme(event));
    }


    /**
     * observerSliderOpenDetail is observing openDetailFromSlider
     */
    private void observerSliderOpenDetail() {
        getViewModel().getOpenDetailFromSlider().observe(this, theme -> {
            applySliderDetail(theme);
        });
    }

    /**
     * observerSliderOpenLink is observing when slider is clicked, check if theme has link, open the link
     */
    private void observerSliderOpenLink() {
        getViewModel().openLink().observe(this, link -> {
            applySliderLink(link);
        });
    }

    /**
     * openDetailFragment open the theme detail fragment
     */
    private void openDetailFragment(String sectionType, String categoryName, Theme theme) {
        changeFragment(ThemeDetailFragment.newInstance(sectionType, categoryName, theme), "");
    }

    /**
     * setUpRecyclerView setup category list adapter
     */
    private void setUpRecyclerView(List<ThemeCategory> categories) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // setHasFixedSize tells RecyclerView that content changes do not alter the list's own
        // size, so it can skip a relayout of the view on item changes.
        mBinding.rvCategory.setHasFixedSize(true);
        mBinding.rvCategory.setLayoutManager(linearLayoutManager);
        onlineAdapter = new ThemeCategoryRecyclerAdapter(mContext);
        onlineAdapter.setData(categories);
        // This fragment is registered both as the item-click listener and as the more-click
        // listener, which opens the category list through onMoreThemeClick.
        onlineAdapter.setListener(this);
        onlineAdapter.setMoreThemeListener(this);
        mBinding.rvCategory.setAdapter(onlineAdapter);
    }

    /**
     * setUpRecyclerViewOfflineMode setup local theme list
     */
    private void setUpRecyclerViewOfflineMode(List<Theme> themes) {

        RtlGridLayoutManager gridLayoutManager = new RtlGridLayoutManager(mContext, GRID_SIZE_PREVIEW_THEME_ADAPTER);
        mBinding.rvCategory.setHasFixedSize(true);
        mBinding.rvCategory.setLayoutManager(gridLayoutManager);
        offlineAdapter = new ThemeGridRecyclerAdapter(mContext);
        offlineAdapter.setListener(this);
        offlineAdapter.setData(themes);
        mBinding.rvCategory.setAdapter(offlineAdapter);
    }

    /**
     * setUpToolbar init toolbar actions
     */
    private void setUpToolbar() {
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        // The toolbar is looked up inside the current view, so this needs the layout already
        // inflated.
        toolbarBuilder.setView(getCurrView().findViewById(R.id.includeTB));
        toolbarBuilder.title = mContext.getResources().getString(R.string.toolTitle);
        toolbarBuilder.firstLabel = getResources().getString(R.string.iconListCategory);
        toolbarBuilder.firstDescription = getResources().getString(R.string.themeCategoryList);
        toolbarBuilder.secondLabel = getResources().getString(R.string.iconMyTheme);
        toolbarBuilder.secondDescription = getResources().getString(R.string.toolTitleMyTheme);
        toolbarBuilder.backListener = this;
        toolbarBuilder.firstListener = this;
        toolbarBuilder.secondListener = this;
        // The first icon opens the full category list, the second opens my themes and back calls
        // back(); all three listeners are set before build.
        toolbarBuilder.build();
    }

    /**
     * setupObservers setup observers
     */
    private void setupObservers() {
        // The slider joins the fragment lifecycle before any data arrives; observeUpdateTheme runs
        // last and stores its subscription in mDisposable.
        getLifecycle().addObserver(mBinding.slider);
        observeServerResponse();
        observeLoading();
        observerSliderOpenLink();
        observerSliderOpenDetail();
        observeLocalThemeList();
        observeUpdateTheme();
    }

    /**
     * show loading to the screen when server responds
     */
    private void showLoading(Boolean state) {
        mBinding.swipeRefresh.setRefreshing(state);
    }

    /**
     * showSnackBar shows the message with a reload action
     */
    private void showSnackBar(String stateModel) {
        SnackbarConfig snackbarConfig = new SnackbarConfig();
        snackbarConfig.hasClose = false;
        // An indefinite snackbar without a close button stays until dismissSnackBar runs, from
        // applyServerResponse or onStop.
        snackbarConfig.duration = Snackbar.LENGTH_INDEFINITE;
        snackbarConfig.context = mContext;
        snackbarConfig.anchorView = mBinding.getRoot();
        snackbarConfig.hasAction = true;
        snackbarConfig.actionText = getString(R.string.reloadContent);
        snackbarConfig.message = stateModel;
        snackbarConfig.actionListener = this;

        String error;
        // Validation runs before the snackbar is built: a null message throws
        // IllegalStateException, and so would a null action text while hasAction is true.
        if (stateModel == null) {
            error = "message is not specified.";
        } else if (snackbarConfig.hasAction && snackbarConfig.actionText == null) {
            error = "Snackbar has action but the action title is not specified.";
        } else {
            error = null;
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }

        // Each call builds a new snackbar and keeps only the latest in mCustomSnackBar, so
        // dismissSnackBar reaches only that one.
        mCustomSnackBar = new CustomSnackbar(snackbarConfig);
        mCustomSnackBar.show();
    }

    /**
     * updateSlider check if slider list is empty then make sure it wont show on view
     */
    private void updateSlider(List<ThemeHomeResponse.Slider> sliderList) {
        this.sliderList = sliderList;
        // Null and empty lists both hide the slider layout; otherwise the view model converts the
        // sliders for the slider view and this fragment receives its click and view callbacks.
        if (sliderList == null || sliderList.isEmpty()) {
            mBinding.sliderLayout.setVisibility(View.GONE);
        } else {
            mBinding.sliderLayout.setVisibility(View.VISIBLE);
            mBinding.slider.setData(getViewModel().convertToStructImageSlider(sliderList));
            mBinding.slider.setListener(this);
        }
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentThemeMainListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    public ThemeMainListViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same ThemeMainListViewModel on
        // every call, so all getViewModel calls share one instance and its LiveData.
        return new ViewModelProvider(this).get(ThemeMainListViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops channel events from reaching applyUpdateTheme
        // once the fragment is being destroyed.
        disposeObserver();
        super.onDestroy();
    }

    @Override
    public void onMoreThemeClick(String categoryId, String categoryName, boolean hasDefault) {
        changeFragment(ThemeCategoryListFragment.newInstance(categoryName, categoryId, hasDefault), "");
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh and the snackbar action both call the web service; the result comes
        // back through observeServerResponse, which stops the spinner.
        getViewModel().callWebService();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme_main_list;
    }

    @Override
    public void onSliderClicked(int position) {
        // Both the link and the theme at this position go to the view model; the two outcomes this
        // fragment observes are openLink and getOpenDetailFromSlider.
        String sliderLink = sliderList.get(position).getLink();
        Theme theme = sliderList.get(position).getTheme();
        getViewModel().sliderClick(sliderLink, theme);
    }

    @Override
    public void onSliderViewed(int positionViewed) {
        logView(positionViewed);
    }

    @Override
    public void onSnackBarActionClick(CustomSnackbar snackbar) {
        getViewModel().callWebService();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing on stop keeps the indefinite snackbar from staying on screen after the
        // fragment is no longer visible.
        dismissSnackBar();
    }

    @Override
    public void onThemeItemClick(Theme theme, String categoryName) {
        openDetailFragment(ThemeSectionType.CATEGORY.getType(), categoryName, theme);
    }


    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onToolbarFirstIconClick() {
        // Opens the category list titled by themeDownload, with a null category id and hasDefault
        // set to true.
        changeFragment(ThemeCategoryListFragment.newInstance(getResources().getString(R.string.themeDownload), null, true), "");
    }

    @Override
    public void onToolbarSecondIconClick() {
        changeFragment(MyThemeListFragment.newInstance(), "");
    }

    @Override
    public void setupView() {
        // All three steps use mBinding or the current view, so setupView relies on getBindView
        // having already run.
        setUpToolbar();
        initialize();
        setupObservers();
        ScreenTracker.trackScreen(18);
    }

    @Override
    public void onThemeItemClick(Theme theme) {
        // Opens the detail with an empty section type and category name, unlike
        // onThemeItemClick(Theme, String), which passes the category section and its name.
        openDetailFragment("", "", theme);
    }
}

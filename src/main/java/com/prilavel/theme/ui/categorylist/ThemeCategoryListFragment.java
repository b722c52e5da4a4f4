/*
 * Shows the themes of one category in a three-column grid, with a horizontal tag filter row and a
 * search field above it. Arguments from newInstance are read in onCreate, and setupView pushes
 * them into ThemeCategoryListViewModel, builds the views, requests themes and tags, and subscribes
 * to the view model's LiveData. Each theme response rebuilds the grid adapter and clears the
 * search text. Tag taps and search edits replace the adapter's data with lists the view model
 * derives from its cached themes. Theme update events from EventChannel patch the current adapter
 * in place.
 */
package com.prilavel.theme.ui.categorylist;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentThemeCategoryListBinding;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.base.ui.customwidget.chipsfilter.adapter.FilterAdapter;
import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.ui.detail.ThemeDetailFragment;
import com.prilavel.theme.ui.mainlist.adapter.ThemeGridRecyclerAdapter;

import app.support.AppUtils;

import app.multi.EventChannel;

import app.data.TaggedValue;

import app.ui.widget.SnackbarConfig;
import app.ui.widget.SnackbarActionListener;
import app.ui.widget.CustomSnackbar;
import app.ui.widget.TextDrawable;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarBackListener;


import chips.filter.FilterClickListener;

import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import theme.categorylist.binding.InjectableThemeFragment;

import theme.callback.NoDataListener;
import theme.callback.ThemeItemClickListener;

import java.util.List;
import java.util.Objects;

public class ThemeCategoryListFragment extends InjectableThemeFragment implements ThemeItemClickListener, View.OnClickListener, NoDataListener,
        SwipeRefreshLayout.OnRefreshListener, SnackbarActionListener, ToolbarBackListener, FilterClickListener {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    public static final String CATEGORY_ID_KEY = "category_id";
    public static final String TITLE_KEY = "title";
    public static final String HAS_DEFAULT_KEY = "has_default";
    private String title;
    private String categoryID;
    private ThemeGridRecyclerAdapter themeAdapter;
    private CustomSnackbar mCustomSnackBar;
    private FragmentThemeCategoryListBinding mBinding;
    private FilterAdapter filterAdapter;
    public ThemeCategoryListViewModel viewModel;
    private boolean hasDefault = false;

    /**
     * The values go into the arguments bundle, so they survive fragment recreation and are read
     * back in onCreate.
     */
    public static ThemeCategoryListFragment newInstance(String title, String categoryID, boolean hasDefault) {
        ThemeCategoryListFragment themeCategoryListFragment = new ThemeCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(CATEGORY_ID_KEY, categoryID);
        bundle.putBoolean(HAS_DEFAULT_KEY, hasDefault);
        themeCategoryListFragment.setArguments(bundle);
        return themeCategoryListFragment;
    }

    /**
     * Gives outside code the current grid adapter; it is null before the first theme response and
     * replaced on each later one.
     */
    public static ThemeGridRecyclerAdapter getThemeAdapter(ThemeCategoryListFragment fragment) {
        return fragment.themeAdapter;
    }

    public static void activateAllThemesTag(ThemeCategoryListFragment fragment) {
        fragment.setAllThemeTagActive();
    }

    /**
     * Only events keyed "Theme" and labelled "update" are handled; they are ignored until the grid
     * adapter exists.
     */
    private void applyThemeUpdate(TaggedValue event) {
        if ("Theme".equals(event.key) && "update".equals(event.label)) {
            Theme updateTheme = (Theme) event.value;
            if (updateTheme != null && themeAdapter != null) {
                themeAdapter.update(updateTheme, false);
            }
        }
    }

    /**
     * Dismisses any retry snackbar first so it does not stay over a fresh load, then requests the
     * category's themes and the tags; initData must have set the category id already.
     */
    private void callWebServices() {
        dismissSnackBar();
        viewModel.callWebService(viewModel.getCategoryId());
        viewModel.callGetTags();
    }

    private void dismissSnackBar() {
        if (mCustomSnackBar != null)
            mCustomSnackBar.dismiss();
    }

    private void observeCategoryThemes() {
        viewModel.getThemeResponse().observe(this, this::setUpThemeRecyclerView);
    }


    private void observeChangeSearchTitle() {
        viewModel.getChangeSearchTitle().observe(this, this::setSearchTitle);
    }

    /**
     * Builds a 20sp, centred font-icon drawable in the primary text colour for the search field's
     * start icon.
     */
    private TextDrawable getDrawable() {
        int color = ContextCompat.getColor(mContext, R.color.text_color_primary);
        String fontIcon = mContext.getString(R.string.fa_arrow_line_bottom);
        Typeface typefaceIcon = AppUtils.getIconTypeface();

        TextDrawable textDrawable = new TextDrawable(mContext);
        textDrawable.setTextSize(COMPLEX_UNIT_SP, 20);
        textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textDrawable.setTypeface(typefaceIcon);
        textDrawable.setText(fontIcon);
        textDrawable.setTextColor(color);
        return textDrawable;
    }

    private void observeLoading() {
        viewModel.getShowLoading().observe(this, this::showLoading);
    }

    private void observeNoInternet() {
        viewModel.getNoInternet().observe(this, this::showNoInternetError);
    }

    private void observeShoeError() {
        viewModel.getShowError().observe(this, this::showErrorSnackBar);
    }

    private void observeTagsResponse() {
        viewModel.getTagsResponse().observe(this, this::updateFilterRecyclerView);

    }

    /**
     * The subscription is held in the view model's CompositeDisposable rather than by the
     * fragment.
     */
    private void observeThemeUpdate() {
        viewModel.getCompositeDisposable().add(EventChannel.getDefault().subscribe(this::applyThemeUpdate));
    }

    private void openDetailFragment(String root, String fromId, Theme theme) {
        changeFragment(ThemeDetailFragment.newInstance(root, fromId, theme), "");
    }

    private void setAllThemeTagActive() {
        // Resets only when an active tag is recorded and its value differs from the category id:
        // active value "t7" with category "c1" selects item 0 and scrolls there, while "c1" with
        // "c1" changes nothing.
        if (filterAdapter != null && viewModel.getActiveTag() != null && viewModel.getActiveTag().value != null && !viewModel.getActiveTag().value.equals(viewModel.getCategoryId())) {
            filterAdapter.setSelectedItem(0);
            mBinding.filterRV.scrollToPosition(0);
        }
    }

    private void setSearchTitle(String title) {
        // With title Themes, the hint becomes the search label followed by "Themes" in double
        // quotes.
        mBinding.searchBar.searchET.setHint(getResources().getString(R.string.label_search) + "\"" + title + "\"");
    }

    /**
     * A one-row horizontal grid whose item taps arrive in onItemClick, because this fragment is
     * passed as the filter listener.
     */
    private void setUpFilterRecyclerView() {
        mBinding.filterRV.setVisibility(View.VISIBLE);
        RtlGridLayoutManager filterLayoutManager = new RtlGridLayoutManager(mContext, 1, RtlGridLayoutManager.HORIZONTAL, false);
        mBinding.filterRV.setLayoutManager(filterLayoutManager);
        filterAdapter = new FilterAdapter(requireContext(), this);
        mBinding.filterRV.setAdapter(filterAdapter);
    }

    /**
     * Must run before callWebServices, which reads the category id back from the view model.
     */
    private void initData() {
        viewModel.setHasDefault(this.hasDefault);
        viewModel.setCategoryId(categoryID);
        viewModel.setTitle(title);
    }

    /**
     * These run after the requests in setupView; LiveData still hands each observer the latest
     * value when it becomes active, so an early response is not lost.
     */
    private void setUpObservers() {
        observeThemeUpdate();
        observeLoading();
        observeCategoryThemes();
        observeTagsResponse();
        observeNoInternet();
        observeShoeError();
        observeChangeSearchTitle();
    }

    private void setUpSearchView() {
        mBinding.searchBar.searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit selects the "all" tag and shows the themes matching the text.
                if (themeAdapter != null) {
                    setAllThemeTagActive();
                    themeAdapter.setData(viewModel.getSearchThemeList(s.toString()));
                    themeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Rebuilds the grid from scratch for each theme response.
     */
    private void setUpThemeRecyclerView(List<Theme> responseThemeList) {
        // Clearing the search text runs the watcher at once; if an older adapter exists, it is
        // filled from the empty-text search just before it is replaced below. getText() must not
        // be null.
        Objects.requireNonNull(mBinding.searchBar.searchET.getText()).clear();
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(mContext, 3, RtlGridLayoutManager.VERTICAL, false);
        mBinding.themesRV.setLayoutManager(layoutManager);
        mBinding.themesRV.setHasFixedSize(true);
        // A new adapter on each response, so any reference taken earlier through getThemeAdapter
        // goes stale.
        themeAdapter = new ThemeGridRecyclerAdapter(requireContext());
        themeAdapter.setNoDataListener(this);
        themeAdapter.setListener(this);
        themeAdapter.setData(responseThemeList);
        mBinding.themesRV.setAdapter(themeAdapter);
        // The grid now holds the full list, so a previously chosen tag is reset to the first item
        // to match.
        setAllThemeTagActive();

    }

    private void setUpToolbar() {
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setView(getCurrView().findViewById(R.id.toolbar));
        toolbarBuilder.title = viewModel.getTitle();
        toolbarBuilder.backListener = this;
        toolbarBuilder.build();
    }

    private void setUpViews() {
        setUpToolbar();
        setSearchTitle(mContext.getResources().getString(R.string.themes));
        mBinding.searchBar.searchTIL.setStartIconDrawable(getDrawable());
        setUpFilterRecyclerView();
        mBinding.searchBar.searchTIL.setStartIconDrawable(getDrawable());
        // The text inside the no-data layout is set up once; onNoDataCall decides whether the
        // layout itself is shown.
        mBinding.noDataLayout.emptyListTv.setText(getResources().getString(R.string.empty_list));
        mBinding.noDataLayout.emptyListTv.setVisibility(View.VISIBLE);
        mBinding.swipeRefresh.setOnRefreshListener(this);


    }


    private void showErrorSnackBar(String message) {
        Context context = mContext;
        ConstraintLayout parent = mBinding.getRoot();
        SnackbarConfig config = new SnackbarConfig();
        config.hasClose = false;
        // indefinite duration
        config.duration = -2;
        config.context = context;
        config.anchorView = parent;
        config.hasAction = true;
        String actionText = getString(R.string.retry_string);
        config.actionText = actionText;
        config.message = message;
        config.actionListener = ThemeCategoryListFragment.this;
        String error;
        // A null message throws IllegalStateException("message is not specified."); because
        // hasAction is true, a null retry text throws the second message instead.
        if (message == null) {
            error = "message is not specified.";
        } else if (config.hasAction && actionText == null) {
            error = "Snackbar has action but the action title is not specified.";
        } else {
            error = null;
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }
        mCustomSnackBar = new CustomSnackbar(config);
        mCustomSnackBar.show();
        // With no cached themes (null or empty), the no-data layout is shown under the snackbar.
        if (viewModel.getThemes() == null || viewModel.getThemes().isEmpty())
            onNoDataCall(false);
    }

    /**
     * The Boolean value is not read: every emission shows the no-internet message with a retry
     * action.
     */
    private void showNoInternetError(Boolean noInternetError) {
        showErrorSnackBar(getResources().getString(R.string.no_internet_connection));
    }


    private void showLoading(Boolean isLoading) {
        // The emitted value is unboxed for setRefreshing, so it must not be null.
        mBinding.swipeRefresh.setRefreshing(isLoading);
    }

    /**
     * A null list keeps the previous filter items; visibility always follows the adapter's current
     * list, for example an empty list hides the row. filterAdapter must already exist, which
     * setUpViews ensures before the observers start.
     */
    private void updateFilterRecyclerView(List<FilterItem> filterItems) {
        if (filterItems != null) {
            filterAdapter.setFilterList(filterItems);
        }
        if (filterAdapter.getFilterList().isEmpty()) {
            mBinding.filterRV.setVisibility(View.GONE);
        } else {
            mBinding.filterRV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewBinding getBindView() {
        // Every later view access goes through mBinding, so this assignment must happen before
        // setupView touches any view.
        mBinding = FragmentThemeCategoryListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme_category_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment; without arguments, title and categoryID stay
        // null and hasDefault stays false.
        viewModel = new ViewModelProvider(this).get(ThemeCategoryListViewModel.class);
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_KEY);
            categoryID = getArguments().getString(CATEGORY_ID_KEY);
            hasDefault = getArguments().getBoolean(HAS_DEFAULT_KEY);
        }

    }

    @Override
    public void onItemClick(int position) {
        // A tap on item 0 keeps the search text, and any other tap clears it; when the text was
        // non-empty, the watcher fires synchronously, and its data is then replaced below.
        if (position != 0)
            Objects.requireNonNull(mBinding.searchBar.searchET.getText()).clear();
        // The position indexes the view model's tag list, so the filter adapter must list the tags
        // in the same order.
        FilterItem filterItem = viewModel.getTags().get(position);
        // A filterable tag shows the cached themes matching its value; any other item shows the
        // whole cached list and resets the view model's filtered list to it.
        if (filterItem.filterable) {
            if (themeAdapter != null) {
                themeAdapter.setData(viewModel.getFilterList(viewModel.getThemes(), filterItem.value));
                themeAdapter.notifyDataSetChanged();
            }
        } else {
            if (themeAdapter != null) {
                themeAdapter.setData(viewModel.getThemes());
                themeAdapter.notifyDataSetChanged();
            }
            viewModel.setFilterThemes(viewModel.getThemes());
        }
        // Recorded last, because setAllThemeTagActive compares this tag's value with the category
        // id.
        viewModel.setActiveTag(filterItem);
    }

    @Override
    public void onNoDataCall(boolean hasData) {
        // true hides the no-data layout and false shows it.
        if (hasData) {
            mBinding.noDataLayout.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        callWebServices();
    }

    @Override
    public void onSnackBarActionClick(CustomSnackbar snackBar) {
        // Retry runs the requests again, removes the snackbar and empties the search field, which
        // runs the watcher against the current adapter.
        callWebServices();
        if (mCustomSnackBar != null)
            mCustomSnackBar.dismiss();
        mBinding.searchBar.searchET.setText("");
    }

    @Override
    public void onStop() {
        super.onStop();
        // The error snackbar has indefinite duration, so it is removed here rather than left when
        // the fragment stops.
        dismissSnackBar();
    }

    @Override
    public void onThemeItemClick(Theme theme, String from) {
    }

    @Override
    public void onThemeItemClick(Theme theme) {
        // Opens the detail screen with the view model's root and from id as the source of the
        // visit.
        openDetailFragment(viewModel.getThemeRootAsFromParam(), viewModel.getFromId(), theme);
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void setupView() {
        // Order matters: the data is set before the requests, and the views, including
        // filterAdapter, exist before the observers and the search watcher are attached.
        initData();
        setUpViews();
        callWebServices();
        setUpObservers();
        setUpSearchView();
    }
}

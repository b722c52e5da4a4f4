/*
 * Screen that lists internet packs for one operator and SIM type, with sort tabs, a period filter
 * and a suggestion section. setupView wires the adapters, registers observers on the view model
 * and then fires the request. The received list is kept whole in mAlnoLioListModelList. Every
 * display path copies it into tempPackListModelList, narrows that copy by period, sorts it in
 * place with packListFilter and hands it to the adapter. Sort tabs replace packListFilter, the
 * period dialog filters by bundle name, and suggestions arrive through a second LiveData. A picked
 * pack, after an optional warning dialog, triggers a back step and is then published through
 * selectedPackItem.
 */
package com.prilavel.payment.internetpacks.ui.packlist;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentAlnoLioListBinding;
import com.prilavel.base.ui.customwidget.tabfilter.adapter.TabFilterAdapter;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.payment.internetpacks.ui.main.model.CategoriesItem;
import com.prilavel.payment.internetpacks.ui.packlist.adapter.AlnoLioListAdapter;
import com.prilavel.payment.internetpacks.ui.packlist.adapter.InternetSuggestionPackListAdapter;
import com.prilavel.payment.internetpacks.ui.packlist.adapter.PackClickListener;
import com.prilavel.payment.internetpacks.ui.packlist.adapter.PeriodButtonListener;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;
import com.prilavel.payment.internetpacks.ui.packlist.model.InternetSuggestion;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import app.alnolio.sort.AlnoLioQuickSorter;
import app.alnolio.sort.AlnoLioSortComparator;

import periodgateway.PackagePeriodData;

import app.logging.ElementType;
import app.logging.ScreenName;

import com.prilavel.base.ui.customwidget.tabfilter.listener.OnFilterTabClickListener;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import text.holder.TextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlnoLioListFragment extends InjectableMVVMFragment
        implements PeriodSelectListener, PackClickListener, PeriodButtonListener,
        View.OnClickListener, OnFilterTabClickListener {

    /**
     * Positions of the sort tabs as passed to tabFilterOnClick; filterFactory reuses the same
     * numbers as AlnoLioSortComparator modes.
     */
    private static final int FIRST_POSITION = 0;
    private static final int MOST_ECONOMICAL_INDEX = 0;
    private static final int CHEAPEST_INDEX = 1;
    private static final int MOST_EXPENSIVE_INDEX = 2;
    private static final int MOST_VOLUMINOUS_INDEX = 3;
    private static final int SMALLEST_INDEX = 4;
    FragmentAlnoLioListBinding mBinding;
    public AlnoLioListViewModel viewModel;
    PackagePeriodListFragment mPackagePeriodListFragment;
    /**
     * Full list as received from the view model; it is only ever copied, never filtered or sorted
     * directly.
     */
    List<AlnoLioListModel> mAlnoLioListModelList;
    private ArrayList<CategoriesItem> packagePeriods;
    private String simOperator = "";
    private String simType = "";
    private String simTitle = "";
    /**
     * The copy currently on screen, filtered by period and sorted in place; the adapter and
     * onPackClicked both index into it, so their positions stay in step.
     */
    private ArrayList<AlnoLioListModel> tempPackListModelList;
    /**
     * Current sort strategy; filterFactory(0) in setupView must set it before updateList first
     * runs, because updateList calls it without a null check.
     */
    private AlnoLioQuickSorter packListFilter;
    private InternetSuggestionPackListAdapter categoryAdapter;
    private AlnoLioListAdapter mAdapter;
    /**
     * Reused by getFilterTabList, so the tab adapter keeps seeing the same list instance across
     * refills.
     */
    private final List<FilterItem> filterList = new ArrayList<>();
    /**
     * The user's pick, published for outside observers through alnoLioSelectedItem.
     */
    private final MutableLiveData<AlnoLioListModel> selectedPackItem = new MutableLiveData<>();

    /**
     * The argument keys written here must match the keys that getBundleData reads back.
     */
    public static AlnoLioListFragment newInstance(String netOperator, String simType, String simTitle,
                                                       ArrayList<CategoriesItem> packagePeriods) {

        AlnoLioListFragment fragment = new AlnoLioListFragment();
        Bundle bundle = new Bundle();

        bundle.putString("operator", netOperator);
        bundle.putString("sim_type", simType);
        bundle.putString("sim_title", simTitle);
        bundle.putParcelableArrayList("package_periods", packagePeriods);

        fragment.setArguments(bundle);
        return fragment;
    }

    private void filterFactory(int position) {
        // The first two tabs use swapped sort modes
        switch (position) {
            case MOST_ECONOMICAL_INDEX:
                packListFilter = new AlnoLioSortComparator(CHEAPEST_INDEX);
                break;
            case CHEAPEST_INDEX:
                packListFilter = new AlnoLioSortComparator(MOST_ECONOMICAL_INDEX);
                break;
            case MOST_EXPENSIVE_INDEX:
                packListFilter = new AlnoLioSortComparator(MOST_EXPENSIVE_INDEX);
                break;
            case MOST_VOLUMINOUS_INDEX:
                packListFilter = new AlnoLioSortComparator(MOST_VOLUMINOUS_INDEX);
                break;
            case SMALLEST_INDEX:
                packListFilter = new AlnoLioSortComparator(SMALLEST_INDEX);
                break;
        }
    }

    private void filterPackagesList(TextHolder filterHolderData) {
        tempPackListModelList = new ArrayList<>(mAlnoLioListModelList);
        int i = 0;
        while (i < tempPackListModelList.size()) {
            // Requires an exact match between a pack's bundle name and the chosen period label;
            // any pack whose name differs is dropped from the copy.
            if (!(tempPackListModelList.get(i).getBundleName().equals(filterHolderData.text))) {
                tempPackListModelList.remove(i);
                // Steps back after a removal so the element that slid into index i is checked on
                // the next pass. For example, removing index 1 of [A,B,C] moves C to index 1;
                // without the decrement, C would be skipped.
                i--;
            }
            i++;
        }
        updateList();
    }

    /**
     * The empty-string defaults keep simOperator and the other fields non-null for the equals
     * calls in the colour helpers. packagePeriods stays null if its key is absent.
     */
    private void getBundleData() {
        if (getArguments() != null) {
            simOperator = getArguments().getString("operator", "");
            simTitle = getArguments().getString("sim_title", "");
            simType = getArguments().getString("sim_type", "");
            packagePeriods = getArguments().getParcelableArrayList("package_periods");
        }
    }

    private List<String> getFilterListFromArray() {
        return Arrays.asList(mContext.getResources().getStringArray(R.array.tab_filter_value));
    }

    /**
     * Refills the filterList field rather than a new list. Only the first tab starts active.
     */
    private List<FilterItem> getFilterTabList(List<String> tabNames) {
        filterList.clear();
        boolean isActive = true;
        for (int i = 0; i < tabNames.size(); ++i) {
            filterList.add(new FilterItem(tabNames.get(i), tabNames.get(i), isActive));
            isActive = false;
        }

        // Returning the field means a later call clears and refills the same list an earlier tab
        // adapter still holds.
        return filterList;
    }

    /**
     * Any operator other than the two matched strings, including the empty default, gets the third
     * drawable.
     */
    private Drawable getIndicatorBackground() {
        if (simOperator.equals("irancell"))
            return ContextCompat.getDrawable(mContext, R.drawable.selected_filter_irancell);
        else if (simOperator.equals("hamrahe-avval"))
            return ContextCompat.getDrawable(mContext, R.drawable.selected_filter_hamrah_aval);
        else return ContextCompat.getDrawable(mContext, R.drawable.selected_filter_rightel);

    }

    private ColorStateList getSimTextSelector() {
        if (simOperator.equals("irancell"))
            return AppCompatResources.getColorStateList(mContext, R.color.filter_text_irancell);
        else if (simOperator.equals("hamrahe-avval"))
            return AppCompatResources.getColorStateList(mContext, R.color.filter_text_hamrah_aval);
        else return AppCompatResources.getColorStateList(mContext, R.color.filter_text_rightel);

    }

    private void hideError() {
        mBinding.errorLayout.errorLayoutSv.setVisibility(View.GONE);
        mBinding.errorLayout.errorTv.setText("");
    }

    private void initView() {
        mBinding.includeTabFilter.clTabFilter.setVisibility(View.GONE);
        mBinding.includeEmptyList.emptyLayoutSv.setVisibility(View.GONE);
    }

    private int getVisibility(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    /**
     * Only receives a non-empty list in which every item has a suggestion, because the view model
     * publishes nothing else. Reading the first item's suggestion for the title is therefore safe.
     */
    private void onCategoryListReceived(List<AlnoLioListModel> model) {
        categoryAdapter.updateList(model);
        setSuggestionTitle(model.get(FIRST_POSITION).getSuggestion());
        mBinding.tvSuggestion.setVisibility(View.VISIBLE);
        mBinding.viewSuggest.setVisibility(View.VISIBLE);
        mBinding.rvAlnoLioSuggestion.setVisibility(View.VISIBLE);
    }

    /**
     * Each new list resets the display to all packages under the current sort and rebuilds the
     * tabs with the first one active.
     */
    private void onAlnoLioListReceived(List<AlnoLioListModel> response) {
        this.mAlnoLioListModelList = response;
        showAllPackages();
        showFilterViews();
        setTabFilter(getFilterListFromArray());
    }

    /**
     * The view model only ever sets true or false here.
     */
    private void onErrorChanged(Boolean isNetworkError) {
        if (isNetworkError) {
            showError();
        } else {
            hideError();
        }
    }

    /**
     * Navigation swaps fragments without adding to the back stack.
     */
    private void onNavigate(Fragment baseFragment) {
        changeFragment(baseFragment, false);
    }

    public void onHeaderBackClick(View view) {
        back();
    }

    private void onAlertItemSelected(AlnoLioListModel alnoLioListModel) {
        selectItem(alnoLioListModel);
    }

    private void observeCategoryInternetList() {
        viewModel.getSuggestedInternetList()
                .observe(this, this::onCategoryListReceived);
    }

    private void observeAlnoLioList() {
        viewModel.getShowList()
                .observe(this, this::onAlnoLioListReceived);
    }

    private void observeLoading() {
        viewModel.loading()
                .observe(this, this::showLoading);
    }

    private void observerError() {
        viewModel.getShowError()
                .observe(this, this::onErrorChanged);
    }

    private void observerNavigator() {
        viewModel.navigator()
                .observe(this, this::onNavigate);
    }

    /**
     * The retry button also calls this, so a retry re-requests with the same operator and SIM
     * type.
     */
    private void request() {
        viewModel.requestList(simOperator, simType);
    }

    /**
     * Navigates back first, then publishes the pick. Observers of alnoLioSelectedItem receive
     * it after the back step.
     */
    private void selectItem(AlnoLioListModel alnoLioListModel) {
        back();
        selectedPackItem.setValue(alnoLioListModel);
    }

    /**
     * The two this arguments hand the fragment to the adapter as its listener for pack clicks and
     * the period button.
     */
    private void setAdapter() {
        mAdapter = new AlnoLioListAdapter(mContext,
                simTitle,
                simOperator,
                this,
                this,
                getResources().getString(R.string.package_period_btn_text),
                false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false);
        mBinding.alnoLioRv.setLayoutManager(linearLayoutManager);
        mBinding.alnoLioRv.setAdapter(mAdapter);
    }

    private void setCategoryAdapter() {
        // Picks made in the suggestion list skip the alert check in onPackSelect and go straight
        // to selectItem.
        categoryAdapter = new InternetSuggestionPackListAdapter(mContext,
                this::onAlertItemSelected);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false);
        mBinding.rvAlnoLioSuggestion.setLayoutManager(linearLayoutManager);
        mBinding.rvAlnoLioSuggestion.setAdapter(categoryAdapter);
    }

    private void setClick() {
        mBinding.errorLayout.tryAgainTv.setOnClickListener(this);
    }

    /**
     * Initial error text; showError later overwrites it with the view model's message.
     */
    private void setError() {
        mBinding.errorLayout.errorTv.setText(R.string.networkConnectionFail);
    }

    private void setHeader() {

        mBinding.includeToolbar.headerTitle.setText(
                getString(R.string.select_price_and_pack));
        mBinding.includeToolbar.headerTitle.setTextColor(
                getResources().getColor(R.color.textColorItemCalendar));

        mBinding.includeToolbar.toolbarPublicRlParent.setBackgroundColor(
                getResources().getColor(R.color.background_default));

        mBinding.includeToolbar.headerActionNavigationBack.setText(
                getString(R.string.arrow_back));

        mBinding.includeToolbar.headerActionNavigationBack.setTextColor(
                getResources().getColor(R.color.textColorItemCalendar));

        mBinding.includeToolbar.headerActionNavigationBack
                .setOnClickListener(this::onHeaderBackClick);

        mBinding.includeToolbar.toolbarPublicViewSeparator.setBackgroundColor(
                getResources().getColor(R.color.toolbar_separator_line));
    }

    private void setPackagePeriods() {
        String allPackageBtnText = getString(R.string.all_package_btn_text);
        PackagePeriodData packagePeriodData = new PackagePeriodData();
        // The gateway is stored in the view model and later handed to the period dialog by
        // showPackagePeriodList. Its allTitle is the same label that filterPackages treats as
        // meaning no filter.
        packagePeriodData.packagePeriods = packagePeriods;
        packagePeriodData.allTitle = allPackageBtnText;
        viewModel.setPackagePeriodGateway(packagePeriodData);
    }

    private void setSuggestionTitle(InternetSuggestion internetSuggestion) {
        mBinding.tvSuggestion.setText(internetSuggestion.getTitle());
        mBinding.tvSuggestion.setTextColor(Color.parseColor(internetSuggestion.getHexColor()));
        // Color.parseColor throws IllegalArgumentException for an unparsable hex string. The alpha
        // below works out as (int)(0.1F * 255.0F) = (int)25.5 = 25 of 255.
        int suggestionColor = Color.parseColor(internetSuggestion.getHexColor());
        // Same color as the text at 10% opacity
        mBinding.tvSuggestion.setBackgroundColor(Color.argb((int) (0.1F * 255.0F), Color.red(suggestionColor),
                Color.green(suggestionColor), Color.blue(suggestionColor)));
    }

    /**
     * Looks up the tab RecyclerView by id in getCurrView rather than through mBinding, so the view
     * must already be inflated.
     */
    private void setTabFilter(List<String> keysName) {
        View currView = getCurrView();
        List<FilterItem> filterTabList = getFilterTabList(keysName);
        RecyclerView tabFilterRv = currView.findViewById(R.id.rv_tab_filter);
        TabFilterAdapter tabFilterAdapter = new TabFilterAdapter(mContext, filterTabList, this);
        tabFilterRv.setAdapter(tabFilterAdapter);
        // reverseLayout is true, so the tabs are laid out opposite to the layout direction,
        // starting from the end side.
        tabFilterRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true));
        tabFilterAdapter.setSelectedItem(FIRST_POSITION);
        tabFilterRv.scrollToPosition(FIRST_POSITION);
        // Tab colours follow the same operator mapping as the two helpers above.
        tabFilterAdapter.changeTabColor(getIndicatorBackground(), getSimTextSelector());
    }

    /**
     * The confirm button leads to the same selectItem that a pack without an alert reaches
     * directly.
     */
    private void showAlertDialog(AlnoLioListModel alnoLioListModel) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        new WarningDialog(mContext, dialogBuilder);
        dialogBuilder.title = mContext.getString(R.string.warning);
        dialogBuilder.message = alnoLioListModel.getAlertText();
        dialogBuilder.positiveText = getString(R.string.GoToDes);
        dialogBuilder.positiveListener = () ->
                selectItem(alnoLioListModel);
        dialogBuilder.show();
    }

    private void showAllPackages() {
        // Copying keeps the received list in server order while the copy is sorted.
        tempPackListModelList = new ArrayList<>(mAlnoLioListModelList);
        updateList();
    }

    private void showError() {
        mBinding.errorLayout.errorLayoutSv.setVisibility(View.VISIBLE);
        mBinding.errorLayout.errorTv.setText(viewModel.getErrorMessage());
    }

    private void showFilterViews() {
        mBinding.includeTabFilter.clTabFilter.setVisibility(View.VISIBLE);
    }

    private void showLoading(boolean isLoading) {
        mBinding.alnoLioPb.setVisibility(getVisibility(isLoading));
    }

    private void showPackagePeriodList() {
        // Shown as a dialog on the parent fragment manager; the fragment passes itself in as the
        // listener, and the chosen period arrives in onPackagePeriodSelected.
        mPackagePeriodListFragment = PackagePeriodListFragment.newInstance(this, viewModel.getPackagePeriodGateway());
        mPackagePeriodListFragment.show(getParentFragmentManager(), null);
    }

    /**
     * Sorts in place over the inclusive range 0..size-1; for example, 5 packs sort indices 0 to 4.
     * An empty list skips the sort and shows the empty layout, whose text filterPackages sets
     * beforehand. The adapter then gets this same list instance, and the view jumps to the top.
     */
    private void updateList() {
        if (tempPackListModelList.size() > 0) {
            packListFilter.sortRange(tempPackListModelList, 0, tempPackListModelList.size() - 1);
            mBinding.includeEmptyList.emptyLayoutSv.setVisibility(View.GONE);
        } else {
            mBinding.includeEmptyList.emptyLayoutSv.setVisibility(View.VISIBLE);
        }
        mAdapter.updateList(tempPackListModelList);
        mBinding.alnoLioRv.scrollToPosition(0);
    }

    public void changeFragment(Fragment fragment, Boolean addToBackStack) {
        // Does nothing unless the host context implements FragmentSwitchListener.
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(fragment, addToBackStack, "", true);
        }
    }

    /**
     * The empty-list message is set before filtering, so it names the chosen period if no pack
     * matches. Choosing the "all" label resets the period button to its default text and restores
     * the full list. Any other label filters the packs and marks the button with that label.
     */
    public void filterPackages(TextHolder filterHolderData) {
        mBinding.includeEmptyList.emptyListTv.setText(getString(R.string.there_isn_s_package_alert, filterHolderData.text));
        String allPackageBtnText = getString(R.string.all_package_btn_text);
        String currentPackBtnText = filterHolderData.text;
        if (!(currentPackBtnText.equals(allPackageBtnText))) {
            filterPackagesList(filterHolderData);
            mAdapter.updateButtonStatus(currentPackBtnText, true);
        } else {
            mAdapter.updateButtonStatus(getResources().getString(R.string.package_period_btn_text), false);
            showAllPackages();
        }
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentAlnoLioListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_internet_pack_list;
    }

    /**
     * Callers observe this to receive the pack the user chose.
     */
    public MutableLiveData<AlnoLioListModel> alnoLioSelectedItem() {
        return selectedPackItem;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.errorLayout.tryAgainTv.getId()) {
            request();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created before super.onCreate, so it is already set if the base
        // class's creation steps call back into this fragment.
        viewModel = new ViewModelProvider(this).get(AlnoLioListViewModel.class);
        super.onCreate(savedInstanceState);
        getBundleData();
    }

    @Override
    public void onPackClicked(int position) {
        // The position indexes the filtered and sorted copy, which is the list last given to the
        // adapter.
        AlnoLioListModel item = tempPackListModelList.get(position);

        onPackSelect(item);
    }

    public void onPackSelect(AlnoLioListModel alnoLioListModel) {
        // A non-null alert text, even an empty one, sends the pick through the warning dialog
        // first.
        if (alnoLioListModel.getAlertText() != null) {
            showAlertDialog(alnoLioListModel);
        } else {
            selectItem(alnoLioListModel);
        }
    }

    @Override
    public void onPackagePeriodSelected(TextHolder filterHolderData) {
        // Any exception while filtering shows the error layout with the view model's current
        // message instead of propagating.
        try {
            filterPackages(filterHolderData);
        } catch (Exception e) {
            this.showError();
        }
    }

    @Override
    public void onResume() {
        // Reads currView, so the view must exist by now; analytics click tracking is attached on
        // every resume, before the base resume runs.
        Integer rootViewId = currView.getRootView().getId();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.COMPONENT);
        analyticsEvent.trackScreen(ScreenName.INTERNET_PACKAGE_LIST);
        app.view.ClickTracking.attachClickTracking(currView, rootViewId, analyticsEvent);
        super.onResume();
    }

    @Override
    public void onSelectPeriodButtonClicked() {
        showPackagePeriodList();
    }

    @Override
    public void setupView() {
        // Order matters here. The gateway and adapters exist and all observers are registered
        // before request() runs, and filterFactory(0) sets the packListFilter that updateList
        // needs when the list arrives. Because of the swap in filterFactory, tab 0 maps to
        // comparator mode 1. initView then hides the tab bar and the empty layout until data comes
        // in.
        setPackagePeriods();
        setClick();
        setHeader();
        setAdapter();
        setCategoryAdapter();
        observeAlnoLioList();
        observeCategoryInternetList();
        observerNavigator();
        observeLoading();
        observerError();
        setError();
        filterFactory(0);
        request();
        initView();
    }

    @Override
    public void tabFilterOnClick(int position) {
        // Re-sorts the current filtered copy, so a period filter stays in effect when the sort
        // changes.
        filterFactory(position);
        updateList();
    }
}

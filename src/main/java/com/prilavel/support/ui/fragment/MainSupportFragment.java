/*
 * Builds a three-page support screen: a ViewPager filled by SupportPagerAdapter, a
 * SlidingTabLayout above it, and a toolbar set up through the public ToolbarBuilder. onCreate
 * reads the starting tab, a type for the questions page and an optional action from the arguments.
 * onCreateView then builds the header, creates the three page fragments, attaches the adapter and
 * only then the tabs, and skips all of this when isCurrentViewInitialized reports an existing
 * view. The handlers in support.ui.tabs reach private state through the static methods. The
 * page-change handler updates currentTab, which decides the toolbar buttons the next time
 * setHeaderTitleAndBackIcon runs.
 */
package com.prilavel.support.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.support.ui.fragment.ListVideoSupportFragment;
import com.prilavel.ticket.ui.tickets_list_screen.TicketsListFragment;


import app.ui.widget.ToolbarBuilder;

import support.ui.tabs.ComponentFragment;
import support.ui.tabs.PageChangeHandler;
import support.ui.tabs.ToolbarClickHandler;

public class MainSupportFragment extends ComponentFragment {

    /**
     * The offscreen limit is derived from this: 3 - 1 = 2, so every page besides the visible one
     * stays alive and is not rebuilt when switching tabs.
     */
    private static final int PAGE_COUNT = 3;
    private static final String TAB_KEY = "currTab";
    private static final String TYPE_KEY = "currType";
    private ViewPager pager;
    private String[] tabTitles;
    private Fragment manageQuestions;
    private Fragment manageSupports;
    private Fragment manageVideo;
    /**
     * Starts on the middle page (index 1) when no tab argument is given.
     */
    private int currentTab = 1;
    public ToolbarBuilder builder;
    private String currentType;

    /**
     * Empty unless the three-argument newInstance supplied one; it decides which
     * TicketsListFragment factory initView uses.
     */
    private String action;

    /**
     * Runs before prepareViewPager so the page fragments and titles exist when the adapter is
     * attached.
     */
    private void initView() {
        tabTitles = getResources().getStringArray(R.array.appSupportTitle);
        manageQuestions = QuestionsFragment.newInstance(currentType);
        // A non-empty action is forwarded to the tickets list; an empty one uses its plain
        // factory.
        if (!action.isEmpty()) {
            manageSupports = TicketsListFragment.newInstance(action);
        } else {
            manageSupports = TicketsListFragment.newInstance();
        }
        manageVideo = ListVideoSupportFragment.newInstance("بادصبا_آموزشی", "آموزشی", 2, 1);
    }

    private void navigateBack() {
        requireActivity().onBackPressed();
    }

    private void manageTelegram() {
        String url = "https://telegram.me/example_support";

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Failures from startActivity, such as no app handling the URL, are caught and only
        // logged.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The cast relies on initView having assigned manageSupports, which it always does with a
     * TicketsListFragment.
     */
    private void manageUpdateOpinion() {
        ((TicketsListFragment) manageSupports).manageUpdateOpinion();
    }

    /**
     * Stores no action, so onCreate falls back to an empty string for it.
     */
    public static Fragment newInstance(int currentTab, String currentType) {
        Fragment fragment = new MainSupportFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_KEY, currentTab);
        args.putString(TYPE_KEY, currentType);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment newInstance(int currentTab, String currentType, String action) {
        Fragment fragment = new MainSupportFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_KEY, currentTab);
        args.putString(TYPE_KEY, currentType);
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    // Entry points of the page-change and toolbar handlers (support.ui.tabs), which live in
    // classes of their own.
    public static void setCurrentTab(MainSupportFragment fragment, int tab) {
        // Only records the tab; the toolbar changes only when callSetHeaderTitleAndBackIcon is
        // invoked afterwards.
        fragment.currentTab = tab;
    }

    public static void callSetHeaderTitleAndBackIcon(MainSupportFragment fragment) {
        fragment.setHeaderTitleAndBackIcon();
    }

    public static void callManageUpdateOpinion(MainSupportFragment fragment) {
        fragment.manageUpdateOpinion();
    }

    // The pages and titles that SupportPagerAdapter shows for this screen.
    public static Fragment getManageQuestions(MainSupportFragment fragment) {
        return fragment.manageQuestions;
    }

    public static Fragment getManageSupports(MainSupportFragment fragment) {
        return fragment.manageSupports;
    }

    public static Fragment getManageVideo(MainSupportFragment fragment) {
        return fragment.manageVideo;
    }

    public static String[] getTabTitles(MainSupportFragment fragment) {
        return fragment.tabTitles;
    }

    public static void callBackPressed(MainSupportFragment fragment) {
        fragment.navigateBack();
    }

    public static void callManageTelegram(MainSupportFragment fragment) {
        fragment.manageTelegram();
    }

    private void prepareSlidingTabLayout() {
        SlidingTabLayout tabLayout = getCurrView().findViewById(R.id.tabs);
        tabLayout.tabViewLayoutId = R.layout.sliding_layout_sides;
        tabLayout.tabViewTextId = 0;
        tabLayout.setDistributeEvenly(true);
        // Needs the pager from prepareViewPager, which is why that method runs first.
        tabLayout.setViewPager(pager);
        tabLayout.setOnPageChangeListener(new PageChangeHandler(this));
    }

    private void prepareViewPager() {
        pager = getCurrView().findViewById(R.id.viewpager);
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        SupportPagerAdapter pagerAdapter = new SupportPagerAdapter(this, fm);
        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(PAGE_COUNT - 1);
        // Opens the page given in the arguments, 1 by default.
        pager.setCurrentItem(currentTab);
    }

    private void setHeaderTitleAndBackIcon() {
        // builder is not assigned in this class, so it must be set before the view is created.
        builder.setView(getCurrView());
        builder.title = getString(R.string.support);
        builder.backListener = () -> MainSupportFragment.callBackPressed(this);

        // Tab 0 gets two buttons with handler ids 0 and 1; every other tab gets one button with id
        // 2.
        if (currentTab == 0) {
            String firstLabel = getResources().getString(R.string.menuSettingsLabel);
            String firstDescription = getResources().getString(R.string.settingMenu);
            builder.firstLabel = firstLabel;
            builder.firstDescription = firstDescription;
            builder.firstListener = new ToolbarClickHandler(this, 0);

            String secondLabel = getResources().getString(R.string.create_event);
            String secondDescription = getResources().getString(R.string.addCustomEvent);
            builder.secondLabel = secondLabel;
            builder.secondDescription = secondDescription;
            builder.secondListener = new ToolbarClickHandler(this, 1);

        } else {
            String firstLabel = getResources().getString(R.string.create_event);
            String firstDescription = getResources().getString(R.string.addCustomEvent);
            builder.firstLabel = firstLabel;
            builder.firstDescription = firstDescription;
            builder.firstListener = new ToolbarClickHandler(this, 2);

            // Clearing the second button keeps values from an earlier tab-0 build off the shared
            // builder.
            builder.secondLabel = null;
            builder.secondDescription = null;
        }

        builder.build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to tab 1, a null type and an empty action.
            currentTab = bundle.getInt(TAB_KEY, 1);
            currentType = bundle.getString(TYPE_KEY);
            action = bundle.getString("action", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.fragment_support_main, inflater, container);

            // The header is built first, using the tab read from the arguments.
            setHeaderTitleAndBackIcon();
            initView();
            prepareViewPager();
            prepareSlidingTabLayout();
        }
        return getCurrView();
    }
}

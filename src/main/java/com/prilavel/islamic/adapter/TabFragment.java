/*
 * Builds a tabbed pager screen whose starting tab comes from the key passed to newInstance and
 * kept in pageType. On first view creation, initPageNO looks for that key in
 * IslamicToolsActivity.tabPairs. It takes the column as currentTab and the row as currentPage.
 * setupToolbar and prepareViewPager then read currentTab for the title and the first pager item,
 * and the sliding tabs are bound to the finished pager. Static accessors hand currentPage,
 * tabTitles and back handling to outside callers.
 */
package com.prilavel.islamic.adapter;

import analytics.ScreenTracker;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.islamic.view.IslamicToolsActivity;
import com.prilavel.practicaltools.view.ToolsPagerAdapter;

import app.ui.widget.ToolbarBuilder;

/**
 * Hosts a ViewPager with sliding tabs. The starting tab is found by matching the "keyFragment"
 * argument against IslamicToolsActivity.tabPairs.
 */
public class TabFragment extends BaseFragment {

    private ViewPager pager;

    private String pageType;

    /**
     * Reset to 0 by initPageNO, and left at 0 when pageType matches no entry of tabPairs.
     */
    private int currentTab = 0;
    private int currentPage = 0;
    private String[][] tabTitles;

    /**
     * Tracks screen 13 for the first tab and 12 for any other. It uses only the starting tab,
     * since it is called once from onCreateView.
     */
    private void addToFcmTopic() {
        if (currentTab == 0) {
            ScreenTracker.trackScreen(13);
        } else {
            ScreenTracker.trackScreen(12);
        }
    }

    public static void handleBackPress(TabFragment fragment) {
        fragment.goBack();
    }

    public static int getCurrentPage(TabFragment fragment) {
        return fragment.currentPage;
    }

    public static String[][] getTabTitles(TabFragment fragment) {
        return fragment.tabTitles;
    }

    private void initPageNO() {
        currentTab = 0;
        currentPage = 0;
        int[] resourceIds_2D = {2130903044};
        tabTitles = new String[1][];
        tabTitles[0] = getResources().getStringArray(resourceIds_2D[0]);
        // The break leaves only the inner loop, so the scan goes on through later rows. The last
        // row holding a match wins, at its first matching column. A null pageType, when no
        // arguments were set, matches nothing and keeps tab 0.
        for (int r = 0; r < IslamicToolsActivity.tabPairs.length; r++)
            for (int c = 0; c < IslamicToolsActivity.tabPairs[r].length; c++) {
                if (!IslamicToolsActivity.tabPairs[r][c].equals(pageType))
                    continue;
                currentTab = c;
                currentPage = r;
                break;
            }

    }

    private void goBack() {
        getActivity().onBackPressed();
    }

    public static TabFragment newInstance(String key) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(IslamicToolsActivity.KEY_FRAGMENT, key);
        fragment.setArguments(args);
        return fragment;
    }

    private void prepareSlidingTabLayout() {
        SlidingTabLayout slidingTabLayout = getCurrView().findViewById(2131365525);
        slidingTabLayout.tabViewLayoutId = 2131558557;
        slidingTabLayout.tabViewTextId = 0;
        slidingTabLayout.setDistributeEvenly(true);
        // Needs pager already assigned, so prepareViewPager must run first.
        slidingTabLayout.setViewPager(pager);
    }

    private void prepareViewPager() {
        pager = getCurrView().findViewById(2131365526);

        FragmentManager fragmentManager = getChildFragmentManager();
        int resultCode = 1;

        ToolsPagerAdapter pagerAdapter = new ToolsPagerAdapter(this, fragmentManager, resultCode);
        pager.setAdapter(pagerAdapter);
        // Opens on the tab found by initPageNO.
        pager.setCurrentItem(currentTab);
    }

    private void setupToolbar() {
        // Uses the same array as tabTitles[0], indexed by currentTab, so it needs an entry for
        // every column of tabPairs.
        String[] pageTitles = getResources().getStringArray(2130903044);

        ToolbarBuilder builder = new ToolbarBuilder();
        builder.setView(getCurrView());
        builder.title = pageTitles[currentTab];
        builder.backListener = () -> TabFragment.handleBackPress(this);
        builder.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to an empty string, which leads to tab 0 unless tabPairs
            // holds an empty entry.
            pageType = getArguments().getString(IslamicToolsActivity.KEY_FRAGMENT, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs once, and later calls return the view built before. initPageNO must set
        // currentTab before the toolbar and pager read it.
        if (!isCurrentViewInitialized()) {
            setLayoutView(2131559106, inflater, container);
            initPageNO();
            setupToolbar();
            prepareViewPager();
            prepareSlidingTabLayout();
            addToFcmTopic();
        }
        return getCurrView();
    }
}

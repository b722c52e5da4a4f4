/*
 * Main installment screen with two tabs, overdue items and the installment notebook, shown in a
 * ViewPager linked to a SlidingTabLayout. onCreate sets the layout, builds the toolbar with a
 * backup icon and back handling (both through AghsatNavigator), and then wires TabPagerAdapter
 * into the pager, opening on tab 1. The adapter reads tabCount and tabTitles from the activity and
 * records a value per page position in fragmentTags as pages are instantiated. Each pause posts
 * "Obledex" / "update" on the event bus.
 */
package com.prilavel.aghsat.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;

import java.util.HashMap;

import app.ui.widget.ToolbarBuilder;

import unnamed.AghsatActivityMarker;
import unnamed.AghsatListFragment;
import unnamed.AghsatNavigator;
import unnamed.EventBus;
import unnamed.ViewUtils2;
import unnamed.MoavaghatFragment;
import unnamed.ToolbarController;

public class MainAghsatActivity extends Hilt_MainAghsatActivity
        implements AghsatActivityMarker {

    /**
     * Maps each page position, stored as a boxed Integer, to the value recorded for it in
     * TabPagerAdapter.instantiateItem.
     */
    public HashMap fragmentTags;
    public String[] tabTitles;
    public int defaultTab, tabCount;
    /** Set by Hilt_MainAghsatActivity's injection. */
    public ToolbarBuilder builder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.aghsat_activity, "View_MainInstallment");

        //  Creating Install Tabs and Notebook Tabs
        fragmentTags = new HashMap();
        tabTitles = new String[]{getString(R.string.moavaghat), getString(R.string.obledex_notebook)};
        // This is an index into tabTitles and into getItem, so 1 opens the notebook tab
        // (AghsatListFragment) rather than the overdue tab.
        defaultTab = 1;
        // getCount returns this value, so tabTitles and the cases in getItem must stay in step
        // with it. getItem returns null for any position past 1.
        tabCount = tabTitles.length;

        //  Initialing Toolbar
        ToolbarController.ToolbarBuilder toolbarBuilder = new ToolbarController.ToolbarBuilder();
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(R.string.obledex_title);
        String backupIcon = getString(R.string.bs_backup);
        String backupText = getString(R.string.backup);
        toolbarBuilder.firstIconText = backupIcon;
        toolbarBuilder.firstIconDescription = backupText;
        toolbarBuilder.firstIconListener = new AghsatNavigator(this);
        toolbarBuilder.backNavigator = new AghsatNavigator(this);
        toolbarBuilder.build();

        //  Initialing ViewPager and SlidingTabLayout
        SlidingTabLayout slidingTabLayout = findViewById(R.id.tab_layout_sliding_tabs);
        slidingTabLayout.tabViewLayoutId = R.layout.custom_tab;
        slidingTabLayout.setDistributeEvenly(true);
        ViewPager viewPager = findViewById(R.id.tab_layout_view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new TabPagerAdapter(fragmentManager));
        // With a limit equal to tabCount (2), both fragments stay created while the user switches
        // between the two tabs.
        viewPager.setOffscreenPageLimit(tabCount);
        viewPager.setCurrentItem(defaultTab);

        // This is called last, after the adapter and current item are set, so the tab strip is
        // linked to a pager that already has its pages and starting tab.
        slidingTabLayout.setViewPager(viewPager);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ViewUtils2.sendStringPair("Obledex", "update", EventBus.getInstance());
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            Object object = super.instantiateItem(container, position);
            String tag = ((Fragment) object).getTag();
            // This overwrites any earlier entry for the same position, so the map keeps only the
            // latest value for each page.
            fragmentTags.put(position, tag);
            return object;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:

                    return new MoavaghatFragment();
                case 1:

                    return new AghsatListFragment();

                default:
                    // This is reached only if the position falls outside 0 to 1, which getCount
                    // keeps the pager from requesting.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read directly by position, so tabTitles must have at least tabCount
            // entries.
            return tabTitles[position];
        }


    }
}

/*
 * Builds the themes screen: a header with a back button and a title, plus a two-page ViewPager
 * with sliding tabs for installed and online themes. initializer loads the tab titles first, then
 * sets up the header, the pager and finally the tabs, which need the pager to exist. Everything is
 * inflated and set up once, on the first onCreateView, and the same view is returned afterwards.
 */
package com.prilavel.theme.previewThemes.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;

import unnamed.FontProvider;
import app.core.general.AppHelper;

public class PreviewThemeTabFragment extends BaseFragment implements View.OnClickListener {

    public static final int PAGE_COUNT = 2;
    /**
     * The screen opens on page 1, the online list. prepareViewPager switches this to 0 when
     * AppHelper reports that the device is not supported.
     */
    public int currentTab = 1;//tab selected at start

    public ViewPager pager;
    public String[] tabTitles;


    private void initHeader() {

        // Each id in this array is made visible and wired to onClick; only the back action is
        // listed.
        int[] vgId = new int[]{
          R.id.header_action_navigation_back
        };

        int count = vgId.length;
        for (int i = 0; i < count; i++) {
            ImageView child = (ImageView) currView.findViewById(vgId[i]);
            child.setVisibility(View.VISIBLE);
            child.setOnClickListener(this);
        }

        TextView headerTextView = (TextView) currView.findViewById(R.id.header_title);
        headerTextView.setTypeface(FontProvider.getTypeface());
        headerTextView.setText(R.string.themes);
    }

    private void initializer() {
        // The titles must be loaded before the pager is built, since getPageTitle reads them by
        // position.
        tabTitles = getResources().getStringArray(R.array.tab_preview_themes);
        initHeader();
        prepareViewPager();
        prepareSlidingTabLayout();
    }

    public static Fragment newInstance() {
        return new PreviewThemeTabFragment();
    }

    private void prepareSlidingTabLayout() {
        SlidingTabLayout slidingTabs = (SlidingTabLayout) currView.findViewById(R.id.tab_layout_sliding_tabs);
        slidingTabs.tabViewLayoutId = R.layout.custom_tab;
        slidingTabs.tabViewTextViewId = 0;
        slidingTabs.setDistributeEvenly(true); // make tabs equal width

        // setViewPager needs the pager assigned in prepareViewPager, so this method must run after
        // it.
        slidingTabs.setViewPager(pager); //we get the viewpager from prepareViewPager() function

        slidingTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pages are created on demand through getItem: position 0 is the installed list and position 1
     * is the online list. getPageTitle indexes tabTitles, so the string array needs at least
     * PAGE_COUNT entries.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            Fragment fr = null;
            // Any position other than 0 or 1 returns null; getCount keeps positions within 0 and
            // 1.
            switch (position) {
                case 0: fr = PreviewLocalThemeFragment.newInstance(); break;
                case 1: fr = PreviewOnlineThemesFragment.newInstance(); break;
            }
            return fr;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

    }

    private void prepareViewPager() {
        if (!AppHelper.getInstance().isSupported(getContext())) {
            currentTab = 0;
        }

        pager = (ViewPager) currView.findViewById(R.id.tab_layout_view_pager);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        TabPagerAdapter mAdapter = new TabPagerAdapter(getChildFragmentManager());
        pager.setAdapter(mAdapter);
        pager.setCurrentItem(currentTab);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.header_action_navigation_back:
                // The back action is handled by the activity's normal back handling.
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // currView is kept between view recreations, so inflating and initializing happen only
        // once.
        if (currView == null) {
            setLayoutView(R.layout.tablayout_base, inflater, container);
            initializer();
        }
        return currView;
    }
}

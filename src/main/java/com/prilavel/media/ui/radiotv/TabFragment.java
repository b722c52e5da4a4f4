/*
 * Two-tab TV and radio screen in a ViewPager. The tabs come from MediaActivity.TabContentID: "tv"
 * gives the program guide page and any other id gives the channel list. The argument passed to
 * newInstance picks the opening tab. onCreateView must run its steps in order: title array and
 * start tab first, then the pager, then the sliding tabs attached to it. manageBackPressed lets
 * the guide page use back presses while its tab is showing.
 */
package com.prilavel.media.ui.radiotv;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.HeaderTitleHelper;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.iranseda.view.IranSedaChannelsFragment;

import java.util.List;

import utils.ScreenOrientation;

public class TabFragment extends BaseFragment implements HeaderTitleHelper.BackClickListener {

    /**
     * Pager indexes for the opening tab. The opening page matches its name only if TabContentID
     * lists tv first and radio second.
     */
    private static final int TV_TAB_INDEX = 0;
    private static final int RADIO_TAB_INDEX = 1;
    private int currentTab = TV_TAB_INDEX;
    private ViewPager pager;
    /**
     * Argument from newInstance; empty when none was given.
     */
    private String id;
    /**
     * Indexed by pager position in getPageTitle, so the ganjineTVRadio array needs at least as
     * many entries as TabContentID.
     */
    private String[] tabTitles;

    public static TabFragment newInstance(String param) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("keyFragment", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default covers a Bundle that lacks the key.
            id = getArguments().getString("keyFragment", "");
        } else {
            id = "";
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setLayoutView(R.layout.tablayout_base, inflater, container);

        ScreenOrientation.setOrientationType(30);
        // Must run before prepareViewPager, which reads currentTab, and before the tab strip asks
        // for titles.
        initPageNO();
        setHeaderTitleAndBackIcon();

        prepareViewPager();
        prepareSlidingTabLayout();

        ((FragmentActivity) mContext).setRequestedOrientation(Configuration.ORIENTATION_LANDSCAPE);

        return currView;
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderTitleHelper headerTitleHelper = new HeaderTitleHelper();
        headerTitleHelper.setView(currView);
        headerTitleHelper.title = getString(R.string.sound_and_vision);
        headerTitleHelper.backClickListener = this;
        headerTitleHelper.apply();
    }

    private void initPageNO() {
        currentTab = TV_TAB_INDEX;

        tabTitles = getResources().getStringArray(R.array.ganjineTVRadio);

        // Case is ignored, so "RADIO" also selects index 1. Every other value, including "",
        // selects the TV tab.
        if ("radio".equalsIgnoreCase(id)) {
            currentTab = RADIO_TAB_INDEX;
        } else {
            currentTab = TV_TAB_INDEX;
        }
    }

    private void prepareViewPager() {
        pager = currView.findViewById(R.id.tab_layout_view_pager);
        // Using the child fragment manager ties the tab pages to this fragment's lifecycle rather
        // than the activity's.
        FragmentManager fm = getChildFragmentManager();
        MyFragmentPagerAdapter contentPagerAdapter = new MyFragmentPagerAdapter(fm);
        pager.setAdapter(contentPagerAdapter);
        // Set after the adapter so the index refers to an existing page.
        pager.setCurrentItem(currentTab);
    }

    private void prepareSlidingTabLayout() {
        SlidingTabLayout mSlidingTabLayout = currView.findViewById(R.id.tab_layout_sliding_tabs);

        mSlidingTabLayout.tabViewLayoutId = R.layout.custom_tab;
        mSlidingTabLayout.tabViewTextViewId = 0;
        mSlidingTabLayout.setDistributeEvenly(true);
        // Called after prepareViewPager, so the pager already has its adapter and current item.
        mSlidingTabLayout.setViewPager(pager);
    }

    @Override
    public void onBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    /**
     * Returns true only when the current tab id is "tv" and the guide page stepped back in its own
     * history. Otherwise it returns false and leaves the back press to the caller; on the radio
     * tab, for instance, no page is called. A NullPointerException from one fragment is caught and
     * the loop moves on to the next.
     */
    public boolean manageBackPressed() {
        boolean isReturn = false;

        int index = pager.getCurrentItem();
        // The pager index also indexes TabContentID, the same way getItem chose the page.
        String idTab = MediaActivity.TabContentID[index];

        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            try {
                if ("tv".equals(idTab) && fragment instanceof TVProgramFragment) {
                    isReturn = ((TVProgramFragment) fragment).handleWebViewBack();
                    break;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return isReturn;
    }

    /**
     * Page count and page types follow TabContentID. Pages are held by the child fragment manager
     * passed in.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Parcelable saveState() {
            // The adapter adds no state of its own to what the pager saves.
            return null;
        }

        @Override
        public int getCount() {
            return MediaActivity.TabContentID.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Any id other than "tv", including "radio", produces the channel list.
            String idTab = MediaActivity.TabContentID[position];

            switch (idTab) {
                case "tv":
                    return TVProgramFragment.newInstance();

                case "radio":
                default:
                    return IranSedaChannelsFragment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}

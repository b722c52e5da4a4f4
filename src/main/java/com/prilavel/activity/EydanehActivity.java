/*
 * Shows one group of related pages as swipeable tabs. A page id arrives as the "ID" extra or
 * inside a data URI, and onCreate finds the pageIds row holding it, loads that row's tab titles
 * and opens the pager at the id's position. The adapter reads groupIndex for page count, titles
 * and fragment choice, so groupIndex must be set before the adapter is attached. Back presses go
 * first to the current page's option or section fragment, and only those two fragment types are
 * refreshed on resume.
 */
package com.prilavel.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.main.activity.EydanehPageChangeListener;
import app.main.activity.EydanehTabColorizer;
import app.main.ganjine.ui.fragment.EydanehContentFragment;
import app.main.ganjine.ui.fragment.EydanehOptionFragment;
import app.main.ganjine.ui.fragment.EydanehSectionFragment;
import app.main.ganjine.ui.fragment.EydanehSimpleFragment;
import app.main.channel.ui.fragment.ChannelListFragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.general.component.slidingtabs.SlidingTabLayout;

import java.util.List;

public class EydanehActivity extends BaseActivity {
    /**
     * Each row is a tab group and each entry a page id. Row order matches the title arrays loaded
     * in onCreate, and no id appears in more than one place, so an id names exactly one group and
     * position.
     */
    public static final int[][] pageIds = {
            {4, 11},
            {3, 2, 1, 0},
            {12, 8},
            {5, 10},
    };
    /**
     * requestedId is -1 when no usable id arrived; groupIndex is the pageIds row and startPage the
     * position within it where that id was found.
     */
    public int requestedId, startPage = 0, groupIndex = 0;
    public String[][] pageTitles;
    public ViewPager viewPager;

    public ViewPager.OnPageChangeListener pageChangeListener = new EydanehPageChangeListener(this);

    public static int getGroupIndex(EydanehActivity activity) {
        return activity.groupIndex;
    }

    public static String[][] getPageTitles(EydanehActivity activity) {
        return activity.pageTitles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setLayoutView(R.layout.viewpager_remind, "View_Eydaneh");
        //------------------get id from the sent bundle ---------------
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            requestedId = bundle.getInt("ID", -1);
        } else {
            requestedId = -1;
        }
        //------------------get id by quiry from external sources ---------------
        Uri myUri = getIntent().getData();
        // A data URI overrides the ID extra. The id is the text between the first and second '=',
        // so "...?id=8" gives 8, and that text must be an integer to be used.
        if (myUri != null) {
            String str = myUri.toString();
            String[] arrayString = str.split("=");
            try {
                requestedId = Integer.parseInt(arrayString[1]);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                // A missing or non-integer value leaves the id from the extra in place, or -1.
                e.printStackTrace();
            }
        }
        //-----------------determine fragment position---------------------

        startPage = 0;
        groupIndex = 0;


        int[] arrTitleResId = {R.array.ganjineTVRadio, R.array.ganjineSMSWorkList, R.array.ganjinePrayer, R.array.ganjineService};
        // Titles are loaded per group in pageIds row order; each title array needs at least as
        // many entries as its row has ids, because getPageTitle indexes it by pager position.
        pageTitles = new String[arrTitleResId.length][];
        for (int i = 0; i < arrTitleResId.length; i++) {
            pageTitles[i] = getResources().getStringArray(arrTitleResId[i]);
        }

        // Example: id 8 sits in row 2 at position 1, so groupIndex becomes 2 and startPage 1. An
        // id of -1, or any id not in the table, leaves group 0 at position 0. The break ends only
        // the inner scan, which is enough because no id repeats.
        for (int i = 0; i < pageIds.length; i++) {
            for (int j = 0; j < pageIds[i].length; j++) {
                if (pageIds[i][j] == requestedId) {
                    groupIndex = i;
                    startPage = j;
                    break;
                }
            }
        }
        //----------------- init and attach adapter to viewpager----------
        viewPager = findViewById(R.id.vpPager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        EydanehPagerAdapter adapterViewPager = new EydanehPagerAdapter(fragmentManager);
        viewPager.setAdapter(adapterViewPager);
        // This call has to follow setAdapter, because the pager ignores a current-item request
        // while it has no adapter.
        viewPager.setCurrentItem(startPage);

        SlidingTabLayout tabs = findViewById(R.id.sliding_tabs);
        tabs.setCustomTabView(R.layout.custom_tab, 0);
        tabs.setDistributeEvenly(true);        // Make sure the tabs fill the screen
        tabs.setCustomTabColorizer(new EydanehTabColorizer(this));
        tabs.setViewPager(viewPager);
        tabs.setOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onBackPressed()
    {
        int currentTag = viewPager.getCurrentItem();
        // This is the id shown on the current tab; a fragment reporting this id gets the first
        // chance to handle back.
        int dpkdID = pageIds[groupIndex][currentTag];
        // whether a fragment of the current page was found
        boolean found = false;

        // the fragment manager
        FragmentManager fm = getSupportFragmentManager();

        // let the fragment of the current page handle the back press
        List<Fragment> fragments = fm.getFragments();
        // Only option and section fragments take part, and the first one whose id matches decides.
        // A handler returning true means the press was consumed and is stored as 1; false is
        // stored as 0 and lets the activity go back as usual.
        for (Fragment fragment : fragments)
        {
            try
            {
                if (fragment instanceof EydanehOptionFragment && ((EydanehOptionFragment) fragment).getOptionId() == dpkdID)
                {
                    dpkdID = ((EydanehOptionFragment) fragment).handleOptionBack() ? 1 : 0;
                    found = true;
                    break;
                }
                if (fragment instanceof EydanehSectionFragment && ((EydanehSectionFragment) fragment).getSectionId() == dpkdID)
                {
                    dpkdID = ((EydanehSectionFragment) fragment).handleSectionBack() ? 1 : 0;
                    found = true;
                    break;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // With no matching fragment, for example on a content, simple or channel-list page, the
        // press goes straight to the dispatcher.
        if (!found)
            dpkdID = 0;

        // By now dpkdID holds a flag rather than a page id: 0 hands the press to the activity's
        // back dispatcher, and 1 means a fragment consumed it.
        if (dpkdID == 0)
            mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    if (fragment != null) {
                        if (fragment instanceof EydanehOptionFragment) {
                            EydanehOptionFragment eydanehOptionFragment = (EydanehOptionFragment) fragment;
                            eydanehOptionFragment.refreshOptions();
                        } else if (fragment instanceof EydanehSectionFragment) {
                            EydanehSectionFragment eydanehOptionFragment = (EydanehSectionFragment) fragment;
                            eydanehOptionFragment.refreshSection();
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads groupIndex on every call, so count, titles and items all describe the same pageIds row
     * as long as groupIndex is unchanged.
     */
    public class EydanehPagerAdapter extends FragmentPagerAdapter{

        public EydanehPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[groupIndex][position];
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return pageIds[groupIndex].length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args;
            // Dispatches on the page id, not the position: in group 1 (3, 2, 1, 0), position 0
            // builds an option fragment for id 3. Ids 4, 8 and 12 receive their id as an "ID"
            // argument, and ids 0 to 3 and 5 receive it through newInstance. Every id in pageIds
            // has a case, so the table never reaches null.
            switch (pageIds[groupIndex][position]){
                case 0:
                    return EydanehOptionFragment.newInstance(0);
                case 1:
                    return EydanehOptionFragment.newInstance(1);
                case 2:
                    return EydanehOptionFragment.newInstance(2);
                case 3:
                    return EydanehOptionFragment.newInstance(3);
                case 4:{
                    EydanehSectionFragment eydanehSectionFragment = new EydanehSectionFragment();
                    args = new Bundle();
                    args.putInt("ID",4);
                    eydanehSectionFragment.setArguments(args);
                    return eydanehSectionFragment;
                }
                case 5:
                    return EydanehOptionFragment.newInstance(5);
                case 8: {
                    EydanehContentFragment eydanehContentFragment1 = new EydanehContentFragment();
                    args = new Bundle();
                    args.putInt("ID", 8);
                    eydanehContentFragment1.setArguments(args);
                    return eydanehContentFragment1;
                }
                case 10:
                    return new EydanehSimpleFragment();
                case 11:
                    return new ChannelListFragment();
                case 12: {
                    EydanehContentFragment eydanehContentFragment1 = new EydanehContentFragment();
                    args = new Bundle();
                    args.putInt("ID", 12);
                    eydanehContentFragment1.setArguments(args);
                    return eydanehContentFragment1;
                }

                default:
                    return null;
            }
        }

    }

}

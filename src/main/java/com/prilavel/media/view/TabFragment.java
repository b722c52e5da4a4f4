/*
 * Hosts a header and a swipeable tab strip for one row of MediaActivity.TabContentID, chosen by
 * the id passed to newInstance. onCreate reads that id from the arguments. onCreateView then runs
 * initPageNO to find the row (currentPage) and column (currentTab) whose entry matches the id.
 * Only after that does it build the header title, the pager and the sliding tabs, since all three
 * read those indexes. The pager adapter turns each content id in the row into a TV, radio or live
 * fragment and takes the tab titles from the same row of tabTitles. manageBackPressed lets the TV
 * program page for the current tab handle a back press and reports whether it did.
 */
package com.prilavel.media.view;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.iranseda.view.IranSedaChannelsFragment;
import com.prilavel.media.livevideo.view.LiveFragment;
import com.prilavel.media.livevideo.view.TVProgramFragment;

import unnamed.FontProvider;

import java.util.List;

public class TabFragment extends BaseFragment implements View.OnClickListener {


    public String id;
    /**
     * currentTab is the column index in TabContentID, and currentPage is the row index.
     * currentPage also indexes tabTitles and the WelsaTixSubPage header titles.
     */
    public int currentTab = 0;
    public int currentPage = 0;
    public String[][] tabTitles;
    public ViewPager pager;


    /**
     * An empty constructor is needed so the framework can recreate the fragment; the id travels in
     * the arguments instead.
     */
    public TabFragment() {
    }

    public static TabFragment newInstance(String type) {
        TabFragment tabFragment = new TabFragment();
        Bundle args = new Bundle();
        // The id is stored under "keyFragment", the same key onCreate reads back.
        args.putString("keyFragment", type);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or key gives an empty id rather than null, so id is never null when
        // initPageNO compares against it.
        if (getArguments() != null)
            id = getArguments().getString("keyFragment", "");
        else
            id = "";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.tablayout_base, inflater, container);
        // initPageNO must run before the header and the pager because both index by currentPage
        // and currentTab.
        initPageNO();
        initHeader();
        prepareViewPager();
        prepareSlidingTabLayout();
        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        return currView;
    }

    private void initHeader() {
        String[] mediaSubPage = getResources().getStringArray(R.array.WelsaTixSubPage);
        TextView title = currView.findViewById(R.id.header_title);
        ImageView backImage;
        title.setTypeface(FontProvider.getTypeface());
        // The title is the WelsaTixSubPage entry at the matched row, so that array needs an entry
        // for every row of TabContentID that can match.
        title.setText(mediaSubPage[currentPage]);
        int[] backRes = {R.id.header_action_navigation_back};

        for (int aBackRes : backRes) {
            backImage = currView.findViewById(aBackRes);
            backImage.setVisibility(View.VISIBLE);
            backImage.setOnClickListener(this);
        }
    }

    private void prepareViewPager() {
        pager = currView.findViewById(R.id.tab_layout_view_pager);
        FragmentManager fm = getChildFragmentManager();
        // The child fragment manager keeps the tab pages owned by this fragment; manageBackPressed
        // later searches the same manager.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(fm);

        pager.setAdapter(pagerAdapter);
        // The pager opens on the matched column; for example, currentTab 2 shows the third tab.
        pager.setCurrentItem(currentTab);

    }


    private void prepareSlidingTabLayout() {
        SlidingTabLayout slidingTabLayout;
        slidingTabLayout = currView.findViewById(R.id.tab_layout_sliding_tabs);
        slidingTabLayout.customTabLayoutId = R.layout.custom_tab;
        slidingTabLayout.customTabTextViewId = 0;
        slidingTabLayout.setDistributeEvenly(true);//توزیع عادلانه جدا شدن تب ها
        // Needs pager already set up by prepareViewPager, which onCreateView calls first; the tab
        // labels come from the adapter's getPageTitle.
        slidingTabLayout.setViewPager(pager);


    }

    private void initPageNO() {
        // Row 0 and column 0 are the fallback when no TabContentID entry equals id.
        currentTab = 0;
        currentPage = 0;

        // tabTitles rows follow this array's order, so row i of TabContentID must line up with row
        // i here, or getPageTitle will label the tabs wrongly.
        int[] tabTitlesID = new int[]{R.array.ganjineLiveVideo, R.array.ganjineTVRadio, R.array.ganjineVideo};
        int numtab = tabTitlesID.length;
        tabTitles = new String[numtab][];
        for (int i = 0; i < numtab; i++)
            tabTitles[i] = getResources().getStringArray(tabTitlesID[i]);


        // Compares every entry case-insensitively. For example, if id matched row 1, column 2, the
        // header would use WelsaTixSubPage[1] and the pager would open on that row's third tab.
        for (int i = 0; i < MediaActivity.TabContentID.length; i++)
            for (int j = 0; j < MediaActivity.TabContentID[i].length; j++)
                if (MediaActivity.TabContentID[i][j].equalsIgnoreCase(id)) {
                    currentPage = i;
                    currentTab = j;
                    break;
                }
    }


    /**
     * Returns true only when a TVProgramFragment whose type equals the current tab's content id
     * handles the back press; otherwise it returns false.
     */
    public boolean manageBackPressed() {
        int pageNumber = pager.getCurrentItem();
        boolean result = false;
        // The content id of the visible tab, read from the current row at the pager's position.
        String id1 = MediaActivity.TabContentID[currentPage][pageNumber];

        List<Fragment> frags = getChildFragmentManager().getFragments();
        // Checks each child fragment because the pager can keep neighbouring pages alive; the
        // first TV program fragment whose type matches decides the result.
        for (Fragment fragment : frags) {
            try {
                if ((fragment instanceof TVProgramFragment
                        && ((TVProgramFragment) fragment).gettype().equalsIgnoreCase(id1))){
                    result = ((TVProgramFragment) fragment).onBackPressed();
                    return result;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                ((FragmentActivity) mContext).onBackPressed();
                break;
        }
    }


    /**
     * Builds pages for the current TabContentID row: the page count is that row's length, and each
     * title comes from the same row of tabTitles.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The content ids "tv", "radio" and "live" map to the TV program, radio channel and
            // live fragments.
            String contentID = MediaActivity.TabContentID[currentPage][position];
            switch (contentID) {
                case "tv":
                    return TVProgramFragment.newInstance();
                case "radio":
                    return IranSedaChannelsFragment.newInstance();
                case "live":
                    return LiveFragment.newInstance();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[currentPage][position];
        }

        @Override
        public int getCount() {
            return MediaActivity.TabContentID[currentPage].length;
        }

        /**
         * Returning null saves no pager state, so after a restore the pages are created fresh.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}

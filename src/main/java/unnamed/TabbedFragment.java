/*
 * Shows a tabbed screen whose opening tab is chosen by a string key. newInstance stores the key
 * under "keyFragment", c1 reads it back into fragmentKey, and d1 builds the view on the first call
 * only. d1 finds the key in IslamicToolsActivity.tabPairs, which sets groupIndex and tabIndex;
 * those values pick the toolbar title and the ViewPager's first page. The inner TabPagerAdapter
 * reads groupIndex and tabTitles from the enclosing fragment, so d1 must set both before the pager
 * asks for pages or titles.
 */
package unnamed;

import analytics.ScreenTracker;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.islamic.view.IslamicToolsActivity;

public class TabbedFragment extends BaseFragment7 {
    public int tabIndex = 0;
    public int groupIndex = 0;
    public String fragmentKey;
    public ViewPager viewPager;
    public String[][] tabTitles;

    public static TabbedFragment newInstance(String str) {
        TabbedFragment tabbedFragment = new TabbedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyFragment", str);
        tabbedFragment.x1(bundle);
        return tabbedFragment;
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        // If B is null, fragmentKey stays null, and equals(null) never matches in d1, so the
        // screen opens on tab 0.
        if (B != null) {
            fragmentKey = B.getString("keyFragment", "");
        }
    }

    @Override
    public final View d1(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The setup runs only while no view exists yet, and later calls return the same content
        // view, so the pager and toolbar are wired once.
        if (!(this).isViewCreated()) {
            inflateLayout(R.layout.tablayout_base, inflater, container);
            // Both indexes are reset to zero so that a key missing from tabPairs falls back to the
            // first tab of the first group.
            tabIndex = 0;
            groupIndex = 0;
            // tabTitles has a single row, which is filled from the IslamicToolsSubPage array.
            tabTitles = new String[1][];
            String[] tabArray = O0().getStringArray(R.array.IslamicToolsSubPage);
            tabTitles[0] = tabArray;
            // Find the group and tab holding the requested key; the first match in a group wins.
            for (int i = 0; i < IslamicToolsActivity.tabPairs.length; i++) {
                for (int j = 0; j < IslamicToolsActivity.tabPairs[i].length; j++) {
                    if (IslamicToolsActivity.tabPairs[i][j].equals(fragmentKey)) {
                        groupIndex = i;
                        tabIndex = j;
                        break;
                    }
                }
            }
            String[] titles = O0().getStringArray(R.array.IslamicToolsSubPage);
            ToolbarController.ToolbarBuilder toolbarBuilder = new ToolbarController.ToolbarBuilder();
            toolbarBuilder.setRootView(getContentView());
            // The title is indexed by tab only, so a key found at tabPairs[0][2] gives titles[2].
            toolbarBuilder.title = titles[tabIndex];
            toolbarBuilder.backNavigator = () -> this.requireHostActivity().getBackDispatcher().dispatchBack();
            toolbarBuilder.build();

            viewPager = getContentView().findViewById(R.id.tab_layout_view_pager);
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(J0());
            viewPager.setAdapter(pagerAdapter);
            // The pager is opened on the matched tab so that the displayed page agrees with the
            // toolbar title.
            viewPager.setCurrentItem(tabIndex);
            SlidingTabLayout slidingLayout = getContentView().findViewById(R.id.tab_layout_sliding_tabs);
            slidingLayout.x = R.layout.custom_tab;
            slidingLayout.setDistributeEvenly(true);
            slidingLayout.setViewPager(viewPager);
            // The value passed to configure depends only on whether the first tab was selected.
            if (tabIndex == 0) {
                ScreenTracker.trackScreen(13);
            } else {
                ScreenTracker.trackScreen(12);
            }
        }
        return getContentView();
    }

    /**
     * The page count and page titles come from the row of tabPairs and tabTitles picked by the
     * enclosing fragment's groupIndex.
     */
    public class TabPagerAdapter extends androidx.fragment.app.p {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment l(int position) {
            Fragment fragment = null;
            // Each page builds a new ExpandableListFragment and passes it its own key under
            // "keyFragment", the same argument name that TabbedFragment uses.
            String key = IslamicToolsActivity.tabPairs[groupIndex][position];
            switch (key) {
                case "khatm": {
                    ExpandableListFragment khatmFragment = new ExpandableListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("keyFragment", "khatm");
                    khatmFragment.x1(bundle);
                    fragment = khatmFragment;
                    break;
                }
                case "adie": {
                    ExpandableListFragment adiFragment = new ExpandableListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("keyFragment", "adie");
                    adiFragment.x1(bundle);
                    fragment = adiFragment;
                    break;
                }
            }
            return fragment;
        }

        @Override
        public final int c() {
            return IslamicToolsActivity.tabPairs[groupIndex].length;
        }

        @Override
        public final Parcelable h() {
            return null;
        }

        @Override
        public final CharSequence d(int position) {
            return tabTitles[groupIndex][position];
        }
    }
}

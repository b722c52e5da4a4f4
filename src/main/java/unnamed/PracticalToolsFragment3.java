/*
 * Hosts a tabbed ViewPager for one row of PracticalToolsActivity.fragmentKeyGroups, creating a
 * TitleListFragment, a ServicesFragment or an SmsListFragment for each key in that row.
 * newInstance puts the fragment key and uri tab into a Bundle, and c1 reads them back from B. d1
 * then uses the key to pick categoryIndex and pageIndex and builds the toolbar and pager. For the
 * "sms" key, d1 also shows a custom snackbar and adds a margin under the pager.
 * refreshToolFragment finds the child fragment behind the current page, resets it, and reports
 * whether anything was reset. The pager adapter indexes every lookup by categoryIndex, so that
 * field must be set before the pager is queried.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.practicaltools.view.activity.PracticalToolsActivity;

import java.util.ArrayList;
import java.util.List;

public class PracticalToolsFragment3 extends BaseFragment7 implements OnSeekListener {

    /**
     * Page within the current group. It starts at the position of the fragment key and then
     * follows onStateUpdated.
     */
    public int pageIndex = 0;
    /**
     * Row of fragmentKeyGroups used by the pager, the tab titles and the toolbar title; d1 sets it
     * from fragmentKey.
     */
    public int categoryIndex = 0;
    public String fragmentKey;
    public ToolbarController.ToolbarBuilder toolbarBuilder;
    public ViewPager viewPager;
    /**
     * Holds one title array per category, read as tabTitles[categoryIndex][position]. Only two
     * rows are loaded, so categoryIndex must be 0 or 1 whenever titles are read.
     */
    public String[][] tabTitles;
    /**
     * Set only in d1, when fragmentKey is "sms" and an activity is available, so
     * refreshToolFragment checks it for null.
     */
    public SnackbarState smsReferenceHolder;
    /**
     * Passed on to the SmsListFragment under "uri_tab".
     */
    public String uriTab = "";

    /**
     * Both values go into a Bundle handed to x1, under the same keys that c1 reads from B.
     */
    public static PracticalToolsFragment3 newInstance(String fragmentKey, String uriTab) {
        PracticalToolsFragment3 fragment = new PracticalToolsFragment3();
        Bundle args = new Bundle();
        args.putString("keyFragment", fragmentKey);
        args.putString("uri_tab", uriTab);
        fragment.x1(args);
        return fragment;
    }

    @Override
    public final void onPageScrolled(float v, int i, int i1) {
    }

    /**
     * Matches by exact class name, so a subclass of SmsListFragment is not returned. Returns null
     * when no listed fragment matches.
     */
    public final SmsListFragment findSmsFragment() {
        List<Fragment> fragments = J0().c.f();
        for (Fragment f : fragments) {
            if (f.getClass().getName().equals(SmsListFragment.class.getName())) {
                return (SmsListFragment) f;
            }
        }
        return null;
    }

    public final boolean refreshToolFragment() {
        int page = viewPager.getCurrentItem();
        // These flags record which kind of child was reset, and both the snackbar step and the
        // return value depend on them.
        boolean task = false;
        boolean sms = false;
        List<Fragment> fragments = J0().c.f();

        // Key of the visible page; for example, group 0 at page 1 gives fragmentKeyGroups[0][1].
        // Only a child whose key equals this one is touched.
        String keyFragment = PracticalToolsActivity.fragmentKeyGroups[categoryIndex][page];
        for (Fragment f : fragments) {
            try {
                if (f instanceof TitleListFragment) {
                    if (((TitleListFragment) f).type.equalsIgnoreCase(keyFragment)) {
                        TopicListAdapter adapter = ((TitleListFragment) f).listAdapter;
                        // A TitleListFragment counts as reset only when its adapter is at level 2.
                        // In that case setMode is called with the current viewType, 1 and -1,
                        // followed by f() and g0 with selectedTopic. At any other level the loop
                        // stops and task stays false.
                        if (adapter.level == 2) {
                            adapter.setMode(adapter.viewType, 1, -1);
                            adapter.f();
                            adapter.recyclerView.g0(adapter.selectedTopic);
                            task = true;
                        }
                        break;
                    }
                } else if (f instanceof SmsListFragment) {
                    if (((SmsListFragment) f).keyFragment.equalsIgnoreCase(keyFragment)) {
                        SmsListFragment smsFragment = (SmsListFragment) f;
                        // autoLoad true means the list is already loaded, so the loop stops and
                        // sms stays false.
                        if (smsFragment.autoLoad) {
                            break;
                        }
                        // Subscriptions are reloaded. An empty list shows the empty state;
                        // otherwise the adapter gets the new list in mode 1 with its filtered list
                        // cleared.
                        smsFragment.subscriptionList = smsFragment.loadSubscriptions();
                        if (smsFragment.subscriptionList.isEmpty()) {
                            smsFragment.showEmptyState(true);
                        } else {
                            smsFragment.showEmptyState(false);
                            SmsListAdapter smsListAdapter = smsFragment.adapter;
                            ArrayList subscriptions = smsFragment.subscriptionList;
                            // listMode is static, so this mode is shared by every SmsListAdapter.
                            SmsListAdapter.listMode = 1;
                            smsListAdapter.dataList = subscriptions;
                            smsListAdapter.filteredList = null;
                            smsListAdapter.f();
                        }
                        smsFragment.recyclerView.g0(smsFragment.adapter.selectedIndex);
                        // Marking the list as loaded makes the next call skip the reload and
                        // return false for this page.
                        smsFragment.autoLoad = true;
                        sms = true;
                        break;
                    }
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }

        // For these four keys, when nothing was reset, the sms snackbar, if there is one, is
        // passed b(3).
        if ((keyFragment.equals("sms")
                || keyFragment.equals("travel")
                || keyFragment.equals("task_after")
                || keyFragment.equals("task_before")) && !sms && !task) {
            if (smsReferenceHolder != null && smsReferenceHolder.snackbar != null) {
                smsReferenceHolder.snackbar.b(3);
            }
        }
        return sms || task;
    }

    /**
     * The title comes from PracticalToolsSubPage at categoryIndex. The search callback is attached
     * only on the first page of category 0, so onStateUpdated(2) in category 0 rebuilds the
     * toolbar without search.
     */
    public final void setupToolbar(boolean isFirstPage) {
        String[] subPageTitle = O0().getStringArray(R.array.PracticalToolsSubPage);
        toolbarBuilder.setView(getRootView());
        toolbarBuilder.title = subPageTitle[categoryIndex];
        toolbarBuilder.backNavigator = new ToolbarCallbacks(this);
        if (isFirstPage && categoryIndex == 0) {
            toolbarBuilder.searchListener = new ToolbarCallbacks(this);
        } else {
            toolbarBuilder.searchListener = null;
        }
        toolbarBuilder.build();
    }

    @Override
    public final void onPageSelected(int i) {
    }

    /**
     * pageIndex follows every call, but the toolbar is rebuilt only if the current group contains
     * an "sms" key, and it shows search only for page 0.
     */
    @Override
    public final void onStateUpdated(int i) {
        pageIndex = i;
        for (int k = 0; k < PracticalToolsActivity.fragmentKeyGroups[categoryIndex].length; k++) {
            if (PracticalToolsActivity.fragmentKeyGroups[categoryIndex][k].equalsIgnoreCase("sms")) {
                setupToolbar(pageIndex == 0);
                break;
            }
        }
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        // With no B, both fields keep their previous values.
        if (B != null) {
            fragmentKey = B.getString("keyFragment", "");
            uriTab = B.getString("uri_tab");
        }
    }

    @Override
    public final View d1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and setup run only once; later calls return the existing root view unchanged.
        if (!hasRootView()) {
            inflateRootView(R.layout.tablayout_base, inflater, container);

            pageIndex = 0;
            categoryIndex = 0;

            int[] idxTabTitle = new int[]{R.array.ganjineSMSWorkList, R.array.ganjineService};

            tabTitles = new String[idxTabTitle.length][];
            for (int i = 0; i < idxTabTitle.length; i++) {
                tabTitles[i] = O0().getStringArray(idxTabTitle[i]);
            }

            // first match inside each group; a later group overrides an earlier one
            for (int i = 0; i < PracticalToolsActivity.fragmentKeyGroups.length; i++) {
                for (int j = 0; j < PracticalToolsActivity.fragmentKeyGroups[i].length; j++) {
                    // The break leaves only the inner loop. With no match anywhere, categoryIndex
                    // and pageIndex stay 0.
                    if (PracticalToolsActivity.fragmentKeyGroups[i][j].equals(fragmentKey)) {
                        categoryIndex = i;
                        pageIndex = j;
                        break;
                    }
                }
            }

            // Called after categoryIndex is known, so the title matches the chosen group.
            setupToolbar(true);

            viewPager = (ViewPager) getRootView().findViewById(R.id.tab_layout_view_pager);
            FragmentManager childFM = J0();
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(childFM);
            viewPager.setAdapter(tabPagerAdapter);
            viewPager.b(this);

            // Opens on the page of fragmentKey; for example, a key at fragmentKeyGroups[1][2]
            // shows page 2 of group 1.
            viewPager.setCurrentItem(pageIndex);
            SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) getRootView().findViewById(R.id.tab_layout_sliding_tabs);
            mSlidingTabLayout.tabViewLayoutId = R.layout.custom_tab;
            mSlidingTabLayout.setDistributeEvenly(true);
            mSlidingTabLayout.setViewPager(viewPager);

            if (fragmentKey.equals("sms")) {
                Activity activity = I0();
                // Without an activity the snackbar is skipped, but the bottom margin below is
                // still applied.
                if (activity != null) {
                    View anchorView = activity.findViewById(R.id.container);
                    smsReferenceHolder = new SnackbarState();
                    // bottomSheet holds the fragment's context, which supplies the message string,
                    // the inflater and the color below.
                    smsReferenceHolder.bottomSheet = context;
                    smsReferenceHolder.message = smsReferenceHolder.bottomSheet.getString(R.string.smsReference);
                    smsReferenceHolder.anchorView = anchorView;
                    smsReferenceHolder.duration = 0;

                    try {
                        if (smsReferenceHolder.snackbar != null && smsReferenceHolder.snackbar.g()) {
                            if (smsReferenceHolder.snackbar != null) {
                                smsReferenceHolder.snackbar.b(3);
                            }
                        }
                        smsReferenceHolder.snackbar = Snackbar.h(smsReferenceHolder.anchorView, smsReferenceHolder.duration, "");
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) smsReferenceHolder.snackbar.i;

                        View snackView = LayoutInflater.from(smsReferenceHolder.bottomSheet).inflate(R.layout.snack_sms_reference_layout, null);
                        TextView textView = snackView.findViewById(R.id.snack_message_tv);
                        textView.setText(smsReferenceHolder.message);
                        // The snackbar's own layout is made transparent, and the inflated
                        // snack_sms_reference_layout view carrying the message is added inside it.
                        snackbarLayout.setBackgroundColor(smsReferenceHolder.bottomSheet.getResources().getColor(R.color.transparent));
                        snackbarLayout.addView(snackView);
                        smsReferenceHolder.snackbar.i();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // bottom margin for tab_layout_view_pager
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // New params replace the pager's current ones: full width, wrapped height, and a
                // bottom margin of the _50sdp dimension.
                layoutParams.setMargins(0, 0, 0, (int) t1().getResources().getDimension(R.dimen._50sdp));
                getRootView().findViewById(R.id.tab_layout_view_pager).setLayoutParams(layoutParams);
            }
        }
        return getRootView();
    }

    @Override
    public final void j1() {
        a0 = true;
        Fragment fragment;
        List<Fragment> fragments = J0().c.f();
        // The adapter of every TitleListFragment child has f() called on it; null entries and
        // other fragment types are skipped.
        for (int j = 0; j < fragments.size(); j++) {
            fragment = fragments.get(j);
            if (fragment != null) {
                if (fragment instanceof TitleListFragment) {
                    ((TitleListFragment) fragment).listAdapter.f();
                }
            }
        }
    }

    /**
     * Builds child pages from the current category's keys. The page count, the titles and the
     * fragments all read fragmentKeyGroups[categoryIndex] at the moment of each call.
     */
    public class TabPagerAdapter extends androidx.fragment.app.p {

        public TabPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public final Parcelable h() {
            return null;
        }

        @Override
        public final Fragment l(int i) {
            // Keys not listed below leave fragment null, so every key in a group must be one of
            // these six.
            Fragment fragment = null;
            switch (PracticalToolsActivity.fragmentKeyGroups[categoryIndex][i]) {
                case "task_before":
                    fragment = TitleListFragment.newInstance(0, "task_before");
                    break;
                case "task_after":
                    fragment = TitleListFragment.newInstance(1, "task_after");
                    break;
                case "travel":
                    fragment = TitleListFragment.newInstance(2, "travel");
                    break;
                case "tel":
                    fragment = TitleListFragment.newInstance(5, "tel");
                    break;
                case "service":
                    fragment = new ServicesFragment();
                    break;
                case "sms": {
                    // The "sms" keyFragment set here is the value that refreshToolFragment
                    // compares with the page key.
                    Fragment smsFragment = new SmsListFragment();
                    Bundle args = new Bundle();
                    args.putString("uri_tab", uriTab);
                    args.putString("keyFragment", "sms");
                    smsFragment.x1(args);
                    fragment = smsFragment;
                    break;
                }
            }

            return fragment;
        }

        @Override
        public final int c() {
            return PracticalToolsActivity.fragmentKeyGroups[categoryIndex].length;
        }

        @Override
        public final CharSequence d(int position) {
            // Reads the titles loaded in d1, so d1 must have run before any title is requested.
            return tabTitles[categoryIndex][position];
        }
    }
}

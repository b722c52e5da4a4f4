/*
 * Shows installments in two tabs, titled by R.string.moavaghat and R.string.obledex_notebook,
 * backed by InstallmentTabFragment and InstallmentListFragment. The screen opens on the second
 * tab. The header has a back button and a backup/restore button that opens SettingActivity with a
 * "keyFragment" extra. As the list fragment's listener, refreshFragments asks every attached
 * InstallmentTabFragment to reload. TabPagerAdapter records each created fragment's tag by
 * position in fragmentTags.
 */
package com.prilavel.activity.aghsat;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.activity.SettingActivity;
import unnamed.FontProvider;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.card.ManageShortcutCard;
import com.prilavel.installment.fragment.InstallmentListFragment;
import com.prilavel.installment.fragment.InstallmentTabFragment;
import com.prilavel.slidingtabs.SlidingTabLayout;

import java.util.HashMap;
import java.util.List;

public class MainAghsat extends BaseActivity
        implements View.OnClickListener, InstallmentListFragment.InstallmentListListener {

    /**
     * tabCount comes from the number of titles, so adding a tab means adding a title and a getItem
     * case.
     */
    private int tabCount, defaultTab;
    private String[] tabTitles;
    /**
     * Maps pager position to the tag the FragmentManager gave that tab's fragment. It is filled in
     * instantiateItem.
     */
    private HashMap<Integer, String> fragmentTags;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.aghsat_activity, "View_MainInstallment");

        fragmentTags = new HashMap<>();
        tabTitles = new String[2];
        tabTitles[0] = getString(R.string.moavaghat);
        tabTitles[1] = getString(R.string.obledex_notebook);
        // Index 1 is the InstallmentListFragment tab.
        defaultTab = 1;
        tabCount = tabTitles.length;

        setupHeader();
        SlidingTabLayout aghsatTab = findViewById(R.id.tab_layout_sliding_tabs);
        aghsatTab.initialize();
        aghsatTab.setDistributeEvenly(true);
        ViewPager aghsatViewPager = findViewById(R.id.tab_layout_view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        TabPagerAdapter aghsatAdapter = new TabPagerAdapter(fragmentManager);
        aghsatViewPager.setAdapter(aghsatAdapter);
        // With a limit equal to the tab count, both tab fragments stay attached, so
        // refreshFragments can find the InstallmentTabFragment through getFragments even while it
        // is off screen.
        aghsatViewPager.setOffscreenPageLimit(tabCount);
        aghsatViewPager.setCurrentItem(defaultTab);
        // Linked after the adapter is set, so the tab strip can read the titles from getPageTitle.
        aghsatTab.setViewPager(aghsatViewPager);
    }

    private void setupHeader() {
        TextView tvTitle = rootView.findViewById(R.id.header_title);
        tvTitle.setTypeface(FontProvider.getMediumTypeface());
        tvTitle.setText(getString(R.string.obledex_title));

        int[] imageIdArray = {R.id.header_action_navigation_back, R.id.header_action_backup_restore};

        // Uses each index, so both header buttons become visible and route to onClick.
        for (int id = 0; id < imageIdArray.length; id++) {
            ImageView imv = rootView.findViewById(imageIdArray[id]);
            imv.setVisibility(View.VISIBLE);
            imv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.header_action_navigation_back) {
            finish();
        } else if (id == R.id.header_action_backup_restore) {
            Intent intent = new Intent(this, SettingActivity.class);
            // Passes the "keyFragment" extra so SettingActivity can choose what to show; how the
            // value is used is up to that activity.
            intent.putExtra("keyFragment", 8);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //send broadCast
        ManageShortcutCard.sendBroadcast(this, "receiver_aghsat");
    }

    @Override
    public void refreshFragments() {
        // Only fragments currently attached to this activity's manager are visited.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment currentFragment : fragments) {
            // The try sits inside the loop, so an exception from one fragment's refresh is printed
            // and the loop goes on to the rest.
            try {
                if (currentFragment instanceof InstallmentTabFragment) {
                    ((InstallmentTabFragment) currentFragment).refresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The super call either returns the fragment already held for this position or creates
            // one through getItem. Either way, its tag is recorded, overwriting any older entry
            // for the position.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                Fragment f = (Fragment) obj;
                String tag = f.getTag();
                fragmentTags.put(position, tag);
            }
            return obj;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment;

            // The position maps directly to a fragment. Any position past 1 gives null, which
            // getCount keeps from being asked for.
            switch (position) {

                case 0:
                    fragment = InstallmentTabFragment.newInstance();
                    break;

                case 1:
                    fragment = InstallmentListFragment.newInstance();
                    break;

                default:
                    fragment = null;
            }
            return fragment;
        }
    }
}

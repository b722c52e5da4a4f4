/*
 * Hosts a two-page ViewPager with sliding tabs: page 0 is a MoavaghatFragment, page 1 an
 * AghsatFragment, and the pager opens on page 1. initBundle must run before prepareViewPager,
 * because it sets the titles, page count and start tab that the pager and adapter read. The header
 * offers back, which finishes, and a restore icon that opens SettingActivity. The AghsatListener
 * callback reloads each MoavaghatFragment that is still attached.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.aghsat.ui.fragment.AghsatFragment;
import com.prilavel.aghsat.ui.fragment.MoavaghatFragment;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;

import java.util.HashMap;
import java.util.List;

import header.HeaderBar;

import events.DndEventBus;

public class MainAghsatActivity extends BaseActivity implements View.OnClickListener, AghsatFragment.AghsatListener, HeaderBar.HeaderListener {

    //tab hai safhe ra moshakhas mikonad
    private static final int FirstTab = 0;
    private static final int SecondTab = 1;

    //onvane tab ha ra mohakhas mikonad
    private String[] tabTitles;

    //adapter moshakhas mikonad chand tabi bashad
    private int PAGE_COUNT;

    //tabi ke kar ra ba an shoro mikonim dar inja set mikonim
    private int currentTab;
    /**
     * Maps each page position to the tag FragmentManager gave that page's fragment; filled as
     * instantiateItem runs.
     */
    private HashMap<Integer, String> mFragmentTags;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(2131558454, "View_MainInstallment");

        // initialize
        this.initBundle();

        //set Header
        this.setHeaderTitleAndBackIcon();

        //restore icon
        this.setHeaderRestoreIcon();

        //insert Data
        this.prepareViewPager();
    }

    /**
     * The id array has one entry. Every id listed here is shown and wired to onClick, which must
     * also test for it, or the click does nothing.
     */
    private void setHeaderRestoreIcon() {
        int[] ids = {2131363508};
        for (int id : ids) {
            View view = getCurrView().findViewById(id);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 2131363508)
            manageBackupRestore();
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = getString(2131952952);
        headerBar.listener = this;
        headerBar.show();
    }

    /**
     * Passes 8 under "keyFragment" and does not call finish, so this screen stays on the stack
     * beneath the settings screen.
     */
    private void manageBackupRestore() {
        Intent intent = new Intent(this, SettingActivity.class);
        intent.putExtra("keyFragment", 8);
        startActivity(intent);
    }

    private void initBundle() {
        mFragmentTags = new HashMap<>();

        //array title
        tabTitles = new String[]{getString(2131953248), getString(2131952950)};

        // SecondTab (1) opens on AghsatFragment. PAGE_COUNT follows the title array, so it is 2,
        // and getItem needs a case for every index below it.
        currentTab = SecondTab;
        PAGE_COUNT = tabTitles.length;
    }

    private void prepareViewPager() {

        //Sliding
        SlidingTabLayout mSlidingTabLayout = findViewById(2131365510);
        mSlidingTabLayout.tabTextId = 0;
        mSlidingTabLayout.tabLayoutRes = 2131558554;
        mSlidingTabLayout.setDistributeEvenly(true);

        //Pager
        ViewPager mViewPager = findViewById(2131365511);
        FragmentManager fm = getSupportFragmentManager();
        AghsatPagerAdapter mDealPagerAdapter = new AghsatPagerAdapter(fm);
        mViewPager.setAdapter(mDealPagerAdapter);
        // jadval sayer ha dar halat marhale baad va ghabl az marhale active chand safheh ast
        mViewPager.setOffscreenPageLimit(PAGE_COUNT);
        mViewPager.setCurrentItem(currentTab);

        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void onPause() {
        super.onPause();
        b_2.k("Obledex","update", DndEventBus.getState());
    }

    /**
     * Visits every fragment the manager holds and reinitializes each MoavaghatFragment's adapter.
     * Because of the per-fragment try/catch, one failure is printed and the loop continues.
     */
    @Override
    public void onDeleteObledex() {
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> list = manager.getFragments();

        for (Fragment fragment : list) {
            try {
                if (fragment instanceof MoavaghatFragment) {
                    ((MoavaghatFragment) fragment).initAdapter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onBackClick() {
        finish();
    }

    public final class AghsatPagerAdapter extends FragmentPagerAdapter {

        public AghsatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 maps to MoavaghatFragment and 1 to AghsatFragment; any other index returns
         * null, so getCount must never exceed these cases.
         */
        @Override
        public final Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = MoavaghatFragment.newInstance();
                    break;
                case 1:
                    //marboot be list obledex ha
                    fragment = AghsatFragment.newInstance();
                    break;
                default:
                    fragment = null;
            }
            return fragment;
        }

        /**
         * Keeps FragmentPagerAdapter's default, which reports every item as unchanged, so
         * notifyDataSetChanged does not recreate pages.
         */
        @Override
        public final int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles[position]; //For Sliding Title
        }

        @Override
        public final int getCount() {
            return PAGE_COUNT;
        }

        /**
         * FragmentPagerAdapter can reuse an existing fragment found by tag instead of calling
         * getItem, so the tag is recorded here each time an item is instantiated.
         */
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            Object object = super.instantiateItem(container, position);
            if (object instanceof Fragment) {
                String tag = ((Fragment) object).getTag();
                mFragmentTags.put(position, tag);
            }
            return object;
        }
    }
}

/*
 * Supplies view-pager pages in one of two modes chosen by tabType. A value of 0 reads fragment ids
 * from PracticalToolsActivity.TabContentID, and any other value reads string keys from
 * IslamicToolsActivity.tabPairs. In both modes the row is chosen by the host's current page. The
 * host must therefore be the matching TabFragment class, or the casts throw ClassCastException.
 * The count, the items and the titles all index that same row by position.
 */
package com.prilavel.practicaltools.view;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.islamic.view.IslamicToolsActivity;
import com.prilavel.islamic.view.NiayeshFragment;
import com.prilavel.practicaltools.view.activity.PracticalToolsActivity;

public final class ToolsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * A value of 0 selects the practical-tools tables; every other value selects the Islamic ones.
     */
    public final int tabType;
    public final BaseFragment host;

    public ToolsPagerAdapter(BaseFragment host, FragmentManager fragmentManager, int tabType) {
        super(fragmentManager);
        this.tabType = tabType;
        this.host = host;
    }

    @Override
    public int getCount() {
        switch (tabType) {
            case 0:
                // The page count is the length of the row for the current page. For example, a row
                // with three ids yields three pages.
                return PracticalToolsActivity.TabContentID[TabFragment.getCurrentPage((TabFragment) host)].length;
            default:
                return IslamicToolsActivity.tabPairs[com.prilavel.islamic.adapter.TabFragment.getCurrentPage((com.prilavel.islamic.adapter.TabFragment) host)].length;
        }
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (tabType) {
            case 0:
                // Each id maps to one fragment. The SMS page receives the host's fragment URI, and
                // the four TaskEyd pages each receive their id paired with the matching number
                // constant.
                switch (PracticalToolsActivity.TabContentID[TabFragment.getCurrentPage((TabFragment) host)][position]) {
                    case PracticalToolsActivity.SMS_FRAGMENT:
                        fragment = SmsFragment.newInstance(TabFragment.getFragmentUri((TabFragment) host), PracticalToolsActivity.SMS_FRAGMENT);
                        break;
                    case PracticalToolsActivity.TEL_FRAGMENT:
                        fragment = TaskEydFragment.newInstance(PracticalToolsActivity.TEL_FRAGMENT, PracticalToolsActivity.TEL_NO);
                        break;
                    case PracticalToolsActivity.TASK_AFTER_FRAGMENT:
                        fragment = TaskEydFragment.newInstance(PracticalToolsActivity.TASK_AFTER_FRAGMENT, PracticalToolsActivity.TASK_AFTER_NO);
                        break;
                    case PracticalToolsActivity.TASK_BEFORE_FRAGMENT:
                        fragment = TaskEydFragment.newInstance(PracticalToolsActivity.TASK_BEFORE_FRAGMENT, PracticalToolsActivity.TASK_BEFORE_NO);
                        break;
                    case PracticalToolsActivity.TRAVEL_FRAGMENT:
                        fragment = TaskEydFragment.newInstance(PracticalToolsActivity.TRAVEL_FRAGMENT, PracticalToolsActivity.TRAVEL_NO);
                        break;
                    case PracticalToolsActivity.SERVICE_FRAGMENT:
                        fragment = UnPersonServiceFragment.newInstance();
                }
                break;
            default:
                // The string keys "khatm" and "adie" each pass the same key to NiayeshFragment.
                switch (IslamicToolsActivity.tabPairs[com.prilavel.islamic.adapter.TabFragment.getCurrentPage((com.prilavel.islamic.adapter.TabFragment) host)][position]) {
                    case "khatm":
                        fragment = NiayeshFragment.newInstance("khatm");
                        break;
                    case "adie":
                        fragment = NiayeshFragment.newInstance("adie");
                        break;
                }
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int selectedTab;
        switch (tabType) {
            case 0:
                selectedTab = TabFragment.getCurrentPage((TabFragment) host);
                // Titles are indexed by the same current page and position as the content, so each
                // title row must be at least as long as its content row.
                return TabFragment.getTabTitles((TabFragment) host)[selectedTab][position];
            default:
                com.prilavel.islamic.adapter.TabFragment islamicTab = (com.prilavel.islamic.adapter.TabFragment) host;
                return com.prilavel.islamic.adapter.TabFragment.getTabTitles(islamicTab)[com.prilavel.islamic.adapter.TabFragment.getCurrentPage(islamicTab)][position];
        }
    }

    @Override
    public Parcelable saveState() {
        // Both modes return null in place of the base class's saved state, so the adapter itself
        // hands back no fragment states for restoring.
        switch (tabType) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}

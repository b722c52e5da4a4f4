/*
 * Supplies the pages of a tab pager for one of two hosts, chosen by kind: kind 0 serves a
 * MainAghsatActivity, and any other value serves a MainSupportFragment. The host is cast on each
 * call to the type that kind implies, so a mismatched pair throws ClassCastException on the first
 * count, item or title request. For kind 0, the page count and titles come from the activity, and
 * each instantiated fragment's tag is stored in the activity's map by position. For other kinds,
 * the three fixed pages and their titles come from the support fragment.
 */
package com.prilavel.aghsat.ui.activity;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prilavel.aghsat.ui.fragment.AghsatFragment;
import com.prilavel.aghsat.ui.fragment.MoavaghatFragment;
import com.prilavel.support.ui.fragment.MainSupportFragment;

public final class ActivityPagerAdapter extends FragmentPagerAdapter {

    public final Object host;
    public final int kind;

    public ActivityPagerAdapter(Object host, FragmentManager fm, int kind) {
        super(fm);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0:
                return MainAghsatActivity.getPageCount((MainAghsatActivity) host);
            default:
                return 3;
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (kind) {
            case 0:
                switch (position) {
                    case 0:
                        return MoavaghatFragment.newInstance();
                    case 1:
                        return AghsatFragment.newInstance();
                    default:
                        return null;
                }
            default:
                switch (position) {
                    case 0:
                        return MainSupportFragment.getManageSupports((MainSupportFragment) host);
                    case 1:
                        return MainSupportFragment.getManageQuestions((MainSupportFragment) host);
                    case 2:
                        return MainSupportFragment.getManageVideo((MainSupportFragment) host);
                    default:
                        return null;
                }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        switch (kind) {
            case 0:
                return super.getItemPosition(object);
            default:
                return super.getItemPosition(object);
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (kind) {
            case 0:
                // Position indexes the host's title array directly, so the array needs at least
                // getCount() entries.
                return MainAghsatActivity.getTabTitles((MainAghsatActivity) host)[position];
            default:
                return MainSupportFragment.getTabTitles((MainSupportFragment) host)[position];
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (kind) {
            case 0:
                // The superclass may reattach a fragment that the FragmentManager already holds
                // instead of calling getItem, so the tag is read from whatever this call returns.
                Object obj = super.instantiateItem(container, position);
                if (obj instanceof Fragment) {
                    Fragment f = (Fragment) obj;
                    String tag = f.getTag();
                    // A later call for the same position overwrites the earlier entry, so the map
                    // keeps the latest fragment tag for each page.
                    MainAghsatActivity.getFragmentTags((MainAghsatActivity) host).put(position, tag);
                }
                return obj;
            default:
                return super.instantiateItem(container, position);
        }
    }
}

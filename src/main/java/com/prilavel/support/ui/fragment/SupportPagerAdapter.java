package com.prilavel.support.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The support screen's three pages: supports, questions and video, titled by the host's tab
 * titles (the support kind of R8's merged aghsat.ui.activity.ActivityPagerAdapter).
 */
public final class SupportPagerAdapter extends FragmentPagerAdapter {

    public final MainSupportFragment host;

    public SupportPagerAdapter(MainSupportFragment host, FragmentManager fm) {
        super(fm);
        this.host = host;
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MainSupportFragment.getManageSupports(host);
            case 1:
                return MainSupportFragment.getManageQuestions(host);
            case 2:
                return MainSupportFragment.getManageVideo(host);
            default:
                return null;
        }
    }

    /**
     * The title array needs at least getCount() entries, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final CharSequence getPageTitle(int position) {
        return MainSupportFragment.getTabTitles(host)[position];
    }
}

/*
 * Forwards tab selections from a TabLayout to QiblaFinderActivity.onPageChange, passing the tab's
 * position; unselect and reselect events are ignored.
 */
package com.prilavel.qibla.ui.activity;

import com.prilavel.qibla.ui.activity.QiblaFinderActivity;

import com.google.android.material.tabs.TabLayout;

public final class QiblaTabListener implements TabLayout.OnTabSelectedListener {

    public final QiblaFinderActivity activity;

    public QiblaTabListener(QiblaFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        // A null tab is skipped, so onPageChange only receives positions read from a real tab.
        if (tabItem != null) {
            int position = tabItem.getPosition();
            activity.onPageChange(position);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}

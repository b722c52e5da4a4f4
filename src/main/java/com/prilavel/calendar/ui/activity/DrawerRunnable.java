/*
 * Runs one drawer step on the UI thread for a CalendarBackgroundTask whose owner is a
 * CalendarActivity.
 */
package com.prilavel.calendar.ui.activity;

import android.view.Gravity;

public final class DrawerRunnable implements Runnable {

    public final int mode;

    public final CalendarBackgroundTask owner;

    public DrawerRunnable(CalendarBackgroundTask tAsk, int mode) {
        this.mode = mode;
        this.owner = tAsk;
    }

    @Override
    public final void run() {
        // Mode 0 opens the right drawer, 1 closes all drawers, and any other value opens the left
        // drawer.
        switch (this.mode) {
            case 0:
                ((CalendarActivity) owner.owner).mDrawerLayout.openDrawer(Gravity.RIGHT);
                return;
            case 1:
                ((CalendarActivity) owner.owner).mDrawerLayout.closeDrawers();
                return;
            default:
                ((CalendarActivity) owner.owner).mDrawerLayout.openDrawer(Gravity.LEFT);
                return;
        }
    }
}

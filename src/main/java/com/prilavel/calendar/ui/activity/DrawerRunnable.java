package com.prilavel.calendar.ui.activity;

import android.view.Gravity;

/**
 * Posted to the UI thread by CalendarBackgroundTask mode 0. The task's owner must be a
 * CalendarActivity.
 */
public final class DrawerRunnable implements Runnable {

    public final int mode;

    public final CalendarBackgroundTask owner;

    public DrawerRunnable(CalendarBackgroundTask tAsk, int mode) {
        this.mode = mode;
        this.owner = tAsk;
    }

    @Override
    public final void run() {
        // Mode 0 opens the right drawer, mode 1 closes all drawers, and any other value opens the
        // left drawer.
        switch (this.mode) {
            case 0:
                CalendarActivity.getDrawerLayout((CalendarActivity) owner.owner).openDrawer(Gravity.RIGHT);
                return;
            case 1:
                CalendarActivity.getDrawerLayout((CalendarActivity) owner.owner).closeDrawers();
                return;
            default:
                CalendarActivity.getDrawerLayout((CalendarActivity) owner.owner).openDrawer(Gravity.LEFT);
                return;
        }
    }
}

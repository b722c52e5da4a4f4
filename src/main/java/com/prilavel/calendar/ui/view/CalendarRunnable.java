/*
 * Runnable that calls one of three static CalendarFragment actions on the fragment, chosen by
 * kind: 0 for the tutorial click, 1 for the permission check, and any other value starts the tour.
 */
package com.prilavel.calendar.ui.view;

public final class CalendarRunnable implements Runnable {

    public final int kind;

    public final CalendarFragment fragment;

    public CalendarRunnable(CalendarFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CalendarFragment.runTutorialClick(fragment);
                break;
            }
            case 1: {
                CalendarFragment.runPermissionCheck(fragment);
                break;
            }
            default: {
                CalendarFragment.runStartTour(fragment);
                break;
            }
        }
    }
}

/*
 * Opens one of MyCityListFragment's alert dialogs with a fixed message; the fragment posts it
 * through runOnUiThread.
 */
package com.prilavel.city.ui.fragment;

public final class UiAlertRunnable implements Runnable {
    public final String message;
    public final MyCityListFragment fragment;
    public final int mode;


    public UiAlertRunnable(MyCityListFragment fragment, String message, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        // Mode 0 opens the delete warning and 1 the cannot-delete notice. Any other value, such as
        // the 2 used after saving, opens the general info alert.
        switch (mode) {
            case 0:
                MyCityListFragment.showDeleteWarning(fragment, message);
                break;
            case 1:
                MyCityListFragment.showUnableToDeleteInfo(fragment, message);
                break;
            default:
                MyCityListFragment.showInfoAlert(fragment, message);
                break;
        }
    }
}

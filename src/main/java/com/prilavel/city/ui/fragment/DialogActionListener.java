/*
 * Routes dialog confirm and close callbacks back to MyCityListFragment, with the action code set
 * at construction choosing the handler. MyCityListFragment passes 0 and 1 for the delete warning's
 * confirm and close, and 2 and 3 for the info dialog's.
 */
package com.prilavel.city.ui.fragment;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class DialogActionListener implements PermissionResultListener, SettingsPermissionListener {
    public final MyCityListFragment fragment;
    public final int action;

    public DialogActionListener(MyCityListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Only code 0 reaches the warning handler, and any other code, such as 2 or 1, falls
        // through to the info handler.
        switch (action) {
            case 0:
                MyCityListFragment.onWarningConfirmed(fragment);
                break;
            case 2:
            default:
                MyCityListFragment.onInfoConfirmed(fragment);
                break;
        }
    }

    @Override
    public void onResult(boolean isFromSettings) {
        // Only code 1 reaches the warning handler, so a close with code 3 or 0 is handled as an
        // info close.
        switch (action) {
            case 1:
                MyCityListFragment.onWarningCancelled(fragment, isFromSettings);
                break;
            case 3:
            default:
                MyCityListFragment.onInfoCancelled(fragment, isFromSettings);
                break;
        }
    }
}

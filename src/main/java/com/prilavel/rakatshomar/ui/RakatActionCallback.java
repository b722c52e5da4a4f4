/*
 * Answers dialog and permission events for RakatShomarActivity by routing each one to a static
 * handler on the activity. The type given at construction picks the handler wherever a single
 * event can mean two different things.
 */
package com.prilavel.rakatshomar.ui;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class RakatActionCallback implements SettingsPermissionListener, PermissionResultListener, PermissionDenyListener {
    @Override
    public final void onConfirm() {
        // Type 1 sends confirm to the reset handler; every other type, including 2, goes to
        // onConfirmAction.
        switch (type) {
            case 1:
                RakatShomarActivity.onConfirmReset(activity);
                return;
            default:
                RakatShomarActivity.onConfirmAction(activity);
                return;
        }
    }

    @Override
    public final void onResult(boolean isGranted) {
        RakatShomarActivity.onPermissionResult(activity, isGranted);
    }

    public final void onAlternate() {
        // Only type 2 sends the alternate event to the warning handler; type 1 and all other types
        // use onAlternateAction.
        switch (type) {
            case 2:
                RakatShomarActivity.onWarningAlternate(activity);
                return;
            default:
                RakatShomarActivity.onAlternateAction(activity);
                return;
        }
    }

    @Override
    public final void onCancel() {
        RakatShomarActivity.onPermissionDenied(activity);
    }

    public final int type;
    public final RakatShomarActivity activity;

    public RakatActionCallback(RakatShomarActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

package com.prilavel.city.ui.activity;

import dialog.PermissionResultListener;

import unnamed.Refreshable4;

/**
 * Shared by the result dialog and the toolbar. Closing the dialog finishes the activity, and the
 * first toolbar icon (ToolbarController's Refreshable4 listener) validates and sends, as onClick does for the
 * header_action_shift_ok view.
 */
public final class ManageAlertListener implements PermissionResultListener, Refreshable4 {
    public final SendCityActivity activity;

    public ManageAlertListener(SendCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void refresh() {
        if (activity.validateInputs()) {
            activity.sendCitySuggestion();
        }
    }
}

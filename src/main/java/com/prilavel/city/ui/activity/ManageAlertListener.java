package com.prilavel.city.ui.activity;

import dialog.PermissionResultListener;

import app.ui.widget.ToolbarFirstIconListener;

/**
 * Shared by the result dialog and the toolbar. Closing the dialog finishes the activity, and the
 * first toolbar icon validates and sends.
 */
public final class ManageAlertListener implements PermissionResultListener, ToolbarFirstIconListener {
    public final SendCityActivity activity;

    public ManageAlertListener(SendCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onToolbarFirstIconClick() {
        SendCityActivity.runSetupToolbarAction(activity);
    }
}

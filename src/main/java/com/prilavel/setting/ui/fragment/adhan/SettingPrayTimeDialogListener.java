package com.prilavel.setting.ui.fragment.adhan;

import app.data.TaggedValue;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

/**
 * One object serves as the channel's event consumer (accept, which the activity subscribes) and as the access dialog's confirm, cancel and
 * back listener. Each call is forwarded to the activity's static bridges.
 */
public final class SettingPrayTimeDialogListener implements PermissionDenyListener, SettingsPermissionListener, PermissionResultListener {

    public final SettingPrayTimeActivity activity;

    public SettingPrayTimeDialogListener(SettingPrayTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SettingPrayTimeActivity.onDndAccessDialogConfirmed(activity);
    }

    public void accept(Object p) {
        // Every channel event is cast to TaggedValue; any other type throws ClassCastException.
        SettingPrayTimeActivity.onDndEventReceived(activity, (TaggedValue) p);
    }

    @Override
    public void onResult(boolean p) {
        SettingPrayTimeActivity.onDndAccessDialogCancelled(activity, p);
    }

    @Override
    public void onCancel() {
        SettingPrayTimeActivity.onDndPermissionDenied(activity);
    }

}

/*
 * Forwards a settings-permission dialog's confirm and result events to static handlers on
 * SettingPermissionActivity, passing the stored activity and, for results, the isDenyAction flag
 * unchanged.
 */
package app.permission2;

import com.prilavel.permission.SettingPermissionActivity;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class SettingPermissionCallback implements SettingsPermissionListener, PermissionResultListener {
    public final SettingPermissionActivity activity;

    public SettingPermissionCallback(SettingPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SettingPermissionActivity.onDenyDialogConfirmed(this.activity);
    }

    @Override
    public void onResult(boolean isDenyAction) {
        SettingPermissionActivity.onDenyDialogDismissed(this.activity, isDenyAction);
    }
}

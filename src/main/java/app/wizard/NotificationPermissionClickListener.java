/*
 * Click listener whose int type picks one of three fragment handlers: 0 for the app info button, 1
 * for the alarm permission button, and any other value for the full-screen alert button.
 */
package app.wizard;

import android.view.View;

import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment;

import permission.PermissionState;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final PermissionState callback;
    public final WizardNotificationPermissionFragment fragment;
    public final int type;

    public NotificationPermissionClickListener(PermissionState permissionState, WizardNotificationPermissionFragment wizardNotificationPermissionFragment, int type) {
        this.type = type;
        // The same PermissionState is passed to each handler, along with the fragment and the
        // clicked view.
        this.callback = permissionState;
        this.fragment = wizardNotificationPermissionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WizardNotificationPermissionFragment.onAppInfoButtonClicked(this.callback, this.fragment, view);
                return;
            case 1:
                WizardNotificationPermissionFragment.onAlarmPermissionButtonClicked(this.callback, this.fragment, view);
                return;
            default:
                WizardNotificationPermissionFragment.onFullScreenAlertButtonClicked(this.callback, this.fragment, view);
                return;
        }
    }
}

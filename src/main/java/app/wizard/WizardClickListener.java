/*
 * Click listener whose int type picks one of four handlers on
 * WizardNotificationPermissionFragment: 0 for the background option, 1 for the without-background
 * card, 2 for the background card, and any other value for the without-background option.
 */
package app.wizard;

import android.view.View;

import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment;

public final class WizardClickListener implements View.OnClickListener {
    public final WizardNotificationPermissionFragment fragment;
    public final int type;

    public WizardClickListener(WizardNotificationPermissionFragment wizardNotificationPermissionFragment, int type) {
        this.type = type;
        this.fragment = wizardNotificationPermissionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only one handler runs per click, and it receives the fragment and the clicked view.
        switch (this.type) {
            case 0:
                WizardNotificationPermissionFragment.onBackgroundOptionClicked(this.fragment, view);
                return;
            case 1:
                WizardNotificationPermissionFragment.onWithoutBackgroundCardClicked(this.fragment, view);
                return;
            case 2:
                WizardNotificationPermissionFragment.onBackgroundCardClicked(this.fragment, view);
                return;
            default:
                WizardNotificationPermissionFragment.onWithoutBackgroundOptionClicked(this.fragment, view);
                return;
        }
    }
}

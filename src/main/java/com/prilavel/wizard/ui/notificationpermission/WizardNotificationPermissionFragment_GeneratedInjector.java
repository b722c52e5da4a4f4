package com.prilavel.wizard.ui.notificationpermission;

/**
 * The type that Hilt_WizardNotificationPermissionFragment's inject casts the fragment's generated component to.
 */
public interface WizardNotificationPermissionFragment_GeneratedInjector {
    void injectWizardNotificationPermissionFragment(WizardNotificationPermissionFragment fragment);
}

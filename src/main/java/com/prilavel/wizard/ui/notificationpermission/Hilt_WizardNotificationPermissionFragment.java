package com.prilavel.wizard.ui.notificationpermission;

import com.prilavel.badesaba.databinding.FragmentWizardNotificationPermissionBinding;
import com.prilavel.base.ui.structure.mvvm.BaseFragment;

/**
 * Hilt's base of WizardNotificationPermissionFragment (the @AndroidEntryPoint the plugin puts under it): on the
 * first attach (the context wrapper and the onAttach calls are the base's), it has the fragment's generated
 * component inject WizardNotificationPermissionFragment's fields.
 */
public abstract class Hilt_WizardNotificationPermissionFragment extends BaseFragment<FragmentWizardNotificationPermissionBinding> {

    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((WizardNotificationPermissionFragment_GeneratedInjector) generatedComponent())
                    .injectWizardNotificationPermissionFragment((WizardNotificationPermissionFragment) this);
        }
    }
}

/*
 * Static helper that assigns an AppSettings instance to the profile view model's getPreference
 * field.
 */
package com.prilavel.wizard.ui.profile;

import app.location3.AppSettings;

public abstract class WizardProfileInjector {
    public static void injectGetPreference(WizardProfileViewModel
                                                   wizardProfileViewModel, AppSettings getPreference) {
        wizardProfileViewModel.getPreference = getPreference;
    }
}

/*
 * Injects the privacy policy activity's dependencies once a Context is available. The constructor
 * registers a listener that calls inject. inject fills powerSavingLogsSender from the generated
 * component and sets a new toolbar builder.
 */
package com.prilavel.privacypolicy;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;

import unnamed.ToolbarController;

abstract class Hilt_PrivacyAndPolicyActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_PrivacyAndPolicyActivity() {
        addOnContextAvailableListener(new PrivacyPolicyContextListener(this));
    }

    @Override
    public void inject() {
        // The flag makes repeated calls do nothing, so each field is set only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        PrivacyPolicyComponent generatedComponent = (PrivacyPolicyComponent) generatedComponent();
        PrivacyAndPolicyActivity privacyAndPolicyActivity = (PrivacyAndPolicyActivity) this;
        privacyAndPolicyActivity.powerSavingLogsSender = ((ActivityComponent) generatedComponent).createSensorProvider();
        PrivacyPolicyInjector.setBuilder(privacyAndPolicyActivity, new ToolbarController.ToolbarBuilder());
    }
}

/*
 * Base activity that injects its field at most once. The constructor registers a context-available
 * listener, and inject() sets PrayTimeActivity's powerSavingLogsSender from
 * createSensorProvider().
 */
package com.prilavel.praytimeshow.ui;

import app.di4.ActivityComponent;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

abstract class Hilt_PrayTimeActivity extends BaseMVVMActivity {
    private boolean injected;

    public Hilt_PrayTimeActivity() {
        this.injected = false;
        addOnContextAvailableListener(new PrayTimeContextListener(this));
    }

    @Override
    public void inject() {
        // The flag makes any repeated call a no-op.
        if (!this.injected) {
            this.injected = true;
            PrayTimeCallback prayTimeCallback = (PrayTimeCallback) generatedComponent();
            ((PrayTimeActivity) this).powerSavingLogsSender = ((ActivityComponent) prayTimeCallback).createSensorProvider();
        }
    }
}

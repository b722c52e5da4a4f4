/*
 * Abstract activity base that registers an ActivityInjectionListener in its constructor, so
 * inject() runs when a context exists and fills the subclass's powerSavingLogsSender from the
 * activity component.
 */
package com.prilavel.lorsano.ui.activity;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import lorsano.LorsaNoActivityInjector;

import app.di4.ActivityComponent;

abstract class Hilt_LorsaNoActivity extends BaseMVVMActivity {
    private boolean injected = false;

    public Hilt_LorsaNoActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public void inject() {
        // The flag turns repeat calls into no-ops, so only the first inject() assigns fields.
        if (injected) {
            return;
        }
        injected = true;
        LorsaNoActivityInjector injector = (LorsaNoActivityInjector) generatedComponent();
        // This cast only succeeds when the instance is a LorsaNoActivity.
        LorsaNoActivity activity = (LorsaNoActivity) this;
        activity.powerSavingLogsSender = ((ActivityComponent) injector).createSensorProvider();
    }
}

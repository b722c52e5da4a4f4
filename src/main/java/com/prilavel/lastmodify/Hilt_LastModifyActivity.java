/*
 * Fills the activity's fields once: the constructor registers a listener that calls inject when a
 * context becomes available, and inject casts the generated component to set the two fields.
 */
package com.prilavel.lastmodify;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;

import injection.LastModifyActivityInjector;

import app.ui.widget.ToolbarBuilder;

abstract class Hilt_LastModifyActivity extends BaseActivity {

    @Override
    public void inject() {
        // The flag makes repeat calls no-ops, so the fields are assigned only on the first call.
        if (!injected) {
            injected = true;
            LastModifyActivityInjector injector
                    = (LastModifyActivityInjector) generatedComponent();
            ActivityComponent applicationComponent
                    = ((ActivityComponent) injector);
            ((LastModifyActivity) this).powerSavingLogsSender = applicationComponent.createSensorProvider();
            ((LastModifyActivity) this).builder = new ToolbarBuilder();
        }
    }

    private boolean injected = false;

    public Hilt_LastModifyActivity() {
        addOnContextAvailableListener(new LastModifyContextListener(this));
    }
}

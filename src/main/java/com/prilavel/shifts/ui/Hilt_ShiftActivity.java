/*
 * Base class for ShiftActivity that fills in its dependencies. The constructor registers a
 * ShiftInjectListener with argument 1. inject() casts this to the subclass and sets
 * powerSavingLogsSender and deleteWarningDialog from the generated component, once only.
 */
package com.prilavel.shifts.ui;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;

import js.ShiftComponent;

abstract class Hilt_ShiftActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_ShiftActivity() {
        super();
        addOnContextAvailableListener(new ShiftInjectListener(this, 1));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ShiftComponent entryPoint =
                    ((ShiftComponent) this.generatedComponent());
            // The same component object is used as an ActivityComponent for both factory calls.
            ActivityComponent activityComponent = (ActivityComponent) entryPoint;
            ((ShiftActivity) this).powerSavingLogsSender = activityComponent.createSensorProvider();
            ((ShiftActivity) this).deleteWarningDialog = activityComponent.createFormHelper();
        }
    }
}

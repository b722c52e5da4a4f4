/*
 * Base class for DefinitionShiftActivity that fills in its dependencies. The constructor registers
 * a ShiftInjectListener with argument 0. inject() casts this to the subclass, then sets
 * powerSavingLogsSender from the generated component and builder to a new ToolbarBuilder.
 */
package com.prilavel.shifts.ui;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;

import js.DefinitionShiftComponent;

import app.ui.widget.ToolbarBuilder;

abstract class Hilt_DefinitionShiftActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_DefinitionShiftActivity() {
        super();
        addOnContextAvailableListener(new ShiftInjectListener(this, 0));
    }

    @Override
    public void inject() {
        // The flag turns every call after the first into a no-op, so fields already set are never
        // replaced.
        if (!injected) {
            injected = true;
            DefinitionShiftComponent entryPoint =
                    ((DefinitionShiftComponent) this.generatedComponent());
            ((DefinitionShiftActivity) this).powerSavingLogsSender = ((ActivityComponent) entryPoint).createSensorProvider();
            ((DefinitionShiftActivity) this).builder = new ToolbarBuilder();
        }
    }
}

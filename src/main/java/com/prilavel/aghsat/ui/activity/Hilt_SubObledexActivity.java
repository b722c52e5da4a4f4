/*
 * Base class for SubObledexActivity whose inject, on its first call, sets powerSavingLogsSender
 * from the generated component and a new ToolbarController.ToolbarBuilder.
 */
package com.prilavel.aghsat.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import unnamed.ToolbarController;

/**
 * Injects SubObledexActivity's fields once the context is available. The listener is registered in
 * the constructor, before onCreate.
 */
abstract class Hilt_SubObledexActivity extends BaseActivity {

    /**
     * Set before the fields are filled, so a repeated inject does nothing.
     */
    private boolean injected = false;

    public Hilt_SubObledexActivity() {
        this.addOnContextAvailableListener(new HiltActivityInjector(this, 4));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            SubObledexInjector component = (SubObledexInjector)this.generatedComponent();
            SubObledexActivity activity = (SubObledexActivity)this;
            // Unlike the other activities, this one gets its toolbarBuilder assigned directly
            // rather than through BuilderInjector, and of the ToolbarController builder type.
            activity.powerSavingLogsSender = ((ActivityComponent)component).createSensorProvider();
            ((SubObledexActivity)this).toolbarBuilder = new ToolbarController.ToolbarBuilder();
        }
    }
}

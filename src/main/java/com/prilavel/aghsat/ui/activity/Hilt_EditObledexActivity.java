/*
 * Base class for EditObledexActivity whose inject fills two of the activity's fields from its
 * generated component the first time it runs.
 */
package com.prilavel.aghsat.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import app.ui.widget.ToolbarBuilder;

/**
 * Injects EditObledexActivity's fields once the context is available. The listener is registered in
 * the constructor, before onCreate.
 */
abstract class Hilt_EditObledexActivity extends BaseActivity {

    /**
     * Set on the first inject, so later calls leave the fields unchanged.
     */
    private boolean injected = false;

    public Hilt_EditObledexActivity() {
        this.addOnContextAvailableListener(new HiltActivityInjector(this, 1));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            EditObledexInjector component = (EditObledexInjector)this.generatedComponent();
            EditObledexActivity activity = (EditObledexActivity)this;
            activity.powerSavingLogsSender = ((ActivityComponent)component).createSensorProvider();
            // The toolbar builder goes in through a BuilderInjector setter, as a fresh
            // ToolbarBuilder.
            BuilderInjector.setEditObledexBuilder(activity, new ToolbarBuilder());
        }
    }
}

/*
 * Base class for PayObledexActivity whose inject fills the activity's powerSavingLogsSender and
 * toolbar builder from its generated component on its first call only.
 */
package com.prilavel.aghsat.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import app.ui.widget.ToolbarBuilder;

/**
 * Injects PayObledexActivity's fields once the context is available. The listener is registered in
 * the constructor, before onCreate.
 */
abstract class Hilt_PayObledexActivity extends BaseActivity {

    /**
     * Once true, later inject calls return without touching the fields.
     */
    private boolean injected = false;

    public Hilt_PayObledexActivity() {
        this.addOnContextAvailableListener(new HiltActivityInjector(this, 3));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            PayObledexInjector component = (PayObledexInjector)this.generatedComponent();
            PayObledexActivity activity = (PayObledexActivity)this;
            // createSensorProvider is reached by casting the component to ActivityComponent.
            activity.powerSavingLogsSender = ((ActivityComponent)component).createSensorProvider();
            BuilderInjector.setPayObledexBuilder(activity, new ToolbarBuilder());
        }
    }
}

package com.prilavel.aghsat.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import app.ui.widget.ToolbarBuilder;

/**
 * Injects AddObledexActivity's fields once the context is available. The listener is registered in
 * the constructor, so it exists before onCreate.
 */
abstract class Hilt_AddObledexActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_AddObledexActivity() {
        _initHiltInternal();
    }
    public final void _initHiltInternal() {
        addOnContextAvailableListener(new HiltActivityInjector(this, 0));
    }


    @Override
    public void inject() {
        // The flag makes injection happen once; repeated calls do nothing, and the ToolbarBuilder
        // is not replaced.
        if (!injected) {
            injected = true;
            AddObledexInjector component = (AddObledexInjector)generatedComponent();
            AddObledexActivity activity = (AddObledexActivity)this;
            activity.powerSavingLogsSender = ((ActivityComponent)component).createSensorProvider();
            BuilderInjector.setAddObledexBuilder(activity, new ToolbarBuilder());
        }
    }
}

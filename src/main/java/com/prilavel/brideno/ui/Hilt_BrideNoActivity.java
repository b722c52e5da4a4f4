package com.prilavel.brideno.ui;

import com.prilavel.base.ui.structure.BaseActivity;

import app.ui.widget.ToolbarBuilder;

import app.di4.ActivityComponent;

import injection.ComponentProvider;

/**
 * Fills the injected fields of BrideNoActivity. inject() casts this to that class, so
 * BrideNoActivity must be the only subclass.
 */
abstract class Hilt_BrideNoActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_BrideNoActivity() {
        _init_();
    }


    @Override
    public void inject() {
        // The flag makes repeated context callbacks inject only once.
        if (!injected) {
            injected = true;
            ComponentProvider component = (ComponentProvider) generatedComponent();
            BrideNoActivity activity = (BrideNoActivity) this;
            activity.powerSavingLogsSender = ((ActivityComponent) component).createSensorProvider();
            activity.builder = new ToolbarBuilder();
        }
    }

    private void _init_() {
        addOnContextAvailableListener(new HiltInjectionListener(this));
    }
}

/*
 * Base class for MainAghsatActivity. Its constructor registers a HiltActivityInjector, and inject,
 * on its first call only, sets powerSavingLogsSender from the generated component and a new
 * ToolbarBuilder through BuilderInjector.
 */
package com.prilavel.aghsat.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import app.ui.widget.ToolbarBuilder;

abstract class Hilt_MainAghsatActivity extends BaseActivity {

    /**
     * Guards inject so it does its work a single time.
     */
    private boolean injected = false;

    public Hilt_MainAghsatActivity() {
        this.addOnContextAvailableListener(new HiltActivityInjector(this, 2));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            MainAghsatInjector component = (MainAghsatInjector)this.generatedComponent();
            MainAghsatActivity activity = (MainAghsatActivity)this;
            activity.powerSavingLogsSender = ((ActivityComponent)component).createSensorProvider();
            BuilderInjector.setMainAghsatBuilder(activity, new ToolbarBuilder());
        }
    }
}

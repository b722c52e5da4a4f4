/*
 * Injects dependencies into a CheckPermissionsActivity once a context exists: the constructor
 * registers a listener that calls inject, which takes powerSavingLogsSender from the generated
 * component.
 */
package com.prilavel.permission;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

abstract class Hilt_CheckPermissionsActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_CheckPermissionsActivity() {
        super();
        addOnContextAvailableListener(new InjectContextListener(this));
    }
    @Override
    public void inject() {
        // The flag makes a later context callback skip injection, so the field is set only once.
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            ((CheckPermissionsActivity) this).powerSavingLogsSender = ((ActivityComponent) component).createSensorProvider();
        }
    }
}

/*
 * Injects the settings activity's dependency as soon as a context becomes available, by
 * registering a listener in the constructor. inject() assigns powerSavingLogsSender from the
 * activity component, and a flag makes every later call do nothing.
 */
package com.prilavel.widget.widget_religious_times.ui.setting_screen;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import settingsinjection.ReligiousTimesWidgetSettingsActivity_GeneratedInjector;

import app.di4.ActivityComponent;

public abstract class Hilt_ReligiousTimesWidgetSettingsActivity extends BaseMVVMActivity {
    private boolean injected = false;

    public Hilt_ReligiousTimesWidgetSettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction, so the listener is in place before the activity's
        // context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the assignment, so a repeated call returns at once.
            injected = true;
            ReligiousTimesWidgetSettingsActivity_GeneratedInjector generatedInjector = ((ReligiousTimesWidgetSettingsActivity_GeneratedInjector) generatedComponent());
            ((ReligiousTimesWidgetSettingsActivity) this).powerSavingLogsSender = ((ActivityComponent) generatedInjector).createSensorProvider();
        }
    }
}

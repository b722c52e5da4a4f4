/*
 * Sets GroupSettingActivity's dependency by hand. inject() asks the ActivityComponent's
 * createSensorProvider() for a value and stores it in the activity's powerSavingLogsSender field.
 * The constructor registers a context-available listener that calls inject(), and the injected
 * flag keeps this to a single assignment per instance.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di4.ActivityComponent;

abstract class Hilt_GroupSettingActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_GroupSettingActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The screen's one injected field is the base screen's power-saving log sender.
            ((GroupSettingActivity) this).powerSavingLogsSender = ((ActivityComponent) generatedComponent()).createSensorProvider();
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}

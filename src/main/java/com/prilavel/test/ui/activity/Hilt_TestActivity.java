/*
 * Injects TestActivity's dependency once the activity's context becomes available. The constructor
 * registers a context listener whose only action is to call inject. inject casts the generated
 * component to an activity component and fills powerSavingLogsSender from createSensorProvider.
 */
package com.prilavel.test.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.prilavel.test.ui.activity.TestActivity;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import app.di4.ActivityComponent;

import generated.GeneratedActivityComponent;


public abstract class Hilt_TestActivity extends BaseMVVMActivity {

    private boolean injected = false;

    public Hilt_TestActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag lets the body run once; later calls, from the listener or from anywhere else,
        // return without creating another provider.
        if (!injected) {
            injected = true;
            GeneratedActivityComponent component = (GeneratedActivityComponent) generatedComponent();
            TestActivity activity = (TestActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) component;
            activity.powerSavingLogsSender = activityComponent.createSensorProvider();
        }
    }
}

/*
 * Ties field injection to the activity's context lifecycle: the constructor registers a listener
 * that calls inject once a context is available, and inject fills powerSavingLogsSender on the
 * NotificationConfigurationActivity subclass.
 */
package com.prilavel.notificationconfiguraton.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import notification.ActionListener;

import app.di4.ActivityComponent;

public abstract class Hilt_NotificationConfigurationActivity extends BaseMVVMActivity {
    private boolean injected = false;

    public Hilt_NotificationConfigurationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Field injection runs only once, the first time a context is available.
    @Override
    public void inject() {
        // The cast chain needs this object to be a NotificationConfigurationActivity and
        // generatedComponent() to implement both ActionListener and ActivityComponent, or it
        // throws ClassCastException.
        if (!injected) {
            injected = true;
            ((NotificationConfigurationActivity) this).powerSavingLogsSender = ((ActivityComponent) ((ActionListener) this.generatedComponent())).createSensorProvider();
        }
    }

}

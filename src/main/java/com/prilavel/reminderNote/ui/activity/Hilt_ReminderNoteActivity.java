/*
 * Injects the activity's sensor-provider field from the activity component. The constructor
 * registers a listener, so injection runs once the activity's context becomes available, before
 * subclass code can read the field. The injected flag makes any repeated call to inject do
 * nothing.
 */
package com.prilavel.reminderNote.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.BaseActivity;

import activityentry.ComponentHolder;

import app.di4.ActivityComponent;

public abstract class Hilt_ReminderNoteActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_ReminderNoteActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent comes from the base class; the result must be both a
            // ComponentHolder and an ActivityComponent, or the casts fail.
            ComponentHolder component = (ComponentHolder) generatedComponent();
            ReminderNoteActivity activity = (ReminderNoteActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) component;
            activity.powerSavingLogsSender = activityComponent.createSensorProvider();
        }
    }
}

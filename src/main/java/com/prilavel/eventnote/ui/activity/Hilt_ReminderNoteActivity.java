/*
 * Injects this activity's field once: the constructor registers a context-available listener, and
 * inject() casts the activity and its generated component, then assigns powerSavingLogsSender from
 * createSensorProvider().
 */
package com.prilavel.eventnote.ui.activity;

import callback.ContextAvailableListener;

import com.prilavel.base.ui.structure.BaseActivity;

import activityinjector.ReminderNoteActivityInjector;

import app.di4.ActivityComponent;

public abstract class Hilt_ReminderNoteActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_ReminderNoteActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 14));
    }

    @Override
    public void inject() {
        // The injected flag turns repeat calls into no-ops, so the field is assigned only on the
        // first call.
        if (!injected) {
            injected = true;

            // This cast throws ClassCastException unless the running instance is a
            // ReminderNoteActivity.
            ReminderNoteActivity reminderNoteActivity = (ReminderNoteActivity) this;
            ReminderNoteActivityInjector generatedComponentManager = (ReminderNoteActivityInjector) generatedComponent();
            ActivityComponent applicationComponent = (ActivityComponent) generatedComponentManager;

            reminderNoteActivity.powerSavingLogsSender = applicationComponent.createSensorProvider();
        }
    }
}

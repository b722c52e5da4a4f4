/*
 * Base activity that performs dependency injection: the constructor registers a ContextListener,
 * and inject copies two objects from the activity component into fields declared on BaseActivity.
 */
package com.prilavel.eventnote.ui.activity;

import common.ContextListener;

import com.prilavel.activity.BaseActivity;

import app.di4.ActivityComponent;


public abstract class Hilt_EventNoteActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_EventNoteActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new ContextListener(this, 6));
    }

    @Override
    public void inject() {
        // The flag lets the body run only once, so later calls keep the objects from the first
        // call.
        if (!this.injected) {
            this.injected = true;
            EventNoteActivity eventNoteActivity = (EventNoteActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) this.generatedComponent();
            ((BaseActivity) eventNoteActivity).alarmLogHelper = ((ActivityComponent) activityComponent).getAlarmLogHelper();
            ((BaseActivity) eventNoteActivity).powerSavingLogsSender = ((ActivityComponent) activityComponent).createSensorProvider();
        }
    }
}

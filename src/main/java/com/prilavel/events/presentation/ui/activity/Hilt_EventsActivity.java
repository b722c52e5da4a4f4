/*
 * Injects the events activity once its Context exists: the constructor registers a
 * context-available listener that calls inject(), which sets powerSavingLogsSender from the
 * activity component's createSensorProvider().
 */
package com.prilavel.events.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import app.di4.ActivityComponent;

public abstract class Hilt_EventsActivity extends BaseMVVMActivity {
    /**
     * Makes the body of inject() run only once; a second call returns at once.
     */
    private boolean injected = false;

    public Hilt_EventsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component is looked up only at injection time, since the activity has no Context
            // during construction.
            EventsActivityComponent eventsActivityComponent = (EventsActivityComponent) generatedComponent();
            EventsActivity injectedEventsActivity = (EventsActivity) this;
            injectedEventsActivity.powerSavingLogsSender = ((ActivityComponent) eventsActivityComponent).createSensorProvider();
        }
    }
}

/*
 * Base activity that registers a context listener in its constructor, so inject runs once a
 * context exists; the injected flag makes later calls return early, and the single injection casts
 * this to CountDownTimerActivity and assigns its powerSavingLogsSender from the generated
 * component.
 */
package com.prilavel.countdowntimer.ui.main;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import dagger.hilt.android.components.ActivityComponent;


abstract class Hilt_CountDownTimerActivity extends BaseMVVMActivity {

    private boolean injected = false;

    public Hilt_CountDownTimerActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        CountDownTimerActivity activity = (CountDownTimerActivity) this;
        ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
        activity.powerSavingLogsSender = ((app.di4.ActivityComponent) activityComponent).createSensorProvider();
    }
}

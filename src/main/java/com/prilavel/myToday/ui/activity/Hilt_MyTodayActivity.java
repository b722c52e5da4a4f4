package com.prilavel.myToday.ui.activity;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import app.di4.ActivityComponent;
import app.fcm.HiltInjector;

/**
 * Base for MyTodayActivity. inject() casts this to that class, so no other subclass may extend it.
 */
public abstract class Hilt_MyTodayActivity extends BaseMVVMActivity {
    private boolean injected = false;

    public Hilt_MyTodayActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered in the constructor so it is in place before any context
        // becomes available.
        addOnContextAvailableListener(new HiltInjector(this, 4));
    }

    @Override
    public void inject() {
        // Guards against the field being assigned more than once.
        if (!injected) {
            injected = true;
            MyTodayActivityComponent component = (MyTodayActivityComponent) generatedComponent();
            ((MyTodayActivity) this).powerSavingLogsSender = ((ActivityComponent) component).createSensorProvider();
        }
    }
}

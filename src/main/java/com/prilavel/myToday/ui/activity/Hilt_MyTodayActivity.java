/*
 * Hilt base for MyTodayActivity that fills powerSavingLogsSender once with the value from the
 * component's createSensorProvider.
 */
package com.prilavel.myToday.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import app.di4.ActivityComponent;

public abstract class Hilt_MyTodayActivity extends BaseMVVMActivity {
    private boolean injected = false;

    public Hilt_MyTodayActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered in the constructor so that inject runs once a context is
        // available. The injected flag keeps any later callback or direct call from assigning the
        // field again.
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
            injected = true;
            MyTodayActivityComponent component = (MyTodayActivityComponent) generatedComponent();
            ((MyTodayActivity) this).powerSavingLogsSender = ((ActivityComponent) component).createSensorProvider();
        }
    }
}

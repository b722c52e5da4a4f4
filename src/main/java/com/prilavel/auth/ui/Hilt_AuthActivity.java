/*
 * Base class for AuthActivity that fills in its injected fields. Its constructor registers a
 * listener, so inject runs once the activity's context is available, and it takes the dialog and
 * log-sender objects from the generated activity component.
 */
package com.prilavel.auth.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import injector.AuthActivityInjector;

import app.di4.ActivityComponent;

public abstract class Hilt_AuthActivity extends BaseMVVMActivity {
    /**
     * Guards against injecting twice, because inject can be called both from the listener and
     * directly.
     */
    private boolean injected = false;

    public Hilt_AuthActivity() {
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
        if (!injected) {
            injected = true;
            // The generated component is cast to both injector types, so it must implement both of
            // them.
            AuthActivityInjector generated = (AuthActivityInjector) generatedComponent();
            AuthActivity activity = (AuthActivity) this;
            ActivityComponent component = (ActivityComponent) generated;
            activity.powerSavingLogsSender= component.createSensorProvider();
            activity.warningDialog = component.createFormHelper();
        }
    }
}

/*
 * Base class of the activity that injects its fields once. The constructor registers a
 * context-available listener, and when that listener fires it asks generatedComponent() to inject
 * into the activity.
 */
package com.prilavel.powersaving.ui.warning;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import warnlog.AdhanPowersavingWarnLogActivityInjector;

abstract class Hilt_AdhanPowersavingWarnLogActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {
    /**
     * Guards inject so that repeated calls inject only once.
     */
    private boolean injected = false;

    public Hilt_AdhanPowersavingWarnLogActivity() {
        super();
        // Registered in the constructor so that injection happens as soon as a context becomes
        // available, before the activity's own setup uses injected fields.
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((AdhanPowersavingWarnLogActivityInjector) generatedComponent()).injectActivity((AdhanPowersavingWarnLogActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }
}

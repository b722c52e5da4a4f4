/*
 * Injects CountDownTimerActivity's dependencies through CountDownTimerActivityComponent and leaves
 * BaseMVVMActivity's view-model type V to the subclass. The listener added in the constructor
 * calls inject() once the context is available, and the injected flag makes repeated calls do
 * nothing.
 */
package com.prilavel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import component.CountDownTimerActivityComponent;

abstract class Hilt_CountDownTimerActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {

    private boolean injected = false;

    public Hilt_CountDownTimerActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested inject() call cannot inject again.
            injected = true;
            ((CountDownTimerActivityComponent) generatedComponent()).injectCountDownTimerActivity((CountDownTimerActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}

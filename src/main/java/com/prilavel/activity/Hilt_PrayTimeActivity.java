/*
 * Injects PrayTimeActivity's dependencies through PrayTimeActivityComponent and keeps
 * BaseMVVMActivity's view-model type V open for the subclass. A listener added in the constructor
 * calls inject() once the context is available, and the injected flag limits this to a single run.
 */
package com.prilavel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import component.PrayTimeActivityComponent;

abstract class Hilt_PrayTimeActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {

    private boolean injected = false;

    public Hilt_PrayTimeActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PrayTimeActivityComponent) generatedComponent()).injectPrayTimeActivity((PrayTimeActivity) this);
        }
    }

    private void _initHiltInternal() {
        // Fires during activity creation, when the context first becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}

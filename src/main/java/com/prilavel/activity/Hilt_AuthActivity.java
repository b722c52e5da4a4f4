/*
 * Injects AuthActivity's dependencies through AuthActivityComponent and leaves BaseMVVMActivity's
 * view-model type V for the subclass to choose. A context-available listener added in the
 * constructor triggers inject(), and the injected flag limits injection to one run per instance.
 */
package com.prilavel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import component.AuthActivityComponent;

abstract class Hilt_AuthActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {

    private boolean injected = false;

    public Hilt_AuthActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so any later call does nothing.
            injected = true;
            ((AuthActivityComponent) generatedComponent()).injectAuthActivity((AuthActivity) this);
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

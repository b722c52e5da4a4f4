/*
 * Injects RakatShomarActivity's dependencies through RakatShomarActivityComponent and leaves the
 * view-model type V of BaseMVVMActivity to the subclass. The constructor registers a
 * context-available listener that calls inject(), and the injected flag allows only one injection
 * per instance.
 */
package com.prilavel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import component.RakatShomarActivityComponent;

abstract class Hilt_RakatShomarActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {

    private boolean injected = false;

    public Hilt_RakatShomarActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set first, so a repeat or re-entrant call skips the component.
            injected = true;
            ((RakatShomarActivityComponent) generatedComponent()).injectRakatShomarActivity((RakatShomarActivity) this);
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

/*
 * Lets SplashActivity receive its dependencies once its context exists: the constructor registers
 * a context-available listener, and that listener calls inject, which takes the generated
 * component as SplashComponent and passes this activity to it.
 */
package com.prilavel.activity.badesaba.luncher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import q7.SplashComponent;

abstract class Hilt_SplashActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {
    /**
     * Set before the injection call, so later inject calls, from the listener or elsewhere, do
     * nothing.
     */
    private boolean injected = false;

    /**
     * Gets SplashComponent from {@link #generatedComponent()}
     * and calls injectSplashActivity on it, once.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SplashComponent) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_SplashActivity.this.inject();
            }
        });
    }

    public Hilt_SplashActivity() {
        _initHiltInternal();
    }
}

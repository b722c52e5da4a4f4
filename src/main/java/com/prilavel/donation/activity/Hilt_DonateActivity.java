/*
 * Base for the donation activity that runs dependency injection once, when the activity's context
 * becomes available. The constructor registers a context listener that calls inject, and the
 * injected flag turns every later call into a no-op.
 */
package com.prilavel.donation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import di.ActivityInjector;

public abstract class Hilt_DonateActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {
    private boolean injected = false;

    public Hilt_DonateActivity() {
        this._initHiltInternal();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a repeated call, even one made during injection, does
            // nothing.
            this.injected = true;
            ((ActivityInjector) this.generatedComponent()).injectActivity((DonateActivity) this);
        }
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so the listener is already in place when the context
        // becomes available and inject runs at that point.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_DonateActivity.this.inject();
            }
        });
    }
}

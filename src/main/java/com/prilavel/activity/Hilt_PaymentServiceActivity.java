/*
 * Injects PaymentServiceActivity's dependencies through PaymentServiceActivityComponent on top of
 * BaseActivity. The constructor registers a listener that calls inject() when the context becomes
 * available, and the injected flag prevents a second injection.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.PaymentServiceActivityComponent;

abstract class Hilt_PaymentServiceActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_PaymentServiceActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        // The cast below assumes this object is a PaymentServiceActivity.
        if (!injected) {
            injected = true;
            ((PaymentServiceActivityComponent) generatedComponent()).injectPaymentServiceActivity((PaymentServiceActivity) this);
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

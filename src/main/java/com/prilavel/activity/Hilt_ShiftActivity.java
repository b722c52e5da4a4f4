/*
 * Injects ShiftActivity's dependencies through ShiftActivityComponent on top of BaseActivity. A
 * listener added in the constructor calls inject() when the context becomes available, and the
 * injected flag makes later calls do nothing.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.ShiftActivityComponent;

abstract class Hilt_ShiftActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_ShiftActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        // The flag is set before the component call, so no call can inject twice.
        if (!injected) {
            injected = true;
            ((ShiftActivityComponent) generatedComponent()).injectShiftActivity((ShiftActivity) this);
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

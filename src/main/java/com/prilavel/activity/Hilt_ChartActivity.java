/*
 * Injects ChartActivity's members from ChartActivityComponent on top of BaseActivity. A listener
 * registered in the constructor starts injection when the context becomes available, and the
 * injected flag turns every later inject() call into a no-op.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.ChartActivityComponent;

abstract class Hilt_ChartActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_ChartActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        // The cast below requires this object to be a ChartActivity.
        if (!injected) {
            injected = true;
            ((ChartActivityComponent) generatedComponent()).injectChartActivity((ChartActivity) this);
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

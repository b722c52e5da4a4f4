/*
 * Injects SettingPrayTimeActivity's dependencies through SettingPrayTimeActivityComponent on top
 * of BaseActivity. The constructor registers a listener that calls inject() when the context is
 * available, and the injected flag limits injection to one run.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.SettingPrayTimeActivityComponent;

abstract class Hilt_SettingPrayTimeActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_SettingPrayTimeActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        // The cast below requires this object to be a SettingPrayTimeActivity.
        if (!injected) {
            injected = true;
            ((SettingPrayTimeActivityComponent) generatedComponent()).injectSettingPrayTimeActivity((SettingPrayTimeActivity) this);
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

/*
 * Injects SendCityActivity's dependencies through SendCityActivityComponent on top of
 * BaseActivity. The constructor's listener calls inject() when the context becomes available, and
 * the injected flag makes every later call a no-op.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.SendCityActivityComponent;

abstract class Hilt_SendCityActivity extends BaseActivity {

    private boolean injected = false;

    /**
     * Registering here means injection needs no call from the subclass.
     */
    public Hilt_SendCityActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SendCityActivityComponent) generatedComponent()).injectSendCityActivity((SendCityActivity) this);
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

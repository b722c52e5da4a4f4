/*
 * Injects SettingPrayTimeActivity's members through its generated component. The constructor
 * registers a context-available listener that calls inject(), and the injected flag keeps repeated
 * calls from injecting twice.
 */
package com.prilavel.setting.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import bp.SettingPrayTimeComponent;

import com.prilavel.activity.BaseActivity;

abstract class Hilt_SettingPrayTimeActivity extends BaseActivity
{
    private boolean injected = false;

    public Hilt_SettingPrayTimeActivity()
    {
        super();
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so even a call that re-enters inject()
            // finds the work already done.
            injected = true;
            ((SettingPrayTimeComponent) this.generatedComponent()).injectSettingPrayTimeActivity((SettingPrayTimeActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                Hilt_SettingPrayTimeActivity.this.inject();
            }
        });
    }

}

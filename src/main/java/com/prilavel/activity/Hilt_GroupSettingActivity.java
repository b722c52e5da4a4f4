package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.GroupSettingActivityComponent;

/**
 * Injection runs at most once. The flag is set before the component call, so a repeat call from
 * the base listener is ignored.
 */
abstract class Hilt_GroupSettingActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_GroupSettingActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((GroupSettingActivityComponent) generatedComponent()).injectGroupSettingActivity((GroupSettingActivity) this);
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

/*
 * Injects ProfileActivity's dependencies exactly once. The constructor registers a
 * context-available listener, so inject runs while the activity is being created. The injected
 * flag turns any later call into a no-op. The cast in inject requires the runtime class to be
 * ProfileActivity.
 */
package com.prilavel.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import di.ProfileComponent;

abstract class Hilt_ProfileActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {

    private boolean injected = false;

    public Hilt_ProfileActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProfileComponent) generatedComponent()).injectProfileActivity((ProfileActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

}

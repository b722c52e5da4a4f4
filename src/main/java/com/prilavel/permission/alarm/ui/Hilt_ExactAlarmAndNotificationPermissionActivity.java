/*
 * Hilt base class for the permission activity: the constructor registers a context-available
 * listener, and the listener triggers member injection. The injected flag makes later inject calls
 * do nothing.
 */
package com.prilavel.permission.alarm.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.base.mvvm.BaseViewModel;

import fj.a_2;

public abstract class Hilt_ExactAlarmAndNotificationPermissionActivity<V extends BaseViewModel<?>> extends BaseMVVMActivity<V> {
    private boolean injected = false;

    public Hilt_ExactAlarmAndNotificationPermissionActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        // Guards against a second injection if inject is also called from elsewhere.
        if (!injected) {
            injected = true;
            // The generated component must be an a_2, or the cast throws; this activity is then
            // passed to its g method.
            a_2 component = (a_2) generatedComponent();
            component.g((ExactAlarmAndNotificationPermissionActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ExactAlarmAndNotificationPermissionActivity.this.inject();
            }
        });
    }
}

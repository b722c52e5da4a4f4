/*
 * Injects CheckPermissionsActivity's dependencies through CheckPermissionsActivityComponent on top
 * of BaseActivity. The constructor adds a context-available listener that calls inject(), and the
 * injected flag makes sure the component injects this instance at most once.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.CheckPermissionsActivityComponent;

abstract class Hilt_CheckPermissionsActivity extends BaseActivity {

    private boolean injected = false;

    /**
     * Because the listener is registered here, injection needs no call from the subclass's own
     * onCreate.
     */
    public Hilt_CheckPermissionsActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((CheckPermissionsActivityComponent) generatedComponent()).injectCheckPermissionsActivity((CheckPermissionsActivity) this);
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

/*
 * Injects the dependencies of AndroidDataProblemActivity through
 * AndroidDataProblemActivityComponent. The constructor registers a listener that calls inject()
 * once the activity's context is available, and the injected flag limits injection to one run per
 * instance.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.AndroidDataProblemActivityComponent;

abstract class Hilt_AndroidDataProblemActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_AndroidDataProblemActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        // The cast below needs this object to be an AndroidDataProblemActivity, or it throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((AndroidDataProblemActivityComponent) generatedComponent()).injectAndroidDataProblemActivity((AndroidDataProblemActivity) this);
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

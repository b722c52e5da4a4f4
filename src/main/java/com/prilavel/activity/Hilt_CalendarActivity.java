/*
 * Injects CalendarActivity's dependencies through CalendarActivityComponent on top of
 * BaseActivity. The constructor's context-available listener runs inject(), which sets the
 * injected flag before calling the component, so injection happens once per instance.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import component.CalendarActivityComponent;

abstract class Hilt_CalendarActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_CalendarActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((CalendarActivityComponent) generatedComponent()).injectCalendarActivity((CalendarActivity) this);
        }
    }

    private void _initHiltInternal() {
        // Runs when the activity's context becomes available during creation.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}

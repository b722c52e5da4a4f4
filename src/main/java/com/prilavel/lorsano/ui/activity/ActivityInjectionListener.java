/*
 * Calls the activity's inject() once the activity's context becomes available, so injection waits
 * until the activity has a context.
 */
package com.prilavel.lorsano.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final Hilt_LorsaNoActivity activity;

    public ActivityInjectionListener(Hilt_LorsaNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}

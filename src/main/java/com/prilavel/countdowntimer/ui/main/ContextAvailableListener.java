/*
 * Bridges context availability to injection: when the activity's context becomes available,
 * onContextAvailable calls inject on the activity passed to the constructor.
 */
package com.prilavel.countdowntimer.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final Hilt_CountDownTimerActivity activity;

    public ContextAvailableListener(Hilt_CountDownTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}

/*
 * Forwards the androidx context-available callback to the held activity's inject() method, so
 * injection runs once the activity has a context.
 */
package com.prilavel.praytimeshow.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PrayTimeContextListener implements OnContextAvailableListener {
    public final Hilt_PrayTimeActivity activity;

    public PrayTimeContextListener(Hilt_PrayTimeActivity hilt_PrayTimeActivity) {
        this.activity = hilt_PrayTimeActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The supplied context is ignored; only the stored activity is used.
        this.activity.inject();
    }
}

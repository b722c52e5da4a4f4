/*
 * Connects the activity's context-available callback to its inject method, so field injection runs
 * once a Context exists and not inside the constructor.
 */
package com.prilavel.convertdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_CalendarConverterActivity activity;

    public ContextAvailableListener(Hilt_CalendarConverterActivity hilt_CalendarConverterActivity) {
        this.activity = hilt_CalendarConverterActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // inject checks its own flag, so a repeated callback does not inject twice.
        this.activity.inject();
    }
}

/*
 * Calls the Hilt activity's inject() once a context is available, which runs field injection
 * before the activity uses its fields.
 */
package com.prilavel.calendar.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final Hilt_CalendarActivity owner;

    public ContextAvailableListener(Hilt_CalendarActivity hilt_CalendarActivity) {
        this.owner = hilt_CalendarActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}

/*
 * Runs member injection for one of two activity types once a context becomes available. The stored
 * type code picks which activity's inject() is called on the held activity.
 */
package com.prilavel.practicaltools.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.ui.structure.BaseActivity;

public final class WeeklyActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    // 0 injects the weekly calendar activity, any other value the weekly schedule activity.
    public final int activityType;
    public final BaseActivity activity;

    public WeeklyActivityInjector(BaseActivity baseActivity, int activityType) {
        this.activityType = activityType;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The cast must match the activity actually passed in: code 0 with a schedule activity, or
        // any other code with a calendar activity, throws ClassCastException.
        switch (this.activityType) {
            case 0:
                ((Hilt_WeeklyCalendarActivity) this.activity).inject();
                return;
            default:
                ((Hilt_WeeklyScheduleActivity) this.activity).inject();
                return;
        }
    }
}

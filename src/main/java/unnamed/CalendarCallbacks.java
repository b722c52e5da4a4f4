/*
 * Receives the result of a calendar dialog for CalendarActivity; confirming and cancelling do the
 * same thing.
 */
package unnamed;

import com.prilavel.calendar.ui.activity.CalendarActivity;

public class CalendarCallbacks implements CalendarActivityListener {
    public final CalendarActivity activity;

    public CalendarCallbacks(CalendarActivity calendarActivity) {
        this.activity = calendarActivity;
    }

    @Override
    public final void onConfirm() {
        CalendarActivity activity = this.activity;
        // Clears the pending update messages before the theme package check runs.
        activity.updateMessages = null;
        activity.checkThemePackage();
    }

    @Override
    public final void onCancel() {
        CalendarActivity activity = this.activity;
        activity.updateMessages = null;
        activity.checkThemePackage();
    }
}

/*
 * Back-press callback for the weekly calendar that saves a date and removes a listener before
 * letting the normal back handling run.
 */
package unnamed;

import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;

public class CalendarUpdateTask extends androidx.activity.OnBackPressedCallback {

    public final WeeklyCalendarActivity activity;

    public CalendarUpdateTask(WeeklyCalendarActivity activity, boolean enable) {
        super(enable);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        int index = WeeklyCalendarActivity.defaultIndex;
        WeeklyCalendarActivity activity = this.activity;
        activity.getClass();
        CalendarPreferences preferences = CalendarPreferences.getInstance(activity);
        CalendarDateHelper dateHelper = CalendarDateHelper.getInstance(activity);
        // Saves the date shifted by 1 from the helper's current date.
        preferences.saveDate(dateHelper.shiftDate(dateHelper.currentDate, 1));
        Event.getInstance().removeListener(new ExtraInfo("updateCalendarInfo", "update"));

        // Disabled first so the dispatcher skips this callback and hands the press to the next
        // handler instead of calling back here; it is re-enabled afterwards for the next press.
        setEnabled(false);

        activity.getOnBackPressedDispatcher().onBackPressed();

        setEnabled(true);
    }
}

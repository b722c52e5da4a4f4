/*
 * Back-press callback for the weekly calendar that saves a date and removes a listener before
 * letting the normal back handling run.
 */
package unnamed;

import app.date.StructDay;
import calendar2.MonthCalendar;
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
        // Saves today's solar date as the date the month and week views share.
        MonthCalendar.getInstance(activity).setDate(StructDay.Companion.today().toMonth());
        EventBus.getInstance().removeListener(new ExtraInfo("updateCalendarInfo", "update"));

        // Disabled first so the dispatcher skips this callback and hands the press to the next
        // handler instead of calling back here; it is re-enabled afterwards for the next press.
        setEnabled(false);

        activity.getOnBackPressedDispatcher().onBackPressed();

        setEnabled(true);
    }
}

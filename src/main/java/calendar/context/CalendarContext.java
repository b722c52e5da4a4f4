package calendar.context;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.adhan.AdhanScheduler;

import app.location3.AppSettings;

import app.adhan3.AdhanAlarmManager;

/**
 * The adhan power-saving issue warning that Hilt_CalendarActivity builds and CalendarActivity checks
 * on start: the app context, the settings (dataStore), the adhan alarm manager (reminders), the
 * adhan scheduler (calendarData) and the listener of the warning's confirm.
 */
public final class CalendarContext {
    public final Context context;
    public AppSettings dataStore;
    public AdhanAlarmManager reminders;
    public AdhanScheduler calendarData;
    /**
     * Set by CalendarActivity before the power-saving warning can show: the warning dialog's confirm
     * runs it, which opens the adhan log report.
     */
    public Function0<Unit> listener;

    public CalendarContext(Context context) {
        this.context = context;
    }
}

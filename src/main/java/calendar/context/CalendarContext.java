package calendar.context;

import android.content.Context;

import com.prilavel.calendar.ui.activity.ThemeConditionListener;

import app.adhan.AdhanScheduler;

import app.location3.AppSettings;

import app.adhan3.AdhanAlarmManager;

public final class CalendarContext {
    public final Context context;
    public AppSettings dataStore;
    public AdhanAlarmManager reminders;
    public AdhanScheduler calendarData;
    public ThemeConditionListener listener;

    public CalendarContext(Context context) {
        this.context = context;
    }
}

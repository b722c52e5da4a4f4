/*
 * Holds the calendar selection state for a screen: the selected calendar id and type (both start
 * at -1), the selected tab, a default calendar name loaded from string resources at construction,
 * and a ValueHolder4 for events. The Argument enum pairs each argument with a fixed string key.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.prilavel.badesaba.R;

public final class CalendarViewModel extends BaseAndroidViewModel {
    public final ValueHolder4 liveEvent = new ValueHolder4();
    public int selectedCalendarId;
    public int selectedCalendarType;
    public String defaultCalendarName;
    public int selectedTab;

    public CalendarViewModel(Application application) {
        super(application);
        this.selectedCalendarId = -1;
        Context context = getApplication();
        // Read from the Application's resources once, so later locale changes do not update this
        // field.
        defaultCalendarName = context.getResources().getString(R.string.defaultCalendar);
        this.selectedCalendarType = -1;
    }

    /**
     * Each constant carries its string in key, e.g. CALENDAR_ID.key is "calendarId".
     */
    public enum Argument {
        TAB("tab"),
        CALENDAR_ID("calendarId"),
        CALENDAR_TYPE("calendarType"),
        CALENDAR_NAME("calendarName"),
        ADD_TO_REMINDER_DATA("reminder_data"),
        OCCASION_DATE("occasion_date");
        
        public final String key;

        private Argument(String key) {
            this.key = key;
        }
    }
}

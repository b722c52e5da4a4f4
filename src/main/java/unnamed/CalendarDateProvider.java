package unnamed;

import android.content.Context;

/**
 * Today's date, and a date's conversion, in one of the app's three calendars by the calendar type
 * its callers pass: 0 Gregorian, 1 solar (Persian), 2 lunar. Today is read from the clock on each
 * call. The lunar date is JalaliCalendar's convertDate, which follows the stored region's lunar
 * month starts (AdCacheManager).
 */
public final class CalendarDateProvider {
    public static final int GREGORIAN = 0;
    public static final int SOLAR = 1;
    public static final int LUNAR = 2;

    public final Context context;

    public CalendarDateProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CalendarDateProvider getInstance(Context context) {
        return new CalendarDateProvider(context);
    }

    /** Today in the given calendar type. */
    public AbstractDate getDate(int calendarType) {
        return convert(AbstractDate.SolarDate.SolarFactory.now(), calendarType);
    }

    /** The date in the given calendar type. */
    public AbstractDate convert(AbstractDate date, int calendarType) {
        switch (calendarType) {
            case GREGORIAN:
                return date.toGregorian();
            case SOLAR:
                return date.toSolar();
            default:
                return JalaliCalendar.getInstance(context).convertDate(LUNAR, date.toSolar());
        }
    }

    /** Today's day of the week, 0 for Saturday to 6 for Friday. */
    public int getDayIndex() {
        return getDate(GREGORIAN).getDayOfWeek();
    }
}

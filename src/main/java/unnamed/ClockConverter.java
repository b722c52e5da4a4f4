package unnamed;

import app.date.TimeOfDay;

import java.util.TimeZone;

/**
 * The date-to-millis converter of the AbstractDate generation (what app.calendar2.CalendarUtils is
 * for StructDate): every conversion uses the zone given at construction, the device default when
 * none is given.
 */
public final class ClockConverter {
    public final TimeZone timeZone;

    public ClockConverter() {
        this.timeZone = TimeZone.getDefault();
    }

    public ClockConverter(String zoneId) {
        this.timeZone = TimeZone.getTimeZone(zoneId);
    }

    /** 0 is Saturday, 1 Sunday and 6 Friday. */
    public static int dayOfWeek(AbstractDate date) {
        return date.getDayOfWeek();
    }

    /** The date at the given time of day in this converter's zone, milliseconds cleared. */
    public long toMillis(AbstractDate date, TimeOfDay time) {
        return date.toMillisWithTime(time, timeZone, true);
    }
}

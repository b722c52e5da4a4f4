/*
 * Wraps a millisecond timestamp and works with it through java.util.Calendar, almost always in the
 * JVM's default time zone: snapping to the start or end of a day, adding or subtracting calendar
 * units, and converting to a solar date or a TimeOfDay. compareTo and equals accept several
 * unrelated types. Each one is first reduced to a long millisecond value and then compared with
 * millis. The day of week is computed once, on first use, through a synchronized lazy value.
 * Companion supplies the current instant and a shifted variant of it.
 */
package unnamed;

import app.date.TimeOfDay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import java.util.Calendar;
import java.util.TimeZone;

public final class Epoch {
    public final long millis;
    /**
     * Filled on the first getDayOfWeek call with the day of week of the instant's date in the
     * default zone. Being synchronized, it is computed once even when several threads read it.
     */
    public final Lazy dayOfWeekLazy;
    public static final Companion Companion = new Companion(null);

    public Epoch(long millis) {
        this.millis = millis;
        this.dayOfWeekLazy = LazyFactory.createSynchronizedLazy(() -> toJalali(this).getDayOfWeek());
    }

    /**
     * Keeps the calendar date of the instant in the default zone and sets the time to
     * 23:59:59.999. Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and
     * MILLISECOND.
     */
    public static final Epoch endOfDay(Epoch epoch) {
        TimeZone timeZone = TimeZone.getDefault();
        timeZone.getClass();
        epoch.getClass();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.getClass();
        calendar.setTimeInMillis(epoch.millis);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Epoch(calendar.getTimeInMillis());
    }

    public static final Epoch startOfDay(Epoch epoch) {
        TimeZone timeZone = TimeZone.getDefault();
        timeZone.getClass();
        return epoch.startOfDayIn(timeZone);
    }

    public static final AbstractDate.SolarDate toJalali(Epoch epoch) {
        TimeZone timeZone = TimeZone.getDefault();
        timeZone.getClass();
        epoch.getClass();
        AbstractDate.SolarDate.SolarFactory solarFactory = AbstractDate.SolarDate.companion;
        long millis = epoch.millis;
        solarFactory.getClass();
        return AbstractDate.SolarDate.SolarFactory.fromMillis(millis, timeZone);
    }

    public static final TimeOfDay toClockTime(Epoch epoch) {
        TimeZone timeZone = TimeZone.getDefault();
        timeZone.getClass();
        epoch.getClass();
        long millis = epoch.millis;
        return TimeOfDay.fromMillis(millis, timeZone);
    }

    /**
     * An Epoch, CalendarUnit, Number, AbstractDate or TimeOfDay is first turned into a long and
     * then compared. Any other type is logged and reported as equal (0), so the ordering is not
     * total.
     */
    public final int compareTo(Object other) {
        long otherMillis;
        long millis = this.millis;
        if (other instanceof Epoch) {
            return Long.compare(millis, ((Epoch) other).millis);
        }
        if (other instanceof CalendarUnit) {
            return Long.compare(millis, ((CalendarUnit) other).toMillis());
        }
        if (other instanceof Number) {
            return Long.compare(millis, ((Number) other).longValue());
        }
        if (other instanceof AbstractDate) {
            return Long.compare(millis, ((AbstractDate) other).toMidnightMillis());
        }
        if (other instanceof TimeOfDay) {
            TimeOfDay prayTime = (TimeOfDay) other;
            int hours = prayTime.hour;
            int minute = prayTime.minute;
            // The TimeOfDay is reduced to (hours * 60 + minutes) * 1000, computed in int; 5:30
            // gives 330 * 1000 = 330000.
            otherMillis = ((hours * 60) + minute) * 1000;
        } else {
            Logger3.log("cant compare");
            return 0;
        }
        return Long.compare(millis, otherMillis);
    }

    public final Epoch startOfDayIn(TimeZone timeZone) {
        timeZone.getClass();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.getClass();
        calendar.setTimeInMillis(this.millis);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them gives
        // local midnight in the given zone, not UTC midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Epoch(calendar.getTimeInMillis());
    }

    public final int getDayOfWeek() {
        return ((Number) this.dayOfWeekLazy.getValue()).intValue();
    }

    @Override
    public final boolean equals(Object other) {
        long otherMillis;
        long millis = this.millis;
        if (other instanceof Epoch) {
            return millis == ((Epoch) other).millis;
        }
        if (other instanceof CalendarUnit) {
            return millis == ((CalendarUnit) other).toMillis();
        }
        if (other instanceof Number) {
            // Only a Long can be equal; an Integer holding the same value returns false, even
            // though compareTo would report 0 for it.
            return (other instanceof Long) && millis == ((Number) other).longValue();
        }
        if (other instanceof AbstractDate) {
            return millis == ((AbstractDate) other).toMidnightMillis();
        }
        if (!(other instanceof TimeOfDay)) {
            return false;
        }
        TimeOfDay prayTime = (TimeOfDay) other;
        int hours = prayTime.hour;
        int minute = prayTime.minute;
        otherMillis = ((hours * 60) + minute) * 1000;
        return millis == otherMillis;
    }

    public final boolean isToday() {
        // Two instants count as the same day when their default-zone midnights match.
        Epoch epoch = startOfDay(this);
        Companion.getClass();
        return epoch.equals(startOfDay(Companion.now()));
    }

    public final Epoch minusDuration(CalendarUnit calendarUnit) {
        calendarUnit.getClass();
        Calendar calendar = Calendar.getInstance();
        calendar.getClass();
        calendar.setTimeInMillis(this.millis);
        // Calendar.add works with the unit's calendar field, so subtracting one month from 31
        // March lands on the last day of February rather than a fixed number of milliseconds
        // earlier.
        calendar.add(calendarUnit.getCalendarField(), -calendarUnit.amount);
        return new Epoch(calendar.getTimeInMillis());
    }

    public final Epoch plusDuration(CalendarUnit calendarUnit) {
        calendarUnit.getClass();
        Calendar calendar = Calendar.getInstance();
        calendar.getClass();
        calendar.setTimeInMillis(this.millis);
        calendar.add(calendarUnit.getCalendarField(), calendarUnit.amount);
        return new Epoch(calendar.getTimeInMillis());
    }

    @Override
    public final int hashCode() {
        long millis = this.millis;
        // Same folding as Long.hashCode, so two Epochs with equal millis get equal hashes.
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    public final String toString() {
        return "Epoch(millis=" + this.millis + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public static Epoch now() {
            Calendar calendar = Calendar.getInstance();
            calendar.getClass();
            return new Epoch(calendar.getTimeInMillis());
        }

        public static Epoch nowInTehran() {
            TimeZone timeZone = TimeZone.getDefault();
            timeZone.getClass();
            // The shift is the default zone's offset minus the fixed GMT+3:30 offset, both taken
            // at the current instant. With a default of GMT+1:00 that is 3600000 - 12600000 =
            // -9000000 ms.
            TimeZone timeZone2 = TimeZone.getTimeZone("GMT+3:30");
            timeZone2.getClass();
            Epoch now = now();
            long millis = now.millis;
            return now.plusDuration(new CalendarUnit.MillisecondUnit(timeZone.getOffset(millis) - timeZone2.getOffset(millis)));
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

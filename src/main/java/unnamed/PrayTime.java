/*
 * A clock time of day (hour, minute, second) in a time zone: the Java form of app.date.TimeOfDay
 * that the unnamed date classes (AbstractDate, Epoch) and their callers use. timeInMillis is fixed
 * when the object is built: this clock time on today's date in its zone. The Kotlin companion of
 * the class is reached under several names (Companion, CalendarConverter, Converter, Factory,
 * TimeFactory, and the instances COMPANION, companion, CONVERTER, converter, DEFAULT, defaultType,
 * FACTORY); each one builds clock times from now or from an instant in the default zone.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class PrayTime implements Cloneable, Serializable, Comparable<PrayTime> {
    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;
    public static final Companion DEFAULT = Companion;
    public static final Companion defaultType = Companion;
    public static final CalendarConverter companion = new CalendarConverter();
    public static final Converter CONVERTER = new Converter();
    public static final Converter converter = CONVERTER;
    public static final Factory FACTORY = new Factory();

    public int hour;
    public int minute;
    public int second;
    public TimeZone timeZone;
    public long timeInMillis;

    public PrayTime(int hour, int minute, int second, TimeZone timeZone) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.timeZone = timeZone;
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        this.timeInMillis = calendar.getTimeInMillis();
    }

    /** Kotlin's default-argument form: bits 1, 2, 4, 8 of mask take hour, minute, second, zone from their defaults. */
    public PrayTime(int hour, int minute, int second, TimeZone timeZone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : hour, (mask & 2) != 0 ? 0 : minute, (mask & 4) != 0 ? 0 : second,
                (mask & 8) != 0 ? TimeZone.getDefault() : timeZone);
    }

    public PrayTime(int hour, int minute, int second) {
        this(hour, minute, second, TimeZone.getDefault());
    }

    public PrayTime(int hour, int minute) {
        this(hour, minute, 0);
    }

    public PrayTime() {
        this(0, 0, 0);
    }

    public final int getHour() {
        return hour;
    }

    public final int getMinute() {
        return minute;
    }

    /** Minutes since midnight; seconds are dropped. */
    public final long toMinutes() {
        return hour * 60L + minute;
    }

    /** The value two clock times are compared by: minutes since midnight. */
    public final long getTimeValue() {
        return toMinutes();
    }

    /** "HH:mm", zero-padded, in the default locale's digits. */
    public final String getLabel() {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /** Orders by hour, then minute, then second; the zone plays no part, unlike equals. */
    @Override
    public int compareTo(PrayTime other) {
        if (hour != other.hour) return Integer.compare(hour, other.hour);
        if (minute != other.minute) return Integer.compare(minute, other.minute);
        return Integer.compare(second, other.second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrayTime)) return false;
        PrayTime time = (PrayTime) other;
        return hour == time.hour && minute == time.minute && second == time.second
                && timeZone.equals(time.timeZone);
    }

    @Override
    public int hashCode() {
        int result = hour;
        result = 31 * result + minute;
        result = 31 * result + second;
        return 31 * result + timeZone.hashCode();
    }

    @Override
    public String toString() {
        return "StructTime(hour=" + hour + ", min=" + minute + ", second=" + second + ", timeZone=" + timeZone + ")";
    }

    /** The companion: clock times from now or from an instant. */
    public static class Companion {
        /** The clock time of millis in zone. */
        public static PrayTime fromMillis(long millis, TimeZone zone) {
            Calendar calendar = Calendar.getInstance(zone);
            calendar.setTimeInMillis(millis);
            return new PrayTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND), zone);
        }

        public static PrayTime fromMillis(long millis) {
            return fromMillis(millis, TimeZone.getDefault());
        }

        public static PrayTime now() {
            return fromMillis(System.currentTimeMillis());
        }

        public static PrayTime now(Companion companion) {
            return now();
        }

        public static PrayTime currentTime(Companion companion) {
            return now();
        }

        public static PrayTime cloneDateTime(Companion companion) {
            return now();
        }

        public PrayTime getDefault() {
            return now();
        }

        public static PrayTime getConvertedTime(long millis) {
            return fromMillis(millis);
        }

        public static PrayTime fromTimeInMillis(Companion companion, long millis) {
            return fromMillis(millis);
        }

        public static PrayTime getDateOfTime(Companion companion, long millis) {
            return fromMillis(millis);
        }

        public PrayTime convert(Companion companion, long millis) {
            return fromMillis(millis);
        }
    }

    public static final class CalendarConverter extends Companion {
        public static PrayTime fromMillis(Companion companion, long millis) {
            return Companion.fromMillis(millis);
        }

        public static PrayTime fromMillis(long millis, TimeZone zone) {
            return Companion.fromMillis(millis, zone);
        }

        public static PrayTime fromTimestamp(Companion companion, long millis) {
            return Companion.fromMillis(millis);
        }

        public static PrayTime now(Companion companion) {
            return Companion.now();
        }

        public static PrayTime toPrayTime(Companion companion) {
            return Companion.now();
        }

        public static PrayTime of(Companion companion) {
            return Companion.now();
        }

        /** A duration of seconds as a clock reading "HH:mm:ss", wrapped within one day. */
        public static String format(Companion companion, long seconds) {
            long inDay = ((seconds % 86400) + 86400) % 86400;
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", inDay / 3600, inDay % 3600 / 60, inDay % 60);
        }
    }

    public static final class Converter extends Companion {
        public static PrayTime now() {
            return Companion.now();
        }

        public static PrayTime nowMillis() {
            return Companion.now();
        }

        public static PrayTime fromMillis(long millis) {
            return Companion.fromMillis(millis);
        }

        public static PrayTime toPrayTime(Companion companion, long millis) {
            return Companion.fromMillis(millis);
        }
    }

    public static final class Factory extends Companion {
        public static PrayTime fromMillis(Companion companion, long millis) {
            return Companion.fromMillis(millis);
        }
    }

    public static final class TimeFactory extends Companion {
        public static PrayTime now() {
            return Companion.now();
        }
    }
}

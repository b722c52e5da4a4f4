/*
 * Holds a calendar date as year, month and day in one of three calendars (solar, lunar and
 * Gregorian), together with a time zone and an optional instant in milliseconds, and converts
 * between these calendars. Every instant-based operation (comparison, midnight millis, time of day
 * and period arithmetic) first converts the date to Gregorian and then works through
 * java.util.Calendar in the date's own zone. Gregorian converts to solar through
 * CalendarConverter. Solar converts to lunar through the stored lunar month table
 * (LunarTableConverter), with CalendarConverter as a
 * fallback. Lunar reaches Gregorian by way of solar. The static copy method and the bitmask
 * constructors rebuild a date of the receiver's own type, taking each field from an argument, a
 * source date or a default.
 */
package unnamed;

import app.date.StructIslamicDate;
import app.date.StructMonth;
import app.date.TimeOfDay;
import app.lunar.LunarTableConverter;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * An abstract representation of a date that can be linked to a specific calendar.
 * This class is used to represent a date that can be converted to different calendars.
 * It implements Cloneable, Serializable, and Comparable interfaces.
 */
public abstract class AbstractDate implements Cloneable, Serializable, Comparable<AbstractDate> {

    /**
     * Transient like millis, so default serialization restores only year, month and day;
     * readResolve then rebuilds the date in the default zone with null millis.
     */
    public transient final TimeZone timeZone;
    /**
     * Optional instant for this date; when it is null, getTimeMillis falls back to local midnight
     * of the date, and most conversions carry it over unchanged.
     */
    public transient final Long millis;

    /**
     * These fields are public and mutable while equals and hashCode read them, so they must not
     * change while the date sits in a hash-based collection.
     */
    public int year;
    public int month;
    public int day;

    /**
     * Converts the current date to a SolarDate representation.
     *
     * @return a SolarDate object representing the current date
     */
    public abstract @NonNull SolarDate toSolar();

    /**
     * Converts the current date to a LunarDate representation.
     *
     * @return a LunarDate object representing the current date
     */
    public abstract @NonNull LunarDate toLunar();

    /**
     * Converts the current date to a GregorianDate representation.
     *
     * @return a GregorianDate object representing the current date
     */
    public abstract @NonNull GregorianDate toGregorian();

    /**
     * Creates a new AbstractDate object with the specified year, month, day, time zone, and milliseconds.
     *
     * @param year  the year of the date
     * @param month the month of the date
     * @param day   the day of the date
     * @param tz    the time zone of the date
     * @param millis the milliseconds of the date
     * @return a new AbstractDate object representing the specified date
     */
    public AbstractDate create(int year, int month, int day, @NonNull TimeZone tz, Long millis) {
        // Picks the subclass by runtime type so the result matches the receiver; each subclass
        // also overrides this method with a direct constructor call.
        if (this instanceof GregorianDate) {
            return new GregorianDate(year, month, day, tz, millis);
        } else if (this instanceof LunarDate) {
            return new LunarDate(year, month, day, tz, millis);
        } else if (this instanceof SolarDate) {
            return new SolarDate(year, month, day, tz, millis);
        } else {
            // Any other subclass reaches throwUnsupported, and the null return below is reached
            // only if that call returns.
            ThrowHelper.throwUnsupported();
        }
        return (AbstractDate) null;
    }

    /**
     * Returns a clone of the current date object.
     * 
     * @return the cloned date object
     * @throws CloneNotSupportedException if the object cannot be cloned
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone gives a field-by-field copy of the same runtime class; because the class
        // implements Cloneable, the declared exception is not thrown here.
        return super.clone();
    }

    /**
     * Compares the current `AbstractDate` object with another `AbstractDate` object.
     *
     * @param other the `AbstractDate` object to compare with the current object.
     * @return 0 if the two dates are equal, a positive value if the current date is after the other date,
     * or a negative value if the current date is before the other date.
     */
    @Override
    public final int compareTo(@NonNull AbstractDate other) {
        // Ordering follows the instant of local midnight, so dates of different calendar types
        // that fall on the same day compare as 0 when their zones agree, even though equals
        // reports them unequal because it requires the same class.
        return compareDate(other);
    }

    /**
     * Compares the current `AbstractDate` object with another `AbstractDate` object.
     *
     * @param other the `AbstractDate` object to compare with the current object.
     * @return 0 if the two dates are equal, a positive value if the current date is after the other date,
     * or a negative value if the current date is before the other date.
     */
    public final int compareDate(@NonNull AbstractDate other) {
        // Both sides are converted to Gregorian and then to midnight in their own time zones, so
        // any time of day stored in millis does not affect the result.
        return Intrinsics.compare(toMidnightMillis(), other.toMidnightMillis());
    }

    /**
     * Gets the time in milliseconds for the date.
     * If the milliseconds are not set, calculates the time at midnight for the date.
     *
     * @return the time in milliseconds for the date
     */
    public final long getTimeMillis() {
        // A stored instant takes precedence: a date built with null millis returns midnight of its
        // day in timeZone, while one built by GregorianFactory.now returns the moment it was
        // created.
        return millis != null ? millis : toMidnightMillis();
    }

    /**
     * Returns the day of the week for the current date.
     *
     * @return an integer representing the day of the week (0-6, where 0 is Saturday, 1 is Sunday and 6 is Friday)
     */
    public int getDayOfWeek() {
        return toGregorian().getDayOfWeek();
    }

    /**
     * Gets the time at midnight for the date, using the year, month, day, and timezone.
     * 
     * @return the time in milliseconds at midnight for the date
     */
    public final long toMidnightMillis() {
        // Solar and lunar dates run their full calendar conversion here on every call.
        final GregorianDate yMd = toGregorian();
        // Calendar.getInstance starts at the current moment, so every field down to MILLISECOND is
        // set below; otherwise part of the current time would leak into the result.
        final Calendar cal = Calendar.getInstance(timeZone);
        cal.set(Calendar.YEAR, yMd.year);
        // Calendar months are zero-based, so month 1 becomes 0.
        cal.set(Calendar.MONTH, yMd.month - 1);
        cal.set(Calendar.DAY_OF_MONTH, yMd.day);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Gets the time in milliseconds of this date at the given time of day, in this date's time zone,
     * with the milliseconds cleared.
     *
     * @param tz the time of day (hour, minute and second)
     * @return the time in milliseconds for the date at the given time of day
     */
    public final long toMillisAt(@NonNull TimeOfDay tz) {
        // Uses this date's own zone and clears the milliseconds, so the result is always a whole
        // second.
        return toMillisWithTime(tz, timeZone, true);
    }

    /**
     * Gets the time in milliseconds of this date at the given time of day.
     *
     * @param tz        the time of day (hour, minute and second)
     * @param localTz   the time zone to use, or null for this date's time zone
     * @param useStartOfDay whether to clear the milliseconds field
     * @return the time in milliseconds for the date at the given time of day
     */
    public final long toMillisWithTime(@NonNull TimeOfDay tz, TimeZone localTz, boolean useStartOfDay) {
        final GregorianDate yMd = toGregorian();
        // A null zone falls back to the date's own zone.
        if (localTz == null) localTz = this.timeZone;
        final Calendar cal = Calendar.getInstance(localTz);
        // This six-argument set leaves MILLISECOND untouched, so that field still holds the
        // milliseconds of the current moment taken by getInstance.
        cal.set(yMd.year, yMd.month - 1, yMd.day, tz.hour, tz.minute, tz.second);
        // With useStartOfDay false, two calls with the same arguments can differ by up to 999 ms.
        if (useStartOfDay) {
            cal.set(Calendar.MILLISECOND, 0);
        }
        return cal.getTimeInMillis();
    }

    /**
     * Returns a new `AbstractDate` object that represents the date after the specified period has passed.
     *
     * @param period the `CalendarUnit.FieldUnit` representing the period to add to the current date.
     * @return a new `AbstractDate` object representing the date after the specified period has passed.
     */
    @NonNull
    public final AbstractDate plusPeriod(@NonNull CalendarUnit period) {
        Calendar calendar = Calendar.getInstance(timeZone);
        // Starts from getTimeMillis, so a stored time of day survives the addition; Calendar.add
        // handles rollover, e.g. adding 1 to DAY_OF_MONTH on the last day of a Gregorian month
        // moves to the first of the next month.
        calendar.setTimeInMillis(getTimeMillis());
        calendar.add(period.getCalendarField(), period.amount);
        long timeInMillis = calendar.getTimeInMillis();
        // The result is rebuilt in the receiver's calendar with the new instant as its millis; a
        // lunar result is produced by way of a Gregorian date and toLunar.
        if (this instanceof GregorianDate) {
            return GregorianDate.GregorianFactory.fromMillis(timeInMillis, timeZone);
        }
        if (this instanceof LunarDate) {
            return GregorianDate.GregorianFactory.fromMillis(timeInMillis, timeZone).toLunar();
        }
        if (this instanceof SolarDate) {
            return SolarDate.SolarFactory.fromMillis(timeInMillis, timeZone);
        }
        ThrowHelper.throwUnsupported();
        return null;
    }

    /**
     * Returns a new instance of the implementing class with the specified period subtracted.
     *
     * @param period the period to subtract
     * @return a new instance of the implementing class with the specified period subtracted
     */
    @NonNull
    public final AbstractDate minusPeriod(@NonNull CalendarUnit period) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(getTimeMillis());
        // Follows the same steps as plusPeriod with the amount negated, reading the field through
        // getCalendarField of a CalendarUnit.
        calendar.add(period.getCalendarField(), -period.amount);
        long timeInMillis = calendar.getTimeInMillis();
        if (this instanceof GregorianDate) {
            return GregorianDate.GregorianFactory.fromMillis(timeInMillis, timeZone);
        }
        if (this instanceof LunarDate) {
            return GregorianDate.GregorianFactory.fromMillis(timeInMillis, timeZone).toLunar();
        }
        if (this instanceof SolarDate) {
            return SolarDate.SolarFactory.fromMillis(timeInMillis, timeZone);
        }
        ThrowHelper.throwUnsupported();
        return null;
    }

    /**
     * Returns true if obj is of the same class as this date and has an equal year, month and day.
     *
     * @param obj object to compare with
     * @return true if obj is of the same class as this date and has an equal year, month and day
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the same runtime class, so a solar date never equals its Gregorian counterpart;
        // timeZone and millis are not compared.
        if (other == null || !getClass().equals(other.getClass())) {
            return false;
        }
        AbstractDate structDate = (AbstractDate) other;
        return month == structDate.month && day == structDate.day && year == structDate.year;
    }

    /**
     * Returns the hash code value for this object.
     *
     * @return the hash code value for this object
     */
    @Override
    public final int hashCode() {
        // Hashes year, month and day, the same fields that equals compares.
        return Objects.hash(
                this.year,
                this.month,
                this.day
        );
    }

    protected Object readResolve() {
        return copy(this, 0, 0, 0, TimeZone.getDefault(), null, 7);
    }

    /**
     * Private constructor for creating a new AbstractDate object.
     *
     * @param month the month of the date, starting at 1
     * @param day   the day of the date
     * @param year  the year of the date
     * @param timeZone the time zone to use for the date
     * @param millis the time in milliseconds for the date
     */
    private AbstractDate(int month, int day, int year, @NonNull TimeZone timeZone, Long millis) {
        // Every other constructor ends here; subclasses pass their values in month, day, year
        // order, which differs from their own year, month, day parameters.
        this.month = month;
        this.day = day;
        this.year = year;
        this.timeZone = timeZone;
        this.millis = millis;
    }

    /**
     * Returns a string representation of the AbstractDate object.
     *
     * @return a string representation of the AbstractDate object.
     */
    @NonNull
    @Override
    public final String toString() {
        // Prints only the three fields, leaving out the calendar type, the zone and millis.
        return "StructDate{month="
                + this.month
                + ", day="
                + this.day
                + ", year="
                + this.year
                + '}';
    }

    /**
     * A class representing a date in the Solar calendar.
     * This class extends the AbstractDate class and provides methods for working with Solar dates.
     * It also includes a companion object for creating and manipulating Solar dates.
     */
    public static final class SolarDate extends AbstractDate {

        /**
         * Shared factory instance; its methods are static, so calls made through it, such as
         * companion.now(), behave as static calls.
         */
        public static final SolarFactory companion = new SolarFactory(null);

        /**
         * Constructs a SolarDate object with the specified year, month, and day.
         *
         * @param year the year of the date
         * @param month the month of the date
         * @param day the day of the date
         * @param tz the time zone of the date
         * @param millis the time in milliseconds for the date
         */
        public SolarDate(int year, int month, int day, @NonNull TimeZone tz, Long millis) {
            // Reorders the arguments into the base constructor's month, day, year order.
            super(month, day, year, tz, millis, null);
        }

        /**
         * Constructs a SolarDate object with the specified year, month, and day.
         *
         * @param year the year of the date
         * @param month the month of the date
         * @param day the day of the date
         * @param tz the time zone of the date
         */
        public SolarDate(int year, int month, int day, @NonNull TimeZone tz) {
            // Mask 16 is bit 0x10 alone, so millis is forced to null and the given zone is kept.
            this(year, month, day, tz, null, 16, null);
        }

        /**
         * Constructor with default values: each bit set in mask replaces the matching argument
         * (year, month, day, time zone, milliseconds) by 0, the default time zone or null.
         */
        public SolarDate(int year, int month, int day, TimeZone tz, Long millis, int mask,
                         DefaultConstructorMarker marker) {
            // For example, mask 24 (0x08 and 0x10) keeps year, month and day, uses
            // TimeZone.getDefault() and sets millis to null; mask 31 also sets all three numbers
            // to 0.
            this(
                    (mask & 0x01) != 0 ? 0 : year,
                    (mask & 0x02) != 0 ? 0 : month,
                    (mask & 0x04) != 0 ? 0 : day,
                    (mask & 0x08) != 0 ? TimeZone.getDefault() : tz,
                    (mask & 0x10) != 0 ? null : millis
            );
        }

        public SolarDate(int year) {
            // Mask 30 sets month and day to 0, uses the default zone and leaves millis null.
            this(year, 0, 0, null, null, 30, null);
        }

        public SolarDate(int year, int month) {
            // Mask 28 sets the day to 0, uses the default zone and leaves millis null.
            this(year, month, 0, null, null, 28, null);
        }

        public SolarDate(int year, int month, int day) {
            // Mask 24 keeps the three numbers, uses the default zone and leaves millis null.
            this(year, month, day, null, null, 24, null);
        }

        public SolarDate() {
            // Mask 31 gives year, month and day 0 in the default zone with no millis.
            this(0, 0, 0, null, null, 31, null);
        }

        /**
         * Factory class for creating SolarDate instances.
         */
        public static final class SolarFactory {

            public SolarFactory(DefaultConstructorMarker marker) {
                this();
            }

            public static int daysInMonth(int year, int month) {
                // Months 1 to 6 have 31 days and 7 to 11 have 30; month 12 has 30 in a year that
                // isPersianLeapYear accepts and 29 otherwise. For example, month 12 of a non-leap
                // year gives 29 and month 8 gives 30.
                if (month <= 6) {
                    return 31;
                }
                if (month >= 12 && !CalendarConverter.getInstance().isPersianLeapYear(year)) {
                    return 29;
                }
                return 30;
            }

            public static SolarDate parse(String text) {
                // Splits on '-' and reads the first three parts as year, month and day.
                List<String> values = StringsKt.split(text, new String[]{"-"}, false, 0);
                // Text with fewer than three parts yields today's solar date instead of an error;
                // non-numeric parts make Integer.parseInt throw NumberFormatException.
                if (values.size() < 3) {
                    return SolarDate.companion.now();
                }
                return new SolarDate(
                        Integer.parseInt(values.get(0)),
                        Integer.parseInt(values.get(1)),
                        Integer.parseInt(values.get(2)),
                        null, null, 24, null
                );
            }

            public static SolarDate now() {
                // Takes the current Gregorian date in the default zone and converts it, so the
                // result carries the current instant as millis.
                return GregorianDate.GregorianFactory.nowInDefaultZone(GregorianDate.factory).toSolar();
            }

            public static SolarDate fromMillis(long millis, @NonNull TimeZone tz) {
                // Splits the instant into a Gregorian day in tz and then converts that day; the
                // instant itself is kept as millis.
                return GregorianDate.GregorianFactory.fromMillis(millis, tz).toSolar();
            }

            private SolarFactory() {

            }
        }

        /**
         * Returns the month name in the Solar calendar.
         *
         * @param context the context to use for the month name
         * @return the month name in the Solar calendar
         */
        @NonNull
        public final String getMonthName(@NonNull Context context) {
            final String[] monthNames = context.getResources().getStringArray(R.array.solarMonthName);
            // The index month - 1 maps month 1 to the first name; month 0 gives index -1 and
            // throws ArrayIndexOutOfBoundsException.
            return monthNames[this.month - 1];
        }

        @Override
        public @NonNull SolarDate toSolar() {
            return this;
        }

        @Override
        public AbstractDate create(int year, int month, int day, @NonNull TimeZone tz, Long ms) {
            return new SolarDate(year, month, day, tz, ms);
        }

        @Override
        public @NonNull LunarDate toLunar() {
            // Prefer the adjusted date; fall back to the arithmetic conversion.
            try {
                // The stored lunar month table (LunarTableConverter) is tried first; a null result
                // or any Throwable it raises sends the conversion to the arithmetic path below.
                StructIslamicDate adjustedDate = LunarTableConverter.solarToLunar(
                        new StructMonth(year, month, day, timeZone, millis));
                if (adjustedDate != null) {
                    return new LunarDate(adjustedDate.year, adjustedDate.month, adjustedDate.day, timeZone, millis);
                }
            } catch (Throwable ignored) {
            }
            CalendarConverter converter = CalendarConverter.getInstance();
            // setFromPersian loads this date into the converter and toIslamicDate reads the result
            // back from it, so the two calls must stay together.
            converter.setFromPersian(this);
            LunarDate lunarDate = converter.toIslamicDate();
            // Mask 7 takes year, month and day from the converted date, and this date's zone and
            // millis from the arguments.
            return (LunarDate) copy(lunarDate, 0, 0, 0, timeZone, millis, 7);
        }

        @Override
        public @NonNull GregorianDate toGregorian() {
            CalendarConverter converter = CalendarConverter.getInstance();
            converter.setFromPersian(this);
            // Mask 23 takes year, month, day and millis from the converted date and this date's
            // zone from the arguments; unlike toLunar, this date's millis is not carried over.
            return (GregorianDate) copy(converter.toGregorianDate(), 0, 0, 0, timeZone, null, 23);
        }

        /**
         * Returns the next month in the Solar calendar.
         *
         * @return the next month in the Solar calendar
         */
        public final SolarDate nextMonth() {
            // Month 12 rolls to month 1 of the next year, with mask 28 taking day, zone and millis
            // from this date; otherwise mask 29 keeps year, day, zone and millis and only the
            // month moves. The day is not capped, so day 31 of month 6 becomes day 31 of month 7,
            // which normalizeMonth then resolves.
            return this.month == 12
                    ? (SolarDate) copy(this, year + 1, 1, 0, null, null, 28)
                    : (SolarDate) copy(this, 0, this.month + 1, 0, null, null, 29);
        }

        /**
         * Returns the next year in the Solar calendar.
         *
         * @return the next year in the Solar calendar
         */
        public final SolarDate nextYear() {
            // Mask 30 keeps month, day, zone and millis, so day 30 of month 12 can land in a
            // non-leap year where daysInMonth gives 29.
            return (SolarDate) copy(this, this.year + 1, 0, 0, null, null, 30);
        }

        /**
         * Returns a new SolarDate instance with the month index adjusted by the specified number of months.
         * The day is capped at the length of the resulting month.
         *
         * @param months the MonthUnit instance specifying the number of months to add
         * @return a new SolarDate instance with the adjusted month index
         */
        public final SolarDate plusMonths(@NonNull CalendarUnit.MonthUnit months) {
            // Works on a zero-based month count: month 11 plus 3 gives index 13, so the year grows
            // by 13 / 12 = 1 and the month becomes 13 % 12 + 1 = 2.
            int monthIndex = this.month + months.amount - 1;
            int newYear = this.year + Math.floorDiv(monthIndex, 12);
            int newMonth = Math.floorMod(monthIndex, 12);
            // The day is clipped to the new month's length: day 31 of month 6 plus 1 month gives
            // index 6, which is month 7 with 30 days, so the result is day 30.
            int newDay = Math.min(this.day, companion.daysInMonth(newYear, newMonth + 1));
            // Mask 16 keeps the zone and drops millis.
            return new SolarDate(newYear, newMonth + 1, newDay, this.timeZone, null, 16, null);
        }

        /**
         * Returns the number of months counted from year 0 (year * 12 + month).
         *
         * @return the month index of this date
         */
        public final int getMonthIndex() {
            // For example, year 3 and month 5 give 41; the difference of two indices is the
            // distance in months between the two dates.
            return (this.year * 12) + this.month;
        }

        /**
         * Moves forward month by month, keeping the day of the month, until the day
         * fits in the month's length.
         *
         * @return this date, or the first following month in which the day fits
         */
        @NonNull
        public final SolarDate normalizeMonth() {
            SolarDate monthSolar = this;
            // Day 31 of month 7 steps through months 7 to 12, which are all shorter, and stops at
            // month 1 of the next year, which has 31 days; any day of 31 or less ends within a
            // year.
            while (monthSolar.day > companion.daysInMonth(monthSolar.year, monthSolar.month)) {
                monthSolar = monthSolar.nextMonth();
            }
            return monthSolar;
        }

        /**
         * Moves forward year by year, keeping the month and day, until the day
         * fits in the month's length.
         *
         * @return this date, or the first following year in which the day fits
         */
        @NonNull
        public final SolarDate normalizeYear() {
            SolarDate monthSolar = this;
            // For day 30 of month 12 in a non-leap year, the loop advances year by year until
            // isPersianLeapYear holds.
            while (monthSolar.day > companion.daysInMonth(monthSolar.year, monthSolar.month)) {
                monthSolar = monthSolar.nextYear();
            }
            return monthSolar;
        }
    }

    /**
     * Date representation for the Gregorian calendar.
     *
     * @param year the year
     * @param month the month (1 = January)
     * @param day the day of the month
     * @param tz the timezone
     * @param millis the time in milliseconds
     */
    public static final class GregorianDate extends AbstractDate {

        /**
         * Shared factory instance; its methods are static, and nowInDefaultZone ignores the
         * instance passed to it.
         */
        public static final GregorianFactory factory = new GregorianFactory(null);

        /**
         * Creates a new GregorianDate instance with the specified year, month, day, time zone, and time in milliseconds.
         *
         * @param year the year of the date
         * @param month the month of the date (1 = January)
         * @param day the day of the date
         * @param tz the time zone of the date
         * @param millis the time in milliseconds for the date
         */
        public GregorianDate(int year, int month, int day, @NonNull TimeZone tz, Long millis) {
            // Reorders the arguments into the base constructor's month, day, year order.
            super(month, day, year, tz, millis, null);
        }

        @Override
        public AbstractDate create(int year, int month, int day, @NonNull TimeZone tz, Long millis) {
            return new GregorianDate(year, month, day, tz, millis);
        }

        @Override
        public @NonNull GregorianDate toGregorian() {
            return this;
        }

        @Override
        public @NonNull LunarDate toLunar() {
            // Lunar conversion goes by way of the solar calendar, whose toLunar does the work,
            // including any lunar month table adjustment.
            return toSolar().toLunar();
        }

        @Override
        public @NonNull SolarDate toSolar() {
            CalendarConverter converter = CalendarConverter.getInstance();
            // setFromGregorian and toPersianDate share the converter's state, so they must run
            // back to back.
            converter.setFromGregorian(this);
            SolarDate persianDate = converter.toPersianDate();
            // Mask 7 takes year, month and day from the converted date, and this date's zone and
            // millis from the arguments.
            return (SolarDate) copy(persianDate, 0, 0, 0, timeZone, millis, 7);
        }

        /**
         * Returns the day of the week for the current date.
         *
         * @return an integer representing the day of the week (1-7, where 1 is Sunday and 7 is Saturday)
         */
        public final int firstWeekday() {
            final Calendar calendar = Calendar.getInstance(timeZone);
            // A Gregorian change at Long.MIN_VALUE makes the calendar Gregorian for every date, so
            // early years are not read as Julian.
            if (calendar instanceof GregorianCalendar) {
                ((GregorianCalendar) calendar).setGregorianChange(new Date(Long.MIN_VALUE));
            }
            // The time 01:01 lies safely inside the day, and the raw DAY_OF_WEEK is returned: 1
            // for Sunday through 7 for Saturday.
            calendar.set(year, month - 1, day, 1, 1, 0);
            return calendar.get(Calendar.DAY_OF_WEEK);
        }

        /**
         * Returns the day of the week for this date in the Gregorian calendar.
         * The value is 0-6, with 0 being Saturday, 1 being Sunday and 6 being Friday.
         */
        @Override
        public int getDayOfWeek() {
            // Uses the same all-Gregorian calendar setup as firstWeekday.
            final Calendar calInstance = Calendar.getInstance(timeZone);
            if (calInstance instanceof GregorianCalendar) {
                ((GregorianCalendar) calInstance).setGregorianChange(new Date(Long.MIN_VALUE));
            }
            calInstance.set(Calendar.YEAR, year);
            calInstance.set(Calendar.MONTH, month - 1);
            calInstance.set(Calendar.DAY_OF_MONTH, day);
            calInstance.set(Calendar.HOUR, 0);
            calInstance.set(Calendar.MINUTE, 0);
            int dayOfWeek = calInstance.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); % 7 maps Saturday's 7 to 0 and
            // leaves Sunday 1 through Friday 6, giving a week that starts on Saturday.
            return dayOfWeek % 7;
        }

        /**
         * Factory class for creating GregorianDate instances.
         */
        public static final class GregorianFactory {

            public GregorianFactory(DefaultConstructorMarker marker) {
                this();
            }

            public static GregorianDate now(@NonNull TimeZone timeZone) {
                // Fields 1, 2 and 5 are YEAR, MONTH (zero-based, hence the + 1) and DAY_OF_MONTH;
                // the current instant is kept as millis.
                Calendar calendar = Calendar.getInstance(timeZone);
                return new GregorianDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        timeZone,
                        calendar.getTimeInMillis()
                );
            }

            public static GregorianDate parse(String text) {
                try {
                    // Expects a date and time with milliseconds followed by a numeric offset; a
                    // trailing Z is rewritten to +0000 so that it parses as a numeric offset.
                    DateFormat simpleDateFormat = new SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                            Locale.ENGLISH
                    );
                    // This Calendar uses the default zone, so the fields and the stored zone
                    // describe the parsed instant in local time rather than in the offset from the
                    // text.
                    Calendar calendar = Calendar.getInstance();
                    Date parsedDate = simpleDateFormat.parse(
                            new Regex("Z$").replace(text, "+0000")
                    );
                    // A null result is turned into a Throwable so that it leaves through the same
                    // catch and rethrow path as a ParseException.
                    if (parsedDate == null) {
                        throw new Throwable(new NullPointerException());
                    }
                    calendar.setTime(parsedDate);
                    return new GregorianDate(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.getTimeZone(),
                            calendar.getTimeInMillis()
                    );
                } catch (Throwable throwable) {
                    // rethrow passes the original exception, such as a ParseException, to the
                    // caller unwrapped, even though it is checked and undeclared.
                    throw rethrow(throwable);
                }
            }

            public static GregorianDate nowInDefaultZone(GregorianFactory factory) {
                return GregorianDate.GregorianFactory.now(TimeZone.getDefault());
            }

            public static GregorianDate fromMillis(long millis, @NonNull TimeZone tz) {
                // Splits the instant into day fields in tz and keeps the instant itself as millis,
                // so getTimeMillis returns exactly the input.
                Calendar calendar = Calendar.getInstance(tz);
                calendar.setTimeInMillis(millis);
                int year = calendar.get(Calendar.YEAR);
                int month = 1 + calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                return new GregorianDate(year, month, day, tz, millis);
            }

            private GregorianFactory() {

            }

            /**
             * Rethrows any throwable, checked or not, without declaring it.
             */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased at run time, so the throwable leaves unchanged; the
                // RuntimeException return type lets callers write throw rethrow(e).
                throw (T) thrown;
            }
        }

        /**
         * Constructor with default values: each bit set in mask replaces the matching argument
         * (year, month, day, time zone, milliseconds) by 0, the default time zone or null.
         */
        public GregorianDate(int year, int month, int day, TimeZone tz, Long millis, int mask,
                             DefaultConstructorMarker marker) {
            // Bit 0x01 is year, 0x02 month, 0x04 day, 0x08 zone and 0x10 millis, as in the solar
            // version.
            this(
                    (mask & 0x01) != 0 ? 0 : year,
                    (mask & 0x02) != 0 ? 0 : month,
                    (mask & 0x04) != 0 ? 0 : day,
                    (mask & 0x08) != 0 ? TimeZone.getDefault() : tz,
                    (mask & 0x10) != 0 ? null : millis
            );
        }

        public GregorianDate(int year) {
            // Mask 30 sets month and day to 0 in the default zone with no millis.
            this(year, 0, 0, null, null, 30, null);
        }

        public GregorianDate(int year, int month) {
            // Mask 28 sets the day to 0 in the default zone with no millis.
            this(year, month, 0, null, null, 28, null);
        }

        public GregorianDate(int year, int month, int day, @NonNull TimeZone tz) {
            // Mask 16 keeps the given zone and sets millis to null.
            this(year, month, day, tz, null, 16, null);
        }

        public GregorianDate() {
            // Mask 31 gives year, month and day 0 in the default zone with no millis.
            this(0, 0, 0, null, null, 31, null);
        }

        public GregorianDate(int year, int month, int day) {
            // Mask 24 keeps the numbers, uses the default zone and sets millis to null.
            this(year, month, day, null, null, 24, null);
        }
    }

    /**
     * Represents a date in the Islamic calendar.
     * This class provides methods for converting between the Islamic calendar and other calendars.
     *
     * @param year the year in the Islamic calendar
     * @param month the month in the Islamic calendar
     * @param day the day in the Islamic calendar
     * @param tz the time zone of the date
     */
    public static final class LunarDate extends AbstractDate {

        /**
         * The companion has no members beyond its constructors.
         */
        public static final LunarCompanion companion = new LunarCompanion(null);

        /**
         * Constructs a LunarDate object with the specified year, month, and day.
         *
         * @param year the year of the date
         * @param month the month of the date
         * @param day the day of the date
         * @param tz the time zone of the date
         * @param millis the time in milliseconds for the date
         */
        public LunarDate(int year, int month, int day, @NonNull TimeZone tz, Long millis) {
            // Reorders the arguments into the base constructor's month, day, year order.
            super(month, day, year, tz, millis, null);
        }

        /**
         * Constructor with default values: each bit set in mask replaces the matching argument
         * (year, month, day, time zone, milliseconds) by 0, the default time zone or null.
         */
        public LunarDate(int year, int month, int day, TimeZone tz, Long millis, int mask,
                         DefaultConstructorMarker marker) {
            // Same bit layout as the solar and Gregorian versions: 0x01 year through 0x10 millis.
            this(
                    (mask & 0x01) != 0 ? 0 : year,
                    (mask & 0x02) != 0 ? 0 : month,
                    (mask & 0x04) != 0 ? 0 : day,
                    (mask & 0x08) != 0 ? TimeZone.getDefault() : tz,
                    (mask & 0x10) != 0 ? null : millis
            );
        }

        public LunarDate(int year) {
            this(year, 0, 0, null, null, 30, null);
        }

        public LunarDate(int year, int month) {
            this(year, month, 0, null, null, 28, null);
        }

        public LunarDate(int year, int month, int day) {
            this(year, month, day, null, null, 24, null);
        }

        public LunarDate(int year, int month, int day, @NonNull TimeZone tz) {
            this(year, month, day, tz, null, 16, null);
        }

        public LunarDate() {
            this(0, 0, 0, null, null, 31, null);
        }

        @Override
        public AbstractDate create(int year, int month, int day, @NonNull TimeZone tz, Long ms) {
            return new LunarDate(year, month, day, tz, ms);
        }

        @Override
        public GregorianDate toGregorian() {
            // Goes through the solar date, so Gregorian results inherit any adjustment made by
            // the stored lunar month table.
            return toSolar().toGregorian();
        }

        @Override
        public @NonNull LunarDate toLunar() {
            return this;
        }

        @Override
        public @NonNull SolarDate toSolar() {
            // The arithmetic conversion gives the solar year used to look up an adjusted date;
            // it is also the fallback when no adjusted date exists.
            SolarDate persianDate = null;
            // First pass: an arithmetic conversion through lunarToDayNumber and toPersianDate; any
            // failure here only leaves persianDate null.
            try {
                CalendarConverter converter = CalendarConverter.getInstance();
                converter.julianDay = CalendarConverter.islamicToJulianDay(year, month, day);
                persianDate = (SolarDate) copy(
                        converter.toPersianDate(),
                        0, 0, 0, timeZone, millis, 7
                );
            } catch (Throwable ignored) {
            }
            try {
                if (persianDate != null) {
                    // The arithmetic solar year selects the adjusted date from the stored lunar
                    // month table; a null result or a Throwable falls through to the fallback.
                    StructMonth solarDate = LunarTableConverter.lunarToSolar(
                            new StructIslamicDate(year, month, day, timeZone, millis), persianDate.year);
                    if (solarDate != null) {
                        return new SolarDate(solarDate.year, solarDate.month, solarDate.day, timeZone, millis);
                    }
                }
            } catch (Throwable ignored) {
            }
            // The fallback repeats the arithmetic conversion outside any try, so an exception here
            // reaches the caller.
            CalendarConverter converter = CalendarConverter.getInstance();
            converter.julianDay = CalendarConverter.islamicToJulianDay(year, month, day);
            SolarDate persianDate2 = converter.toPersianDate();
            return (SolarDate) copy(persianDate2, 0, 0, 0, timeZone, millis, 7);
        }

        /**
         * Companion object for LunarDate class.
         */
        public static final class LunarCompanion {

            public LunarCompanion(DefaultConstructorMarker marker) {
                this();
            }

            private LunarCompanion() {

            }
        }
    }

    /**
     * Copies the AbstractDate object with optional modifications.
     *
     * @param source AbstractDate object to copy
     * @param year the year to use for the copy, or source.year if bit 0x01 of mask is set
     * @param month the month to use for the copy, or source.month if bit 0x02 of mask is set
     * @param day the day to use for the copy, or source.day if bit 0x04 of mask is set
     * @param tz the timezone to use for the copy, or source.timeZone if bit 0x08 of mask is set
     * @param millis the milliseconds to use for the copy, or source.millis if bit 0x10 of mask is set
     * @param mask a bitmask whose set bits take the matching value from the source date
     * @return a new AbstractDate object with the modified parameters
     */
    public static AbstractDate copy(
            AbstractDate source, int year, int month, int day, 
            TimeZone tz, Long millis, int mask) {
        // Each set bit takes that field from source, and otherwise the argument is used; for
        // example, mask 28 takes day, zone and millis from source and uses the given year and
        // month.
        if ((mask & 0x01) != 0) {
            year = source.year;
        }
        if ((mask & 0x02) != 0) {
            month = source.month;
        }
        if ((mask & 0x04) != 0) {
            day = source.day;
        }
        if ((mask & 0x08) != 0) {
            tz = source.timeZone;
        }
        if ((mask & 0x10) != 0) {
            millis = source.millis;
        }
        // Calling create on the source keeps the result in the source's calendar type, whatever
        // the mask.
        return source.create(year, month, day, tz, millis);
    }

    /**
     * Constructor for creating a new AbstractDate object with default values.
     *
     * @param month the month of the date, or 0 if bit 0x01 of mask is set
     * @param day the day of the date, or 0 if bit 0x02 of mask is set
     * @param year the year of the date, or 0 if bit 0x04 of mask is set
     * @param tz the timezone to use for the date, or the default one if bit 0x08 of mask is set
     * @param millis the milliseconds to use for the date, or null if bit 0x10 of mask is set
     * @param mask a bitmask whose set bits replace the matching argument by its default
     */
    public  AbstractDate(
            int month, int day, int year, TimeZone tz, Long millis, 
            int mask, DefaultConstructorMarker marker) {
        // Bits follow this constructor's argument order: 0x01 clears month, 0x02 day and 0x04
        // year, unlike the subclass constructors, where 0x01 is year.
        this(
                (mask & 0x01) != 0 ? 0 : month, (mask & 0x02) != 0 ? 0 : day,
                (mask & 0x04) != 0 ? 0 : year, 
                (mask & 0x08) != 0 ? TimeZone.getDefault() : tz, 
                (mask & 0x10) != 0 ? null : millis, 
                null
        );
    }

    /**
     * The marker argument is unused and only separates this signature from the private
     * five-argument one.
     */
    public AbstractDate(
            int month, int day, int year, TimeZone timeZone, Long millis, DefaultConstructorMarker marker
    ) {
        this(month, day, year, timeZone, millis);
    }

    private AbstractDate(int month, int day, int year) {
        // Mask 24 uses the default zone and no millis.
        this(month, day, year, null, null, 24, null);
    }

    public AbstractDate(int month, int day, int year, DefaultConstructorMarker marker) {
        this(month, day, year);
    }

    private AbstractDate(int month, int day) {
        // Mask 28 sets the year (third argument) to 0, with the default zone and no millis.
        this(month, day, 0, null, null, 28, null);
    }

    public AbstractDate(int month, int day, DefaultConstructorMarker marker) {
        this(month, day);
    }

    private AbstractDate(int month) {
        // Mask 30 sets day and year to 0.
        this(month, 0, 0, null, null, 30, null);
    }

    public AbstractDate(int month, DefaultConstructorMarker marker) {
        this(month);
    }

    private AbstractDate() {
        // Mask 31 gives month, day and year 0 in the default zone.
        this(0, 0, 0, null, null, 31, null);
    }

    public AbstractDate(DefaultConstructorMarker marker) {
        this();
    }

    private AbstractDate(int month, int day, int year, TimeZone timeZone) {
        // Mask 16 keeps the given zone and sets millis to null.
        this(month, day, year, timeZone, null, 16, null);
    }

    public AbstractDate(
            int month, 
            int day, 
            int year, 
            TimeZone timeZone, 
            DefaultConstructorMarker marker
    ) {
        this(month, day, year, timeZone);
    }
}

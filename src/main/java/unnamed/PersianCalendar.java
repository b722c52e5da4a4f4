/*
 * GregorianCalendar that also keeps year, month and day fields in either the Gregorian or the
 * Persian calendar, chosen by usePersianCalendar. updateFields copies the calendar's date into
 * those fields, converting through a Julian day number when the flag is set; setPersianDate goes
 * the other way, storing the fields and setting the calendar to the matching Gregorian date. Both
 * constructors call updateFields while the flag is still false, so a caller must set the flag and
 * call updateFields again to get Persian values. month in these fields is 1-based.
 */
package unnamed;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar {
    /**
     * Indexed from Saturday: getWeekdayName maps Saturday to 0, Sunday to 1 and so on through
     * Friday at 6.
     */
    public String[] weekdayNames;
    public boolean usePersianCalendar;
    public int year;
    public int month;
    public int day;
    public PersianCalendar2 persianCalendar;
    /**
     * Read with month - 1, so it needs an entry for every month number the fields can hold.
     */
    public String[] monthNames;

    public PersianCalendar() {
        super(TimeZone.getDefault(), Locale.getDefault());
        updateFields();
    }

    public PersianCalendar(long j) {
        setTimeInMillis(j);
        updateFields();
    }

    /**
     * Values up to 9 are passed with a leading "0" to StringUtils.concat; larger values print as
     * they are.
     */
    public static String twoDigits(int i) {
        return i <= 9 ? StringUtils.concat("0", i) : String.valueOf(i);
    }

    public final void updateFields() {
        if (this.usePersianCalendar) {
            // Gregorian date -> Julian day -> Persian date
            PersianCalendar2 persianCalendar = getPersianCalendar();
            // get(1), get(2) and get(5) are YEAR, MONTH and DAY_OF_MONTH; MONTH is 0-based, hence
            // the + 1.
            CalendarDate gregorianDate = new CalendarDate(get(1), get(2) + 1, get(5));
            persianCalendar.getClass();
            double gregorianYear = gregorianDate.year;
            // Years below 1000 have 1900 added before the Gregorian date is turned into a Julian
            // day.
            double julianDay = PersianCalendar2.gregorianToJulian(gregorianYear < 1000.0 ? gregorianYear + 1900.0 : gregorianYear, gregorianDate.month, gregorianDate.day);
            persianCalendar.julianDay = Math.floor(0.5) / 86400.0 + julianDay;
            PersianCalendar2 persianCalendar2 = getPersianCalendar();
            persianCalendar2.getClass();
            CalendarDate persianDate = new CalendarDate();
            PersianCalendarMath calendarMath = persianCalendar2.observers;
            double currentJulianDay = persianCalendar2.julianDay;
            calendarMath.getClass();
            // Flooring and adding 0.5 puts the Julian day on the half-day boundary used for the
            // lookups in findYear and toJulianDay.
            double dayStart = Math.floor(currentJulianDay) + 0.5;
            double[] yearInfo = calendarMath.findYear(dayStart);
            double persianYear = yearInfo[0];
            double daysSinceYearStart = dayStart - yearInfo[1];
            double monthLength = 30.0;
            Math.floor(daysSinceYearStart / 30.0);
            // Counts from 1 on the first day of the Persian year that findYear returned.
            double dayOfYear = Math.floor(dayStart) - calendarMath.toJulianDay(persianYear, 1, 1) + 1.0;
            // The first six months have 31 days, covering days 1 to 186; later days drop 6 so
            // 30-day months divide evenly. Day 40 gives ceil(40/31) = 2, and day 200 becomes 194,
            // giving ceil(194/30) = 7.
            if (dayOfYear <= 186.0) {
                monthLength = 31.0;
            } else {
                dayOfYear -= 6.0;
            }
            double persianMonth = Math.ceil(dayOfYear / monthLength);
            // The day of month counts from the Julian day of that month's first day, so the first
            // day of any month yields 1.
            double[] dateParts = {persianYear, persianMonth, Math.floor(dayStart) - calendarMath.toJulianDay(persianYear, (int) persianMonth, 1) + 1.0};
            int newYear = persianDate.year = (int) dateParts[0];
            int newMonth = persianDate.month = (int) dateParts[1];
            int newDay = persianDate.day = (int) dateParts[2];
            this.year = newYear;
            this.month = newMonth;
            this.day = newDay;
            return;
        }
        // Without the flag the fields mirror the Gregorian date, again shifting the 0-based MONTH
        // to 1-based.
        this.year = get(1);
        this.month = get(2) + 1;
        this.day = get(5);
    }

    /**
     * Created on first use and reused, so its julianDay stays set between conversions.
     */
    public final PersianCalendar2 getPersianCalendar() {
        if (this.persianCalendar == null) {
            this.persianCalendar = new PersianCalendar2();
        }
        return this.persianCalendar;
    }

    public final String getFormattedDate() {
        // Joins weekday, day, month name and year with two spaces between each part.
        return getWeekdayName() + "  " + this.day + "  " + this.monthNames[this.month - 1] + "  " + this.year;
    }

    public final String getWeekdayName() {
        int i = get(7);
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 7 ? this.weekdayNames[6] : this.weekdayNames[0] : this.weekdayNames[5] : this.weekdayNames[4] : this.weekdayNames[3] : this.weekdayNames[2] : this.weekdayNames[1];
    }

    /**
     * The fields are stored first in either mode. With the flag set, the Persian date becomes a
     * Julian day, then a Gregorian date, and the calendar is set with the 0-based month that
     * GregorianCalendar.set expects; without it, the arguments are set directly as a Gregorian
     * date.
     */
    public final void setPersianDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        if (this.usePersianCalendar) {
            PersianCalendar2 persianCalendar = getPersianCalendar();
            CalendarDate persianDate = new CalendarDate(year, month, day);
            persianCalendar.julianDay = persianCalendar.observers.toJulianDay(persianDate.year, persianDate.month, persianDate.day) + 0.5;
            PersianCalendar2 persianCalendar2 = getPersianCalendar();
            persianCalendar2.getClass();
            CalendarDate gregorianDate = new CalendarDate();
            double[] dateParts = PersianCalendar2.julianToGregorian(persianCalendar2.julianDay);
            gregorianDate.year = (int) dateParts[0];
            gregorianDate.month = (int) dateParts[1];
            gregorianDate.day = (int) dateParts[2];
            set(gregorianDate.year, gregorianDate.month - 1, gregorianDate.day);
            return;
        }
        set(year, month - 1, day);
    }

    @Override
    public final String toString() {
        String strToString = super.toString();
        // Drops the closing bracket of the inherited text so the Persian date, each part padded to
        // two digits, can be appended inside it before a new bracket.
        String strSubstring = strToString.substring(0, strToString.length() - 1);
        StringBuilder sb = new StringBuilder();
        sb.append(twoDigits(this.year));
        sb.append("/");
        sb.append(twoDigits(this.month));
        sb.append("/");
        sb.append(twoDigits(this.day));
        return strSubstring + ",PersianDate=" + sb.toString() + "]";
    }
}

/*
 * GregorianCalendar subclass that mirrors its date into public year, month and day fields: Persian
 * numbering when usePersianRules is set, Gregorian numbering otherwise. syncFromCalendar reads the
 * calendar's fields into them, setPersianDate writes them and moves the calendar, and formatDate,
 * getWeekdayName and toString render them. The Persian path goes through a lazily created
 * PersianCalendarMath and its converter. monthNames and weekdayNames must be assigned before
 * formatting.
 */
package persiancalendar;

import app.text.StringUtils;
import calendar.conversion.IslamicCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class PersianCalendar extends GregorianCalendar 
{
    public int year;
    public int month;
    public int day;

    public PersianCalendarMath persianMath;

    public String[] monthNames;

    public String[] weekdayNames;

    public boolean usePersianRules;

    public PersianCalendar()
    {
        super(TimeZone.getDefault(), Locale.getDefault());
        // usePersianRules is still false here, so construction always fills the fields with
        // Gregorian values.
        syncFromCalendar();
    }

    public static String pad2(int value)
    {
        // Example: 5 gives "05", while 12 stays "12".
        return value < 10 ? StringUtils.concat("0", value) : String.valueOf(value);
    }

    public void syncFromCalendar()
    {
        if (usePersianRules)
        {
            PersianCalendarMath pm = getPersianMath();
            int gregorianYear = get(Calendar.YEAR);
            int gregorianMonth = get(Calendar.MONTH) + 1;
            int gregorianDay = get(Calendar.DAY_OF_MONTH);
            double gy = gregorianYear;
            // Years below 1000 are shifted by 1900, so 124 is read as 2024.
            double jd = PersianCalendarMath.toJulianDay(gy < 1000. ? gy + 1900. : gy, gregorianMonth, gregorianDay);
            pm.julianDay = Math.floor(0.5) / 86400. + jd;

            PersianCalendarMath math = getPersianMath();
            double storedJulianDay = math.julianDay;
            IslamicCalendar converter = math.converter;
            // Aligns the value to the half-day boundary that Julian day numbers use for midnight.
            double wjd = Math.floor(storedJulianDay) + 0.5;
            double[] yearInfo = converter.findYear(wjd);
            double persianYear = yearInfo[0];
            double daysSinceYearStart = wjd - yearInfo[1];
            double monthLength = 30.;
            Math.floor(daysSinceYearStart / 30.);
            double dayOfYear = Math.floor(wjd) - converter.toJulianDay(persianYear, 1, 1) + 1.;
            // the first six months have 31 days, the rest 30
            if (dayOfYear <= 186.)
                monthLength = 31.;
            else
                dayOfYear -= 6.;
            // Example: day of year 40 gives ceil(40/31) = 2, while day 200 becomes 194 and gives
            // ceil(194/30) = 7.
            double persianMonth = Math.ceil(dayOfYear / monthLength);
            double[] dateArray = {
                persianYear,
                persianMonth,
                Math.floor(wjd) - converter.toJulianDay(persianYear, (int) persianMonth, 1) + 1.
            };

            year = (int) dateArray[0];
            month = (int) dateArray[1];
            day = (int) dateArray[2];
        }
        else
        {
            year = get(Calendar.YEAR);
            month = get(Calendar.MONTH) + 1;
            day = get(Calendar.DAY_OF_MONTH);
        }
    }

    public PersianCalendarMath getPersianMath()
    {
        if (persianMath == null)
            persianMath = new PersianCalendarMath();

        return persianMath;
    }

    public String formatDate()
    {
        String date = "";
        // month indexes monthNames starting from 1, so it must lie between 1 and the array length.
        date += getWeekdayName() + "  " +
            day + "  " +
            monthNames[month - 1]           +  "  " +
            year;
        return date;
    }

    public String getWeekdayName()
    {
        // Weeks start on Saturday at index 0. Friday takes the default branch at index 6, so
        // weekdayNames needs seven entries.
        return switch (get(Calendar.DAY_OF_WEEK))
        {
        case Calendar.SATURDAY ->   weekdayNames[0];
        case Calendar.SUNDAY ->     weekdayNames[1];
        case Calendar.MONDAY ->     weekdayNames[2];
        case Calendar.TUESDAY ->    weekdayNames[3];
        case Calendar.WEDNESDAY ->  weekdayNames[4];
        case Calendar.THURSDAY ->   weekdayNames[5];
        default ->                  weekdayNames[6];
        };
    }

    public void setPersianDate(int year, int month, int day)
    {
        this.year = year;
        this.month = month;
        this.day = day;

        if (usePersianRules)
        {
            PersianCalendarMath pm = getPersianMath();
            pm.julianDay = pm.converter.toJulianDay(year, month, day) + 0.5;
            double[] dateArray =
                    PersianCalendarMath.toPersianDate(getPersianMath().julianDay);

            // Calendar months are zero-based, hence the minus one in both branches.
            super.set((int) dateArray[0], (int) dateArray[1] - 1, (int) dateArray[2]);
        }
        else
            super.set(year, month - 1, day);
    }

    @Override
    public String toString()
    {
        String s = super.toString();
        // Drops the closing bracket of the inherited string and appends the Persian date, for
        // example ",PersianDate=1403/01/05]".
        s = s.substring(0, s.length() - 1);
        String persianDate = "PersianDate=" +
            pad2(year) + "/" +
            pad2(month) + "/" +
            pad2(day);

        return s + "," + persianDate + "]";
    }

    /**
     * Leaves year, month and day at zero and skips syncFromCalendar.
     */
    public PersianCalendar(int i)
    {
    }
}

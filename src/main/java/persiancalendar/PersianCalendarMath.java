/*
 * Date arithmetic between Gregorian dates and Julian day numbers, plus a julianDay value that
 * PersianCalendar writes and reads, and an IslamicCalendar converter built with argument 1.
 * getInstance lazily creates one shared instance under synchronization, separate from instances
 * made with new.
 */
package persiancalendar;

import calendar.conversion.IslamicCalendar;

public final class PersianCalendarMath
{
    public static PersianCalendarMath instance;
    public double julianDay;

    public final IslamicCalendar converter = new IslamicCalendar(1);

    public static synchronized PersianCalendarMath getInstance()
    {
        if (instance == null)
            instance = new PersianCalendarMath();

        return instance;
    }

    /* Julian day number of a Gregorian date */
    public static double toJulianDay(double gy, double gm, double gd)
    {
        // Counts the days before the year with leap corrections and adds the month offset. After
        // February it subtracts one day in leap years and two otherwise. For 2000-01-01 this gives
        // 730120 + 1721424.5 = 2451544.5.
        double d =
            (gy - 1) * 365.
            + Math.floor((gy - 1) / 4.)
            + -Math.floor((gy - 1) / 100.)
            + Math.floor((gy - 1) / 400.)
            + Math.floor((367. * gm - 362.) / 12.
            + (gm <= 2. ? 0. : (isLeapYear(gy) ? -1. : -2.))
            + gd) +
            1721424.5;
        return d;
    }
    
    public static boolean isLeapYear(double y)
    {
        return (y % 4. == 0.) && (y % 100. != 0. || y % 400. == 0.);
    }

    /* Converts a Julian day number to a Gregorian { year, month, day } */
    public static double[] toPersianDate(double jd)
    {
        double[] persianDate = { 2010., 1., 1. };
        double wjd = Math.floor(jd - 0.5) + 0.5;
        double depoch = wjd - 1721425.5;
        double quadricent = depoch / 146097.;
        double quadricentFloor = Math.floor(quadricent);
        double dqc = depoch - Math.floor(quadricent) * 146097.;
        double cent = dqc / 36524.;
        double centFloor = Math.floor(cent);
        double dcent = dqc - Math.floor(cent) * 36524.;
        double quad = dcent / 1461.;
        double quadFloor = Math.floor(quad);
        // Splits the days since the epoch into 400-year, 100-year, 4-year and single-year cycles.
        double yindex = Math.floor((dcent - Math.floor(quad) * 1461.) / 365.);
        double year = quadFloor * 4. + (100. * centFloor + quadricentFloor * 400.) + yindex;

        // The year advances by one except when a cycle index reaches 4, which happens only on the
        // final day of a 400-year or 4-year cycle.
        if ( centFloor != 4. && yindex != 4. )
            year += 1.;

        double month = Math.floor(((wjd - toJulianDay(year, 1., 1.)
            + (wjd < toJulianDay(year, 3., 1.) ? 0. : (isLeapYear(year) ? 1. : 2.))) * 12.
            + 373.) / 367.);
        double day = wjd - toJulianDay(year, month, 1.) + 1.;

        persianDate[0] = year;
        persianDate[1] = month;
        persianDate[2] = day;
        return persianDate;
    }
}

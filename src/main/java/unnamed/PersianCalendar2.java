/*
 * Gregorian calendar arithmetic on Julian day numbers, plus a lazily created shared instance that
 * holds a julianDay value and an ObserverList. toJulianDay and julianDayToGregorian convert in
 * opposite directions and both use isLeapYear. None of the static methods reads or writes instance
 * state.
 */
package unnamed;

import java.io.Serializable;

public class PersianCalendar2 implements Serializable {
    public double julianDay;
    public final ObserverList observers = new ObserverList();
    public static PersianCalendar2 instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PersianCalendar2 getInstance() {
        if (instance == null) {
            instance = new PersianCalendar2();
        }
        return instance;
    }

    /**
     * Rounds jd to the nearest .5 boundary, then splits the days since the epoch into 400-, 100-
     * and 4-year cycles of 146097, 36524 and 1461 days plus a year index. Example: jd 2451544.5
     * gives quadricent 4, cent 3, quad 24 and yindex 3, so year 1999 becomes 2000 after the
     * increment, with month 1 and day 1.
     */
    public static double[] julianDayToGregorian(double jd) {
        double[] dateArray = {2010, 1, 1};
        double wjd = Math.floor(jd - 0.5) + 0.5;
        double depoch = wjd - 1721425.5;
        double quadricentRatio = depoch / 146097;
        double quadricent = Math.floor(quadricentRatio);
        double dqc = depoch - Math.floor(quadricentRatio) * 146097;
        double centRatio = dqc / 36524;
        double cent = Math.floor(centRatio);
        double dcent = dqc - Math.floor(centRatio) * 36524;
        double quadRatio = dcent / 1461;
        double quad = Math.floor(quadRatio);
        double yindex = Math.floor((dcent - Math.floor(quadRatio) * 1461) / 365);
        double year = quad * 4 + (100 * cent + quadricent * 400) + yindex;
        if (cent != 4 && yindex != 4) {
            year++;
        }
        double month = Math.floor(((wjd - toJulianDay(year, 1, 1)
                + (wjd < toJulianDay(year, 3, 1) ? 0 : isLeapYear(year) ? 1 : 2)) * 12 + 373) / 367);
        double day = wjd - toJulianDay(year, month, 1) + 1;
        dateArray[0] = year;
        dateArray[1] = month;
        dateArray[2] = day;
        return dateArray;
    }

    /**
     * Adds the days in whole years before this one, corrected for leap days, to the epoch, then
     * the day of the year from a 367-day month formula with 0, -1 or -2 added after February.
     * Example: (2000, 1, 1) gives 2451543.5 + 1 = 2451544.5.
     */
    public static double toJulianDay(double year, double month, double day) {
        double gregorianEpoch = 1721424.5;
        double epochDay = Math.floor((year - 1) / 4) + (365 * (year - 1) + gregorianEpoch) + (-Math.floor((year - 1) / 100));
        epochDay = Math.floor((year - 1) / 400) + epochDay;
        return Math.floor(((367 * month) - 362) / 12 + (month <= 2 ? 0 : isLeapYear(year) ? -1 : -2) + day) + epochDay;
    }

    /**
     * Gregorian rule on doubles: 2000 is a leap year, 1900 is not.
     */
    public static boolean isLeapYear(double year) {
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }
}

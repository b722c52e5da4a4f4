/*
 * Converts dates among the Gregorian, Islamic lunar and Persian solar calendars through a Julian
 * day number. A setFrom method stores the day count in the julianDay field, and a to method reads
 * it back in another calendar, so a set call must precede each conversion. Because getInstance
 * hands every caller the same object, interleaved callers overwrite each other's value. Persian
 * year starts come from the solar Hijri arithmetic (calendar.conversion.IslamicCalendar), which
 * gives the Julian day of each Persian year's first day.
 */
package unnamed;

import calendar.conversion.IslamicCalendar;

public class CalendarConverter {

    public static CalendarConverter instance;
    public double julianDay;
    public final IslamicCalendar calendarHelper = new IslamicCalendar(0);

    public static synchronized CalendarConverter getInstance() {
        if (instance == null)
            instance = new CalendarConverter();

        return instance;
    }

    /**
     * Counts days from 1721424.5, the Julian day just before 1 January of year 1. It adds 365 per
     * past year, the leap days from the 4, 100 and 400 rules, and then the day within the year.
     * For 1 January 2000: 1721424.5+729635+499-19+4+1 = 2451544.5.
     */
    public static double gregorianToJulianDay(double year, double month, double day) {
        double julianDay = 1721424.5;
        julianDay += ((year - 1) * 365);
        julianDay += Math.floor((year - 1) / 4);
        julianDay += -Math.floor((year - 1) / 100);
        julianDay += Math.floor((year - 1) / 400);

        // The month term assumes months of about 30.58 days. From March on it subtracts 1 in leap
        // years or 2 otherwise to account for a short February.
        julianDay += Math.floor((((367 * month) - 362) / 12) + (month <= 2 ? 0 : isGregorianLeapYear(year) ? -1 : -2) + day);
        return julianDay;
    }

    public static boolean isGregorianLeapYear(double year) {
        // A year is leap when divisible by 4, except centuries not divisible by 400: 1900 is not
        // leap, 2000 is.
        return year % 4 == 0 && !(year % 100 == 0 && year % 400 != 0);
    }

    public static double islamicToJulianDay(double year, double month, double day) {
        double julianDay = app.text.StringUtils.multiplyAdd(year, 1.0, 354.0, Math.ceil((month - 1.0) * 29.5) + day) + Math.floor(((11.0 * year) + 3.0) / 30.0) + 1948439.5 - 1.0;
        return julianDay;
    }

    public static boolean isIslamicLeapYear(double year) {
        // Eleven of every 30 years qualify. Year 2 gives (22+14)%30 = 6 < 11, so it is leap; year
        // 1 gives 25, so it is not.
        return ((year * 11) + 14) % 30 < 11;
    }

    public AbstractDate.GregorianDate toGregorianDate() {
        double julianDay = this.julianDay;

        double[] calendar = new double[]{2010, 1, 1};

        // Snaps to the .5 midnight boundary so a fractional time maps to its calendar day.
        julianDay = Math.floor(julianDay - 0.5) + 0.5;
        double equinox = julianDay - 1721425.5;
        // Splits the day count into 400-year cycles of 146097 days, centuries of 36524, four-year
        // groups of 1461 and years of 365.
        double quadricent = Math.floor(equinox / 146097);
        double dqc = equinox - quadricent * 146097;
        double cent = Math.floor(dqc / 36524);
        double dc = dqc - cent * 36524;
        double quad = Math.floor(dc / 1461);
        double dq = dc - quad * 1461;
        double yindex = Math.floor(dq / 365);
        double year = (quadricent * 400) + (cent * 100) + (quad * 4) + yindex;
        // An index of 4 occurs only on the last, leap, day of a cycle, which belongs to the year
        // already counted. Every other case moves from completed years to the current year.
        if (!(cent == 4) && !(yindex == 4))
            year++;

        double yearday = julianDay - gregorianToJulianDay(year, 1, 1);
        double leapadj = ((julianDay < gregorianToJulianDay(year, 3, 1)) ? 0 : (isGregorianLeapYear(year) ? 1 : 2));
        // leapadj makes February act as 30 days so one formula fits every month. Yearday 59 (1
        // March, common year) with adj 2 gives floor((61*12+373)/367) = 3; yearday 0 gives
        // floor(373/367) = 1.
        double month = Math.floor((((yearday + leapadj) * 12) + 373) / 367);
        double day = (julianDay - gregorianToJulianDay(year, month, 1)) + 1;

        calendar[0] = year;
        calendar[1] = month;
        calendar[2] = day;
        return new AbstractDate.GregorianDate((int) calendar[0], (int) calendar[1], (int) calendar[2]);
    }

    public AbstractDate.LunarDate toIslamicDate() {
        double julianDay = this.julianDay;
        double[] calendar = new double[]{2010, 1, 1};
        // Rounds with floor(jd)+0.5, unlike the Gregorian and Persian paths, which use
        // floor(jd-0.5)+0.5.
        julianDay = Math.floor(julianDay) + 0.5;

        // The year divides elapsed days by the 10631/30-day average year. The month divides days
        // past the first 29 by 29.5, capped at 12.
        double year = Math.floor(((30 * (julianDay - 1948439.5)) + 10646) / 10631);
        double month = Math.min(12, Math.ceil((julianDay - (29 + islamicToJulianDay(year, 1, 1))) / 29.5) + 1);
        double day = (julianDay - islamicToJulianDay(year, month, 1)) + 1;
        calendar[0] = year;
        calendar[1] = month;
        calendar[2] = day;

        return new AbstractDate.LunarDate((int) calendar[0], (int) calendar[1], (int) calendar[2]);
    }

    public AbstractDate.SolarDate toPersianDate() {
        double julianDay = this.julianDay;

        julianDay = Math.floor(julianDay - 0.5) + 0.5;
        double equinox = julianDay - 1721425.5;
        double quadricent = Math.floor(equinox / 146097);

        double dqc = equinox - quadricent * 146097;
        double cent = Math.floor(dqc / 36524);
        double dc = dqc - cent * 36524;
        double quad = Math.floor(dc / 1461);
        double dq = dc - quad * 1461;
        double yindex = Math.floor(dq / 365);
        double year = (quadricent * 400) + (cent * 100) + (quad * 4) + yindex;
        if (!(cent == 4) && !(yindex == 4))
            year++;

        double yearday = julianDay - gregorianToJulianDay(year, 1, 1);
        double leapadj = ((julianDay < gregorianToJulianDay(year, 3, 1)) ? 0 : (isGregorianLeapYear(year) ? 1 : 2));
        double month = Math.floor((((yearday + leapadj) * 12) + 373) / 367);
        double day = (julianDay - gregorianToJulianDay(year, month, 1)) + 1;

        // Calculate Persian date
        int persianYear = (int) year;
        // Gregorian year minus 621 is a first guess that runs one year ahead before the Persian
        // new year in March; for example, 2024 gives 1403. The checks below settle the year.
        persianYear -= 621;

        double weekstart = calendarHelper.toJulianDay(persianYear, 1, 1);
        double yday = julianDay - weekstart;

        // Before the guessed year's start, step back one year; otherwise move forward if the next
        // year's start has already passed.
        if (yday < 0) {
            persianYear -= 1;

            weekstart = calendarHelper.toJulianDay(persianYear, 1, 1);
            yday = julianDay - weekstart;
        } else {
            int nextYear = persianYear + 1;

            double weekstart2 = calendarHelper.toJulianDay(nextYear, 1, 1);
            if (julianDay >= weekstart2) {
                persianYear = nextYear;
                yday = julianDay - weekstart2;
            }
        }

        double monthLength;
        int persianMonth;
        // The first six months have 31 days (186 in all) and the rest 30. For yday 200: 200-186 =
        // 14, giving month 14/30+7 = 7 and day 14%30+1 = 15; yday 0 gives month 1, day 1.
        if (yday < 186) {
            monthLength = 31.0;
            persianMonth = (int) (yday / monthLength) + 1;
        } else {
            yday -= 186;
            monthLength = 30;
            persianMonth = (int) (yday / monthLength) + 7;
        }

        int persianDay = (int) (yday % monthLength) + 1;
        return new AbstractDate.SolarDate(persianYear, persianMonth, persianDay);
    }

    //GREGORIAN ----> JULIAN

    public void setFromGregorian(AbstractDate date) {
        double julianDay = gregorianToJulianDay(date.year, date.month, date.day);
        // The added term is always 0, so the stored value is the Gregorian day at its .5 midnight
        // boundary.
        this.julianDay = julianDay + (Math.floor(0) / 86400);
    }

    // PERSIAN ----> JULIAN

    public void setFromPersian(AbstractDate persian) {
        double pyear = persian.year;
        int pmonth = persian.month;
        int pday = persian.day;

        // The year is rounded to the nearest int before the lookup; + 0.5 moves toJulianDay's day to
        // the midnight that starts it, where toGregorianDate and toIslamicDate read a date.
        double yearStart = calendarHelper.toJulianDay((int) Math.round(pyear), 1, 1) + 0.5;

        // Offset from the year start is (m-1)*31 for months 1 to 6. From month 7 on, floor(m/7) is
        // 1 and removes m-7 days for the 30-day months: month 8 gives 217-1 = 216 = 186+30. Day 1
        // of month 1 lands on the start itself.
        double julianDay = yearStart + (pmonth - 1) * 31 - (int) Math.floor(pmonth / 7.0) * (pmonth - 7) + pday - 1;
        this.julianDay = julianDay;
    }

    public boolean isPersianLeapYear(double pyear) {
        try {
            // A leap year is 366 days from its first day to the next year's.
            int year = (int) pyear;
            return calendarHelper.toJulianDay(year + 1, 1, 1) - calendarHelper.toJulianDay(year, 1, 1) > 365;
        } catch (Exception e) {
            return false;
        }
    }
}

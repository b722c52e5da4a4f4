/*
 * Converts dates between the Gregorian, Islamic lunar and Persian solar calendars by way of a
 * Julian day number kept in the mutable julianDay field. A caller first sets a day with
 * setGregorianDate or setPersianDate, then reads it with toGregorianDate, toIslamicDate or
 * toPersianDate on the same instance. getInstance hands out one instance per thread. The static
 * methods do the Gregorian and Islamic arithmetic, while the Persian conversions go through the
 * islamic helper object.
 */
package calendar.conversion;

import app.date.StructDate;
import app.date.StructDay;
import app.date.StructIslamicDate;
import app.date.StructMonth;
import app.text.StringUtils;

/**
 * تبدیل تاریخ بین تقویم‌های میلادی، قمری و هجری خورشیدی بر پایه روز ژولینی.
 */
public final class CalendarConverter {
    /**
     * julianDay is a single mutable field, so a set call and the read that follows must not
     * interleave across threads: each thread gets its own instance (the month's events are
     * converted off the main thread while the main thread converts the chosen day).
     */
    public static final ThreadLocal<CalendarConverter> instance = ThreadLocal.withInitial(CalendarConverter::new);
    public double julianDay;
    /**
     * Every Persian conversion here, through toJulianDay and findYear, is delegated to this
     * object.
     */
    public final IslamicCalendar islamic = new IslamicCalendar(0);


    public static CalendarConverter getInstance() {
        return instance.get();
    }

    /**
     * Adds 365 days per elapsed year plus leap days, then the days before the month from
     * (367*month-362)/12, corrected by -1 or -2 after February. Example: 2000-01-01 gives
     * 1721424.5+729635+499-19+4+1 = 2451544.5.
     */
    public static double gregorianToJulianDay(double year, double month, double day) {
        double GREG_EPOCH = 1721424.5;
        return GREG_EPOCH +
                365 * (year - 1) +
                Math.floor((year - 1) / 4) +
                -Math.floor((year - 1) / 100) +
                Math.floor((year - 1) / 400) +
                Math.floor((367 * month - 362) / 12 +
                        (month <= 2 ? 0 : (isGregorianLeapYear(year) ? -1 : -2)) +
                        day);
    }

    /**
     * Adds the 30-year-cycle leap days floor((11*year+3)/30) and the epoch 1948439.5 minus one to
     * the multiplyAdd value, whose day part counts months by ceil(29.5*(month-1)).
     */
    public static double islamicToJulianDay(double year, double month, double day) {
        return StringUtils.multiplyAdd(
                year,
                1,
                354,
                day + Math.ceil(29.5 * (month - 1))
        ) +
                Math
                        .floor(((11 * year) + 3) / 30) + 1948439.5 - 1;
    }

    public static double[] julianDayToGregorian(double julianDay) {
        // Snaps the input to a .5 value, so any time within a day maps to the same calendar date.
        double JD = (Math.floor(julianDay - 0.5) + 0.5);
        double GREG_EPOCH = 1721425.5;

        double depoch = JD - GREG_EPOCH;

        // Peels off 400-year (146097 days), 100-year (36524), 4-year (1461) and single-year (365)
        // cycles to find which year holds JD.
        double quadricent = Math.floor(depoch / 146097);
        double dqc = depoch - quadricent * 146097;
        double cent = Math.floor(dqc / 36524);
        double dcent = dqc - cent * 36524;
        double quad = Math.floor(dcent / 1461);
        double dquad = dcent - quad * 1461;
        double yindex = Math.floor(dquad / 365);

        double year = ((400 * quadricent) + (100 * cent) + (4 * quad) + yindex);

        // cent or yindex reaches 4 only on the last day of a leap cycle, which belongs to the year
        // already counted, so the increment is skipped.
        if ((cent != 4) && (yindex != 4)) {
            year++;
        }
        // From March on, yearday is shifted by 1 in a leap year or 2 otherwise, as if February had
        // 30 days, so the single month formula below fits all months.
        double yearday = JD - gregorianToJulianDay(year, 1, 1) +
                ((JD < gregorianToJulianDay(year, 3, 1)) ? 0 :
                        (isGregorianLeapYear(year) ? 1 : 2));
        // Example: Feb 1 has yearday 31, giving floor((372+373)/367) = floor(2.03) = 2.
        double month = Math.floor((((yearday) * 12) + 373) / 367);
        double day = JD - gregorianToJulianDay(year, month, 1) + 1;
        return new double[]{year, month, day};
    }

    public static boolean isIslamicLeapYear(double year) {
        // A year is leap when it falls on one of 11 positions in the 30-year cycle.
        return ((11 * year) + 14) % 30 < 11;
    }

    public static boolean isGregorianLeapYear(double year) {
        return (year % 4 == 0) &&
                (!(year % 100 == 0) || (year % 400 == 0));
    }

    public final StructDay toGregorianDate() {
        double[] T = julianDayToGregorian(julianDay);
        return new StructDay((int) T[0], (int) T[1], (int) T[2]);
    }

    public final StructIslamicDate toIslamicDate() {
        double JD = (Math.floor(julianDay) + 0.5);
        double[] T = new double[3];
        // Estimates the year from the mean length of 10631 days per 30-year cycle.
        T[0] = Math.floor((30 * (JD - 1948439.5) + 10646) / 10631);
        // Capped at 12 so that the final days of a 355-day year stay in the twelfth month.
        T[1] = Math.min(12,
                Math.ceil((JD - (29 + islamicToJulianDay(T[0], 1, 1))) / 29.5) + 1);
        T[2] = JD - islamicToJulianDay(T[0], T[1], 1) + 1;
        return new StructIslamicDate((int) T[0], (int) T[1], (int) T[2]);
    }

    public final StructMonth toPersianDate() {
        double JD = (Math.floor(julianDay) + 0.5);
        double T[] = islamic.findYear(JD);

        double year = T[0];
        double month;
        month = Math.floor((JD - T[1]) / 30)+1;
        double k;
        k = Math.floor(JD);
        double i = k - islamic.toJulianDay(year, 1, 1);
        i += +1;
        // The first six Persian months have 31 days (186 in all) and the rest have 30. Example: i
        // = 187 gives ceil(181/30) = 7, day 1 of month 7.
        month = Math.ceil(i <= 186 ? i / 31 : (i - 6) / 30);
        double[] date = {year, month, k - islamic.toJulianDay(year, (int) month, 1) + 1};
        return new StructMonth((int) date[0], (int) date[1], (int) date[2]);
    }

    public final void setGregorianDate(StructDate date) {
        // Years below 1000 are taken as offsets from 1900, so 99 becomes 1999.
        double JD = gregorianToJulianDay(((date.year < 1000) ? date.year + 1900 : date.year), date.month, date.day);
        double H = 0;
        double M = 0;
        double S = 0 + Math.floor(M * 0.5);
        // H, M and S are all zero, so the time term adds nothing and julianDay stays at the .5
        // midnight value.
        JD = JD + ((H + (S / 60)) / 24);
        julianDay = JD;
    }

    public final void setPersianDate(StructDate date) {
        double JD = (islamic.toJulianDay((date.year), date.month, date.day) + 0.5);
        julianDay = JD;
    }

    /**
     * A year is long when the next Persian new year falls more than 365 days after this one.
     */
    public final boolean isLongYear(double year) {
        double start = islamic.toJulianDay(year, 1, 1);
        double end = islamic.toJulianDay(year + 1, 1, 1);
        return end - start > 365;
    }
}

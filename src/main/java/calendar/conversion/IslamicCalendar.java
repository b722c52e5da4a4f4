package calendar.conversion;

/**
 * The solar Hijri (Persian) calendar on Julian days, as CalendarConverter and PersianCalendarMath use
 * it: toJulianDay gives the whole Julian day half a day before the midnight that starts a Persian
 * date (the callers add 0.5 to reach that midnight, as gregorianToJulianDay's dates fall on it), and
 * findYear gives the Persian year holding a midnight Julian day, with its first day in toJulianDay's form.
 * Leap years follow the 33-year cycles between the known break years (valid for years -61 to 3177).
 */
public final class IslamicCalendar {
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635,
            2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /** The kind that the caller asked for: 0 from CalendarConverter, 1 from PersianCalendarMath. */
    public final int kind;

    public IslamicCalendar(int kind) {
        this.kind = kind;
    }

    public double toJulianDay(double year, double month, double day) {
        return toDayNumber((int) year, (int) month, (int) day) - 1;
    }

    public double toJulianDay(int year, int month, int day) {
        return toDayNumber(year, month, day) - 1;
    }

    /**
     * Returns {Persian year, its first day as toJulianDay gives it} for julianDay, which callers
     * pass as the midnight that starts the day (floor + 0.5), so the day's number is one more than
     * its whole part.
     */
    public double[] findYear(double julianDay) {
        long dayNumber = (long) Math.floor(julianDay) + 1;
        int year = gregorianYear(dayNumber) - 621;
        long start = toDayNumber(year, 1, 1);
        if (dayNumber < start) {
            year--;
            start = toDayNumber(year, 1, 1);
        }
        return new double[]{year, start - 1};
    }

    /** The Julian day number (at noon) of a Persian date. */
    private static long toDayNumber(int year, int month, int day) {
        int[] yearInfo = yearInfo(year);
        return gregorianDayNumber(yearInfo[0], 3, yearInfo[1])
                + (month - 1) * 31L - (month / 7) * (month - 7) + day - 1;
    }

    /** Returns {Gregorian year of the Persian new year, its day in March} for a Persian year. */
    private static int[] yearInfo(int year) {
        if (year < BREAKS[0] || year >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Persian year out of range: " + year);
        }
        int gregorianYear = year + 621;
        int leapsPersian = -14;
        int previousBreak = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int nextBreak = BREAKS[i];
            jump = nextBreak - previousBreak;
            if (year < nextBreak) {
                break;
            }
            leapsPersian += jump / 33 * 8 + jump % 33 / 4;
            previousBreak = nextBreak;
        }
        int n = year - previousBreak;
        leapsPersian += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapsPersian++;
        }
        int leapsGregorian = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150;
        return new int[]{gregorianYear, 20 + leapsPersian - leapsGregorian};
    }

    /** The Gregorian year of a Julian day number. */
    private static int gregorianYear(long dayNumber) {
        long j = 4 * dayNumber + 139361631;
        j += (4 * dayNumber + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        long i = j % 1461 / 4 * 5 + 308;
        int month = (int) (i / 153 % 12) + 1;
        return (int) (j / 1461 - 100100 + (8 - month) / 6);
    }

    private static long gregorianDayNumber(int year, int month, int day) {
        long d = (year + (month - 8) / 6 + 100100) * 1461L / 4 + (153 * ((month + 9) % 12) + 2) / 5 + day - 34840408;
        return d - (year + 100100 + (month - 8) / 6) / 100 * 3 / 4 + 752;
    }
}

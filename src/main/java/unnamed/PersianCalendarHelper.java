/*
 * Keeps one shared calendar state derived from today's date: the Persian year, the Gregorian date
 * of its first day, and a lunar base date with lunar month lengths, all stored through
 * LunarPrefs. initialize derives these once and fills solarDate, lunarDate and
 * gregorianDate for today. currentMonth and firstDayOffset form a month cursor that nextDay and
 * previousDay move one month at a time, changing year as needed. buildMonthDays lays out the
 * cursor's month as a grid.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

import app.date.StructDate;
import app.layout.Region;
import app.lunar.LunarPrefs;

public class PersianCalendarHelper {
    /**
     * Created lazily by getInstance and never cleared, so every caller shares one cursor and one
     * set of base dates.
     */
    public static PersianCalendarHelper instance;
    public final Context context;

    /**
     * Gregorian date of the first day of persianYear. These defaults are replaced in initialize
     * and after each year change.
     */
    public int baseYear = 2010;
    public int baseMonth = 3;
    public int baseDay = 21;
    public int persianYear = 1389;
    /**
     * Gregorian month lengths indexed from January. Only the February entry changes, and only in
     * updateLeapDays.
     */
    public final int[] monthLengths = {
            31, 28, 31, 30, 31, 30,
            31, 31, 30, 31, 30, 31
    };
    /**
     * Persian month lengths, used for every day count and cursor step. updateLeapDays sets the
     * last entry to 30 or 29.
     */
    public final int[] monthLengthsWithLeap = {
            31, 31, 31, 31, 31, 31,
            30, 30, 30, 30, 30, 29
    };
    public AbstractDate.LunarDate lunarDate;
    public AbstractDate.GregorianDate gregorianDate;
    public int lunarBaseYear = 1431;
    public int lunarBaseMonth = 4;
    public int lunarBaseDay = 5;
    /**
     * Lunar month lengths. convertDate reads index 0 for the lunar base month and can index up to
     * 12, so the array needs at least 13 entries.
     */
    public int[] numberDeysOfMonth;
    /**
     * Month under the cursor, 1 to 12. It stays -1 until computeMonthAndWeekday runs.
     */
    public int currentMonth = -1;
    /**
     * 1-based weekday column, 1 to 7, of the first day of currentMonth.
     */
    public int firstDayOffset;
    public AbstractDate.SolarDate solarDate;

    private PersianCalendarHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized, so two threads cannot both see null and build two instances. initialize runs
     * only on the first call, inside the lock.
     */
    public static synchronized PersianCalendarHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PersianCalendarHelper(context);
            instance.initialize();
        }
        return instance;
    }

    public final void initialize() {
        this.solarDate = new AbstractDate.SolarDate();
        this.lunarDate = new AbstractDate.LunarDate();
        this.gregorianDate = new AbstractDate.GregorianDate();
        TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        CalendarConverter converter = CalendarConverter.getInstance();

        LunarPrefs dataProvider = LunarPrefs.getInstance(context);

        Calendar calendar = Calendar.getInstance(tz);
        int gregorianMonth = calendar.get(Calendar.MONTH) + 1;
        int gregorianYear = calendar.get(Calendar.YEAR);
        int gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);

        this.persianYear = dataProvider.getBaseYear();

        // Load lunar base date and month lengths
        loadPreferences();

        // Get base dates from SharedPreferences
        int[] defaultDate = {2015, 3, 21};
        // The stored text must hold at least three comma-separated integers, otherwise parsing
        // throws out of initialize. The base parsed here is overwritten a few lines below.
        String christDateStr = dataProvider.prefs.getString("christDate", "2015,3,21");
        String[] christDate = christDateStr.split(",");
        for (int j = 0; j < 3; j++) {
            defaultDate[j] = Integer.parseInt(christDate[j]);
        }

        AbstractDate.GregorianDate baseSolarDate = new AbstractDate.GregorianDate(defaultDate[0], defaultDate[1], defaultDate[2]);
        this.baseYear = baseSolarDate.year;
        this.baseMonth = baseSolarDate.month;
        this.baseDay = baseSolarDate.day;

        // Calculate current Persian year
        converter.setFromGregorian(new AbstractDate.GregorianDate(gregorianYear, gregorianMonth, gregorianDay));
        AbstractDate persianDate = converter.toPersianDate();
        this.persianYear = persianDate.year;
        SharedPreferences.Editor editor = dataProvider.prefs.edit();
        editor.putInt("solarBaseYear", this.persianYear);
        editor.apply();

        // Set base dates based on Persian year
        converter.setFromPersian(new AbstractDate.SolarDate(this.persianYear, 1, 1));
        // The base becomes the Gregorian date of month 1, day 1 of today's Persian year. Its
        // Islamic equivalent is then stored as the lunar base.
        AbstractDate.GregorianDate newBaseSolarDate = converter.toGregorianDate();
        this.baseYear = newBaseSolarDate.year;
        this.baseMonth = newBaseSolarDate.month;
        this.baseDay = newBaseSolarDate.day;

        // Save base dates
        dataProvider.saveChristDate(this.baseYear, this.baseMonth, this.baseDay);

        // Calculate Islamic calendar dates
        converter.setFromGregorian(new AbstractDate.GregorianDate(this.baseYear, this.baseMonth, this.baseDay));
        AbstractDate hijriDate = converter.toIslamicDate();
        dataProvider.saveLunarDate(hijriDate.year, hijriDate.month, hijriDate.day);

        dataProvider.setCurrentYear(this.persianYear);

        // Load preferences again to get updated values
        loadPreferences();

        // Update leap year adjustments
        updateLeapDays(converter, gregorianYear);

        // Initialize today
        AbstractDate.GregorianDate today = new AbstractDate.GregorianDate(gregorianYear, gregorianMonth, gregorianDay);
        // Today's Persian month and day come from today's day count since the base.
        // computeMonthAndWeekday also moves the cursor to today's month.
        this.solarDate.year = this.persianYear;
        int firstWeekday = new AbstractDate.GregorianDate(today.year, today.month, today.day).firstWeekday();
        int[] numberYearMonthDay = computeMonthAndWeekday(dayOfYear(today), firstWeekday);

        // Convert date
        this.solarDate = new AbstractDate.SolarDate(this.persianYear, numberYearMonthDay[0], numberYearMonthDay[1]);
        this.lunarDate = convertDate(this.solarDate.month, this.solarDate.day, 2).toLunar();
        this.gregorianDate = convertDate(this.solarDate.month, this.solarDate.day, 0).toGregorian();
    }

    /**
     * February gets 29 days exactly when Gregorian year baseYear + 1, whose February falls inside
     * the Persian year, is leap. For example, baseYear 2023 with gregorianYear 2024 matches the
     * first clause. nextYear passes baseYear itself and so relies on the second clause.
     */
    public final void updateLeapDays(CalendarConverter converter, int gregorianYear) {
        // Update Gregorian leap year
        if ((CalendarConverter.isGregorianLeapYear(gregorianYear) && this.baseYear == gregorianYear - 1) ||
                (CalendarConverter.isGregorianLeapYear(gregorianYear + 1) && this.baseYear == gregorianYear)) {
            this.monthLengths[1] = 29;
        } else {
            this.monthLengths[1] = 28;
        }

        // Update Persian leap year
        if (converter.isPersianLeapYear(this.persianYear)) {
            this.monthLengthsWithLeap[11] = 30;
        } else {
            this.monthLengthsWithLeap[11] = 29;
        }
    }

    /**
     * Adds the lengths of the months before year to day, so year acts as a 1-based Persian month
     * and convert becomes the day count from the base. lang 0 walks Gregorian months, lang 2 walks
     * lunar months, and any other lang or any exception gives null.
     */
    public final AbstractDate convertDate(int year, int day, int lang) {
        int convert = day;
        try {
            for (int i = 0; i < year - 1; i++) {
                convert += monthLengthsWithLeap[i];
            }
            if (lang == 0) {
                // Counts from January 1 of baseYear. With baseDay 21 and February 29, month 1 day
                // 1 gives 1 + 21 + 31 + 29 - 1 = 81; subtracting 31 and 29 leaves 21, so March 21.
                convert = convert + baseDay + monthLengths[0] + monthLengths[1] - 1;
                int j = 0;
                int i = baseYear;
                while (true) {
                    int lengthMonth = monthLengths[j];
                    if (convert <= lengthMonth) {
                        return new AbstractDate.GregorianDate(i, j + 1, convert);
                    }
                    convert -= lengthMonth;
                    // After December (j = 11), the walk wraps to January of baseYear + 1; every
                    // other month just advances j.
                    if (j % 11 != 0 || j == 0) {
                        j++;
                    } else {
                        j = 0;
                        i = baseYear + 1;
                    }
                }
            } else if (lang == 2) {
                int j;
                int year2 = lunarBaseYear;
                // yearCount starts as the day within the lunar base month. For example,
                // lunarBaseDay 5 and convert 1 give day 5 of lunarBaseMonth.
                int yearCount = convert + lunarBaseDay - 1;
                if (yearCount > numberDeysOfMonth[0]) {
                    // Past the base month, its remaining days are removed and later months are
                    // consumed from index 1. With lunarBaseDay 5, length 30 and convert 30,
                    // yearCount becomes 30 - 26 = 4, which falls in the month after the base.
                    yearCount = convert - (numberDeysOfMonth[0] - lunarBaseDay + 1);
                    int month = 1;
                    while (month < 13) {
                        if (yearCount <= numberDeysOfMonth[month]) {
                            break;
                        }
                        yearCount -= numberDeysOfMonth[month];
                        month++;
                    }
                    // A sum above 12 moves into the next lunar year, and a sum of exactly 12 keeps
                    // 12 rather than 0. For example, base month 4 plus 9 gives 13, which is month
                    // 1 of lunarBaseYear + 1.
                    int monthSum = month + lunarBaseMonth;
                    j = 12;
                    if (monthSum > 12) {
                        year2 = lunarBaseYear + 1;
                    }
                    if (monthSum % 12 != 0) {
                        j = monthSum % 12;
                    }
                } else {
                    j = lunarBaseMonth;
                }
                return new AbstractDate.LunarDate(year2, j, yearCount);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final int[] buildMonthDays() {
        // Forty-two cells in rows of seven; date d lands in cell firstDayOffset + d - 2. With
        // offset 3, a 31-day month fills cells 2 to 32 and the other cells stay 0.
        int[] monthDays = new int[42];
        for (int day = 0; day < this.monthLengthsWithLeap[currentMonth - 1]; ++day) {
            int cell = firstDayOffset + day - 1;
            monthDays[cell] = day + 1;
        }
        return monthDays;
    }

    /**
     * Moves the cursor forward one month; from month 12 it hands off to nextYear. The first-day
     * column shifts by the old month's length mod 7: offset 6 after a 31-day month gives 9,
     * reduced to 2, and a result of exactly 7 is kept.
     */
    public final void nextDay() {
        if (currentMonth >= 12) {
            nextYear();
        } else {
            firstDayOffset += this.monthLengthsWithLeap[currentMonth - 1] % 7;
            if (firstDayOffset > 7) {
                firstDayOffset = firstDayOffset % 7;
            }

            ++currentMonth;
        }
    }

    /**
     * Moves the cursor to month 1 of the next Persian year and rebuilds the base and February. The
     * base's day count is 1, so computeMonthAndWeekday sets currentMonth to 1. updateCalendarState
     * needs the converter still set to that year's first day.
     */
    public final void nextYear() {
        this.persianYear += 1;
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.setFromPersian(new AbstractDate.SolarDate(this.persianYear, 1, 1));
        AbstractDate.GregorianDate gregorianDate = converter.toGregorianDate();
        this.baseYear = gregorianDate.year;
        this.baseMonth = gregorianDate.month;
        this.baseDay = gregorianDate.day;
        updateLeapDays(converter, this.baseYear);
        computeMonthAndWeekday(dayOfYear(gregorianDate), new AbstractDate.GregorianDate(this.baseYear, this.baseMonth, this.baseDay).firstWeekday());
        updateCalendarState(converter);
    }

    /**
     * Moves the cursor back one month. From month 1 it rebuilds month 1 of the previous year and
     * calls nextDay eleven times to reach month 12; these calls never take the nextYear branch.
     * Otherwise the column shifts back by the entered month's length mod 7: offset 2 before a
     * 31-day month gives -1, wrapped to 6.
     */
    public final void previousDay() {
        if (currentMonth <= 1) {
            persianYear -= 1;
            CalendarConverter converter = CalendarConverter.getInstance();
            converter.setFromPersian(new AbstractDate.SolarDate(persianYear, 1, 1));
            AbstractDate.GregorianDate firstDay = converter.toGregorianDate();
            this.baseYear = firstDay.year;
            this.baseMonth = firstDay.month;
            this.baseDay = firstDay.day;
            updateLeapDays(converter, baseYear);
            new PersianCalendar();
            computeMonthAndWeekday(dayOfYear(firstDay), new AbstractDate.GregorianDate(this.baseYear, this.baseMonth, this.baseDay).firstWeekday());

            for (int i = 0; i < 11; i++) {
                nextDay();
            }

            updateCalendarState(converter);

        } else {
            currentMonth -= 1;
            firstDayOffset -= (this.monthLengthsWithLeap[currentMonth - 1] % 7);
            if (firstDayOffset < 1) {
                firstDayOffset = firstDayOffset + 7;
            }
        }
    }

    // Helper method to compute month and weekday
    public final int[] computeMonthAndWeekday(int day, int weekday) {
        int[] monthAndWeekday = new int[2];
        int month;

        // Determine the month
        for (month = 0; month < monthLengthsWithLeap.length; month++) {
            if (day <= monthLengthsWithLeap[month]) {
                break;
            }
            day -= monthLengthsWithLeap[month];
        }
        currentMonth = month + 1;

        // Compute the weekday
        int transposed = (day - weekday) % 7;
        firstDayOffset = 8 - transposed;
        if (firstDayOffset > 7) {
            firstDayOffset = 1 - transposed;
        }

        monthAndWeekday[0] = currentMonth;
        monthAndWeekday[1] = day;
        return monthAndWeekday;
    }

    // Helper method to compute the day of the year
    public final int dayOfYear(AbstractDate.GregorianDate dateBuilder) {
        int dayOfYear = 0;
        int year = dateBuilder.year;
        int month = dateBuilder.month;
        int day = dateBuilder.day;

        if (baseYear == year && (month > baseMonth || (month == baseMonth && day >= baseDay))) {
            if (month == baseMonth) {
                dayOfYear = day - baseDay + 1;
            } else {
                dayOfYear = day + (monthLengths[baseMonth - 1] - baseDay + 1);
            }
            for (int n = baseMonth; n < month - 1; n++) {
                dayOfYear += monthLengths[n];
            }
        } else if (baseYear == year - 1) {
            dayOfYear = 275 + (monthLengths[baseMonth - 1] - baseDay + 1) + day;
            for (int n = 1; n < month; n++) {
                dayOfYear += monthLengths[n - 1];
            }
        }
        return dayOfYear;
    }

    public final void loadPreferences() {
        LunarPrefs dataProvider = LunarPrefs.getInstance(context);

        StructDate gregorianDate = dataProvider.loadLunarDate();

        int year = gregorianDate.year;
        int month = gregorianDate.month;
        int day = gregorianDate.day;
        this.lunarBaseYear = year;
        this.lunarBaseMonth = month;
        this.lunarBaseDay = day;
        this.numberDeysOfMonth = dataProvider.loadCurrentDays();
    }

    /**
     * When persianYear equals the stored year, the stored values are reloaded. Otherwise the lunar
     * year comes from the converter, which must still be set to the Persian year's first day.
     * Month and day come from getYearInfo when its start matches persianYear, and from the
     * converter otherwise.
     */
    public final void updateCalendarState(CalendarConverter converter) {
        LunarPrefs dataProvider = LunarPrefs.getInstance(context);
        int storedYear = dataProvider.getBaseYear();

        if (this.persianYear == storedYear) {
            loadPreferences();
            return;
        }

        // Lunar date for the current converter state
        AbstractDate hijriDate = converter.toIslamicDate();

        // Stored lunar data for the Persian year
        Region yearRamezan = dataProvider.findYear(this.persianYear);

        int ramezanYear = yearRamezan.index;
        if (this.persianYear == ramezanYear) {
            this.lunarBaseMonth = yearRamezan.length;
            this.lunarBaseDay = yearRamezan.flags;
        } else {
            this.lunarBaseMonth = hijriDate.month;
            this.lunarBaseDay = hijriDate.day;
        }
        this.lunarBaseYear = hijriDate.year;

        // Update number of days in month
        this.numberDeysOfMonth = yearRamezan.values;
    }

}

/*
 * Keeps one process-wide Persian (solar) view of today and of the current seven-day week, and
 * converts Persian dates to Gregorian or lunar dates. The constructor reads the device clock once
 * and converts today and the day before the week's Saturday through the shared CalendarConverter.
 * It refreshes year-keyed values in LunarPrefs when the Persian year has changed, then fills
 * weekDays. The converter keeps the last date it was given, so every set call must come right
 * before the to call that reads it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.GregorianCalendar;

import app.layout.Region;
import app.lunar.LunarPrefs;

import unnamed.AbstractDate.GregorianDate;
import unnamed.AbstractDate.LunarDate;
import unnamed.AbstractDate.SolarDate;

public class JalaliCalendar {
    /**
     * Common-year month lengths from Farvardin to Esfand. Both week builders copy this array and
     * patch the Esfand slot to 30 or 29 from the leap test, so this shared table is never changed.
     */
    public static final int[] DAYS_IN_MONTH = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public static JalaliCalendar instance;
    public final SolarDate today;
    public final GregorianDate todayDate;
    public AbstractDate[] weekDays;
    public int todayWeekIndex;
    public AbstractDate weekStart; // week start this is {get one day before first day of this week}
    public final Context appContext;
    public final CalendarConverter converter;

    private JalaliCalendar(Context context) {
        appContext = context.getApplicationContext();
        converter = CalendarConverter.getInstance();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        todayDate = new GregorianDate(
                gregorianCalendar.get(GregorianCalendar.YEAR),
                gregorianCalendar.get(GregorianCalendar.MONTH) + 1,
                gregorianCalendar.get(GregorianCalendar.DAY_OF_MONTH)
        );

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the modulo makes Saturday 0 and
        // Friday 6. On a Wednesday, 4 % 7 = 4, and the next line steps back 5 days to the previous
        // Friday, one day before the week's Saturday.
        todayWeekIndex = gregorianCalendar.get(GregorianCalendar.DAY_OF_WEEK) % 7;
        gregorianCalendar.add(GregorianCalendar.DATE, -todayWeekIndex - 1);
        GregorianDate lastWeekDate = new GregorianDate(
                gregorianCalendar.get(GregorianCalendar.YEAR),
                gregorianCalendar.get(GregorianCalendar.MONTH) + 1,
                gregorianCalendar.get(GregorianCalendar.DAY_OF_MONTH)
        );

        converter.setFromGregorian(todayDate);
        today = converter.toPersianDate();

        converter.setFromGregorian(lastWeekDate);
        weekStart = converter.toPersianDate();

        LunarPrefs cache = LunarPrefs.getInstance(appContext);
        int cacheBaseYear = cache.getBaseYear();
        // Only when the cached base year differs from today's Persian year are the year key, the
        // start date and the end date rewritten.
        if (today.year != cacheBaseYear) {
            SharedPreferences.Editor editor = cache.prefs.edit();
            editor.putInt("solarBaseYear", today.year);
            editor.apply();

            SolarDate baseDate = new SolarDate(today.year, 1, 1);
            converter.setFromPersian(baseDate);
            AbstractDate startDate = converter.toGregorianDate();
            AbstractDate endIslamic = converter.toIslamicDate();

            cache.saveChristDate(startDate.year, startDate.month, startDate.day);
            cache.saveLunarDate(endIslamic.year, endIslamic.month, endIslamic.day);
            cache.setCurrentYear(today.year);
        }

        buildNextWeek();
    }

    /**
     * Lazily creates the single instance. Today and the week are fixed when it is first built, so
     * later calls, even after midnight, return those same dates. Only the application context is
     * kept.
     */
    public static synchronized JalaliCalendar getInstance(Context context) {
        if (instance == null) instance = new JalaliCalendar(context);
        return instance;
    }

    /**
     * calType 0 returns the Gregorian date and 2 returns a LunarDate built from LunarPrefs
     * region data. Any other value returns an empty GregorianDate, and any exception is printed
     * and turned into null.
     */
    public final AbstractDate convertDate(int calType, AbstractDate abstractDateArg) {
        AbstractDate resultCalendar = null;

        try {
            CalendarConverter converter = this.converter;

            resultCalendar = new GregorianDate();
            converter.setFromPersian(abstractDateArg);

            if (calType == 0) {
                // انجام تبدیل
                resultCalendar = converter.toGregorianDate();

            } else if (calType == 2) {
                SolarDate solarDate = new SolarDate(abstractDateArg.year, 1, 1);
                converter.setFromPersian(solarDate);

                AbstractDate digitDate = converter.toIslamicDate();

                // دریافت اختلاف ماه
                LunarPrefs instance = LunarPrefs.getInstance(
                        appContext
                );
                Region OfoghiInterval = instance
                        .findYear(abstractDateArg.year);
                // stored data belongs to another year: start from the computed lunar date
                if (abstractDateArg.year != OfoghiInterval.index) {
                    OfoghiInterval.length = digitDate.month;
                    OfoghiInterval.flags = digitDate.day;
                }

                int islamicYear = digitDate.year;
                int islamicDay;
                int islamicMonth;

                // Persian day of the year: the day plus the full lengths of the earlier months.
                // For example, Mehr 10 gives 6 * 31 + 10 = 196.
                int dayOfYear = abstractDateArg.day;
                for (int i = 0; i < abstractDateArg.month - 1; i++) dayOfYear += DAYS_IN_MONTH[i];
                // Example with flags 10, end 3, values[0] 29 and values[1] 30. Day 25 gives 34,
                // which is past 29, so 25 - (29 - 10 + 1) = 5. The loop stops at monthIndex 1, so
                // monthSum is 4 and the result is lunar month 4, day 5. When monthSum passes 12
                // one year is added, so end 11 plus index 3 gives month 2 of the next year.
                int substractTarikh = dayOfYear + OfoghiInterval.flags - 1;
                if (substractTarikh > OfoghiInterval.values[0]) {
                    substractTarikh = dayOfYear - (OfoghiInterval.values[0] - OfoghiInterval.flags + 1);
                    int monthIndex = 1;
                    for (; monthIndex < 13; monthIndex++) {
                        if (substractTarikh > OfoghiInterval.values[monthIndex]) substractTarikh -= OfoghiInterval.values[monthIndex];
                        else break;
                    }
                    int monthSum = monthIndex + OfoghiInterval.length;
                    islamicYear = islamicYear + ((monthSum > 12) ? 1 : 0);
                    islamicMonth = (monthSum % 12 == 0) ? 12 : monthSum % 12;
                } else
                    islamicMonth = OfoghiInterval.length;

                islamicDay = substractTarikh;
                resultCalendar = new LunarDate(islamicYear, islamicMonth, islamicDay);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return resultCalendar;
    }

    /**
     * Walks forward one day at a time from weekStart without moving it. Before each step, the
     * Esfand length is set from the leap test for the year being walked, so Esfand 29 of a common
     * year rolls over to Farvardin 1 of the next year.
     */
    public final void buildNextWeek() {
        int[] lastDays = new int[12];
        System.arraycopy(DAYS_IN_MONTH, 0, lastDays, 0, DAYS_IN_MONTH.length);
        weekDays = new AbstractDate[7];
        int wy = weekStart.year;
        int wm = weekStart.month;
        int wd = weekStart.day;
        for (int i = 0; i < 7; i++) {
            wd++;
            if (wm == 12) {
                if (converter.isPersianLeapYear(wy)) lastDays[wm - 1] = 30;
                else lastDays[wm - 1] = 29;
            }
            if (wd > lastDays[wm - 1]) {
                wd = 1;
                wm++;
                if (wm > 12) {
                    wm = 1;
                    wy++;
                }
            }
            weekDays[i] = new SolarDate(wy, wm, wd);
        }
    }

    /**
     * Fills weekDays from index 6 down to 0, starting with weekStart itself, so the old weekStart
     * becomes the Friday of the rebuilt week. The loop ends one day before weekDays[0], and that
     * day becomes the new weekStart.
     */
    public final void buildPreviousWeek() {
        int[] lastDays = new int[12];
        System.arraycopy(DAYS_IN_MONTH, 0, lastDays, 0, DAYS_IN_MONTH.length);

        int weekDayIndex = 6;
        weekDays = new AbstractDate[7];
        int wy = weekStart.year;
        int wm = weekStart.month;
        int wd = weekStart.day;
        do {
            weekDays[weekDayIndex] = new SolarDate(wy, wm, wd);
            wd--;
            if (wd < 1) {
                // Stepping back from Farvardin 1 lands in Esfand of the previous year, whose
                // length is set before it is read below.
                if (wm == 1) {
                    wm = 12;
                    wy--;
                    if (converter.isPersianLeapYear(wy)) lastDays[11] = 30;
                    else lastDays[11] = 29;
                } else wm--;

                wd = lastDays[wm - 1];
            }
            --weekDayIndex;
        } while (weekDayIndex >= 0);

        weekStart = new SolarDate(wy, wm, wd);
    }
}

/*
 * Finds which shift of a repeating work pattern falls on a date. The pattern is a comma-separated
 * list of day codes stored under "Schedule", starting on the date stored as YearShift, MonthShift
 * and DayShift. loadSchedule must run first, because countDaysBetween reads the start date from
 * the fields that loadSchedule sets. findShiftIndex turns the days since the start into a pattern
 * position. The two getters map the code there to 1 to 7, or to -1.
 */
package unnamed;

import app.location3.AppSettings;
import app.shift.db.ShiftDao;

import shiftschedule.ShiftPatterns;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShiftSchedule {
    /**
     * Month lengths used for all day counts, 365 days in total; leap years get their extra day in
     * countDaysBetween instead.
     */
    public static final int[] MONTH_DAYS_COMMON = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public static final int[] MONTH_DAYS_LEAP = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 30};
    /**
     * Years counted as 366 days; contains boxes the int year before comparing.
     */
    public final List leapYears = Arrays.asList(1358, 1362, 1366, 1370, 1375, 1379, 1383, 1387, 1391, 1395, 1399, 1403, 1408, 1412, 1416, 1420, 1424, 1428, 1432, 1436, 1441, 1445, 1449, 1453, 1457);
    /**
     * Start date of the pattern, loaded by loadSchedule; each field is 0 when its key is unset.
     */
    public int yearShift;
    public int monthShift;
    public int dayShift;
    public final Context context;

    public ShiftSchedule(Context context) {
        this.context = context;
    }

    /**
     * A pending ScheduleIdShift other than -1 is first turned into a "Schedule" name, if
     * ShiftDao has an instance, and then reset to -1 so the move happens once. The method
     * returns true only if activeShift is set and the trimmed pattern is non-empty.
     */
    public static boolean isShiftActive(Context ctx) {
        {
            AppSettings preferences = AppSettings.getInstance(ctx);
            SharedPreferences prefs = preferences.prefs;
            int scheduleIdShift = prefs.getInt("ScheduleIdShift", -1);
            if (scheduleIdShift != -1 && ShiftDao.getInstance() != null) {
                String nameSchedule = ShiftDao.getKindById(scheduleIdShift);
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putString("Schedule", nameSchedule);
                editor.commit();
                preferences.prefs.edit().putInt("ScheduleIdShift", -1).commit();
            }
        }

        AppSettings preferences = AppSettings.getInstance(ctx);
        boolean hasShift = preferences.prefs.getBoolean("activeShift", false);
        String schedule = preferences.prefs.getString("Schedule", "D,B,B,B").trim();
        return hasShift && !schedule.isEmpty();
    }

    /**
     * Day plus the lengths of all earlier months, using common-year lengths only. Month 7, day 1
     * gives 6*31+1 = 187, and month 12, day 29 gives 336+29 = 365.
     */
    public static int dayOfYear(int month, int day) {
        int result;

        if (month == 1) {
            result = day;
        } else if (month == 12) {
            result = day;

            for (int i = 0; i < 11; ++i) {
                result += MONTH_DAYS_COMMON[i];
            }
        } else {
            result = day;

            for (int i = 0; i < month - 1; ++i) {
                result += MONTH_DAYS_COMMON[i];
            }
        }

        return result;
    }

    /**
     * Days from the stored start date to a later year's date. The start year adds the days left
     * after the start day, each year in between adds 365, and the target year adds its day number.
     * Any listed leap year before the target, including the start year, adds one more. Start
     * 1400/12/29 and target 1401/1/1 give (365-365)+1 = 1.
     */
    public final int countDaysBetween(int y, int m, int d) {
        int counter = 0;

        for (int year = this.yearShift; year <= y; ++year) {
            if (this.yearShift == year) {
                counter += dayOfYear(12, MONTH_DAYS_COMMON[11]) - dayOfYear(this.monthShift, this.dayShift);
                if (this.leapYears.contains(year)) {
                    ++counter;
                }
            } else if (year == y) {
                counter += dayOfYear(m, d);
            } else {
                counter += dayOfYear(12, MONTH_DAYS_COMMON[11]);
                if (this.leapYears.contains(year)) {
                    ++counter;
                }
            }
        }

        return counter;
    }

    /**
     * Seven slots, starting at start, filled with shift numbers. Up to eight days are tried until
     * one is on or after the pattern start, and slots before that day stay -1. If start is two
     * days early, tries ends at 3 and filling begins at slot 2. If no day qualifies, tries reaches
     * 8 and nothing is filled.
     */
    public final int[] getWeekShiftTypes(AbstractDate start) {
        int[] types = new int[7];
        Arrays.fill(types, -1);

        String[] schedule = this.loadSchedule();
        int cursor = -1;

        HijriCalendarHelper calendarHelper = new HijriCalendarHelper(context);
        int tries;
        for (tries = 0; cursor == -1 && tries <= 7; tries++) {
            cursor =
                    this.findShiftIndex(
                            schedule, this.dayShift, this.monthShift, this.yearShift, start.day, start.month, start.year);
            start = calendarHelper.addOneDay(start);
        }

        // From the first matched day the cursor moves one code per day and wraps to 0 at the end
        // of the pattern.
        for (int day = tries - 1; day < 7; ++day) {
            String debS = schedule[cursor];

            byte kind = -1;
            // The hashCode case picks a candidate and equals confirms it. An unknown code leaves
            // its slot at -1, but the cursor still advances.
            switch (debS.hashCode()) {
                case 66:
                    if (debS.equals("B")) {
                        kind = 4;
                    }
                    break;
                case 68:
                    if (debS.equals("D")) {
                        kind = 0;
                    }
                    break;
                case 69:
                    if (debS.equals("E")) {
                        kind = 1;
                    }
                    break;
                case 78:
                    if (debS.equals("N")) {
                        kind = 2;
                    }
                    break;
                case 2177:
                    if (debS.equals("DE")) {
                        kind = 5;
                    }
                    break;
                case 2186:
                    if (debS.equals("DN")) {
                        kind = 6;
                    }
                    break;
                case 2217:
                    if (debS.equals("EN")) {
                        kind = 7;
                    }
                    break;
            }

            // D→1, E→2, N→3, B→4, DE→5, DN→6, EN→7, the same numbers getCurrentShiftType returns.
            switch (kind) {
                case 0:
                    types[day] = 1;
                    break;
                case 1:
                    types[day] = 2;
                    break;
                case 2:
                    types[day] = 3;
                    break;
                case 4:
                    types[day] = 4;
                    break;
                case 5:
                    types[day] = 5;
                    break;
                case 6:
                    types[day] = 6;
                    break;
                case 7:
                    types[day] = 7;
                    break;
            }

            ++cursor;

            if (cursor >= schedule.length) {
                cursor = 0;
            }
        }

        return types;
    }

    /**
     * Returns -1 when activeShift is off, when the date is before the start, or when the code is
     * unknown. This method does not perform the ScheduleIdShift move that isShiftActive does.
     */
    public final int getCurrentShiftType(AbstractDate currentDay) {

        AppSettings preferences = AppSettings.getInstance(context);
        if (preferences.prefs.getBoolean("activeShift", false)) {
            String[] schedule = this.loadSchedule();

            int cursor = this.findShiftIndex(
                            schedule, dayShift, monthShift, yearShift, currentDay.day, currentDay.month, currentDay.year);
            if (cursor != -1) {
                String debS = schedule[cursor];

                byte kind = -1;
                switch (debS.hashCode()) {
                    case 66:
                        if (debS.equals("B")) {
                            kind = 0;
                        }
                        break;
                    case 68:
                        if (debS.equals("D")) {
                            kind = 1;
                        }
                        break;
                    case 69:
                        if (debS.equals("E")) {
                            kind = 2;
                        }
                        break;
                    case 78:
                        if (debS.equals("N")) {
                            kind = 3;
                        }
                        break;
                    case 2177:
                        if (debS.equals("DE")) {
                            kind = 4;
                        }
                        break;
                    case 2186:
                        if (debS.equals("DN")) {
                            kind = 5;
                        }
                        break;
                    case 2217:
                        if (debS.equals("EN")) {
                            kind = 6;
                        }
                }

                switch (kind) {
                    case 0:
                        return 4;
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 4:
                        return 5;
                    case 5:
                        return 6;
                    case 6:
                        return 7;
                }
            }
        }

        return -1;
    }

    /**
     * Returns -1 for a date before the start, compared by year, then month, then day. Within the
     * start year the offset is the difference of day numbers. Pattern D,B,B,B from 1402/1/1 and
     * date 1402/1/6 give 5 % 4 = 1, which is "B".
     */
    public final int findShiftIndex(String[] schedule, int dayShift, int monthShift, int yearShift, int day, int month, int year) {
        if (yearShift <= year && (yearShift != year || monthShift <= month) && (yearShift != year || monthShift != month || dayShift <= day)) {
            int diff;
            if (yearShift == year) {
                int firstOccurrence = dayOfYear(monthShift, dayShift);
                diff = dayOfYear(month, day) - firstOccurrence;
            } else {
                diff = countDaysBetween(year, month, day);
            }

            return diff % schedule.length;
        } else {
            return -1;
        }
    }

    public final String[] loadSchedule() {
        ArrayList templates = ShiftPatterns.getPatterns();
        AppSettings preferences = AppSettings.getInstance(context);
        String schedule = preferences.prefs.getString("Schedule", "D,B,B,B");
        SharedPreferences prefs = preferences.prefs;
        this.yearShift = prefs.getInt("YearShift", 0);
        this.monthShift = prefs.getInt("MonthShift", 0);
        this.dayShift = prefs.getInt("DayShift", 0);

        // Items are not trimmed, so a code written as " B" matches no case and maps to -1.
        String[] items = schedule.split(",");

        for (int i = 0; i < templates.size(); ++i) {
            for (int j = 0; j < ((String[]) templates.get(i)).length; ++j) {
                String template = ((String[]) templates.get(i))[j];
            }
        }

        return items;
    }
}

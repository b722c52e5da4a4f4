/*
 * Works out which entry of a repeating shift rotation falls on a date. The rotation is a
 * comma-separated code list kept in shared preferences together with its start date. loadSchedule
 * reads both and stores the date in three fields that getShiftIndex and daysBetween rely on, so it
 * must run before them. getShiftIndex counts the days since the start and takes the remainder by
 * the rotation length, and getShiftId and getWeekShifts turn the entries into codes 1 to 7.
 */
package shiftschedule;

import android.content.Context;
import android.content.SharedPreferences;

import app.date.StructDate;
import app.date.StructMonth;
import app.location3.AppSettings;
import app.occasion.data.OccasionRepository;
import app.shift.db.ShiftDao;
import calendar.conversion.CalendarConverter;
import calendar.occasion.HolidayRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ShiftCalendar {

    /**
     * Month lengths of a 365-day year (6 x 31 + 5 x 30 + 29); a leap year adds one day instead of
     * switching tables.
     */
    public static final int[] daysInMonth = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public static final int[] daysInMonthLeap = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 30};
    /**
     * Years that daysBetween counts as 366 days.
     */
    public final List leapYearList = Arrays.asList(1358, 1362, 1366, 1370, 1375, 1379, 1383, 1387, 1391,
            1395, 1399, 1403, 1408, 1412, 1416, 1420, 1424, 1428, 1432, 1436, 1441, 1445, 1449, 1453,
            1457);
    public final Context context;
    /**
     * Start date of the rotation, filled by loadSchedule from the DayShift, MonthShift and
     * YearShift preferences; each is 0 until then.
     */
    public int newDayShift;
    public int monthShift;
    public int yearShift;

    public ShiftCalendar(Context context) {
        this.context = context;
    }

    public static boolean isActiveShift(Context context) {
        AppSettings settings = AppSettings.getInstance(context);
        int id = settings.prefs.getInt("ScheduleIdShift", -1);
        // A stored id other than -1 is a preset still to apply: its kind string replaces Schedule
        // and the id is reset to -1, so it is applied once. Without a ShiftDao instance the id
        // stays pending.
        if (id != -1) { //it was a new selected preset
            ShiftDao shiftDataBase = ShiftDao.getInstance();
            if (shiftDataBase != null) {
                String kind = ShiftDao.getKindById(id);
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putString("Schedule", kind);
                editor.commit();
                SharedPreferences.Editor ed = settings.prefs.edit();
                ed.putInt("ScheduleIdShift", -1);
                ed.commit();
            }
        }
        AppSettings appSettings = AppSettings.getInstance(context);
        boolean activeShift = appSettings.prefs.getBoolean("activeShift", false);
        String kind = appSettings.prefs.getString("Schedule", "D,B,B,B").trim();
        return activeShift && !kind.isEmpty();
    }

    /**
     * Day number within the year, counted from 1 with the non-leap table: month 7, day 10 gives 6
     * x 31 + 10 = 196, and month 12, day 29 gives 336 + 29 = 365.
     */
    public static int dayOfYear(int month, int day) {
        int d = 0;
        if (month == 1) {
            return day;
        } else if (month == 12)
            for (int i = 0; i < 11; i++)
                d += daysInMonth[i];
        else
            for (int i = 0; i < month - 1; i++)
                d += daysInMonth[i];

        return d + day;
    }

    /**
     * Days from the stored start date to a date in a later year: the rest of the start year, 365
     * for each full year between, then the target's day number. For example, 1402/12/20 to
     * 1403/1/5 gives (365 - 356) + 5 = 14.
     */
    public int daysBetween(int year, int month, int day) {

        int days = 0;

        for (int i = yearShift; i <= year; i++) {

            // Counts only the days after the start date, which makes the start date day 0.
            if (yearShift == i)
                days += dayOfYear(12, daysInMonth[11]) - dayOfYear(monthShift, newDayShift);

            else if (i == year) {
                // The continue skips the leap check, so the target year never gets an extra day.
                days += dayOfYear(month, day);
                continue;
            }

            else
                days += dayOfYear(12, daysInMonth[11]);

            if (leapYearList.contains(i))
                days++;
        }

        return days;
    }

    /**
     * Returns seven shift codes for the week that starts at currentDay, with -1 for days before
     * the rotation begins. For example, with D,B,B,B starting two days after currentDay the result
     * is [-1, -1, 1, 4, 4, 4, 1].
     */
    public int[] getWeekShifts(StructDate currentDay) {

        int[] weekShifts = new int[7];
        Arrays.fill(weekShifts, -1);
        String[] kind = loadSchedule();

        int startShiftIndex = -1;
        int indexShift = 0;
        int[] sDaysInMonth = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

        final OccasionRepository db = new OccasionRepository(context);
        HolidayRepository mHoliday = new HolidayRepository(db);
        CalendarConverter convertor = CalendarConverter.getInstance();
        // Probes up to eight days from currentDay for the first one on or after the rotation
        // start, since getShiftIndex returns -1 before it.
        while (startShiftIndex == -1 && indexShift <= 7) {
            startShiftIndex = getShiftIndex(kind, newDayShift, monthShift, yearShift, currentDay.day, currentDay.month, currentDay.year);
            // go to next day
            int year = currentDay.year;
            int month = currentDay.month;
            int day = currentDay.day;
            day++;

            // The 12th month has 30 days when CalendarConverter reports a long year and 29
            // otherwise, so stepping past its end moves to day 1 of the next year.
            if (currentDay.month == 12) {
                if (convertor.isLongYear(year))
                    sDaysInMonth[month - 1] = 30;
                else
                    sDaysInMonth[month - 1] = 29;
            }

            if (day > sDaysInMonth[month - 1]) {
                day = 1;
                month++;
                if (month > 12) {
                    month = 1;
                    year++;
                }
            }

            currentDay = new StructMonth(year, month, day);
            indexShift++;
        }

        // The probe loop leaves indexShift one past the found day, and stepping back makes it that
        // day's week slot. If nothing was found in eight tries it becomes 7, the fill loop is
        // skipped and every slot stays -1.
        indexShift--;
        // when startShiftIndex has value make week start shift type item
        while (indexShift < 7) {
            int shiftType = -1;
            // Codes are D 1, E 2, N 3, B 4, DE 5, DN 6 and EN 7; any other string, such as one
            // with a leading space, leaves -1.
            switch (kind[startShiftIndex]) {
                case "D":
                    shiftType = 1;
                    break;
                case "E":
                    shiftType = 2;
                    break;
                case "N":
                    shiftType = 3;
                    break;
                case "B":
                    shiftType = 4;
                    break;
                case "DE":
                    shiftType = 5;
                    break;
                case "DN":
                    shiftType = 6;
                    break;
                case "EN":
                    shiftType = 7;
                    break;
            }
            weekShifts[indexShift] = shiftType;

            startShiftIndex++;
            if (startShiftIndex >= kind.length)
                startShiftIndex = 0;

            indexShift++;
        }

        return weekShifts;
    }

    /**
     * Reads activeShift directly and does not apply a pending preset id the way isActiveShift
     * does. Returns -1 when inactive, before the start date or for an unknown code.
     */
    public int getShiftId(StructDate currentDay) {
        AppSettings appSettings = AppSettings.getInstance(context);
        boolean isActive = appSettings.prefs.getBoolean("activeShift", false);

        if (isActive) {
            String[] kind = loadSchedule();

            int mIndexShift = -1;
            int shiftIndex = getShiftIndex(kind, newDayShift, monthShift, yearShift, currentDay.day, currentDay.month, currentDay.year);

            if (shiftIndex != -1)
                mIndexShift = shiftIndex;

            int response = -1;

            if (mIndexShift != -1) {
                String typeShift = kind[mIndexShift];

                switch (typeShift) {
                    case "D":
                        response = 1;
                        break;
                    case "E":
                        response = 2;
                        break;
                    case "N":
                        response = 3;
                        break;
                    case "B":
                        response = 4;
                        break;
                    case "DE":
                        response = 5;
                        break;
                    case "DN":
                        response = 6;
                        break;
                    case "EN":
                        response = 7;
                        break;
                }
            }
            return response;

        }
        return -1;
    }

    /**
     * Position in the rotation for a date, or -1 before the start. For example, a start of
     * 1403/1/1, a date of 1403/1/6 and D,B,B,B give (6 - 1) % 4 = 1, which is B. kind needs at
     * least one entry because its length is the divisor.
     */
    public int getShiftIndex(String[] kind, int startDayShift, int startMonthShift, int startYearShift, int currentDay, int currentMonth, int currentYear) {

        if (startYearShift > currentYear || (startYearShift == currentYear && startMonthShift > currentMonth) || (startYearShift == currentYear && startMonthShift == currentMonth && startDayShift > currentDay))
            return -1;

        int days;
        if (startYearShift == currentYear)
            days = dayOfYear(currentMonth, currentDay) - dayOfYear(startMonthShift, startDayShift);
        else
            days = daysBetween(currentYear, currentMonth, currentDay);

        return days % kind.length;
    }

    /**
     * Reads the rotation and its start date from preferences, keeping the date in the fields. The
     * codes are split on commas without trimming, so "D, B" yields "D" and " B".
     */
    public String[] loadSchedule() {
        ArrayList listShift = ShiftPatterns.getPatterns();
        AppSettings appSettings = AppSettings.getInstance(context);
        String kindStr = appSettings.prefs.getString("Schedule", "D,B,B,B");

        yearShift = appSettings.prefs.getInt("YearShift", 0);
        monthShift = appSettings.prefs.getInt("MonthShift", 0);
        newDayShift = appSettings.prefs.getInt("DayShift", 0);

        String[] kind = kindStr.split(",");

        for (int i = 0; i < listShift.size(); i++) {
            for (int j = 0; j < ((String[]) listShift.get(i)).length; j++) {
                String kindTmp = ((String[]) listShift.get(i))[j];
            }
        }
        return kind;
    }
}

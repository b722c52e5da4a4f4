/*
 * Stores one automatic-backup schedule in the AutoBackup_tbl table and turns it into a one-shot
 * alarm. initialize creates the table and, when it is empty, seeds a weekly 03:00 row that is
 * switched off. loadSettings reads the first row into an AutoBackupSettings, and setAutoEnabled
 * and updateSettings write it back. scheduleNextBackup runs initialize and loadSettings itself,
 * then arms an alarm for today only, so later days are armed only by later calls.
 */
package app.autobackup;

import app.text.StringUtils;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.calendar2.CalendarUtils;
import app.config4.EventDatabaseHelper;
import app.database2.MthDatabase;
import app.date.StructDate;
import app.date.StructMonth;
import app.date.TimeOfDay;

import calendar.bridge.CalendarDateConverter;

import com.prilavel.receiver.AutoTimeBackupReceiver;

import java.util.Calendar;

import unnamed.PendingIntentHelper;

public final class AutoBackupDao {
    /**
     * Set by initialize, and reset to null when table creation or seeding fails; every other
     * method here is static and never reads it.
     */
    public static AutoBackupDao instance;

    /**
     * Reads only the first row, and getColumnIndexOrThrow throws if a column is missing. With an
     * empty table it returns id -1 and isAuto false, leaving date, time and weeklyDays null, so
     * callers must check isAuto or id first. isAuto and isrepeat count as true only when stored as
     * 1, so the seed's -1 reads as false.
     */
    public static AutoBackupSettings loadSettings() {
		AutoBackupSettings autoBackupSettings = new AutoBackupSettings();
        Cursor cur = getDatabase().rawQuery("Select * from AutoBackup_tbl", null);
        cur.moveToFirst();
        if (cur.getCount() > 0) {
            int byear = cur.getInt(cur.getColumnIndexOrThrow("year"));
            int bmonth = cur.getInt(cur.getColumnIndexOrThrow("month"));
            int bday = cur.getInt(cur.getColumnIndexOrThrow("day"));
            int hour = cur.getInt(cur.getColumnIndexOrThrow("hour"));
            int min = cur.getInt(cur.getColumnIndexOrThrow("min"));
            autoBackupSettings.date = new StructMonth(byear, bmonth, bday);
            autoBackupSettings.time = new TimeOfDay(hour, min);
            autoBackupSettings.id = cur.getInt(cur.getColumnIndexOrThrow("id"));
            autoBackupSettings.dayOfWeek = cur.getInt(cur.getColumnIndexOrThrow("dayofweek"));
            autoBackupSettings.isAuto = cur.getInt(cur.getColumnIndexOrThrow("isAuto")) == 1;
            autoBackupSettings.isRepeat = cur.getInt(cur.getColumnIndexOrThrow("isrepeat")) == 1;
            autoBackupSettings.periodOfRepeat = cur.getInt(cur.getColumnIndexOrThrow("periodofrepeat"));
            autoBackupSettings.kindOfRepeat = cur.getString(cur.getColumnIndexOrThrow("kindofrepeat"));
            // The stored string comes from formatWeeklyDays, and the parsed flags are what
            // scheduleNextBackup indexes by today's getDayOfWeek.
            autoBackupSettings.weeklyDays = EventDatabaseHelper.parseWeeklyDays(cur.getString(cur.getColumnIndexOrThrow("weekly_days_r")));
        } else {
            autoBackupSettings.id = -1;
            autoBackupSettings.isAuto = false;
        }
        cur.close();
        return autoBackupSettings;
    }

    public static SQLiteDatabase getDatabase() {
        MthDatabase mthDatabase = MthDatabase.getInstance();
        return mthDatabase.openDatabase();
    }

    /**
     * Creates the table if needed and seeds one row only when it has none; an existing row is left
     * untouched. Returns null, clearing instance, when the create statement throws or the insert
     * fails, so callers that use the result must check it.
     */
    public static AutoBackupDao initialize(Context context) {
        if (instance == null) {
            instance = new AutoBackupDao();
        }
        boolean success = false;
        try {
            getDatabase().execSQL("create table if not exists AutoBackup_tbl (id integer primary key autoincrement,year integer  DEFAULT (0),month integer  DEFAULT (0),day integer  DEFAULT (0),isAuto integer DEFAULT (-1),hour integer  DEFAULT (0),min integer  DEFAULT (0),dayofweek integer  DEFAULT (0),isrepeat  integer, periodofrepeat  integer, kindofrepeat  text, weekly_days_r text );");
            success = true;
        } catch (Exception e) {
            // table could not be created; success stays false
        }
        if (success) {
            Cursor cur = getDatabase().rawQuery("Select * from AutoBackup_tbl", null);
            cur.moveToFirst();
            int count = cur.getCount();
            cur.close();
            if (count == 0) {
                // The seed date and weekday come from getWeekRange(1), the same call
                // scheduleNextBackup uses for today, so a WEEKLY seed flags exactly that date's
                // weekday.
                StructDate nextDay = new CalendarDateConverter(context).getWeekRange(1);
                int dayOfWeekIndex = nextDay.getDayOfWeek();
                boolean[] weeklyDays = new boolean[7];
                // getDayOfWeek gives 0 (Saturday) to 6 (Friday).
                weeklyDays[dayOfWeekIndex] = true;
                TimeOfDay resultTime = new TimeOfDay(3, 0);
                ContentValues initialValues = new ContentValues();
                initialValues.put("year", Integer.valueOf(nextDay.year));
                initialValues.put("month", Integer.valueOf(nextDay.month));
                initialValues.put("day", Integer.valueOf(nextDay.day));
                initialValues.put("dayofweek", Integer.valueOf(dayOfWeekIndex));
                initialValues.put("hour", Integer.valueOf(resultTime.hour));
                initialValues.put("min", Integer.valueOf(resultTime.minute));
                // -1 keeps automatic backup off until setAutoEnabled or updateSettings stores 1.
                initialValues.put("isAuto", (Integer) (-1));
                initialValues.put("isrepeat", (Integer) 1);
                initialValues.put("periodofrepeat", (Integer) 1);
                initialValues.put("kindofrepeat", "WEEKLY");
                initialValues.put("weekly_days_r", EventDatabaseHelper.formatWeeklyDays(weeklyDays));
                // SQLiteDatabase.insert returns -1 on error, which makes success false and
                // initialize return null.
                success = getDatabase().insert("AutoBackup_tbl", null, initialValues) != -1;
            }
        }
        if (!success) {
            instance = null;
        }
        return instance;
    }

    /**
     * With no where clause the update changes every row, while loadSettings reads only the first.
     * Off is stored as -1, matching the seed, not 0.
     */
    public static void setAutoEnabled(boolean isEnabled) {
        ContentValues cv = new ContentValues();
        cv.put("isAuto", Integer.valueOf(isEnabled ? 1 : -1));
        getDatabase().update("AutoBackup_tbl", cv, null, null);
    }

    /**
     * Overwrites every schedule column of the row whose id is idToUpdate, storing the two booleans
     * as 1 or -1. weeklyRepeatEnabled is written to isAuto. With the id -1 that loadSettings gives
     * for an empty table, no row matches, because autoincrement ids start at 1, so nothing is
     * written.
     */
    public static void updateSettings(int idToUpdate, StructMonth runDate, int startWeekday, boolean weeklyRepeatEnabled, TimeOfDay runTime, boolean hasPeriodicRepeat, int repeatEveryWeeks, String recurrenceType, boolean[] selectedWeekdays) {
        String whereClause = StringUtils.concat("id=", idToUpdate);
        ContentValues values = new ContentValues();
        values.put("year", Integer.valueOf(runDate.year));
        values.put("month", Integer.valueOf(runDate.month));
        values.put("day", Integer.valueOf(runDate.day));
        values.put("dayofweek", Integer.valueOf(startWeekday));
        values.put("hour", Integer.valueOf(runTime.hour));
        values.put("min", Integer.valueOf(runTime.minute));
        values.put("isAuto", Integer.valueOf(weeklyRepeatEnabled ? 1 : -1));
        values.put("isrepeat", Integer.valueOf(hasPeriodicRepeat ? 1 : -1));
        values.put("periodofrepeat", Integer.valueOf(repeatEveryWeeks));
        values.put("kindofrepeat", recurrenceType);
        values.put("weekly_days_r", EventDatabaseHelper.formatWeeklyDays(selectedWeekdays));
        getDatabase().update("AutoBackup_tbl", values, whereClause, null);
    }

    /**
     * Sets today's automatic backup alarm (a broadcast to AutoTimeBackupReceiver with Mode 1) when
     * the stored schedule covers today and its time is still ahead; any earlier alarm is cancelled
     * first, so a schedule that no longer applies does not fire. DAILY covers every day, WEEKLY
     * today's weekday flag, MONTHLY the stored day of the month, YEARLY also the stored month; any
     * other kind covers none. Midnight is moved to 00:01.
     */
    public static void scheduleNextBackup(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), AutoTimeBackupReceiver.class);
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // Uses request code 1 and the receiver class of the alarm set at the end, so it targets
        // that same alarm.
        alarmManager.cancel(PendingIntentHelper.getBroadcast(context, 1, intent));
        CalendarDateConverter converter = new CalendarDateConverter(context);
        StructDate today = converter.getWeekRange(1);
        int weekDay = today.getDayOfWeek();
        // Ensures the table and its seed row exist before loadSettings queries it; the returned
        // instance is not needed here.
        initialize(context);
        AutoBackupSettings settings = loadSettings();
        if (!settings.isAuto) {
            return;
        }
        String kindOfRepeat = settings.kindOfRepeat;
        StructMonth backupDate = settings.date;
        boolean coversToday;
        if ("DAILY".equalsIgnoreCase(kindOfRepeat)) {
            coversToday = true;
        } else if ("WEEKLY".equalsIgnoreCase(kindOfRepeat)) {
            coversToday = settings.weeklyDays[weekDay];
        } else if ("MONTHLY".equalsIgnoreCase(kindOfRepeat)) {
            coversToday = matchesBackupDay(backupDate, today);
        } else if ("YEARLY".equalsIgnoreCase(kindOfRepeat)) {
            // Requires the stored month to equal today's month, then applies the same day rule as
            // MONTHLY.
            coversToday = backupDate.month == today.month && matchesBackupDay(backupDate, today);
        } else {
            coversToday = false;
        }
        if (!coversToday) {
            return;
        }
        TimeOfDay time = settings.time;
        if (time.hour == 0 && time.minute == 0) {
            time = new TimeOfDay(0, 1, 0);
        }
        long now = Calendar.getInstance().getTimeInMillis();
        // Today's date at the stored time, in the default zone.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, time.hour);
        at.set(Calendar.MINUTE, time.minute);
        at.set(Calendar.SECOND, time.second);
        at.set(Calendar.MILLISECOND, 0);
        // Example: at 14:00 with a stored 22:30, delay is 8.5 hours and the alarm fires at 22:30
        // today. With a stored 03:00 the delay is negative and no alarm is set, since only today
        // is considered.
        long delay = at.getTimeInMillis() - now;
        if (delay > 0L) {
            Intent backupIntent = new Intent(context, AutoTimeBackupReceiver.class);
            backupIntent.putExtra("Mode", 1);
            AlarmManager backupAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP wakes the device at the wall-clock time now + delay.
            backupAlarmManager.set(AlarmManager.RTC_WAKEUP, now + delay, PendingIntentHelper.getBroadcast(context, 1, backupIntent));
        }
    }

    /**
     * The next monthly backup's date: from today (tomorrow once today's backup time has passed),
     * the first day that matches the stored day of the month, or a shorter month's last day, as
     * the backup alarm matches it (matchesBackupDay).
     */
    public static StructMonth nextMonthlyDate(AutoBackupSettings settings) {
        CalendarUtils calendarUtils = new CalendarUtils();
        long now = Calendar.getInstance().getTimeInMillis();
        StructMonth day = calendarUtils.toCalendarDate(now);
        long runTime = calendarUtils.toMillisWithTime(day, settings.time);
        // Each step adds one day to the candidate's backup time and converts that back to a date,
        // so it moves to the next calendar day. Example: stored day 15 at 03:00, now the 15th at
        // 10:00. Today's run has passed, so the loop walks from the 16th until the next month's
        // 15th. It always ends because every month has one matching day.
        while (runTime <= now || !matchesBackupDay(settings.date, day)) {
            day = calendarUtils.toCalendarDate(runTime + 86400000L);
            runTime = calendarUtils.toMillisWithTime(day, settings.time);
        }
        return day;
    }

    /**
     * When the stored day falls within today's solar month, only that same day matches; otherwise
     * (say day 31 in a 30-day month) the month's last day does.
     */
    public static boolean matchesBackupDay(StructMonth backupDate, StructDate today) {
        // The length is taken for the date being checked, not for the month the schedule was saved
        // in. Exactly one day per month matches: the stored day if it fits, otherwise the last
        // day.
        int monthLength = CalendarUtils.daysInMonth(today.year, today.month);
        if (backupDate.day <= monthLength) {
            return backupDate.day == today.day;
        }
        return monthLength == today.day;
    }
}

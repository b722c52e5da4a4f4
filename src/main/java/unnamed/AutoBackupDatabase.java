/*
 * Keeps one backup schedule in the AutoBackup_tbl table, on the shared connection from
 * LogSettingsDatabase. ensureTable creates the table and seeds a default row, and it must succeed
 * before the other methods can find the table. Flags are stored as 1 for on and -1 for off, and
 * the reader treats only 1 as true. The weekly day set is stored as text through
 * EventDatabaseHelper.formatWeeklyDays and read back with parseWeeklyDays.
 */
package unnamed;

import app.config4.EventDatabaseHelper;
import app.date.TimeOfDay;

import app.calendar2.PackageInstallChecker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class AutoBackupDatabase {
    /**
     * Set by ensureTable, and reset to null whenever setup fails.
     */
    public static AutoBackupDatabase instance;

    /**
     * Reads only the first row. With no rows it returns an info whose id is -1 and auto is false,
     * and date, time and the other fields keep their defaults.
     */
    public static AutoBackupInfo loadAutoBackup() {
        AutoBackupInfo info = new AutoBackupInfo();
        String query = "Select * from AutoBackup_tbl";
        Cursor cursor = getDatabase().rawQuery(query, null);
        // The result of moveToFirst is ignored; the row count decides which branch runs.
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            int year = cursor.getInt(cursor.getColumnIndexOrThrow("year"));
            int month = cursor.getInt(cursor.getColumnIndexOrThrow("month"));
            int day = cursor.getInt(cursor.getColumnIndexOrThrow("day"));
            int hour = cursor.getInt(cursor.getColumnIndexOrThrow("hour"));
            int min = cursor.getInt(cursor.getColumnIndexOrThrow("min"));
            AutoBackupInfo info2 = info;
            info2.date = new AbstractDate.SolarDate(year, month, day);
            info2.time = new TimeOfDay(hour, min);
            info2.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            info2.dayOfWeek = cursor.getInt(cursor.getColumnIndexOrThrow("dayofweek"));
            // Only 1 counts as enabled, so the -1 written for off, which is also the column
            // default, reads as false.
            info2.auto = cursor.getInt(cursor.getColumnIndexOrThrow("isAuto")) == 1;
            info2.repeat = cursor.getInt(cursor.getColumnIndexOrThrow("isrepeat")) == 1;
            info2.repeatPeriod = cursor.getInt(cursor.getColumnIndexOrThrow("periodofrepeat"));
            info2.kindOfRepeat = cursor.getString(cursor.getColumnIndexOrThrow("kindofrepeat"));
            info2.weeklyDays = EventDatabaseHelper.parseWeeklyDays(cursor.getString(cursor.getColumnIndexOrThrow("weekly_days_r")));
        } else {
            AutoBackupInfo info3 = info;
            info3.id = -1;
            info3.auto = false;
        }
        cursor.close();
        return info;
    }

    /**
     * Every method here uses this one shared connection, and none of them opens or closes it.
     */
    public static SQLiteDatabase getDatabase() {
        return LogSettingsDatabase.getInstance().getDatabase();
    }

    // Creates the table when missing and seeds it with a weekly default schedule; returns null on failure.
    public static AutoBackupDatabase ensureTable(Context context) {
        if (instance == null) {
            instance = new AutoBackupDatabase();
        }
        boolean ok = false;
        try {
            String query = "create table if not exists AutoBackup_tbl (id integer primary key autoincrement,year integer  DEFAULT (0),month integer  DEFAULT (0),day integer  DEFAULT (0),isAuto integer DEFAULT (-1),hour integer  DEFAULT (0),min integer  DEFAULT (0),dayofweek integer  DEFAULT (0),isrepeat  integer, periodofrepeat  integer, kindofrepeat  text, weekly_days_r text );";
            getDatabase().execSQL(query);
            ok = true;
        } catch (Exception e) {}
        if (ok) {
            String query_test = "Select * from AutoBackup_tbl";
            Cursor cursor = getDatabase().rawQuery(query_test, null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            cursor.close();
            boolean created = false;
            // Seeds a default only into an empty table: today's date, a weekly set holding just
            // today, 03:00, automatic backup off (-1), and repeat on with period 1 and kind
            // WEEKLY.
            if (count == 0) {
                AbstractDate todayDate = new CalendarDateProvider(context).getDate(1);
                PackageInstallChecker.getInstance();
                // The day-of-week index must lie between 0 and 6, since it indexes the seven-slot
                // array below.
                int today = todayDate.getDayOfWeek();
                boolean[] selDays = new boolean[7];
                selDays[today] = true;
                TimeOfDay time = new TimeOfDay(3, 0);
                ContentValues insValues = new ContentValues();
                insValues.put("year", todayDate.year);
                insValues.put("month", todayDate.month);
                insValues.put("day", todayDate.day);
                insValues.put("dayofweek", today);
                insValues.put("hour", time.hour);
                insValues.put("min", time.minute);
                insValues.put("isAuto", Integer.valueOf(-1));
                insValues.put("isrepeat", Integer.valueOf(1));
                insValues.put("periodofrepeat", Integer.valueOf(1));
                String kindofrepeat = "kindofrepeat";
                String str = "WEEKLY";
                insValues.put(kindofrepeat, str);
                insValues.put("weekly_days_r", EventDatabaseHelper.Companion.formatWeeklyDays(selDays));
                String table = "AutoBackup_tbl";
                // insert returns -1 on failure, and in that case ensureTable returns null.
                if (getDatabase().insert(table, null, insValues) != -1L) {
                    created = true;
                }
            } else {
                // An existing row is left as it is, so repeated calls keep the saved schedule.
                created = true;
            }
            ok = created;
        }
        // A failed setup clears the singleton even if an earlier call had created it.
        if ((!ok)) {
            AutoBackupDatabase autoBackupDatabase = null;
            instance = autoBackupDatabase;
        }
        return instance;
    }

    public static void setAutoEnabled(boolean enabled) {
        ContentValues values = new ContentValues();
        // The where clause is null, so this updates every row in the table.
        int newValue1 = enabled ? 1 : -1;
        Integer newValue = Integer.valueOf(newValue1);
        values.put("isAuto", newValue);
        SQLiteDatabase database = getDatabase();
        String table = "AutoBackup_tbl";
        String whereClause = null;
        String[] whereArgs = null;
        database.update(table, values, whereClause, whereArgs);
    }

    public static void updateSchedule(int id, AbstractDate date, int dw, boolean enabled, TimeOfDay time, boolean repeat, int repeatPeriod, String repeatKind, boolean[] weeklyDays) {
        // Changes only the row with this id. The -1 id that loadAutoBackup returns for an empty
        // table matches no row.
        String whereClause = IntConcat.concat("id=", id);
        ContentValues values = new ContentValues();
        values.put("year", date.year);
        values.put("month", date.month);
        values.put("day", date.day);
        values.put("dayofweek", dw);
        values.put("hour", time.hour);
        values.put("min", time.minute);
        int newValue2 = enabled ? 1 : -1;
        values.put("isAuto", newValue2);
        // Repeat is stored as 1 or -1, to match the reader's check against 1.
        int newValue1 = repeat ? 1 : -1;
        values.put("isrepeat", newValue1);
        values.put("periodofrepeat", repeatPeriod);
        values.put("kindofrepeat", repeatKind);
        values.put("weekly_days_r", EventDatabaseHelper.Companion.formatWeeklyDays(weeklyDays));
        getDatabase().update("AutoBackup_tbl", values, whereClause, null);
    }
}

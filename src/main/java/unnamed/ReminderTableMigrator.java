/*
 * Moves reminders out of the legacy note_tbl and task_tbl tables into Index_EVENT, then removes
 * those tables. hasLegacyTables decides whether any work is needed, and drops the legacy tables
 * when none of the three tables exists. migrate copies every note and task as an event and
 * upgrades Index_EVENT's columns when update_Ver is absent. It always ends with dropLegacyTables,
 * which also sets the tableRemindUpdate preference.
 */
package unnamed;

import app.config4.EventDatabaseHelper;
import app.database2.MthDatabase;
import app.event.db.EventTable;
import app.reminder.ReminderAction;
import app.sound2.PrayerUtil;
import app.model2.Item;

import app.location3.AppSettings;

import app.date.TimeOfDay;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ReminderTableMigrator {
    public final Context context;
    public final AppSettings preferences;
    /**
     * Rebuilt at the start of each migrate call. It supplies the calendar used to turn each copied
     * date into a time.
     */
    public ReminderWriter reminderWriter;

    public ReminderTableMigrator(Context context) {
        this.context = context;
        this.preferences = AppSettings.getInstance(context);
    }

    /**
     * Looks for a row in sqlite_master with this table name. A null database, zero rows or an
     * exception while counting all give false. The name is placed inside single quotes in the
     * query text.
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        if (db == null) {
            return false;
        }
        String query = "SELECT name FROM sqlite_master WHERE type='table' AND name='" + tableName + "';";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                int count = cursor.getCount();
                cursor.close();
                if (count > 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns true if any of the three tables exists; for example, Index_EVENT alone gives true
     * and nothing is dropped. A null database returns false without dropping.
     */
    public final synchronized boolean hasLegacyTables() {
        SQLiteDatabase db = MthDatabase.getInstance().openDatabase();
        if (db != null) {
            boolean hasNoteTable = tableExists(db, "note_tbl");
            boolean hasTaskTable = tableExists(db, "task_tbl");
            boolean hasEvent = tableExists(db, "Index_EVENT");
            if (!hasNoteTable && !hasTaskTable && !hasEvent) {
                dropLegacyTables();
            } else {
                return true;
            }
        }
        return false;
    }

    public final void dropLegacyTables() {
        SharedPreferences.Editor editor = this.preferences.prefs.edit();
        // commit writes the flag synchronously before the drops, so it is set even if a DROP then
        // fails.
        editor.putBoolean("tableRemindUpdate", true);
        editor.commit();
        SQLiteDatabase db = MthDatabase.getInstance().openDatabase();
        // IF EXISTS makes a missing table a no-op. Index_EVENT is never dropped here.
        db.execSQL("DROP TABLE IF EXISTS ".concat("note_tbl"));
        db.execSQL("DROP TABLE IF EXISTS ".concat("task_tbl"));
    }

    public final void migrate() {
        boolean hasVersion = false;
        this.reminderWriter = new ReminderWriter(this.context);
        // Each legacy table is read only when it is there (hasLegacyTables found at least one of
        // the three tables).
        SQLiteDatabase legacyDb = MthDatabase.getInstance().openDatabase();
        boolean noteTbl = tableExists(legacyDb, "note_tbl");
        boolean taskTbl = tableExists(legacyDb, "task_tbl");
        EventDatabaseHelper eventStore = EventDatabaseHelper.getInstance();
        // Index_EVENT is created before any row is copied into it.
        EventDatabaseHelper.Companion.createEventsIndexTable(EventDatabaseHelper.Companion.openDatabase());

        // --- Migrate notes ---
        if (noteTbl) {
            String[] columns = {"id", "subject", "year", "month", "day", "dayofweek"};
            SQLiteDatabase db = MthDatabase.getInstance().openDatabase();
            // Rows come sorted by year, month and day. This query needs note_tbl to exist.
            Cursor cursor = db.query("note_tbl", columns, null, null, null, null, "year,month,day ASC");
            int count = cursor.getCount();
            NoteRecord[] notes = new NoteRecord[count];
            cursor.moveToFirst();
            // Only subject, year, month and day are kept for each note. An empty table gives count
            // 0, which skips both loops.
            for (int i = 0; i < count; i++) {
                notes[i] = new NoteRecord();
                cursor.getInt(cursor.getColumnIndex("id"));
                notes[i].subject = cursor.getString(cursor.getColumnIndex("subject"));
                notes[i].year = cursor.getInt(cursor.getColumnIndex("year"));
                notes[i].month = cursor.getInt(cursor.getColumnIndex("month"));
                notes[i].day = cursor.getInt(cursor.getColumnIndex("day"));
                notes[i].getClass();
                cursor.getInt(cursor.getColumnIndex("dayofweek"));
                cursor.moveToNext();
            }
            cursor.close();

            for (int i = 0; i < count; i++) {
                NoteRecord note = notes[i];
                ReminderWriter writer = this.reminderWriter;
                String subject = note.subject;
                int year = note.year;
                int month = note.month;
                int day = note.day;
                // The stored date goes through toGregorian and is fixed at 12:00. Start and end of
                // the new reminder are therefore the same instant.
                AbstractDate.SolarDate dateInfo = new AbstractDate.SolarDate(year, month, day);
                AbstractDate.GregorianDate persianDown = dateInfo.toGregorian();
                TimeOfDay time = new TimeOfDay(12, 0);
                long timeValue = persianDown.toMillisAt(time);
                // Notes carry an empty comment; the task loop passes the task's comment in this
                // position.
                Item reminder = new Item(subject, "", timeValue, timeValue);
                EventTable.Companion.insertEvent(reminder);
            }
        }

        // --- Migrate tasks ---
        if (taskTbl) {
            // Tasks follow the same path as notes, except that the comment is also copied.
            String[] columns = {"id", "subject", "comment", "year", "month", "day", "isFinish", "dayofweek"};
            SQLiteDatabase db = MthDatabase.getInstance().openDatabase();
            Cursor cursor = db.query("task_tbl", columns, null, null, null, null, "year,month,day ASC");
            int count = cursor.getCount();
            TaskRecord[] tasks = new TaskRecord[count];
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                tasks[i] = new TaskRecord();
                cursor.getInt(cursor.getColumnIndex("id"));
                tasks[i].subject = cursor.getString(cursor.getColumnIndex("subject"));
                tasks[i].comment = cursor.getString(cursor.getColumnIndex("comment"));
                tasks[i].year = cursor.getInt(cursor.getColumnIndex("year"));
                tasks[i].month = cursor.getInt(cursor.getColumnIndex("month"));
                tasks[i].day = cursor.getInt(cursor.getColumnIndex("day"));
                tasks[i].getClass();
                cursor.getInt(cursor.getColumnIndex("dayofweek"));
                tasks[i].getClass();
                cursor.getInt(cursor.getColumnIndex("isFinish"));
                cursor.moveToNext();
            }
            cursor.close();

            for (int i = 0; i < count; i++) {
                TaskRecord task = tasks[i];
                ReminderWriter writer = this.reminderWriter;
                String subject = task.subject;
                String comment = task.comment;
                int year = task.year;
                int month = task.month;
                int day = task.day;
                AbstractDate.SolarDate dateInfo = new AbstractDate.SolarDate(year, month, day);
                AbstractDate.GregorianDate persianDown = dateInfo.toGregorian();
                TimeOfDay time = new TimeOfDay(12, 0);
                long timeValue = persianDown.toMillisAt(time);
                Item reminder = new Item(subject, comment, timeValue, timeValue);
                EventTable.Companion.insertEvent(reminder);
            }
        }

        // --- Check if the "update_Ver" column exists in Index_EVENT ---
        String findColumnSql = "PRAGMA table_info(Index_EVENT)";
        SQLiteDatabase eventDb = EventDatabaseHelper.Companion.openDatabase();
        Cursor cursor = eventDb.rawQuery(findColumnSql, null);
        cursor.moveToFirst();
        // The do-while reads the first row before testing, so Index_EVENT must have at least one
        // column. The loop stops at the first update_Ver match.
        do {
            String columnName = cursor.getString(1);
            if (columnName.equals("update_Ver")) {
                hasVersion = true;
                break;
            }
        } while (cursor.moveToNext());
        cursor.close();

        // The column upgrade, version stamp, write and notification all run only while update_Ver
        // is missing.
        if (!hasVersion) {
            EventDatabaseHelper eventStore2 = EventDatabaseHelper.getInstance();
            eventStore2.getClass();
            String[] columnDefs = EventDatabaseHelper.Companion.getIndexColumns();
            // Each ALTER runs in its own try, so a column that already exists fails on its own and
            // the rest are still added. Exactly 22 definitions are read.
            for (int i = 0; i < 22; i++) {
                String colDef = columnDefs[i];
                try {
                    String addColumnSql = "ALTER TABLE Index_EVENT ADD " + colDef;
                    SQLiteDatabase db = EventDatabaseHelper.Companion.openDatabase();
                    db.execSQL(addColumnSql);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Store the version code in update_Ver
            AppSettings prefs = AppSettings.getInstance(this.context);
            int defaultValue = 4;
            // A missing versionCode preference stores 4.
            int verNumber = prefs.prefs.getInt("versionCode", defaultValue);
            ContentValues values = new ContentValues();
            values.put("update_Ver", verNumber);
            SQLiteDatabase db = EventDatabaseHelper.Companion.openDatabase();
            // With no where clause, every row of Index_EVENT gets this version.
            db.update("Index_EVENT", values, null, null);

            // Write EventStore data to reminders
            ReminderWriter writer = new ReminderWriter(this.context);
            // Writes from the EventStore instance taken at the start of migrate.
            writer.write(eventStore);

            // Notify update
            // The alarms are set again with UPDATE_TABLE (the app's one UPDATE_TABLE action), only on
            // the run that added the columns.
            new PrayerUtil().schedulePrayerAlarms(this.context, ReminderAction.UPDATE_TABLE);
        }

        // --- Drop legacy tables ---
        dropLegacyTables();
    }
}

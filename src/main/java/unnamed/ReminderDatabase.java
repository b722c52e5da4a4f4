package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.calendar.model.ScheduledItem;
import app.database2.MthDatabase;

/**
 * The reminders' remind_table (one row per reminder of an event: event_id, minute) in the app's
 * database; its members moved out of the merged app.util2.AppHelpers.
 */
public final class ReminderDatabase {
    private ReminderDatabase() {
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static boolean createRemindTable(SQLiteDatabase db) {
        boolean result = false;
        String[] scheme = {"event_id  integer ", "minute  integer "};
        String schemeStr = scheme[0] + ", " + scheme[1];
        try {
            // "if not exists" makes repeat calls harmless; the columns must match what
            // cursorToReminder reads.
            db.execSQL("create table if not exists remind_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + schemeStr + ");");
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** The row at the cursor: its id, its minute (the item's kind) and its event id (the item's time field). */
    public static ScheduledItem cursorToReminder(Cursor cursor) {
        // getColumnIndexOrThrow throws if the cursor lacks id, event_id or minute.
        int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        int eventId = cursor.getInt(cursor.getColumnIndexOrThrow("event_id"));
        int minute = cursor.getInt(cursor.getColumnIndexOrThrow("minute"));
        return new ScheduledItem(id, minute, eventId);
    }
}

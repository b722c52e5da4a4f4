/*
 * Stores event alarm offsets in EventManagementAlarmsTable of the shared MthDatabase. Constructing
 * an instance creates the table if it is missing, and getAllAlarms reads every row back as
 * SampleTiming objects. Both open the database through MthDatabase.getInstance().
 */
package unnamed;

import app.database2.MthDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class EventAlarmTable {

    public static final int VERSION = 0;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public EventAlarmTable() {
        SQLiteDatabase database = MthDatabase.getInstance().openDatabase();
        // Throws NullPointerException at once if the database could not be opened.
        database.getClass();
        // The column definitions are joined with ", ". IF NOT EXISTS makes repeated construction
        // harmless, and SQL errors are only printed.
        String columns = String.join(", ", new String[]{"Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", "EventId  LONG", "Minute  INTEGER"});

        try {
            String sql = "CREATE TABLE IF NOT EXISTS EventManagementAlarmsTable (" + columns + ");";
            database.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static final ArrayList getAllAlarms() {
        SQLiteDatabase database = MthDatabase.getInstance().openDatabase();
        database.getClass();
        Cursor cursor = database.rawQuery("Select * from " + "EventManagementAlarmsTable", (String[]) null);
        cursor.getClass();
        cursor.moveToFirst();
        ArrayList data = new ArrayList();
        int counter = 0;
        // An empty table returns an empty list. Otherwise the loop walks exactly getCount rows,
        // moving the cursor once per row.
        if (cursor.getCount() > 0) {
            int count = cursor.getCount();

            while (counter < count) {
                int colId = cursor.getColumnIndexOrThrow("");
                int id = cursor.getInt(colId);
                int colEventId = cursor.getColumnIndexOrThrow("EventId");
                int eventId = cursor.getInt(colEventId);
                int colMinute = cursor.getColumnIndexOrThrow("Minute");
                int minute = cursor.getInt(colMinute);
                // Each row's three values go into a new SampleTiming in the order read.
                data.add(new SampleTiming(id, eventId, minute));
                cursor.moveToNext();
                counter++;
            }
        }

        cursor.close();
        return data;
    }

    public static final class Companion {
        private Companion() {
        }


        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}

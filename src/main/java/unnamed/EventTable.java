/*
 * Stores reminder events in the SQLite table event_table and maps its rows to ReminderRecord
 * objects. The constructor creates the table if it is absent; every other method is static and
 * opens the database through getDatabase on each call. insertEvent and updateEvent write the same
 * twelve columns, and queryEventsInRange and searchEvents read rows through cursorToEvent. Because
 * getColumnDefinitions supplies the column list for createTable, a new column must be added there,
 * in both writers and in cursorToEvent.
 */
package unnamed;

import app.database2.MthDatabase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;

public class EventTable {

    public EventTable() {
        //up grade db by running create statements only for non-existing tables
        SQLiteDatabase db = getDatabase();
        createTable(db);

    }


    /**
     * Returns the new row ID from SQLiteDatabase.insert, or -1 when the insert fails.
     */
    public static long insertEvent(ReminderRecord event) {
        ContentValues v = new ContentValues();
        //set Event values in database
        v.put("title", event.title);
        v.put("description", event.description);
        v.put("event_location", event.location);
        v.put("color", event.color);
        v.put("start_time", event.startTime);
        v.put("end_time", event.endTime);
        v.put("link", event.link);
        v.put("duration", event.duration);
        v.put("rrule", event.rrule);
        v.put("occasion", event.occasion);
        // Booleans are stored as 1 or -1. cursorToEvent tests for == 1, so any other stored value
        // reads back as false.
        v.put("has_remind", event.hasRemind ? 1 : -1);
        v.put("all_day", event.allDay ? 1 : -1);

        SQLiteDatabase db = getDatabase();

        return db.insert("event_table", null, v);
    }

    /**
     * Returns the number of rows changed, so 0 means no row had that id.
     */
    public static long updateEvent(ReminderRecord event, long idEvent) {

        // idEvent is a long, so the concatenated WHERE text contains only digits.
        String whereClauseUpdate = "id=" + idEvent;
        ContentValues values = new ContentValues();
        //set Event values in database
        values.put("title", event.title);
        values.put("description", event.description);
        values.put("event_location", event.location);
        values.put("color", event.color);
        values.put("start_time", event.startTime);
        values.put("end_time", event.endTime);
        values.put("link", event.link);
        values.put("duration", event.duration);
        values.put("rrule", event.rrule);
        values.put("occasion", event.occasion);
        values.put("has_remind", event.hasRemind ? 1 : -1);
        values.put("all_day", event.allDay ? 1 : -1);

        SQLiteDatabase db = getDatabase();
        return db.update("event_table", values, whereClauseUpdate, null);
    }

    public static boolean createTable(SQLiteDatabase db) {
        String[] arrayColumnName = getColumnDefinitions();
        StringBuilder sql_main = new StringBuilder();
        // Joins every definition but the last with ", " and appends the last one alone, so no
        // trailing comma appears. An empty array would throw ArrayIndexOutOfBoundsException when
        // the last element is read.
        for (int i = 0; i < arrayColumnName.length - 1; i++)
            sql_main.append(arrayColumnName[i]).append(", ");
        sql_main.append(arrayColumnName[arrayColumnName.length - 1]);

        // "if not exists" makes repeated runs a no-op once the table exists. It also means an
        // existing table gains no new columns this way.
        String query = "create table if not exists event_table" +
                " (" +
                "id " + " integer PRIMARY KEY" +
                " AUTOINCREMENT" +
                " NOT NULL, " +
                sql_main +
                ");";


        try {
            db.execSQL(query);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static ReminderRecord cursorToEvent(Cursor cursor) {
        ReminderRecord event = null;
        // Returns null for an empty cursor; otherwise it reads the row at the cursor's current
        // position, which the caller must have set.
        if (cursor.getCount() > 0) {
            event = new ReminderRecord(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("description")),
                    cursor.getString(cursor.getColumnIndexOrThrow("event_location")),
                    cursor.getString(cursor.getColumnIndexOrThrow("link")),
                    cursor.getString(cursor.getColumnIndexOrThrow("rrule")),
                    cursor.getString(cursor.getColumnIndexOrThrow("duration")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("occasion")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("color")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("end_time")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("all_day")) == 1,
                    cursor.getInt(cursor.getColumnIndexOrThrow("has_remind")) == 1
            );

        }
        return event;
    }

    public static ArrayList<ReminderRecord> queryEventsInRange(final long startTime, final long endTime, final String searchKey) {
        ArrayList<ReminderRecord> datesList = new ArrayList<>();
        try {
            String query;
            String[] args = null;

            // With a search key, the LIKE patterns are bound as parameters while the time bounds
            // go in as numbers. Rows with a non-empty rrule match whatever their start_time is.
            if (!TextUtils.isEmpty(searchKey)) {
                query = "Select * from event_table" + " where (start_time" + " <= " + endTime +
                        " and start_time >=" + startTime + " or (length(rrule)>0))" +
                        " and ((title like ?)" + " Or (description like ?))";
                // Example: key "abc" becomes "%abc%", which matches the key anywhere in the title
                // or description.
                String pattern = "%" + searchKey + "%";
                args = new String[]{pattern, pattern};
            } else {
                // AND binds tighter than OR, so this reads as (start_time in range) or (rrule
                // non-empty).
                query = "Select * from event_table where start_time <= " + endTime + " and start_time >=" + startTime + " or (length(rrule)>0)";
            }
            SQLiteDatabase db = getDatabase();
            Cursor c = db.rawQuery(query, args);
            // moveToFirst places the cursor on row 0 before the loop; each pass reads one row and
            // then advances.
            c.moveToFirst();
            if (c.getCount() > 0) {
                for (int i = 0; i < c.getCount(); i++) {
                    // The Cursor is now set to the right position
                    ReminderRecord event = cursorToEvent(c);
                    datesList.add(event);
                    c.moveToNext();
                }
            }
            c.close();
            DateFormatter dateFormatter = new DateFormatter();
            dateFormatter.processEvents(datesList);
        } catch (Exception e) {
            // Any exception, including one raised during processing, is printed, and the rows
            // collected so far are returned.
            e.printStackTrace();
        }
        return datesList;
    }

    public static ArrayList<ReminderRecord> searchEvents(final String searchKey) {
        String query;
        String[] args = null;
        if (!TextUtils.isEmpty(searchKey)) {
            // Results come newest start_time first.
            query = "Select * from event_table where (title like ?) Or (description" + " like ?) order by start_time DESC ";
            String pattern = "%" + searchKey + "%";
            args = new String[]{pattern, pattern};
        } else {
            query = "Select * from event_table order by start_time DESC ";
        }
        ArrayList<ReminderRecord> results = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        Cursor c = db.rawQuery(query, args);
        c.moveToFirst();

        // Unlike queryEventsInRange, exceptions here are not caught and no date processing is
        // applied.
        for (int i = 0; i < c.getCount(); i++) {
            ReminderRecord event = cursorToEvent(c);
            results.add(event);
            c.moveToNext();
        }
        c.close();
        return results;
    }

    /**
     * Each entry is a column name followed by a type for CREATE TABLE; createTable adds the id
     * column separately.
     */
    public static String[] getColumnDefinitions() {
        return new String[]{
                "title" + "  " + "text ",
                "description" + "  " + "text ",
                "event_location" + "  " + "text ",
                "link" + " " + "text ",
                "duration" + " " + "text ",
                "rrule" + "  " + "text ",
                "occasion" + "  " + "integer ",
                "start_time" + "  " + "long ",
                "end_time" + " " + "long ",
                "color" + "  " + "integer ",
                "has_remind" + "  " + "integer ",
                "all_day" + "  " + "integer "
        };
    }


    /**
     * Each call asks the MthDatabase singleton for the database; this class keeps no connection
     * of its own.
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

}

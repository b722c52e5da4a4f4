/*
 * Persists shared-event rows in share_event_table. createTable builds the table, readShareEvent
 * maps the cursor's current row into a ShareEventRecord, and markEventAsEdited flags rows by event
 * id. Every update goes through getDatabase, which opens the shared MthDatabase instance.
 */
package app.event.db;

import app.database2.MthDatabase;

import app.model2.ShareEventRecord;

import app.text.StringUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ShareEventTable {
    /**
     * Reads the row the cursor is positioned on. A missing column makes getColumnIndexOrThrow
     * throw rather than yield a default.
     */
    public static ShareEventRecord readShareEvent(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        int eventId = cursor.getInt(cursor.getColumnIndexOrThrow("event_id"));
        String baseId = cursor.getString(cursor.getColumnIndexOrThrow("base_id"));
        String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        String token = cursor.getString(cursor.getColumnIndexOrThrow("token"));
        boolean edited;
        // Only a stored 1 reads as edited; 0 or any other number gives false.
        if (cursor.getInt(cursor.getColumnIndexOrThrow("is_edited")) == 1) {
            edited = true;
        } else {
            edited = false;
        }

        ShareEventRecord record = new ShareEventRecord();
        record.id = (long)id;
        record.eventId = (long)eventId;
        record.baseId = baseId;
        record.link = link;
        record.token = token;
        record.isEdited = edited;
        return record;
    }

    public static boolean createTable(SQLiteDatabase database) {
        String[] columns = new String[]{"event_id  integer ", "link  text ", "base_id  text ", "token  text ", "is_edited  integer "};
        String columnList = "";

        // Only the first four definitions pass through appendWithSeparator with ", "; the fifth is
        // appended on its own after the loop.
        for(int i = 0; i < 4; ++i) {
            columnList = StringUtils.appendWithSeparator(new StringBuilder(columnList), columns[i], ", ");
        }

        columnList = new StringBuilder(columnList).append(columns[4]).toString();

        boolean created = false;
        try {
            // "if not exists" turns a repeat call into a no-op that still returns true. Any SQL
            // failure is printed and reported as false.
            database.execSQL("create table if not exists share_event_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + columnList + ");");
            created = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return created;
    }

    /**
     * Each call asks the shared instance to open the database again; markEventAsEdited calls it
     * once per update.
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * Marks the shared row of event eventId as edited (is_edited 1), so that its next share goes to
     * the server again instead of reusing the stored link.
     */
    public void markEventAsEdited(long eventId) {
        // Updates every row with this event_id, and none when no row matches. The id is bound as
        // text through the "?" placeholder.
        ContentValues values = new ContentValues();
        values.put("is_edited", 1);
        getDatabase().update("share_event_table", values, "event_id = ?", new String[]{String.valueOf(eventId)});
    }
}

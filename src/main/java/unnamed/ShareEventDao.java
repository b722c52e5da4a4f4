/*
 * Stores event share records in the SQLite table share_event_table, using the writable database
 * from MthDatabase. Creating an instance makes sure the table exists. The static methods then
 * convert between ShareEventRow objects and table rows: insertRow writes one row, and readRow
 * decodes the cursor's current row.
 */
package unnamed;

import app.database2.MthDatabase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ShareEventDao {

    public ShareEventDao() {
        createTable(getDatabase());
    }

    public static boolean createTable(SQLiteDatabase db) {
        String[] columns = {
            "event_id  integer ",
            "link  text ",
            "base_id  text ",
            "token  text ",
            "is_edited  integer "
        };

        // Joins the column definitions with ", " between them and none after the last, e.g. "a, b,
        // c". At least one column is assumed.
        String stringColumns = "";
        for (int i = 0; i < columns.length - 1; i++) {
            stringColumns = stringColumns + columns[i] + ", ";
        }
        stringColumns = stringColumns + columns[columns.length - 1];

        String queryCreateTable = "create table if not exists share_event_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                stringColumns +
                ");";
        // A failure shows up only in the return value and a printed stack trace. The constructor
        // ignores the result.
        try {
            db.execSQL(queryCreateTable);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static ShareEventRow readRow(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        int eventId = cursor.getInt(cursor.getColumnIndexOrThrow("event_id"));
        String baseId = cursor.getString(cursor.getColumnIndexOrThrow("base_id"));
        String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        String token = cursor.getString(cursor.getColumnIndexOrThrow("token"));
        // Only 1 counts as edited. The -1 written for unedited rows, and any other value, reads as
        // false.
        int isEdited = cursor.getInt(cursor.getColumnIndexOrThrow("is_edited"));
        return new ShareEventRow(id, eventId, baseId, link, token,
                isEdited == 1);
    }

    public static void insertRow(ShareEventRow row) {
        ContentValues contentValues = new ContentValues();
        // Written as a long, while readRow reads the column back with getInt.
        contentValues.put("event_id", Long.valueOf(row.eventId));
        contentValues.put("link", row.link);
        contentValues.put("base_id", row.baseId);
        contentValues.put("token", row.token);
        // edited rows are stored as 1, others as -1
        contentValues.put("is_edited", Integer.valueOf(row.isEdited ? 1 : -1));
        getDatabase().insert("share_event_table", null, contentValues);
    }

}

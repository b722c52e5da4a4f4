/*
 * Records permission states in a PermissionsLog table on the shared database from LogSettings2.
 * The constructor creates the table if it is missing. getLatestForPermission fetches the newest
 * row for one permission_id and maps it through readRecord.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class PermissionsLogDb {

    public static PermissionRecord readRecord(Cursor cursor) {
        // The cursor must already sit on a row. An empty cursor yields null, and a missing column
        // throws.
        if (cursor.getCount() > 0) {
            return new PermissionRecord(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("permission_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("send_status")));
        }
        return null;
    }

    public PermissionsLogDb() {
        SQLiteDatabase database = getDatabase();
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS PermissionsLog(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,permission_id  integer ,state  integer DEFAULT 0,date  long DEFAULT 0, send_status integer DEFAULT 0)");
        } catch (Exception e) {
            // Table creation errors are printed and otherwise ignored, so construction never fails
            // on them.
            e.printStackTrace();
        }
    }

    public static SQLiteDatabase getDatabase() {
        return LogSettings2.getInstance().getSQLiteDatabase();
    }

    public static PermissionRecord getLatestForPermission(int i) {
        // Sorting by id descending with LIMIT 1 picks the row inserted last for that permission.
        String str = StringHelper.surround(i, "SELECT * FROM PermissionsLog WHERE permission_id = ", " ORDER BY id DESC LIMIT 1");
        Cursor cursor = getDatabase().rawQuery(str, null);
        // The cursor is positioned before readRecord reads columns. It is closed after mapping,
        // whether or not a row was found.
        cursor.moveToFirst();
        PermissionRecord permissionRecord = readRecord(cursor);
        cursor.close();
        return permissionRecord;
    }
}

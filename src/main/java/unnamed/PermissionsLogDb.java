/*
 * Records permission states in a PermissionsLog table on the shared database (MthDatabase's mth.ll).
 * The constructor creates the table if it is missing. getLatestForPermission fetches the newest
 * row for one permission_id and maps it through readRecord; savePermissionLog adds a row and
 * getUnsentPermissionLogs reads the rows not yet sent.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;
import com.prilavel.powersaving.data.model.remote.PermissionsLogModel;

import java.util.ArrayList;

public class PermissionsLogDb {

    public static PermissionsLogModel readRecord(Cursor cursor) {
        // The cursor must already sit on a row. An empty cursor yields null, and a missing column
        // throws.
        if (cursor.getCount() > 0) {
            return new PermissionsLogModel(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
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
        return MthDatabase.getInstance().openDatabase();
    }

    public static PermissionsLogModel getLatestForPermission(int permissionId) {
        // Sorting by id descending with LIMIT 1 picks the row inserted last for that permission.
        String query = "SELECT * FROM PermissionsLog WHERE permission_id = " + permissionId + " ORDER BY id DESC LIMIT 1";
        Cursor cursor = getDatabase().rawQuery(query, null);
        // The cursor is positioned before readRecord reads columns. It is closed after mapping,
        // whether or not a row was found.
        cursor.moveToFirst();
        PermissionsLogModel permissionRecord = readRecord(cursor);
        cursor.close();
        return permissionRecord;
    }

    /** The newest row for the permission, as the permission manager's log reads it. */
    public PermissionsLogModel getPermissionLog(int permissionId) {
        return getLatestForPermission(permissionId);
    }

    /** Adds the log as a new row: its permission, state, time and send status. */
    public void savePermissionLog(PermissionsLogModel log) {
        ContentValues values = new ContentValues();
        values.put("permission_id", log.getPermisionId());
        values.put("state", log.getState());
        values.put("date", log.getDate());
        values.put("send_status", log.retryCount);
        getDatabase().insert("PermissionsLog", null, values);
    }

    /** The rows not sent yet (send_status NOT_SENT), oldest first. */
    public ArrayList<PermissionsLogModel> getUnsentPermissionLogs() {
        ArrayList<PermissionsLogModel> logs = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM PermissionsLog WHERE send_status = ? ORDER BY id",
                new String[]{String.valueOf(SendStatus.NOT_SENT.code)});
        while (cursor.moveToNext()) {
            logs.add(readRecord(cursor));
        }
        cursor.close();
        return logs;
    }

    /** Marks every row not sent yet as sent, once the server has taken the log upload. */
    public void updateSendStatus() {
        ContentValues values = new ContentValues();
        values.put("send_status", SendStatus.SENT.code);
        getDatabase().update("PermissionsLog", values, "send_status = ?",
                new String[]{String.valueOf(SendStatus.NOT_SENT.code)});
    }
}

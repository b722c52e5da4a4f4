/*
 * Makes sure the AppAlarmLog table exists in the shared MthDatabase when an instance is
 * constructed, and turns a cursor row of that table into an AlarmLogModel. Errors during table
 * creation are printed and swallowed, so the constructor does not throw from the SQL step.
 */
package unnamed;

import app.database2.MthDatabase;

import com.prilavel.powersaving.data.model.remote.AlarmLogModel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;
import com.prilavel.powersaving.data.model.remote.AlarmLogModel;

public class AppAlarmLogHelper {
    public AppAlarmLogHelper() {
        SQLiteDatabase database = getDatabase();
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS AppAlarmLog(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date  LONG DEFAULT 0 ,place integer ,type  integer , count integer DEFAULT 0 , sendStatus integer DEFAULT 0)");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static AlarmLogModel readAlarmLog(Cursor cursor) {
        // Looks up each column by name, so it throws IllegalArgumentException if the cursor lacks
        // any of the six columns; the cursor must already be positioned on a row.
        return new AlarmLogModel(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getLong(cursor.getColumnIndexOrThrow("date")), cursor.getInt(cursor.getColumnIndexOrThrow("place")), cursor.getInt(cursor.getColumnIndexOrThrow("type")), cursor.getInt(cursor.getColumnIndexOrThrow("count")), cursor.getInt(cursor.getColumnIndexOrThrow("sendStatus")));
    }
}

package app.reminder.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.AssetDatabase;
import app.database.DatabaseProvider;
import app.settings.model.RemindFileModel;
import app.text.Strings;

public final class ReminderDao {
    public final Context context;

    public ReminderDao(Context context) {
        this.context = context;
    }

    /**
     * Opens the shared database on every call and returns its handle; every query here goes
     * through it.
     */
    public final SQLiteDatabase getDatabase() {
        AssetDatabase assetDatabase = DatabaseProvider.getDatabase(context);
        assetDatabase.open();
        return assetDatabase.database;
    }

    /**
     * Expects a matching row. Returns the first column of the first row, trimmed.
     */
    public final String getFarsiName(int id) {
        String query = Strings.join(id, "SELECT (f_name)  FROM remind_tbl WHERE id_remind=", " ;");
        Cursor cursor = getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        String name = cursor.getString(0);
        cursor.close();
        return name.trim();
    }

    /**
     * Returns null when no row matches. Text columns are trimmed, and the second constructor
     * argument is always 0.
     */
    public final RemindFileModel getRemind(int id) {
        String query = Strings.join(id, "SELECT  *  FROM remind_tbl WHERE id_remind=", " ;");
        SQLiteDatabase database = getDatabase();
        RemindFileModel remind = null;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            String farsiName = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim();
            String englishName = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim();
            int size = cursor.getInt(cursor.getColumnIndexOrThrow("size"));
            String time = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim();
            int remindId = cursor.getInt(cursor.getColumnIndexOrThrow("id_remind"));
            remind = new RemindFileModel(remindId, 0, farsiName, englishName);
            remind.size = size;
            remind.time = time;
        }
        cursor.close();
        return remind;
    }

    // Runs the given query; each row's id is read from idColumn.
    public final RemindFileModel[] getReminds(String[] selectionArgs, String query, String idColumn) {
        Cursor cursor = getDatabase().rawQuery(query, selectionArgs);
        // An empty result returns a zero-length array, never null.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return new RemindFileModel[0];
        }
        // The array size equals the row count, and rows are stored in cursor order.
        int count = cursor.getCount();
        RemindFileModel[] reminds = new RemindFileModel[count];
        for (int i = 0; i < count; i++) {
            String farsiName = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim();
            String englishName = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim();
            int size = cursor.getInt(cursor.getColumnIndexOrThrow("size"));
            String time = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim();
            // The id is read from idColumn, so queries with a differently named id column still
            // map; the other column names are fixed.
            int remindId = cursor.getInt(cursor.getColumnIndexOrThrow(idColumn));
            RemindFileModel remind = new RemindFileModel(remindId, 0, farsiName, englishName);
            reminds[i] = remind;
            remind.size = size;
            remind.time = time;
            cursor.moveToNext();
        }
        cursor.close();
        return reminds;
    }
}

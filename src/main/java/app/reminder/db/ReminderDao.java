package app.reminder.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.DlDatabase;
import app.settings.model.SoundModel;
import app.text.StringUtils;

public final class ReminderDao {
    public final Context context;

    public ReminderDao(Context context) {
        this.context = context;
    }

    /**
     * Opens the sound database (mth.dl, which holds remind_tbl) on every call and returns its
     * handle; every query here goes through it.
     */
    public final SQLiteDatabase getDatabase() {
        return DlDatabase.getInstance(context).openDatabase();
    }

    /**
     * Expects a matching row. Returns the first column of the first row, trimmed.
     */
    public final String getFarsiName(int id) {
        String query = StringUtils.concat(id, "SELECT (f_name)  FROM remind_tbl WHERE id_remind=", " ;");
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
    public final SoundModel getRemind(int id) {
        String query = StringUtils.concat(id, "SELECT  *  FROM remind_tbl WHERE id_remind=", " ;");
        SQLiteDatabase database = getDatabase();
        SoundModel remind = null;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            String farsiName = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim();
            String englishName = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim();
            int size = cursor.getInt(cursor.getColumnIndexOrThrow("size"));
            String time = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim();
            int remindId = cursor.getInt(cursor.getColumnIndexOrThrow("id_remind"));
            remind = new SoundModel(remindId, 0, farsiName, englishName);
            remind.setDownloadProgress(size);
            remind.setFilePath(time);
        }
        cursor.close();
        return remind;
    }

    // Runs the given query; each row's id is read from idColumn.
    public final SoundModel[] queryReminders(String[] selectionArgs, String query, String idColumn) {
        Cursor cursor = getDatabase().rawQuery(query, selectionArgs);
        // An empty result returns a zero-length array, never null.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return new SoundModel[0];
        }
        // The array size equals the row count, and rows are stored in cursor order.
        // size and time are the download progress and file path, as the sound list reads them.
        int count = cursor.getCount();
        SoundModel[] reminds = new SoundModel[count];
        for (int i = 0; i < count; i++) {
            String farsiName = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim();
            String englishName = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim();
            int size = cursor.getInt(cursor.getColumnIndexOrThrow("size"));
            String time = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim();
            // The id is read from idColumn, so queries with a differently named id column still
            // map; the other column names are fixed.
            int remindId = cursor.getInt(cursor.getColumnIndexOrThrow(idColumn));
            SoundModel remind = new SoundModel(remindId, 0, farsiName, englishName);
            reminds[i] = remind;
            remind.setDownloadProgress(size);
            remind.setFilePath(time);
            cursor.moveToNext();
        }
        cursor.close();
        return reminds;
    }
}

/*
 * Stores shift patterns as comma-joined text in a Shift table, each with an integer id_shift, and
 * looks them up in either direction. getInstance runs init on every call. init checks
 * sqlite_master for the table and, when it is absent, creates it and seeds it from ShiftPatterns;
 * a failed init makes getInstance return null. The other methods are static and reopen the
 * database through MthDatabase on each call.
 */
package app.shift.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;

import shiftschedule.ShiftPatterns;

import java.util.ArrayList;

public final class ShiftDao {

    public static ShiftDao instance = null;

    public static ShiftDao getInstance() {
        if (instance == null)
            instance = new ShiftDao();
        if (!instance.init())
            instance = null;
        return instance;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    private boolean init() {
        boolean result;
        result = getDatabase() != null;
        if (result) {
            String sql = "SELECT name FROM sqlite_master WHERE type='table' AND name='" + "Shift" + "';";
            Cursor cur = getDatabase().rawQuery(sql, null);
            // Stays non-zero when the cursor is missing or unreadable, so the table is treated as present.
            int count = -1;
            try {
                int rows = cur.getCount();
                cur.close();
                count = rows;
            } catch (Exception ignored) {
            }
            // Creation and seeding happen only when the lookup found no table, so the patterns are
            // seeded once; a table that exists but is empty is not refilled.
            if (count == 0) {
                result = createTable(getDatabase());
                seedShifts();
            }
        }
        return result;
    }

    public static boolean createTable(SQLiteDatabase database) {
        String[] params = {"kind_shift  text ", "id_shift integer "};
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            stringBuilder.append(params[i]);
            if (i != params.length - 1) stringBuilder.append(", ");
        }
        try {
            database.execSQL("create table if not exists " + "Shift" + " (id integer primary key autoincrement," + stringBuilder + ")");
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void seedShifts() {
        ArrayList<String[]> pattern = ShiftPatterns.getPatterns();
        // Patterns get descending ids: with three patterns, index 0 gets id 2, index 1 gets 1 and
        // index 2 gets 0.
        int id = pattern.size() - 1;
        for (int j = 0; j < pattern.size(); j++) {
            StringBuilder var = new StringBuilder();
            for (int i = 0; i < pattern.get(j).length; i++) {
                var.append(pattern.get(j)[i]).append(",");
            }
            // Each pattern's parts are joined with commas and the trailing comma is cut off, so
            // the parts a and b are stored as a,b; this relies on every pattern having at least
            // one part.
            insertShift(id - j, var.toString().substring(0, var.toString().length() - 1));
        }
    }

    public static void insertShift(int idShift, String shift) {

        ContentValues values = new ContentValues();
        values.put("kind_shift", shift);
        values.put("id_shift", idShift);
        getDatabase().insert("Shift", "id", values);

    }

    /**
     * Returns the id_shift of the first row whose stored text equals kind exactly, or -1 when no
     * row matches.
     */
    public static int getShiftIdByKind(String kind) {
        String getLastIdSql = "Select id_shift from " + "Shift" + " where ";
        getLastIdSql += "kind_shift = ?";

        Cursor mCursor = getDatabase().rawQuery(getLastIdSql, new String[]{String.valueOf(kind)});
        int id = -1;
        if (mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            id = mCursor.getInt(mCursor.getColumnIndex("id_shift"));
        }
        mCursor.close();
        return id;
    }

    /**
     * Returns an empty string when no row has this id_shift.
     */
    public static String getKindById(int id) {
        String getLastIdSql = "Select * from " + "Shift" + " where ";
        getLastIdSql += "id_shift = " + id;

        Cursor mCursor = getDatabase().rawQuery(getLastIdSql, null);
        String kind = "";
        if (mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            kind = mCursor.getString(mCursor.getColumnIndex("kind_shift"));
        }
        mCursor.close();
        return kind;
    }

    public static int getLastShiftId() {
        String getLastShiftId = "Select id_shift from " + "Shift" + " ORDER BY id_shift DESC LIMIT 1";

        // Stays 1000 when the table has no rows; otherwise it becomes the largest id_shift.
        int id = 1000;
        Cursor mCursor = getDatabase().rawQuery(getLastShiftId, null);
        if (mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            id = mCursor.getInt(mCursor.getColumnIndex("id_shift"));
        }
        mCursor.close();
        return id;
    }

}

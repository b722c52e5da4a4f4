/*
 * Keeps a Shift table that pairs shift-kind strings with integer ids, in a database opened through
 * MthDatabase. getInstance runs first: it checks sqlite_master for the table and, only when the
 * table is missing, creates it and fills it with defaults from ShiftCatalog. The static lookups
 * fetch the database on every call, query by kind or by id, and close their cursor before
 * returning. getInstance returns null when there is no database or creation fails, and it clears
 * the cached instance so the next call tries again.
 */
package unnamed;

import app.database2.MthDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ShiftDao {

    /**
     * Set by getInstance; the constructor ignores its context.
     */
    public static ShiftDao instance;

    public ShiftDao(Context context) {
    }

    /**
     * Returns false instead of throwing when the statement fails; "if not exists" makes a repeated
     * call harmless.
     */
    public static boolean createTable(@NonNull SQLiteDatabase sqLiteDatabase) {
        @NonNull String[] columns = {
                "kind_shift  text ",
                "id_shift integer "
        };

        StringBuilder columnDef = new StringBuilder().append(columns[0]).append(", ").append(columns[1]);

        try {
            // The autoincrement id column is a row key separate from id_shift.
            sqLiteDatabase.execSQL("create table if not exists Shift (id integer primary key autoincrement," + columnDef + ")");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the highest id_shift, or 1000 when the table has no rows.
     */
    public static int getLastShiftId() {
        Cursor cursor = getDatabase().rawQuery("Select id_shift from Shift ORDER BY id_shift DESC LIMIT 1", null);
        cursor.moveToFirst();
        int id;
        // The row count, not the result of moveToFirst, decides whether a row is read.
        if (cursor.getCount() > 0)
            id = cursor.getInt(cursor.getColumnIndex("id_shift"));
        else
            id = 1000;
        cursor.close();
        return id;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static int getShiftIdByKind(String kind) {
        String selection = "kind_shift = ?";
        String selectQuery = "Select id_shift from Shift where " + selection;

        Cursor cursor = getDatabase().rawQuery(selectQuery, new String[]{String.valueOf(kind)});
        // -1 means no row has this kind; if several rows share a kind, the first row returned
        // wins.
        int res = -1;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            res = cursor.getInt(cursor.getColumnIndex("id_shift"));
        }
        cursor.close();
        return res;
    }

    public static ShiftDao getInstance(Context context) {
        if (instance == null) {
            instance = new ShiftDao(context);
        }
        boolean isSuccessful;
        if (getDatabase() == null) {
            isSuccessful = false;
        } else {
            // the Shift table is created and filled only when it does not exist yet
            Cursor cursor = getDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='Shift';", null);
            boolean needsCreation = false;
            try {
                if (cursor != null) {
                    int count = cursor.getCount();
                    cursor.close();
                    if (count == 0) {
                        needsCreation = true;
                    }
                }
            } catch (Exception ignored) {
                // a failed check is treated like an existing table
            }
            if (needsCreation) {
                isSuccessful = createTable(getDatabase());
                // Fills the new table in the same call, so later lookups see the default shifts.
                fillDefaults();
            } else {
                isSuccessful = true;
            }
        }
        // On failure the cached instance is cleared, so callers receive null.
        if (!isSuccessful)
            instance = null;
        return instance;
    }

    public static String getKindById(int id) {
        String selection = "id_shift = " + id;
        String query = "Select * from Shift where " + selection;
        Cursor c = getDatabase().rawQuery(query, null);
        // An empty string is returned when no row has the id.
        String kind = "";
        if (c.getCount() > 0) {
            c.moveToFirst();
            kind = c.getString(c.getColumnIndex("kind_shift"));
        }
        c.close();
        return kind;
    }

    /**
     * Stores shifts under descending ids: with three shifts, the first gets id 2, the second 1 and
     * the third 0.
     */
    public static void fillDefaults() {
        ArrayList<String[]> shifts = ShiftCatalog.getShifts();
        int lastId = shifts.size() - 1;
        for (int i = 0; i < shifts.size(); i++) {
            // joins the parts of one shift with commas
            StringBuilder shiftStr = new StringBuilder();
            for (int j = 0; j < shifts.get(i).length; j++)
                shiftStr.append(shifts.get(i)[j]).append(",");
            // substring drops the trailing comma, so parts {"a","b"} are stored as "a,b".
            insertShift(lastId - i, shiftStr.toString().substring(0, shiftStr.toString().length() - 1));
        }
    }

    public static void insertShift(int id, String name) {
        SQLiteDatabase database = getDatabase();
        ContentValues item = new ContentValues();
        item.put("kind_shift", name);
        item.put("id_shift", id);
        // Android's insert uses the second argument only when the values are empty, and it reports
        // failure through a return value that is not read here.
        database.insert("Shift", "id", item);
    }

}

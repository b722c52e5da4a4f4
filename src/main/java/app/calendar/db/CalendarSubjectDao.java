/*
 * Keeps one table of calendar headers, with each row carrying a calID text. getInstance builds the
 * shared instance and rechecks the table on every call; that check also inserts a default row with
 * calID -1 and type -1 when it is missing. The static readers and writers go through getDatabase,
 * which asks MthDatabase to open the database on every call. Rows become EvnotroModel objects
 * through fromCursor, and insert2 writes the same columns back, so the two must change together.
 */
package app.calendar.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;

import com.prilavel.salnamaoccasion.data.model.EvnotroModel;

import java.util.ArrayList;

/**
 * Data-access object for calendar subject/header records
 * stored in the {@code myCalendar_Subject} table.
 * The singleton creates the table and its default record on first use.
 */
public final class CalendarSubjectDao {

    /**
     * Used here only to load the default row's strings from resources.
     */
    public final Context context;
    /**
     * Reset to null whenever table setup fails, so a later getInstance call starts again from a
     * new instance.
     */
    public static CalendarSubjectDao instance = null;

    public CalendarSubjectDao(Context context) {
        this.context = context;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static synchronized CalendarSubjectDao getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarSubjectDao(context);
        }
        // The table check runs on every call, not only on creation, so each getInstance runs a
        // CREATE IF NOT EXISTS and a lookup of the default row, and callers must handle a null
        // return.
        if (!instance.createTableIfNeeded()) {
            instance = null;
        }
        return instance;
    }

    public final boolean createTableIfNeeded() {
        boolean result = false;
        // Returns false without touching the schema when no database can be opened.
        if (getDatabase() != null) {
            String[] columns = {
                    "calID text ",
                    "name text ",
                    "description  text ",
                    "type  integer ",
                    "imageLink  text ",
                    "reference  text ",
                    "contentItems integer DEFAULT (0)",
                    "updatedAt  text ",
                    "orderValue integer DEFAULT (0)",
                    "isShowing  integer DEFAULT (1)"
            };
            // Joins the column definitions with commas; the ID primary key is prepended in the
            // statement below.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < columns.length; i++) {
                stringBuilder.append(columns[i]);
                if (i != columns.length - 1) stringBuilder.append(", ");
            }
            try {
                getDatabase().execSQL("create table if not exists " + "myCalendar_Subject" + " (ID  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + stringBuilder + ");");
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The default row is looked up by calID -1 and type -1 and inserted only when that
            // lookup finds nothing, so repeated calls do not add it again.
            if (result) {
                String sql = "select * from " + "myCalendar_Subject" + " where calID=-1 and type=-1";
                Cursor mCursor = getDatabase().rawQuery(sql, null);
                mCursor.moveToFirst();
                if (mCursor.getCount() == 0) {
                    this.insert2(
                            new EvnotroModel(-1L,
                                    "-1",
                                    this.context.getString(2131952590),
                                    "",
                                    -1,
                                    "",
                                    this.context.getString(2131952592),
                                    "",
                                    1,
                                    0,
                                    true));
                }
                mCursor.close();
                // Called only after the table and default-row checks have completed.
                MyCalendarStore.getInstance();
            }
        }
        return result;
    }

    /**
     * Reads every row in table order; the loop is bounded by getCount, so the cursor is never read
     * past its end, and an empty table gives an empty list.
     */
    public static ArrayList<EvnotroModel> getAll() {
        ArrayList<EvnotroModel> list = new ArrayList<>();
        String sql = "select * from myCalendar_Subject";
        Cursor mCursor = getDatabase().rawQuery(sql, null);
        mCursor.moveToFirst();
        for (int i = 0; i < mCursor.getCount(); i++) {
            list.add(fromCursor(mCursor));
            mCursor.moveToNext();
        }
        mCursor.close();
        return list;
    }

    /**
     * Returns the first matching row, or a new empty EvnotroModel when none matches, never null.
     */
    public static EvnotroModel getByCalId(String calId) {
        String sql = "select * from " + "myCalendar_Subject" + " where calID=?";
        Cursor mCursor = getDatabase().rawQuery(sql, new String[]{String.valueOf(calId)});
        mCursor.moveToFirst();
        EvnotroModel calendarType;
        if (mCursor.getCount() > 0) {
            calendarType = fromCursor(mCursor);
        } else {
            calendarType = new EvnotroModel();
        }
        mCursor.close();
        return calendarType;
    }

    /**
     * Expects the cursor to be positioned on a row that has all of the table's columns, as select
     * * on myCalendar_Subject gives.
     */
    public static EvnotroModel fromCursor(Cursor mCursor) {
        EvnotroModel calendarType = new EvnotroModel();
        mCursor.getInt(mCursor.getColumnIndex("ID"));
        calendarType.setCalID(mCursor.getString(mCursor.getColumnIndex("calID")));
        calendarType.setCalendarName(mCursor.getString(mCursor.getColumnIndex("name")));
        calendarType.setCalendarComment(mCursor.getString(mCursor.getColumnIndex("description")));
        calendarType.setCalendarType(mCursor.getInt(mCursor.getColumnIndex("type")));
        calendarType.setImageLink(mCursor.getString(mCursor.getColumnIndex("imageLink")));
        calendarType.setReference(mCursor.getString(mCursor.getColumnIndex("reference")));
        calendarType.setUpdatedAt(mCursor.getString(mCursor.getColumnIndex("updatedAt")));
        calendarType.setCountData(mCursor.getInt(mCursor.getColumnIndex("contentItems")));
        calendarType.sortOrder = mCursor.getInt(mCursor.getColumnIndex("orderValue"));
        // A stored -1 maps to false, and any other value, including the column default 1, maps to
        // true; insert2 writes true as 1 and false as -1.
        calendarType.isLocal = mCursor.getInt(mCursor.getColumnIndex("isShowing")) != -1;
        return calendarType;
    }

    /**
     * Returns the new row id, or -1 when SQLite reports a failed insert; the calID is not checked
     * for an existing row, so a repeated calID becomes a separate row.
     */
    public static long insert2(EvnotroModel mEvnotroModel) {
        ContentValues values = new ContentValues();
        values.put("calID", mEvnotroModel.getCalID());
        values.put("name", mEvnotroModel.getCalendarName());
        values.put("description", mEvnotroModel.getCalendarComment());
        values.put("type", mEvnotroModel.getCalendarType());
        values.put("imageLink", mEvnotroModel.getImageLink());
        values.put("reference", mEvnotroModel.getReference());
        values.put("updatedAt", mEvnotroModel.getUpdatedAt());
        values.put("contentItems", mEvnotroModel.getCountData());
        values.put("orderValue", mEvnotroModel.sortOrder);
        values.put("isShowing", mEvnotroModel.isLocal ? 1 : -1);
        return getDatabase().insert("myCalendar_Subject", null, values);
    }

    /**
     * Matches calID with LIKE, so every row whose calID fits the pattern is changed; % or _ in id
     * act as wildcards, and ASCII case is ignored.
     */
    public static void updateUpdatedAt(String id, String updatedAt) {
        String clause = "calID like ?";
        ContentValues values = new ContentValues();
        values.put("updatedAt", updatedAt);
        getDatabase().update("myCalendar_Subject", values, clause, new String[]{String.valueOf(id)});
    }
}

/*
 * Manages two SQLite tables in the shared MthDatabase: Obledex rows and their SubObledex rows,
 * linked by id_obledex. getInstance must succeed first, because its onCreate step creates both
 * tables if they are missing. The static methods then read rows into ObledexItem or ObledexSubItem
 * objects, insert or count SubObledex rows, find the next due SubObledex row, and update its
 * situation. Every query opens the database through getDatabase and builds its SQL by joining
 * values into strings.
 */
package app.obledex.db;

import unnamed.ObledexItem;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;

import unnamed.ObledexSubItem;

import java.util.ArrayList;

import app.date.StructDate;

public final class ObledexDatabase {

    public static ObledexDatabase instance = null;
    public Context context;

    /**
     * The singleton is built only once, and its context is set only at that point. onCreate still
     * runs on every call, and if it fails the singleton is cleared and null is returned, so the
     * next call starts over.
     */
    public static synchronized ObledexDatabase getInstance(Context context) {
        if(instance == null) {
            instance = new ObledexDatabase();
            instance.context = context;
        }
        boolean ok = instance.onCreate();
        if(!ok) instance = null;
        return instance;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * Returns false when the shared database is not available. SubObledex is only created after
     * Obledex succeeds.
     */
    private boolean onCreate() {
        if(ObledexDatabase.getDatabase() == null)
            return false;
        boolean ok = createObledexTable(ObledexDatabase.getDatabase());
        if(ok) {
            ok = createSubObledexTable(ObledexDatabase.getDatabase());
        }
        return ok;
    }

    /**
     * Reads every Obledex row in cursor order and returns an untyped list of ObledexItem objects.
     * The list is empty when the table has no rows.
     */
    public static ArrayList loadAllGhests(SQLiteDatabase database){
        ArrayList al = new ArrayList();
        Cursor cursor = database.rawQuery("Select * from Obledex", null);
        cursor.moveToFirst();
        // The loop runs getCount times and moves the cursor forward after each row, so it never
        // reads past the last row.
        for(int i = 0; i < cursor.getCount(); i++) {
            al.add(new ObledexItem(cursor.getInt(cursor.getColumnIndex("id_obledex")),
                    cursor.getString(cursor.getColumnIndex("kind")),
                    cursor.getString(cursor.getColumnIndex("recipient")),
                    cursor.getInt(cursor.getColumnIndex("alarm")),
                    cursor.getString(cursor.getColumnIndex("account_number")),
                    cursor.getInt(cursor.getColumnIndex("late_price")),
                    cursor.getInt(cursor.getColumnIndex("price")),
                    cursor.getInt(cursor.getColumnIndex("count_obledex")),
                    cursor.getInt(cursor.getColumnIndex("kind_repeat")),
                    cursor.getInt(cursor.getColumnIndex("start_year")),
                    cursor.getInt(cursor.getColumnIndex("start_month")),
                    cursor.getInt(cursor.getColumnIndex("start_day"))));
            cursor.moveToNext();
        }
        cursor.close();
        return al;
    }

    public static ObledexItem loadObledex(int id) {
        // The integer id goes straight into the SQL text, so any int value gives a valid query.
        String query = "Select * from Obledex where " + "id_obledex=" + id;
        Cursor cursor = getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        // Stays null when no Obledex row has this id.
        ObledexItem aghsatItem = null;
        if(cursor.getCount() > 0) {
            aghsatItem = new ObledexItem(cursor.getInt(cursor.getColumnIndex("id_obledex")),
                    cursor.getString(cursor.getColumnIndex("kind")),
                    cursor.getString(cursor.getColumnIndex("recipient")),
                    cursor.getInt(cursor.getColumnIndex("alarm")),
                    cursor.getString(cursor.getColumnIndex("account_number")),
                    cursor.getInt(cursor.getColumnIndex("late_price")),
                    cursor.getInt(cursor.getColumnIndex("price")),
                    cursor.getInt(cursor.getColumnIndex("count_obledex")),
                    cursor.getInt(cursor.getColumnIndex("kind_repeat")),
                    cursor.getInt(cursor.getColumnIndex("start_year")),
                    cursor.getInt(cursor.getColumnIndex("start_month")),
                    cursor.getInt(cursor.getColumnIndex("start_day")));
        }
        cursor.close();
        return aghsatItem;
    }

    /**
     * Because of "if not exists", adding or changing a key here leaves an existing Obledex table as
     * it was.
     */
    public static boolean createObledexTable(SQLiteDatabase db) {
        String[] keys = {
                "kind text not null ",
                "recipient text ",
                "alarm integer DEFAULT (-1)",
                "price integer ",
                "account_number text ",
                "late_price integer ",
                "count_obledex integer ",
                "kind_repeat integer ",
                "start_year integer ",
                "start_month integer ",
                "start_day integer "
        };
        // Joins the definitions with ", " and adds no comma after the last one. For example, {"a",
        // "b", "c"} becomes "a, b, c".
        String columns = "";
        for(int i = 0; i < keys.length - 1; i++)
            columns = columns + keys[i] + ", ";
        columns += keys[keys.length - 1];

        // If execSQL throws, the method returns false, and onCreate then skips creating
        // SubObledex.
        try {
            db.execSQL("create table if not exists Obledex " +
                    "(id_obledex integer primary key autoincrement not null," + columns + ")");
        }catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean createSubObledexTable(SQLiteDatabase db) {
        // Some entries hold two column definitions joined by a comma, so these eight strings
        // define ten columns.
        String[] keys = {
                "id_obledex integer",
                "number_of_obledex integer ",
                "year_of_obledex integer",
                "month_of_obledex integer, day_of_obledex integer ",
                "year_of_done integer DEFAULT(-1)",
                "month_of_done integer DEFAULT(-1), day_of_done integer DEFAULT(-1)",
                "situation integer DEFAULT(-1)",
                "description text "
        };
        String columns = "";
        for(int i = 0; i < keys.length - 1; i++)
            columns = columns + keys[i] + ", ";
        columns += keys[keys.length - 1];
        try {
            db.execSQL("create table if not exists SubObledex " +
                    "(id_sub_obledex integer primary key autoincrement not null," + columns + ")");
        }catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * insertVals must hold one or more parenthesized value tuples in the column order listed in
     * the query: the link id, the number, the due year, month and day, the situation, the
     * description, then the done year, month and day. For example, (3,1,10,2,5,-1,'x',-1,-1,-1)
     * inserts one row.
     */
    public static void insertSubObledex(String insertVals) {

        String query = "INSERT INTO SubObledex (id_obledex,number_of_obledex,year_of_obledex,month_of_obledex,day_of_obledex,situation,description," +
                "year_of_done,month_of_done,day_of_done) VALUES " + insertVals + ";";
        // Any exception from the insert is caught and ignored, and the caller gets no result
        // either way.
        try {
            getDatabase().execSQL(query);
        } catch (Exception e) {
        }
    }

    /**
     * Counts the SubObledex rows of one Obledex that have the given situation.
     */
    public static int countSubGhests(int id_obledex, int situation) {
        String query = "Select count(id_sub_obledex) from SubObledex where " +
                "id_obledex=" + id_obledex + " and situation=" + situation;
        Cursor cursor = getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        // A count query always returns exactly one row, so column 0 can be read without checking,
        // and it holds 0 when nothing matches.
        int counts = cursor.getInt(0);
        cursor.close();
        return counts;
    }

    public static int getObledexPrice(int id_obledex) {
        String query = "Select price from Obledex where " + "id_obledex = " + id_obledex + " LIMIT 1";
        Cursor cursor = getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        // -1 is returned when no Obledex row has this id.
        int price = -1;
        if(cursor.getCount() > 0)
            price = cursor.getInt(cursor.getColumnIndex("price"));
        cursor.close();
        return price;
    }

    // earliest sub obledex with the given situation on or after currentDate
    public static ObledexSubItem findNextSubObledex(StructDate currentDate, int situation) {
        // A row matches when its due date is on or after currentDate. That is true for a later
        // year, for the same year and a later month, or for the same year and month and a day that
        // is equal or later. For example, with year 10, month 3 and day 7, a row at 10/3/7 or at
        // 10/4/1 matches, but a row at 9/12/30 does not. Sorting by year, month and day with LIMIT
        // 1 keeps only the earliest of these rows.
        String query = "Select * from SubObledex" +
                " where situation=" + situation + " and ((year_of_obledex>" + currentDate.year +
                ") or (year_of_obledex=" + currentDate.year + " and month_of_obledex>" + currentDate.month +
                ") or (year_of_obledex=" + currentDate.year + " and month_of_obledex=" + currentDate.month +
                " and day_of_obledex>=" + currentDate.day + "))" +
                " order by year_of_obledex ASC, month_of_obledex ASC, day_of_obledex ASC LIMIT 1";
        Cursor cursor = getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        ObledexSubItem dayInfo = null;
        // Returns null when no row matches.
        if(cursor.getCount() > 0) {
            dayInfo = new ObledexSubItem(cursor.getInt(cursor.getColumnIndex("id_sub_obledex")),
                    cursor.getInt(cursor.getColumnIndex("id_obledex")),
                    cursor.getInt(cursor.getColumnIndex("number_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("year_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("month_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("day_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("year_of_done")),
                    cursor.getInt(cursor.getColumnIndex("month_of_done")),
                    cursor.getInt(cursor.getColumnIndex("day_of_done")),
                    cursor.getInt(cursor.getColumnIndex("situation")),
                    cursor.getString(cursor.getColumnIndex("description")));
        }
        cursor.close();
        return dayInfo;
    }

    public static void updateSubObledexSituation(int id_obledex, int id_sub_obledex, int situation) {
        // Both ids must match the same row. If the pair does not belong together, no row is
        // changed.
        String whereClause = "id_obledex=" + id_obledex + " and id_sub_obledex=" + id_sub_obledex;
        ContentValues contentValues = new ContentValues();
        contentValues.put("situation", situation);
        ObledexDatabase.getDatabase().update("SubObledex", contentValues, whereClause, null);
    }
}

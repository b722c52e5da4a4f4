/*
 * Stores countdown counters in counter_table and maps CountDownTimerModel objects to and from its
 * rows. getInstance makes the singleton and ensures the table on every call, ignoring whether that
 * worked. Writes go through toContentValues. Reads go through fromCursor, either by id or through
 * queryCounters, which backs the profile-filtered widget and notification lists. The definitions
 * in getColumns, the keys in toContentValues and the names read in fromCursor must stay in step.
 */
package app.counter2;

import app.text.StringUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.countdown.CountDownTimerModel;
import app.database2.MthDatabase;
import app.profile2.CurrentUserIdProvider;

import java.util.ArrayList;

public final class CounterDatabase {

    public static CounterDatabase instance;
    /**
     * Supplies the current user id for buildProfileFilter.
     */
    public final CurrentUserIdProvider profileManager = new CurrentUserIdProvider();

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static synchronized CounterDatabase getInstance() {
        if (instance == null)
            instance = new CounterDatabase();
        // the table is checked on every call
        createTable(getDatabase());
        return instance;
    }

    /**
     * Returns false after printing the error when execSQL throws. An existing table is left as it
     * is, so new entries in getColumns don't reach it here.
     */
    public static boolean createTable(SQLiteDatabase mDb) {

        boolean Status;
        String Query;
        String[] Columns = getColumns();
        StringBuilder AllColumnBuilder = new StringBuilder();

        for (int i = 0; i < Columns.length - 1; i++) {
            StringUtils.appendAll(AllColumnBuilder, Columns[i], ", ");
        }

        StringBuilder ColumnBuilder = AllColumnBuilder.append(Columns[Columns.length - 1]);
        try {
            Query = "create table if not exists counter_table " +
                    "(id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + ColumnBuilder + ");";
            mDb.execSQL(Query);
            Status = true;
        } catch (Exception e) {
            e.printStackTrace();
            Status = false;
        }
        return Status;
    }

    /**
     * Column definitions for the create statement. createTable adds the id primary key in front of
     * them.
     */
    public static String[] getColumns() {
        return new String[]{"title  text ", "date  long ", "registerDate  long ", "hasNotify  integer ",
                "hasWidget  integer ", "isUserCounter  integer default 1 ", "serverId  text ", "profileId  integer default -1",
                "startDate  long default 0 ", "hasRemind  integer default 0 "};
    }

    public static ContentValues toContentValues(CountDownTimerModel counter) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("title", counter.title);
        contentValues.put("registerDate", counter.registerDate);
        contentValues.put("date", counter.date);
        // hasNotify and hasWidget are stored as 1 or -1, while isUserCounter and hasRemind are
        // stored as 1 or 0. fromCursor treats only 1 as true, so both false encodings read back as
        // false.
        contentValues.put("hasNotify", counter.hasNotify ? 1 : -1);
        contentValues.put("hasWidget", counter.hasWidget ? 1 : -1);
        contentValues.put("isUserCounter", counter.isUserCounter ? 1 : 0);
        contentValues.put("serverId", counter.serverId);
        contentValues.put("profileId", counter.profileId);
        contentValues.put("startDate", counter.startDate);
        contentValues.put("hasRemind", counter.hasRemind ? 1 : 0);
        return contentValues;
    }

    public static CountDownTimerModel fromCursor(Cursor cursor) {

        CountDownTimerModel counter = new CountDownTimerModel();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
        // cursor must carry every column, as Select * does.
        counter.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        counter.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        counter.registerDate = cursor.getLong(cursor.getColumnIndexOrThrow("registerDate"));
        counter.date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        counter.hasNotify = cursor.getInt(cursor.getColumnIndexOrThrow("hasNotify")) == 1;
        counter.hasWidget = cursor.getInt(cursor.getColumnIndexOrThrow("hasWidget")) == 1;
        counter.isUserCounter = cursor.getInt(cursor.getColumnIndexOrThrow("isUserCounter")) == 1;
        counter.serverId = cursor.getString(cursor.getColumnIndexOrThrow("serverId"));
        counter.profileId = cursor.getString(cursor.getColumnIndexOrThrow("profileId"));
        counter.startDate = cursor.getLong(cursor.getColumnIndexOrThrow("startDate"));
        counter.hasRemind = cursor.getInt(cursor.getColumnIndexOrThrow("hasRemind")) == 1;
        return counter;
    }

    /**
     * Returns null when no row has this id.
     */
    public static CountDownTimerModel getCounter(int CounterId) {

        CountDownTimerModel counter = null;
        String query = " Select * from counter_table where id = " + CounterId;
        Cursor c = getDatabase().rawQuery(query, null);
        c.moveToFirst();

        if (c.getCount() > 0)
            counter = fromCursor(c);

        c.close();
        return counter;
    }

    /**
     * Inserts only when no row has the same serverId, or when serverId is empty, so any number of
     * counters without a serverId can coexist. Returns the new row id, or -1 when a duplicate is
     * found. insert itself also returns -1 on error.
     */
    public static long insertCounter(CountDownTimerModel counter) {

        long id;
        String[] idArr = {String.valueOf(counter.serverId)};
        Cursor cursor = getDatabase().query("counter_table", null, "serverId = ?", idArr,
                null, null, null);

        if (cursor.getCount() == 0 || cursor.getCount() == -1 || counter.serverId.isEmpty()) {
            ContentValues contentValues = toContentValues(counter);
            id = getDatabase().insert("counter_table", null, contentValues);
        } else {
            id = -1;
        }

        cursor.close();
        return id;
    }

    /**
     * Runs a complete SQL statement and converts every row in order; no rows give an empty list.
     * The cursor is already on the first row when the loop starts, and each pass reads the row and
     * then advances.
     */
    public static ArrayList<CountDownTimerModel> queryCounters(String query) {

        ArrayList<CountDownTimerModel> ans = new ArrayList<>();

        Cursor cursor = getDatabase().rawQuery(query, null);
        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {
            CountDownTimerModel counter = fromCursor(cursor);
            ans.add(counter);
            cursor.moveToNext();
        }

        cursor.close();
        return ans;
    }

    /**
     * Selects counters of the current user or shared ones with profileId -1. With user id 7 it
     * yields "Select * from counter_table where  ( profileId = '7' or profileId = '-1' ) ". The
     * trailing space lets callers append "and ...".
     */
    public String buildProfileFilter() {
        String profileFilter = " ( profileId = '" + profileManager.getUserId()
                + "' or " + "profileId = '-1' ) ";
        return "Select * from counter_table " + "where " + profileFilter;
    }

    public ArrayList<CountDownTimerModel> getWidgetCounters() {
        // Keeps only counters whose startDate has passed and that have a widget, earliest date
        // first.
        return queryCounters(buildProfileFilter() +
                "and startDate<=" + System.currentTimeMillis() + " and hasWidget = 1 order by date asc ");
    }

    public ArrayList<CountDownTimerModel> getNotifiableCounters() {
        // Keeps only counters that have started and have notifications on. Without an order by
        // clause, rows come back in SQLite's own order.
        return queryCounters(buildProfileFilter() +
                "and startDate<=" + System.currentTimeMillis() + " and hasNotify = 1");
    }

    /**
     * Replaces every mapped column of the row with counterId. When no row has that id, nothing
     * changes.
     */
    public static void updateCounter(CountDownTimerModel counter, int counterId) {

        String where = "id=" + counterId;
        ContentValues contentValues;
        contentValues = toContentValues(counter);
        getDatabase().update("counter_table", contentValues, where, null);
    }

}

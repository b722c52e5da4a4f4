/*
 * Stores counter records in an SQLite table named counter_table and converts between RecordEntity
 * objects and its rows; the database handle comes from MthDatabase. getInstance creates the one
 * shared instance lazily and runs the create-if-not-exists statement on every call, so the table
 * is present before any query runs. Records go in through toContentValues and come back out
 * through fromCursor, and both must stay in step with the column list in getColumns. The instance
 * query methods prefix a profile filter built from the CurrentUserIdProvider, so they only return rows for
 * the current profile id or for profileId -1.
 */
package unnamed;

import app.database2.MthDatabase;

import app.profile2.CurrentUserIdProvider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class CounterDao {

    /**
     * Assigned by the first getInstance call and null until then.
     */
    public static CounterDao instance;

    /**
     * Source of the profile id that getProfileFilter puts into every instance query.
     */
    public final CurrentUserIdProvider profileHolder;

    private CounterDao() {
        profileHolder = new CurrentUserIdProvider();
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * The method is synchronized, so concurrent first calls cannot build two instances.
     * createTable runs even when the instance already exists; because of "if not exists", repeat
     * calls leave the existing table unchanged.
     */
    public static synchronized CounterDao getInstance() {
        if (instance == null) {
            instance = new CounterDao();
        }

        createTable(getDatabase());

        return instance;
    }

    /**
     * Joins the column definitions with ", " and prepends the autoincrement id column. For
     * example, columns "a" and "b" give "id ... NOT NULL, a, b". When execSQL throws, the method
     * prints the stack trace and returns false instead of propagating the error.
     */
    public static boolean createTable(SQLiteDatabase db) {
        StringBuilder stringBuilder = new StringBuilder();
        String[] columns = getColumns();
        for (int i = 0; i < columns.length; i++) {
            String column = columns[i];
            stringBuilder.append(column);
            // The separator is skipped after the last entry so the statement has no trailing comma
            // before ")".
            if (i < columns.length - 1) {
                stringBuilder.append(", ");
            }
        }

        String createCounterTable = "create table if not exists counter_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + stringBuilder + ");";

        try {
            db.execSQL(createCounterTable);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each entry is pasted verbatim into CREATE TABLE. Because of "if not exists", a column added
     * here never reaches an already created table. Any new column also has to be added to
     * toContentValues and fromCursor.
     */
    public static String[] getColumns() {
        return new String[]{
                "title  text ",
                "date  long ",
                "registerDate  long ",
                "hasNotify  integer ",
                "hasWidget  integer ",
                "isUserCounter  integer default 1 ",
                "serverId  text ",
                "profileId  integer default -1",
                "startDate  long default 0 ",
                "hasRemind  integer default 0 ",
        };
    }

    /**
     * Checks for an existing row whose serverId equals record.title, which is the field
     * toContentValues writes to serverId. If such a row exists and the title is non-empty, it
     * returns -1 and inserts nothing. Otherwise it returns the row id from insert. Example: title
     * "abc" already stored gives -1, while an empty title is always inserted even when other rows
     * have an empty serverId.
     */
    public static long insert2(RecordEntity record) {
        String whereClause = "serverId = ?";
        String[] whereArgs = {String.valueOf(record.title)};

        Cursor cursor = getDatabase().query(
                "counter_table",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                null
        );

        if (cursor.getCount() != 0 && cursor.getCount() != -1 && !record.title.isEmpty()) {
            // The cursor has to be closed on this early-return path as well as on the normal path
            // below.
            cursor.close();
            return -1;
        }
        ContentValues myCounter = toContentValues(record);
        long insert = getDatabase().insert("counter_table", null, myCounter);
        cursor.close();
        return insert;
    }

    /**
     * Overwrites every mapped column of the row whose id equals rowId. If no row has that id,
     * nothing changes and no row is added.
     */
    public static void update2(RecordEntity record, int rowId) {
        String whereClause = "id=" + rowId;
        ContentValues myCounter = toContentValues(record);
        getDatabase().update("counter_table", myCounter, whereClause, null);
    }

    /**
     * Booleans are stored as integers, but with different false values: hasNotify and hasWidget
     * use 1/-1, while isUserCounter and hasRemind use 1/0. fromCursor treats only 1 as true, so
     * either false value reads back as false. Note the crossed names: record.name goes to title
     * and record.title goes to serverId.
     */
    public static ContentValues toContentValues(RecordEntity record) {
        ContentValues extras = new ContentValues();

        extras.put("title", record.name);
        extras.put("registerDate", record.updatedAt);
        extras.put("date", record.createdAt);
        extras.put("hasNotify", record.isPinned ? 1 : -1);
        extras.put("hasWidget", record.isHidden ? 1 : -1);
        extras.put("isUserCounter", record.isLocked ? 1 : 0);
        extras.put("serverId", record.title);
        extras.put("profileId", record.parentId);
        extras.put("startDate", record.expiresAt);
        extras.put("hasRemind", record.isArchived ? 1 : 0);
        return extras;
    }

    /**
     * Returns null when no row has this id. moveToFirst runs before the count check so that
     * fromCursor reads the first row when one exists.
     */
    public static RecordEntity getById(int counterDbId) {
        String sql = " Select * from counter_table where id = " + counterDbId;
        Cursor cursor = getDatabase().rawQuery(sql, null);
        cursor.moveToFirst();

        RecordEntity counter = null;

        if (cursor.getCount() > 0) {
            counter = fromCursor(cursor);
        }

        cursor.close();

        return counter;
    }

    /**
     * Runs any raw SQL and maps every row through fromCursor. An empty result gives an empty list.
     * The query must return every column that fromCursor reads, or getColumnIndexOrThrow throws.
     */
    public static ArrayList queryList(String query1) {
        ArrayList counters = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(query1, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            counters.add(fromCursor(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        return counters;
    }

    public static RecordEntity fromCursor(Cursor cursor) {

        RecordEntity record = new RecordEntity();
        // Columns are looked up by name, so their order in the table does not matter.
        record.rowId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        record.name = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        record.updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("registerDate"));
        record.createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        record.isPinned = cursor.getInt(cursor.getColumnIndexOrThrow("hasNotify")) == 1;
        record.isHidden = cursor.getInt(cursor.getColumnIndexOrThrow("hasWidget")) == 1;
        record.isLocked = cursor.getInt(cursor.getColumnIndexOrThrow("isUserCounter")) == 1;
        record.title = cursor.getString(cursor.getColumnIndexOrThrow("serverId"));
        // profileId is declared as an integer column but read as a string here.
        record.parentId = cursor.getString(cursor.getColumnIndexOrThrow("profileId"));
        record.expiresAt = cursor.getLong(cursor.getColumnIndexOrThrow("startDate"));
        record.isArchived = cursor.getInt(cursor.getColumnIndexOrThrow("hasRemind")) == 1;
        return record;

    }

    /**
     * Returns rows for the current profile or -1 that have hasNotify = 1 and a startDate not later
     * than now. A row with the default startDate of 0 always passes the date test.
     */
    public final ArrayList getNotifyCounters() {

        // getProfileFilter ends with a space, which keeps "and" from running into the closing
        // parenthesis.
        return queryList(getProfileFilter() + "and startDate<=" + System.currentTimeMillis() + " and hasNotify = 1");
    }

    public final ArrayList getWidgetCounters() {
        // Uses the same filter as getNotifyCounters but tests hasWidget and sorts by date, oldest
        // first.
        return queryList(getProfileFilter() + "and startDate<=" + System.currentTimeMillis() + " and hasWidget = 1 order by date asc ");
    }

    /**
     * Puts the profile id into the SQL as a quoted text literal. Example: id 5 gives "... (
     * profileId = '5' or profileId = '-1' ) ", which has a trailing space for the caller to append
     * to.
     */
    public final String getProfileFilter() {
        return "Select * from counter_table where " + " ( profileId = '" + profileHolder.getUserId() + "' or profileId = '-1' ) ";
    }
}

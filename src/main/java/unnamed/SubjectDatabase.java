/*
 * Stores calendar subjects in the SQLite table myCalendar_Subject on the shared DatabaseManager
 * connection and maps each row to an UpdateItem. getInstance builds the singleton and runs
 * createTable on every call. createTable creates the table when it is absent and seeds a default
 * subject whose calID is "-1" and whose type is -1. If that step fails, the singleton is cleared
 * and null is returned. Reads go through readSubject, which expects a cursor already positioned on
 * a row. Apart from createTable, every method is static and works on the shared connection rather
 * than on the instance.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class SubjectDatabase {

    /**
     * Set only by getInstance, and reset to null when table creation fails so that the next call
     * tries again.
     */
    public static SubjectDatabase instance;
    public final Context context;


    public SubjectDatabase(Context context) {

        this.context = context;
    }

    public static SQLiteDatabase getDatabase() {
        return DatabaseManager.getInstance().getDatabase();
    }

    /**
     * createTable runs on every call, not only the first, so a null connection at any later call
     * also makes this return null.
     */
    public static synchronized SubjectDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new SubjectDatabase(context);
        }

        // A null connection, or a create statement that throws, drops the instance, so callers
        // must handle a null result.
        if (!instance.createTable()) {

            instance = null;
        }

        return instance;
    }

    /**
     * Rows come back in whatever order SQLite returns them, because the query has no ORDER BY and
     * orderValue is not applied; an empty table gives an empty list.
     */
    public static ArrayList getAllSubjects() {

        ArrayList list = new ArrayList();
        SQLiteDatabase db = getDatabase();
        String query = "select * from myCalendar_Subject";

        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();

        // The loop is bounded by getCount rather than by the result of moveToNext, so readSubject
        // only ever sees a valid row.
        for (int i = 0; i < cursor.getCount(); i++) {
            UpdateItem data = readSubject(cursor);
            list.add(data);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * The cursor must already be on a row, and the column names must match the ones createTable
     * defines. The integer ID is read and discarded, and the item's id comes from the calID text
     * instead.
     */
    public static UpdateItem readSubject(Cursor cursor) {
        UpdateItem dataCalendar = new UpdateItem();

        cursor.getInt(cursor.getColumnIndex("ID"));
        dataCalendar.setId(cursor.getString(cursor.getColumnIndex("calID")));
        dataCalendar.setTitle(cursor.getString(cursor.getColumnIndex("name")));
        dataCalendar.setDescription(cursor.getString(cursor.getColumnIndex("description")));
        dataCalendar.setType(cursor.getInt(cursor.getColumnIndex("type")));
        dataCalendar.setImage(cursor.getString(cursor.getColumnIndex("imageLink")));
        dataCalendar.setReference(cursor.getString(cursor.getColumnIndex("reference")));
        dataCalendar.setUpdatedAt(cursor.getString(cursor.getColumnIndex("updatedAt")));
        dataCalendar.setItemCount(cursor.getInt(cursor.getColumnIndex("contentItems")));
        // Rows inserted without these columns fall back to the table defaults of 0 and 1, so they
        // load with order 0 and as enabled.
        dataCalendar.order = cursor.getInt(cursor.getColumnIndex("orderValue"));
        // -1 marks a hidden subject
        dataCalendar.enabled = cursor.getInt(cursor.getColumnIndex("isShowing")) != -1;

        return dataCalendar;
    }

    /**
     * Only the first matching row is read; when nothing matches, a blank new UpdateItem is
     * returned rather than null.
     */
    public static UpdateItem getSubjectByCalId(String calId) {
        UpdateItem updateItem = new UpdateItem();

        String query = "select * from myCalendar_Subject where calID=?";

        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(calId)});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            updateItem = readSubject(cursor);
        }

        cursor.close();

        return updateItem;
    }

    /**
     * Returns true only when the create statement ran without throwing; the default-row check runs
     * only after that.
     */
    public final boolean createTable() {

        SQLiteDatabase db = getDatabase();

        if (db == null)
            return false;

        boolean creatResult = false;
        db = getDatabase();

        String[] subjectColumn = {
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

        StringBuilder temp = new StringBuilder();
        // Joins the column definitions with ", " and adds no trailing separator, e.g. "calID text
        // , name text , … isShowing integer DEFAULT (1)".
        for (int i = 0, l = subjectColumn.length; i < l; i++) {

            if (i == l - 1)
                temp.append(subjectColumn[i]);
            else
                temp.append(subjectColumn[i]).append(", ");
        }

        try {

            // Because of "if not exists", an existing table keeps its rows and its current column
            // layout.
            String queryCreate = "create table if not exists myCalendar_Subject"
                    + " (ID  integer PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + temp + ");";

            db.execSQL(queryCreate);
            creatResult = true;
        } catch (Exception e) {

            e.printStackTrace();
        }

        if (creatResult) {

            db = getDatabase();
            String query = "select * from myCalendar_Subject where calID=-1 and type=-1";
            Cursor cursor = db.rawQuery(query, null);
            cursor.moveToFirst();
            // Make sure the default calendar subject exists
            if (cursor.getCount() == 0) {
                // The default subject is enabled and its name and reference come from localized
                // strings, so they depend on the device language at the time it is first created.
                UpdateItem item = new UpdateItem(-1L, "-1", context.getString(R.string.defaultCalendar),
                        "", -1,
                        "", context.getString(R.string.defaultCalendarReference),
                        "", 1, 0,
                        true);
                SubjectDatabase.insertSubject(item);
            }

            cursor.close();

            // Reached only after the subject table exists and the default row has been checked.
            CalendarDatabase.getInstance();
        }

        return creatResult;
    }

    /**
     * Stores enabled as 1 or -1 and returns the row id from SQLiteDatabase.insert, which is -1 on
     * failure. calID is not checked for duplicates, so the same calID can end up in several rows.
     */
    public static long insertSubject(UpdateItem item) {

        ContentValues values = new ContentValues();
        values.put("calID", item.getId());
        values.put("name", item.getTitle());
        values.put("description", item.getDescription());
        values.put("type", item.getType());
        values.put("imageLink", item.getImage());
        values.put("reference", item.getReference());
        values.put("updatedAt", item.getUpdatedAt());
        values.put("contentItems", item.getItemCount());
        values.put("orderValue", item.order);
        values.put("isShowing", (item.enabled) ? 1 : -1);

        SQLiteDatabase db = getDatabase();
        return db.insert("myCalendar_Subject", null, values);
    }

    public static void updateUpdatedAt(String calId, String date) {

        // LIKE makes '%' and '_' inside calId act as wildcards and matches ASCII letters
        // case-insensitively; every matching row is updated.
        String WHERE = "calID like ?";
        ContentValues content = new ContentValues();
        content.put("updatedAt", date);

        SQLiteDatabase db = getDatabase();
        db.update("myCalendar_Subject", content, WHERE, new String[]{String.valueOf(calId)});
    }
}

/*
 * Keeps the cashPayment table of saved numbers and creates the AppConfigs table. getInstance makes
 * the singleton and then ensures the cashPayment table exists, returning null whenever that step
 * fails. Rows go in through toContentValues and are looked up by getChargeNumber. Every query goes
 * through getDatabase, which asks MthDatabase for an open database on each call. getAppConfigs
 * creates the AppConfigs table once and publishes the AppConfigTable singleton for later calls.
 */
package app.category;

import app.text.StringUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.database2.MthDatabase;
import app.db.AppConfigTable;

/**
 * The charge and internet screens' saved numbers (the cashPayment table) and the AppConfigs table's
 * creation. R8 had merged into it Gson's map/set constructors and Glide's asset-file retriever
 * initializer (their libraries' own code, nothing of the app calls them here) and the push
 * messages' category table, which is FcmCategoryTable.
 */
public final class LocalDataStore {

    /**
     * Shared instance. getInstance resets it to null when the cashPayment table can't be ensured,
     * so the next call builds a new one.
     */
    public static LocalDataStore instance;

    public static synchronized LocalDataStore getInstance() {
        if (instance == null) {
            instance = new LocalDataStore(0);
        }
        // the cashPayment table is checked on every call
        boolean b = createCashPaymentTable();
        // A failed create hands callers null, and the next call starts over.
        if (!b)
            instance = null;
        return instance;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * Writes under the PageSaverService log tag.
     */
    public static void logDebug(String message) {
        Log.d("PageSaverService", message);
    }

    /**
     * Returns true only when the create statement runs. Returns false when no database is open or
     * execSQL throws.
     */
    public static boolean createCashPaymentTable() {

        boolean Status = false;
        String Query;

        if (getDatabase() != null) {

            Query = "";
            String[] Columns = {"number  text ", "type  text ", "name text default('-') "};
            StringBuilder AllColumnBuilder = new StringBuilder();
            SQLiteDatabase mDb = getDatabase();

            // Each column except the last is followed by a separator. The last is appended outside
            // the loop so that no separator follows it, giving "number  text , type  text , name
            // text default('-') ".
            for (int i = 0; i < Columns.length - 1; i++) {
                StringUtils.appendAll(AllColumnBuilder, Columns[i], ", ");
            }

            StringBuilder ColumnBuilder = AllColumnBuilder.append(Columns[Columns.length - 1]);

            try {
                Query = "create table if not exists " + "cashPayment" +
                        " (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + ColumnBuilder + ");";
                mDb.execSQL(Query);
                Status = true;
            } catch (Exception e) {
                e.printStackTrace();
                Status = false;
            }

            // اضافه کردن ستون name به جدول
            if (Status) {

                // This ALTER runs after every successful create. On a table that already has name,
                // SQLite rejects it, and the caught exception leaves Status true.
                String[] PropertyColumns = {"name text default('-')"};
                SQLiteDatabase mDb1 = getDatabase();
                String ColumnName = PropertyColumns[0];

                try {
                    Query = "ALTER TABLE " + "cashPayment" + " ADD COLUMN " + ColumnName;
                    mDb1.execSQL(Query);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Status;
    }

    public static ContentValues toContentValues(CashPayment item) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("number", item.number);
        contentValues.put("type", item.type);

        // An empty name is stored as "-", the same value as the column default. name must not be
        // null, or isEmpty throws.
        contentValues.put("name", item.name.isEmpty() ? "-" : item.name);

        return contentValues;
    }

    /**
     * Returns the number from the first row whose number contains item and whose type contains
     * "charge", or "" when no row matches. For example, item "1234" matches a stored
     * "09121234567". SQLite's LIKE ignores ASCII case, so a type of "Charge" also matches.
     */
    public static String getChargeNumber(String item) {

        String ChargeNumber;
        String query = "Select * from cashPayment where number LIKE ? and type LIKE '%charge%'";
        Cursor cursor = getDatabase().rawQuery(query, new String[]{"%" + item + "%"});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            ChargeNumber = cursor.getString(cursor.getColumnIndex("number"));
            cursor.close();
        } else {
            ChargeNumber = "";
            cursor.close();
        }
        return ChargeNumber;
    }

    /**
     * The repeated check of AppConfigTable.instance inside the lock means the CREATE runs only
     * while no instance is published. A failed CREATE is only printed: the instance is still
     * published, so the statement isn't retried. Once the instance is set, later calls return it
     * without touching the database.
     */
    public AppConfigTable getAppConfigs() {
        AppConfigTable table;
        synchronized (this) {
            table = AppConfigTable.instance;
            if (table == null) {
                synchronized (this) {
                    table = AppConfigTable.instance;
                    if (table == null) {
                        table = new AppConfigTable();
                        String columns = String.join(", ", AppConfigTable.Companion.getColumnDefinitions());
                        try {
                            String query = "CREATE TABLE IF NOT EXISTS AppConfigs (" + columns + ");";
                            AppConfigTable.Companion.getDatabase().execSQL(query);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppConfigTable.instance = table;
                    }
                }
            }
        }
        return table;
    }

    // creates the instance without the fcmCategoryTable check
    public LocalDataStore(int i) {
    }
}

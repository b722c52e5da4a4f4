/*
 * Stores cash payment records in a cashPayment table of the shared database. getInstance creates
 * the singleton and then runs createTable on every call, returning null whenever the table can't
 * be created. insertCashPayment replaces any earlier row with the same number by deleting it
 * before inserting, both inside one transaction.
 */
package unnamed;

import app.database2.MthDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class CashPaymentStore {

    public static CashPaymentStore instance;

    private CashPaymentStore(Context context) {
    }

    /**
     * The table check runs even when the instance already exists, so a failure on a later call
     * also discards the cached instance.
     */
    public static synchronized CashPaymentStore getInstance(Context context) {
        if (instance == null) {
            instance = new CashPaymentStore(context);
        }

        if (!createTable()) {
            instance = null;
        }
        return instance;
    }

    public static void insertCashPayment(AlnoLioRequest alnoLioRequest) {

        SQLiteDatabase db = MthDatabase.getInstance().openDatabase();

        // Delete and insert run in one transaction, so if an exception leaves the success mark
        // unset, neither change is committed.
        db.beginTransaction();
        try {
            db.delete("cashPayment", "number=?", new String[]{alnoLioRequest.number});

            ContentValues values = new ContentValues();
            values.put("number", alnoLioRequest.number);
            values.put("type", alnoLioRequest.type);
            // A null or empty name is stored as "-", the same value as the column default.
            if (alnoLioRequest.name == null || alnoLioRequest.name.isEmpty()) {
                values.put("name", "-");
            } else {
                values.put("name", alnoLioRequest.name);
            }

            db.insert("cashPayment", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    public static boolean createTable(){

        SQLiteDatabase writableDatabase = MthDatabase.getInstance().openDatabase();

        if (writableDatabase==null){
            return false;
        }

        SQLiteDatabase db = MthDatabase.getInstance().openDatabase();
        String[] columns = {"number  text ", "type  text ", "name text default('-') "};
        String columnList = "";
        // Joins the first two column definitions with commas and appends the third, giving "number
        // text , type  text , name text default('-') ".
        for (int i = 0; i < 2; i++) {
            columnList = columnList + columns[i] + ", ";
        }
        columnList = columnList + columns[2];
        try {
            db.execSQL(
                   "create table if not exists cashPayment (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + columnList + ");"
            );
        } catch (Exception e) { e.printStackTrace(); return false;}

        // Adds the name column to tables created before it existed
        try {
            MthDatabase.getInstance().openDatabase().execSQL("ALTER TABLE cashPayment ADD COLUMN " + "name text default('-')");
        } catch (Exception e) { e.printStackTrace(); }

        // An ALTER failure, which happens when the name column already exists, leaves the result
        // true; only a failed create returns false.
        return true;
    }

}

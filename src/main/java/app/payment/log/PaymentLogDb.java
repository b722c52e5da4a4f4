/*
 * Static helpers over a paymentLog table in the shared MthDatabase. getInstance makes sure the
 * table exists and returns the singleton, getLogs reads every row into PaymentPair objects, and
 * clearLog deletes all rows. Each helper fetches the database again through getDatabase. The table
 * must be created before getLogs runs, since a query on a missing table throws.
 */
package app.payment.log;

import app.text.StringUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;

import java.util.ArrayList;

import com.prilavel.payment.paymentlog.model.PaymentPair;

public final class PaymentLogDb {
    public static PaymentLogDb instance;

    public static synchronized PaymentLogDb getInstance() {
        if (instance == null)
            instance = new PaymentLogDb();
        // The table check runs on every call; if creation fails, the field is reset to null and
        // null is returned, so the next call tries again.
        if (!createTable())
            instance = null;
        return instance;
    }
    public static ArrayList<PaymentPair> getLogs() {
        ArrayList<PaymentPair> paymentLogs = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery("Select * from paymentLog", null);
        cursor.moveToFirst();
        // With an empty table the count is 0, the loop is skipped and an empty list is returned.
        for (int i = 0; i < cursor.getCount(); i++) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String response = cursor.getString(cursor.getColumnIndex("response"));
            String type = cursor.getString(cursor.getColumnIndex("type"));
            PaymentPair paymentLog = new PaymentPair(response,type);
            paymentLogs.add(paymentLog);
            cursor.moveToNext();
        }
        cursor.close();
        return paymentLogs;
    }

    public static void clearLog() {
        getDatabase().delete("paymentLog", null, null);
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static boolean createTable() {
        if (getDatabase() != null) {
            boolean result = true;
            SQLiteDatabase database = getDatabase();
            String[] columns = {
                    "response  text ",
                    "type  text ",
            };

            String columnsStr = "";
            // Joins every column but the last with ", " and then appends the last, giving
            // "response  text , type  text ".
            for (int i = 0; i < columns.length - 1; i++) {
                String column = columns[i];
                columnsStr = StringUtils.concat(new StringBuilder(columnsStr), column, ", ");
            }

            columnsStr = new StringBuilder(columnsStr).append(columns[columns.length - 1]).toString();

            try {
                // "if not exists" makes repeated calls harmless; any exception is printed and
                // reported as false.
                database.execSQL("create table if not exists paymentLog (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + columnsStr + ");");
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }


            if (result) {
                database = getDatabase();

            }

            return result;
        }
        // No database means false, which makes getInstance return null.
        return false;
    }
}

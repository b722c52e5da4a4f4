/*
 * Keeps a payment log in a paymentLog table of the shared database, each row holding a response
 * and a type under an autoincrement id. getInstance builds the singleton and runs createTable on
 * every call, returning null when the table can't be created. getAllPayments reads every row into
 * entries, and clearLog deletes them all.
 */
package unnamed;

import app.database2.MthDatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class PaymentLogStore {

    private PaymentLogStore(Context context) {
    }

    /**
     * A failed table check on any call also drops an instance made earlier.
     */
    public static synchronized PaymentLogStore getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentLogStore(context);
        }

        if (!createTable()) {
            instance = null;
        }
        return instance;
    }

    public static void clearLog(){
        // A null where clause deletes every row; the table itself is kept.
        getDatabase().delete("paymentLog", null, null);
    }

    public static ArrayList<PaymentLogEntry> getAllPayments(){

        ArrayList<PaymentLogEntry> paymentLogEntries = new ArrayList<>();

        String rawQuery = "Select * from paymentLog";

        Cursor fetch = PaymentLogStore.getDatabase().rawQuery(rawQuery, null);

        // The loop runs getCount times starting from the first row, so an empty table yields an
        // empty list without reading any column.
        fetch.moveToFirst();
        for (int i = 0; i < fetch.getCount(); i++) {
            // Columns are looked up by name on each row, so their position in the table doesn't
            // matter.
            PaymentLogEntry elem = new PaymentLogEntry(
                    fetch.getInt(
                            fetch.getColumnIndex("id")
                    ),
                    fetch.getString(
                            fetch.getColumnIndex("response")
                    ),
                    fetch.getString(
                            fetch.getColumnIndex("type")
                    )
            );
            paymentLogEntries.add(elem);
            fetch.moveToNext();
        }
        fetch.close();

        return paymentLogEntries;

    }

    public static PaymentLogStore instance;

    /**
     * Each call asks the shared database for its connection again; nothing is cached here.
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static boolean createTable(){
        SQLiteDatabase writableDatabase = MthDatabase.getInstance().openDatabase();
        // A null connection means the table can't be checked, so false is returned and getInstance
        // returns null.
        if (writableDatabase==null){
            return false;
        }
        SQLiteDatabase db = getDatabase();
        String[] columns = {"response  text ", "type  text "};
        // Yields "response  text , type  text " for the create statement.
        String columnList = columns[0] + ", " + columns[1];
        boolean created = false;
        try {
            db.execSQL(
                    "create table if not exists paymentLog (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + columnList + ");"
            );
            created = true;
        } catch (Exception e) { e.printStackTrace(); }

        if (created) {
            getDatabase();
        }
        return created;
    }

}

/*
 * Stores gift records in the lorsaNo SQLite table and maps a cursor row back to a GiftRecord.
 * Constructing the DAO creates the table if it does not exist yet, and each access obtains the
 * database through the MthDatabase singleton.
 */
package unnamed;

import app.database2.MthDatabase;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class LorsaNoDao {

    public LorsaNoDao() {
        try {
            getDatabase().execSQL("CREATE TABLE IF NOT EXISTS lorsaNo(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,DonatorName TEXT, DonatorPhone TEXT, ReceiverName TEXT, ReceiverPhone TEXT, PassedCount INTEGER, TotalCount INTEGER ,CreatedDate LONG, DestinationId INTEGER, ShareMessageId TEXT, IsUserLogin INTEGER, IsSend INTEGER )");
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
    }

    public static SQLiteDatabase getDatabase() {
        MthDatabase database = MthDatabase.getInstance();
        return database.openDatabase();
    }

    /**
     * Reads the row the cursor is already on without moving it, so callers must position the
     * cursor first; an empty cursor gives null, and any missing column makes getColumnIndexOrThrow
     * throw.
     */
    public static GiftRecord fromCursor(Cursor cursor) {
        if (cursor.getCount() > 0) {
            int iDColumn = cursor.getColumnIndexOrThrow("id");
            int giver = cursor.getColumnIndexOrThrow("DonatorName");
            int giverTel = cursor.getColumnIndexOrThrow("DonatorPhone");
            int recipientName = cursor.getColumnIndexOrThrow("ReceiverName");
            int recipientTel = cursor.getColumnIndexOrThrow("ReceiverPhone");
            int indexPass = cursor.getColumnIndexOrThrow("PassedCount");
            int indexTotal = cursor.getColumnIndexOrThrow("TotalCount");
            int timestampColumn = cursor.getColumnIndexOrThrow("CreatedDate");
            int indexDestination = cursor.getColumnIndexOrThrow("DestinationId");
            int shareMsgId = cursor.getColumnIndexOrThrow("ShareMessageId");
            int isUserLoginIndex = cursor.getColumnIndexOrThrow("IsUserLogin");
            int isSendIndex = cursor.getColumnIndexOrThrow("IsSend");
            // IsUserLogin and IsSend are stored as INTEGER; only 1 maps to true, so 0 or any other
            // value reads as false.
            GiftRecord record = new GiftRecord(cursor.getInt(iDColumn), cursor.getString(giver), cursor.getString(giverTel), cursor.getString(recipientName), cursor.getString(recipientTel), cursor.getInt(indexPass), cursor.getInt(indexTotal), cursor.getLong(timestampColumn), cursor.getInt(indexDestination), cursor.getInt(shareMsgId), cursor.getInt(isUserLoginIndex) == 1,
                    cursor.getInt(isSendIndex) == 1);
            return record;
        }
        return null;
    }
}

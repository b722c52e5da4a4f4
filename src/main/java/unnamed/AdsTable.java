/*
 * Manages an ads table, in the database supplied by MthDatabase, that holds close, click and
 * display counts per banner. Constructing an instance creates the table if it is absent.
 * fromCursor turns the cursor's current row into an AdsLogsModel. hasUnclosedBanner reports
 * whether any row for a banner has close_count -1.
 */
package unnamed;

import app.database2.MthDatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdsTable {
    /**
     * Holds the three counter columns together with their SQL types; the constructor only fills
     * the array.
     */
    public final String[] columns;

    static {
        new AdsTableMarker(null);
    }

    public AdsTable() {
        SQLiteDatabase db = openDatabase();
        String createTable = "CREATE TABLE IF NOT EXISTS ads (auto_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, banner_id INTEGER, close_count INTEGER, click_count INTEGER, display_count INTEGER);";
        try {
            // A failed create is printed and ignored, so the instance is still built.
            db.execSQL(createTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.columns = new String[]{"close_count INTEGER", "click_count INTEGER", "display_count INTEGER"};
    }

    public static AdsLogsModel fromCursor(Cursor cursor) {
        // Reads the row the cursor currently points at. A missing column throws
        // IllegalArgumentException.
        int id = cursor.getColumnIndexOrThrow("banner_id");
        int bannerId = cursor.getInt(id);
        int id2 = cursor.getColumnIndexOrThrow("close_count");
        int closeCount = cursor.getInt(id2);
        int id3 = cursor.getColumnIndexOrThrow("click_count");
        int clickCount = cursor.getInt(id3);
        int id4 = cursor.getColumnIndexOrThrow("display_count");
        int displayCount = cursor.getInt(id4);
        return new AdsLogsModel(bannerId, closeCount, clickCount, displayCount);
    }

    public static SQLiteDatabase openDatabase() {
        MthDatabase instance = MthDatabase.getInstance();
        SQLiteDatabase db = instance.openDatabase();
        db.getClass();
        return db;
    }

    public static boolean hasUnclosedBanner(int adsId) {
        String selectCommand = CommonUtils.concatWithInt(adsId, "SELECT * FROM ads WHERE ", " = banner_id AND close_count = -1");
        Cursor cursor = openDatabase().rawQuery(selectCommand, null);
        cursor.getClass();
        // Any number of matching rows gives true, so duplicate rows for one banner do not matter.
        boolean result = cursor.getCount() > 0;
        cursor.close();
        return result;
    }

    public static final class AdsTableMarker {
        private AdsTableMarker() {
        }

        public AdsTableMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

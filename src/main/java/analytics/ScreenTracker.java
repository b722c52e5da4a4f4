/*
 * Counts the user's visits to the app's screens and features by category number (9 the practical
 * tools, 15 the Quran, 46 about us, ...), one row per category in fcmCategoryTable, the table that
 * the push messages' category condition (conditions.FcmCondition) reads to reach only the users who
 * opened those categories. Each visit adds one to the category's clickCount; the first inserts it.
 * A database failure is printed and the screen goes on.
 */
package analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.category.FcmCategoryTable;

public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackScreen(int categoryId) {
        try {
            // This constructor creates fcmCategoryTable when it is missing.
            new FcmCategoryTable();
            SQLiteDatabase db = FcmCategoryTable.getDatabase();
            if (FcmCategoryTable.getCategory(categoryId) == null) {
                ContentValues values = new ContentValues();
                values.put("categoryId", categoryId);
                values.put("clickCount", 1);
                db.insert("fcmCategoryTable", null, values);
            } else {
                db.execSQL("UPDATE fcmCategoryTable SET clickCount = clickCount + 1 WHERE categoryId = ?",
                        new Object[]{categoryId});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

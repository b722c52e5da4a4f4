package app.category;

import app.text.StringUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;

/**
 * The push messages' category table, fcmCategoryTable (the role R8 merged into LocalDataStore's
 * no-argument constructor and getCategory): one row per category with the user's click count,
 * which analytics.ScreenTracker counts and the category condition (conditions.FcmCondition) reads.
 */
public final class FcmCategoryTable {

    /**
     * A category's row: its id and how often the user opened it.
     */
    public static final class Category {
        public int categoryId;
        public int clickCount;
    }

    /**
     * Only this constructor creates fcmCategoryTable. A failure is logged and the object is still
     * built.
     */
    public FcmCategoryTable() {
        SQLiteDatabase mDb = MthDatabase.getInstance().openDatabase();
        try {
            String tableName = "fcmCategoryTable";
            String primaryInt = "categoryId  integer ";
            String primaryText = "clickCount  integer ";
            String queryBuilder = primaryInt + ", " + primaryText;
            mDb.execSQL("create table if not exists " + tableName +
                    " (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + queryBuilder + ");");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static Category getCategory(int categoryId) {
        Category item = null;
        String query = StringUtils.concat(categoryId, "Select * from fcmCategoryTable where (categoryId=",
                ") ");
        Cursor cursor = getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        // No row for the id yields null.
        if (cursor.getCount() > 0) {
            int argInt = cursor.getInt(cursor.getColumnIndexOrThrow("categoryId"));
            int resultCount = cursor.getInt(cursor.getColumnIndexOrThrow("clickCount"));
            item = new Category();
            item.categoryId = argInt;
            item.clickCount = resultCount;
        }
        cursor.close();
        return item;
    }
}

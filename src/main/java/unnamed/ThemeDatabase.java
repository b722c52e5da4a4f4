/*
 * Keeps a Theme table of ProfileId and PackageName pairs in the database opened from MthDatabase.
 * The table is created in the constructor, which runs only through Companion.getInstance, while
 * the static insert and delete methods do not create it, so getInstance must have run once before
 * they can succeed.
 */
package unnamed;

import app.database2.MthDatabase;

import app.network.LocalThemeModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThemeDatabase {

    public static final Companion companion = new Companion(null);

    public static ThemeDatabase instance;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both synchronized blocks lock the same companion object, so the outer lock already
         * serializes creation and the inner check only repeats it.
         */
        public final ThemeDatabase getInstance() {
            ThemeDatabase themeDatabase;
            synchronized (this) {
                themeDatabase = ThemeDatabase.instance;
                if (themeDatabase == null) {
                    synchronized (this) {
                        themeDatabase = ThemeDatabase.instance;
                        if (themeDatabase == null) {
                            themeDatabase = new ThemeDatabase(null);
                            ThemeDatabase.instance = themeDatabase;
                        }
                    }
                }
            }
            return themeDatabase;
        }
    }

    private ThemeDatabase() {
        // The composite primary key on ProfileId and PackageName allows each package at most once
        // per profile.
        String s = String.join(", ", new String[]{"PackageName TEXT NOT NULL", "ProfileId TEXT NOT NULL", "PRIMARY KEY (ProfileId, PackageName)"});
        try {
            // Errors while creating the table are printed and swallowed, so construction still
            // succeeds and the instance is stored.
            getDatabase().execSQL("CREATE TABLE IF NOT EXISTS Theme (" + s + ");");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every row for the given profile; failures are printed, not thrown.
     */
    public static void deleteByProfileId(String profileId) {
        try {
            getDatabase().delete("Theme", "ProfileId = ?", new String[]{profileId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens through MthDatabase on each call rather than caching the handle.
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static void insertAll(ArrayList<LocalThemeModel> models) {
        // An empty list returns before touching the database.
        if (models.isEmpty()) {
            return;
        }
        try {
            Iterator<LocalThemeModel> it = models.iterator();
            while (it.hasNext()) {
                LocalThemeModel next = it.next();
                ContentValues contentValues = new ContentValues();
                contentValues.put("PackageName", next.getPackageName());
                contentValues.put("ProfileId", next.getProfileId());
                // Conflict strategy 4 is CONFLICT_IGNORE, so a pair that already exists is skipped
                // silently. Rows are inserted one by one without a transaction, so if an exception
                // stops the loop, earlier rows stay inserted and the remaining ones are not.
                getDatabase().insertWithOnConflict("Theme", null, contentValues, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ThemeDatabase(DefaultConstructorMarker marker) {
        this();
    }
}

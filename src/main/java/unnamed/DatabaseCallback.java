/*
 * Base for database lifecycle callbacks that carry a version number. Subclasses must supply the
 * creation and upgrade steps. A downgrade throws unless overridden, and open does nothing by
 * default. A static helper deletes a database file, skipping in-memory and blank names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;

public abstract class DatabaseCallback {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Version number handed in by the subclass and fixed for the callback's lifetime.
     */
    public final int version;

    static {
        new Companion(null);
    }

    public DatabaseCallback(int version) {
        this.version = version;
    }

    /**
     * Deletes the database file unless the name is ":memory:" or blank.
     */
    public static void deleteDatabaseFile(String fileName) {
        // Compared ignoring case, on the name as given before any trimming.
        boolean inMemory = fileName.equalsIgnoreCase(":memory:");
        if(!inMemory) {
            int end = fileName.length() - 1;
            boolean startFound = false;
            int start = 0;

            // Trim characters up to and including the space on both ends.
            while(start <= end) {
                // Characters at or below code 32 count as blank, which covers the space and
                // control characters such as tab and newline.
                boolean isBlank;
                if(!startFound) {
                    isBlank = Intrinsics.compare(fileName.charAt(start), 32) <= 0;
                } else {
                    isBlank = Intrinsics.compare(fileName.charAt(end), 32) <= 0;
                }

                if(!startFound) {
                    if(isBlank) {
                        ++start;
                    } else {
                        startFound = true;
                    }
                } else {
                    if(!isBlank) {
                        break;
                    }

                    --end;
                }
            }

            // An all-blank name moves start past end, which gives an empty slice, so nothing is
            // deleted; for example, "   " returns here.
            if(fileName.subSequence(start, end + 1).toString().length() == 0) {
                return;
            }

            // Any failure while deleting is swallowed, so callers get no signal that the file
            // remained.
            try {
                SQLiteDatabase.deleteDatabase(new File(fileName));
            } catch(Exception e) {
                return;
            }
        }

    }

    /**
     * @param db The database.
     */
    public abstract void onCreate(DatabaseWrapper db);

    /**
     * @param db         The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    public abstract void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion);

    /**
     * Throws an {@link SQLiteException} by default.
     *
     * @param db         The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    public void onDowngrade(DatabaseWrapper db, int oldVersion, int newVersion) {
        // The thrown message names both the old and the new version.
        throw new SQLiteException(StringUtils.joinInts(oldVersion, newVersion, "Can't downgrade database from version ", " to "));
    }

    /**
     * @param db The database.
     */
    public void onOpen(DatabaseWrapper db) {
    }
}

/*
 * Wraps a MthDatabase and offers a helper that runs a count query.
 */
package unnamed;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prilavel.database.room.mth.MthDatabase;

public class CountQueryHelper {
    public final MthDatabase database;

    public CountQueryHelper(MthDatabase database) {
        this.database = database;
    }

    /**
     * Returns column 0 of the first row and closes the cursor in every case. A query that returns
     * no rows throws IllegalStateException.
     */
    public static long queryCount(SupportSQLiteDatabase db, String query) {
        try (Cursor cursor = db.query(query)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            } else {
                throw new IllegalStateException("Count query returned no rows");
            }
        }
    }
}

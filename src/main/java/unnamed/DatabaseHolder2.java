/*
 * Holds one SQLiteDatabase reference that other code assigns and reads directly.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder2 {
    public SQLiteDatabase database;
}

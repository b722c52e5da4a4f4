package app.database4;

import android.database.sqlite.SQLiteDatabase;

/**
 * Mutable holder for one database handle; null until a caller assigns it.
 */
public final class WritableDatabaseHolder {
    public SQLiteDatabase database;
}

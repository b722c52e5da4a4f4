/*
 * Holds one SQLiteDatabase reference fixed at construction.
 */
package app.storage3;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHolder {
    public final SQLiteDatabase database;

    public DatabaseHolder(SQLiteDatabase database) {
        this.database = database;
    }
}

/*
 * Handles SQLite corruption reports by closing the affected database and then passing each of its
 * file paths to j39.a. The pd3 wrapper cached in dbHolder.a is reused when it already wraps the
 * reported database; otherwise a new wrapper replaces it, so later calls see the wrapper for the
 * latest database.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final rd3.b dbHolder;

    public CorruptionHandler(j39 callback, rd3.b dbHolder) {
        this.dbHolder = dbHolder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sqLiteDatabase) {
        rd3.c.c_2 companion = rd3.c.C;
        rd3.b databaseHolder = this.dbHolder;
        pd3 databaseWrapper = databaseHolder.a;
        if (databaseWrapper == null || !databaseWrapper.i.equals(sqLiteDatabase)) {
            databaseWrapper = new pd3(sqLiteDatabase);
            databaseHolder.a = databaseWrapper;
        }
        sqLiteDatabase = databaseWrapper.i;
        // For an open database, attached databases are listed before closing, because the list
        // cannot be read once the connection is closed.
        if (sqLiteDatabase.isOpen()) {
            List<Pair<String, String>> list = null;
            try {
                try {
                    // A failed lookup leaves list null, which makes the finally block fall back to
                    // the main database path.
                    list = sqLiteDatabase.getAttachedDbs();
                } catch (SQLiteException unused) {
                }
                try {
                    // keeps the IOException catch valid when close() declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    databaseWrapper.close();
                } catch (IOException unused2) {
                }
                return;
            } finally {
                if (list != null) {
                    Iterator<Pair<String, String>> it = list.iterator();
                    while (it.hasNext()) {
                        j39.a(it.next().second);
                    }
                } else {
                    String path = sqLiteDatabase.getPath();
                    if (path != null) {
                        j39.a(path);
                    }
                }
            }
        }
        // Reached only when the database was already closed, so only its main path can be passed
        // on.
        String path2 = sqLiteDatabase.getPath();
        if (path2 != null) {
            j39.a(path2);
        }
    }
}

/*
 * A SQLite cursor factory that hands all cursor creation to a DualModeCallback.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final DualModeCallback delegate;

    public DelegatingCursorFactory(DualModeCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        DatabaseWrapper.Options options = DatabaseWrapper.DEFAULT;
        // Passes all four arguments through unchanged and casts the result, so the delegate must
        // return a Cursor.
        return (Cursor) delegate.invoke(db, masterQuery, editTable, query);
    }
}

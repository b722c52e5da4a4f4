/*
 * Provides a SQLite cursor factory that hands cursor creation to one of two
 * FrameworkSQLiteDatabase helpers. The choice depends on the kind chosen at construction.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.function.FourArgFunction;

public final class a_2 implements SQLiteDatabase.CursorFactory {

    /**
     * 0 selects helper a, which gets b as a SupportSQLiteQuery; any other value selects helper b,
     * which gets b as a FourArgFunction.
     */
    public final int a;
    /**
     * Its type must match kind, or newCursor throws ClassCastException on its first use.
     */
    public final Object b;

    public a_2(Object source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // Every argument the framework passes is forwarded unchanged, so the helper builds the
        // cursor.
        switch (a) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) b, database, masterQuery, editTable, query);
            default:
                return FrameworkSQLiteDatabase.b((FourArgFunction) b, database, masterQuery, editTable, query);
        }
    }
}

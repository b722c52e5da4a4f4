/*
 * Declares a database handle that runs statements with or without bound arguments, queries by raw
 * string or by query object, and compiles statements. It also controls transactions and
 * write-ahead logging and reports open, read-only and lock state. Being Closeable, it is released
 * through close().
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SupportSQLiteDatabase extends Closeable {

    int update(ContentValues contentValues, Object[] whereArgs);

    void endTransaction();

    void execSQL(String query, Object[] bindArgs);

    boolean isDbLockedByCurrentThread();

    void setTransactionSuccessful();

    Cursor query(String queryString);

    void inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    void beginTransactionNonExclusive();

    Cursor query(SupportSQLiteQuery query);

    boolean isWriteAheadLoggingEnabled();

    void enableWriteAheadLogging();

    void execSQL(String query);

    void beginTransaction();

    SupportSQLiteStatement compileStatement(String query);
}

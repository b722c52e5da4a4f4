/*
 * Runs a two-argument statement, binding start as argument 1 and end as argument 2, inside a
 * transaction on a database supplied by the owner, and returns Unit. With kind 0 the owner is cast
 * to u_2 and supplies its e statement and b database. Any other kind casts it to FcmMessageHandler
 * and uses its tokenDao and database fields. Which rows the two values select is decided by the
 * SQL held in the statement.
 */
package app.data.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database3.QueryStatement;

import com.google.firebase.messaging.u_2;

import fcm.handler.FcmMessageHandler;

import java.util.concurrent.Callable;

public final class DeleteRangeTask implements Callable {
    public final long end;
    public final Object owner;
    public final int kind;
    /**
     * Both bounds are bound exactly as given, with no ordering check here, so the statement's SQL
     * alone decides what a reversed pair does.
     */
    public final long start;

    public DeleteRangeTask(Object owner, long start, long end, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                u_2 event = (u_2) owner;
                SharedSQLiteStatement _stmtDeleteRange = (QueryStatement) event.e;
                final RoomDatabase __db = (RoomDatabase) event.b;
                final SupportSQLiteStatement _stmt = _stmtDeleteRange.acquire();
                int _argIndex = 1;
                // The order matters: start must fill placeholder 1 and end placeholder 2 to line
                // up with the compiled SQL.
                _stmt.bindLong(_argIndex, start);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, end);
                try {
                    __db.beginTransaction();
                    try {
                        // A throwing execute skips setTransactionSuccessful, so endTransaction
                        // rolls back, while release still runs from the outer finally.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    _stmtDeleteRange.release(_stmt);
                }
            }
            default: {
                FcmMessageHandler handler = (FcmMessageHandler) owner;
                SharedSQLiteStatement _stmtDeleteRange = (SearchSessionStatement) handler.tokenDao;
                final RoomDatabase __db = (RoomDatabase) handler.database;
                final SupportSQLiteStatement _stmt = _stmtDeleteRange.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, start);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, end);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    _stmtDeleteRange.release(_stmt);
                }
            }
        }
    }
}

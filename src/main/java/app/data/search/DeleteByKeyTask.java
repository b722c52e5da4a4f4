/*
 * Executes a shared single-argument statement on the owner handler's database, binding a long id,
 * inside a transaction, and returns Unit. Both branches read the database from the same handler
 * field and differ only in which statement they use: kind 0 takes conditionChecker, and any other
 * kind takes notifier.
 */
package app.data.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import fcm.handler.FcmMessageHandler;

import java.util.concurrent.Callable;

public final class DeleteByKeyTask implements Callable {
    public final long id;
    public final FcmMessageHandler owner;
    public final int kind;

    public DeleteByKeyTask(FcmMessageHandler owner, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                // The field is cast to SearchSessionStatement before use, so it must hold that
                // statement class or the task fails with ClassCastException.
                SharedSQLiteStatement _stmtUpdateQuery = (SearchSessionStatement) owner.conditionChecker;
                final RoomDatabase __db = (RoomDatabase) owner.database;
                // The acquired statement goes back through release in the outer finally, which
                // keeps the shared instance reusable even when the execute throws.
                final SupportSQLiteStatement _stmt = _stmtUpdateQuery.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                try {
                    __db.beginTransaction();
                    try {
                        // If execution throws before setTransactionSuccessful is reached,
                        // endTransaction rolls back, so a failing statement leaves no partial
                        // change.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    _stmtUpdateQuery.release(_stmt);
                }
            }
            default: {
                SharedSQLiteStatement _stmtUpdateQuery = (SearchSessionStatement) owner.notifier;
                final RoomDatabase __db = (RoomDatabase) owner.database;
                final SupportSQLiteStatement _stmt = _stmtUpdateQuery.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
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
                    _stmtUpdateQuery.release(_stmt);
                }
            }
        }
    }
}

/*
 * Executes one of three argument-free statements held by a p_2 owner, each inside its own
 * transaction on the owner's b database, and returns Unit. kind 0 uses the statement in field g,
 * kind 1 the one in d, and any other value the one in e. Because nothing is bound, the acquired
 * statement runs exactly as it was compiled.
 */
package app.data.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database3.QueryStatement;

import com.google.firebase.messaging.p_2;

import java.util.concurrent.Callable;

public final class DeleteTask implements Callable {

    /**
     * Values other than 0 and 1 all fall through to the default branch rather than failing, so for
     * example kind 7 runs the same statement as kind 2.
     */
    public final int kind;
    public final p_2 owner;

    public DeleteTask(p_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                SharedSQLiteStatement _stmtDeleteAll = (QueryStatement) owner.g;
                final RoomDatabase __db = (RoomDatabase) owner.b;
                // No arguments are bound before executing; the statement is still acquired and
                // released so Room can hand the cached instance to the next caller.
                final SupportSQLiteStatement _stmt = _stmtDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // If this throws, the transaction is never marked successful and
                        // endTransaction rolls it back.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    _stmtDeleteAll.release(_stmt);
                }
            }
            case 1: {
                SharedSQLiteStatement _stmtDeleteAll = (QueryStatement) owner.d;
                final RoomDatabase __db = (RoomDatabase) owner.b;
                final SupportSQLiteStatement _stmt = _stmtDeleteAll.acquire();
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
                    _stmtDeleteAll.release(_stmt);
                }
            }
            default: {
                SharedSQLiteStatement _stmtDeleteAll = (QueryStatement) owner.e;
                final RoomDatabase __db = (RoomDatabase) owner.b;
                final SupportSQLiteStatement _stmt = _stmtDeleteAll.acquire();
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
                    _stmtDeleteAll.release(_stmt);
                }
            }
        }
    }
}

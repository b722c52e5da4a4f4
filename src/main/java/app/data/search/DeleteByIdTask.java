/*
 * Runs one parameterized delete, binding a single int id as argument 1 and executing it inside a
 * database transaction, then returns Unit. The owner object supplies both the shared statement and
 * the database. With kind 0 the owner is cast to p_2 and read through its f and b fields; any
 * other kind casts it to DataMigrator and uses its holder and owner fields.
 */
package app.data.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database3.QueryStatement;
import app.migration.DataMigrator;

import com.google.firebase.messaging.p_2;

import java.util.concurrent.Callable;

public final class DeleteByIdTask implements Callable {
    public final int id;
    public final Object owner;
    /**
     * Selects the branch in call. An owner whose type does not match the branch throws
     * ClassCastException at the first cast.
     */
    public final int kind;

    public DeleteByIdTask(Object owner, int id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                SharedSQLiteStatement _stmtDeleteById = (QueryStatement) ((p_2) owner).f;
                final RoomDatabase __db = (RoomDatabase) ((p_2) owner).b;
                // acquire hands back Room's cached statement when it is free, so the release in
                // the outer finally is needed for later calls to reuse it.
                final SupportSQLiteStatement _stmt = _stmtDeleteById.acquire();
                int _argIndex = 1;
                // SQLite arguments are 1-based; the int id widens to the long that bindLong takes.
                _stmt.bindLong(_argIndex, id);
                try {
                    __db.beginTransaction();
                    try {
                        // If the delete throws, setTransactionSuccessful is skipped and
                        // endTransaction rolls the transaction back; the count of deleted rows is
                        // discarded either way.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    _stmtDeleteById.release(_stmt);
                }
            }
            default: {
                DataMigrator migrator = (DataMigrator) owner;
                SharedSQLiteStatement _stmtDeleteById = (SearchSessionStatement) migrator.holder;
                final RoomDatabase __db = (RoomDatabase) migrator.owner;
                final SupportSQLiteStatement _stmt = _stmtDeleteById.acquire();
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
                    _stmtDeleteById.release(_stmt);
                }
            }
        }
    }
}

/*
 * Runs one shared update statement for a single event. The event id is bound to parameter 1 and
 * the text to parameter 2, with a null text bound as SQL NULL. executeUpdateDelete then runs
 * inside a Room transaction, and Unit.INSTANCE is returned.
 */
package app.azan.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core2.MediaDispatcher;
import app.database3.QueryStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EventUpdate implements Callable {
    public final long eventId;
    public final MediaDispatcher owner;
    public final String text;

    public EventUpdate(MediaDispatcher mediaDispatcher, long eventId, String text) {
        this.owner = mediaDispatcher;
        this.eventId = eventId;
        this.text = text;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedStatement = (QueryStatement)this.owner.primary;
        RoomDatabase roomDatabase = (RoomDatabase)this.owner.holder;
        // The acquired statement belongs to the shared statement and is handed back in the
        // finally, after the transaction ends.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, this.eventId);
        String value = this.text;
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            }
            catch (Throwable throwable) {
                roomDatabase.endTransaction();
                throw throwable;
            }
            roomDatabase.endTransaction();
        }
        finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}

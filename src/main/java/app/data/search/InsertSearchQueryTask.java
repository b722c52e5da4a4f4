/*
 * Binds four values to the owner's e statement and executes it in a transaction on the owner's b
 * database, then returns Unit. The four values are the query id, the query text, the tags
 * converted by the owner's d holder, and the time. All inputs are captured in the constructor, so
 * nothing is read from the caller when call runs.
 */
package app.data.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database3.QueryStatement;

import holder.TypedHolder;

import com.google.firebase.messaging.u_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSearchQueryTask implements Callable {
    public final u_2 owner;
    public final long queryId;
    public final long time;
    public final List tags;
    public final String query;

    public InsertSearchQueryTask(u_2 owner, long queryId, String query, List tags, long time) {
        this.owner = owner;
        this.queryId = queryId;
        this.query = query;
        this.tags = tags;
        this.time = time;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement _stmtUpdateQuery = (QueryStatement) owner.e;
        final RoomDatabase __db = (RoomDatabase) owner.b;
        final SupportSQLiteStatement _stmt = _stmtUpdateQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, queryId);
        _argIndex = 2;
        // A null query is bound as SQL NULL; any other text is bound as given.
        if (query == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, query);
        }
        _argIndex = 3;
        String _tmp;
        // Tags always go through toJsonTags and bindString, with no null branch, unlike the query
        // text above.
        _tmp = ((TypedHolder)owner.d).toJsonTags(tags);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, time);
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

/*
 * Runs a compiled query against a SQLiteConnection and turns each result row into an AppLogRow.
 * whereArgs are bound in order from position 1, endId and limit are bound as longs, and columns
 * are located by name. The statement is closed in a finally block whether reading succeeds or
 * throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventQueryTask implements Mapper {
    public final String whereClause;
    public final List whereArgs;
    public final int startId, endId, limit;

    public EventQueryTask(String whereClause, List whereArgs, int startId, int endId, int limit) {
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
        this.startId = startId;
        this.endId = endId;
        this.limit = limit;
    }

    @Override
    public final Object queryEvents(Object connection) {
        SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(whereClause);
        int idx = 1;
        try {
            Iterator varIterator = whereArgs.iterator();

            while (varIterator.hasNext()) {
                String var = (String) varIterator.next();
                // A null argument is bound as SQL NULL; for example, whereArgs ["a", null] binds
                // "a" at position 1 and NULL at position 2.
                if (var == null) {
                    stmt.bindNull(idx);
                } else {
                    stmt.bindText(idx, var);
                }

                ++idx;
            }

            // These positions come from startId: with startId 2, endId goes to position 3 and
            // limit to position 4, directly after two bound whereArgs.
            stmt.bindLong(this.startId + 1, (long)this.endId);
            stmt.bindLong(this.startId + 2, (long)this.limit);
            // Column indexes are looked up once by name before the loop, and each row is then read
            // by position.
            int columnIingIdx = SQLiteStatementUtil.getColumnIndex(stmt, "event_type");
            int createdAtIdx = SQLiteStatementUtil.getColumnIndex(stmt, "event_id");
            int sessionIdx = SQLiteStatementUtil.getColumnIndex(stmt, "session_id");
            int subjTypeIdx = SQLiteStatementUtil.getColumnIndex(stmt, "subject_type");
            int contextIdx = SQLiteStatementUtil.getColumnIndex(stmt, "context");
            int timestampIdx = SQLiteStatementUtil.getColumnIndex(stmt, "created_at");
            int originIdx = SQLiteStatementUtil.getColumnIndex(stmt, "tag");
            int tagIdx = SQLiteStatementUtil.getColumnIndex(stmt, "log_size");
            int reasonsIdx = SQLiteStatementUtil.getColumnIndex(stmt, "origin");
            int idIdx = SQLiteStatementUtil.getColumnIndex(stmt, "_id");
            ArrayList result = new ArrayList();

            while (stmt.step()) {
                String eventType = stmt.isNull(columnIingIdx) ? null : stmt.getText(columnIingIdx);
                String eventId = stmt.isNull(createdAtIdx) ? null : stmt.getText(createdAtIdx);
                String sessionId = stmt.isNull(sessionIdx) ? null : stmt.getText(sessionIdx);
                String subjectType = stmt.isNull(subjTypeIdx) ? null : stmt.getText(subjTypeIdx);
                String context = stmt.isNull(contextIdx) ? null : stmt.getText(contextIdx);
                // created_at, log_size and _id are read with getLong without a null check, while
                // the text columns turn SQL NULL into a Java null.
                long createdAt = stmt.getLong(timestampIdx);
                String tag = stmt.isNull(originIdx) ? null : stmt.getText(originIdx);
                long size = stmt.getLong(tagIdx);
                String origin = stmt.isNull(reasonsIdx) ? null : stmt.getText(reasonsIdx);
                AppLogRow row = new AppLogRow(eventType, eventId, sessionId, subjectType, context, createdAt, tag, size, origin);
                // The id is set after construction because the AppLogRow constructor does not take
                // it.
                row.id = stmt.getLong(idIdx);
                result.add(row);
            }

            return result;
        } finally {
            stmt.close();
        }
    }
}

/*
 * Runs a compiled query against a SqliteDatabase and turns each result row into an AppLogRow.
 * whereArgs are bound in order from position 1, endId and limit are bound as longs, and columns
 * are located by name. The statement is closed in a finally block whether reading succeeds or
 * throws.
 */
package unnamed;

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
        SqlStatement stmt = ((SqliteDatabase) connection).compileStatement(whereClause);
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
                    stmt.bindString(idx, var);
                }

                ++idx;
            }

            // These positions come from startId: with startId 2, endId goes to position 3 and
            // limit to position 4, directly after two bound whereArgs.
            stmt.bindLong(this.startId + 1, (long)this.endId);
            stmt.bindLong(this.startId + 2, (long)this.limit);
            // Column indexes are looked up once by name before the loop, and each row is then read
            // by position.
            int columnIingIdx = StatementColumns.getColumnIndex(stmt, "event_type");
            int createdAtIdx = StatementColumns.getColumnIndex(stmt, "event_id");
            int sessionIdx = StatementColumns.getColumnIndex(stmt, "session_id");
            int subjTypeIdx = StatementColumns.getColumnIndex(stmt, "subject_type");
            int contextIdx = StatementColumns.getColumnIndex(stmt, "context");
            int timestampIdx = StatementColumns.getColumnIndex(stmt, "created_at");
            int originIdx = StatementColumns.getColumnIndex(stmt, "tag");
            int tagIdx = StatementColumns.getColumnIndex(stmt, "log_size");
            int reasonsIdx = StatementColumns.getColumnIndex(stmt, "origin");
            int idIdx = StatementColumns.getColumnIndex(stmt, "_id");
            ArrayList result = new ArrayList();

            while (stmt.moveToNext()) {
                String eventType = stmt.isNull(columnIingIdx) ? null : stmt.getString(columnIingIdx);
                String eventId = stmt.isNull(createdAtIdx) ? null : stmt.getString(createdAtIdx);
                String sessionId = stmt.isNull(sessionIdx) ? null : stmt.getString(sessionIdx);
                String subjectType = stmt.isNull(subjTypeIdx) ? null : stmt.getString(subjTypeIdx);
                String context = stmt.isNull(contextIdx) ? null : stmt.getString(contextIdx);
                // created_at, log_size and _id are read with getLong without a null check, while
                // the text columns turn SQL NULL into a Java null.
                long createdAt = stmt.getLong(timestampIdx);
                String tag = stmt.isNull(originIdx) ? null : stmt.getString(originIdx);
                long size = stmt.getLong(tagIdx);
                String origin = stmt.isNull(reasonsIdx) ? null : stmt.getString(reasonsIdx);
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

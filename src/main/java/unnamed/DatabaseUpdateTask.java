/*
 * Runs one of four fixed SQL statements on a SQLiteConnection, chosen by the operation code and
 * bound with recordId and stringKey. Each branch prepares the statement, binds it, steps it once
 * and closes it in a finally block. Operations 0 to 2 return VoidResult.INSTANCE; any other code
 * returns the changed-row count. Any throwable is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
public final class DatabaseUpdateTask implements Mapper {

    public final int operation;
    public final long recordId;
    public final String stringKey;

    /**
     * Always uses operation 0, the event_contact update.
     */
    public DatabaseUpdateTask(String stringKey, long recordId) {
        this.operation = 0;
        this.stringKey = stringKey;
        this.recordId = recordId;
    }

    public DatabaseUpdateTask(long recordId, String stringKey, int operation) {
        this.operation = operation;
        this.recordId = recordId;
        this.stringKey = stringKey;
    }

    @Override
    public final Object execute(Object obj) {
        try {
            SQLiteConnection db = (SQLiteConnection) obj;
            switch (this.operation) {
                case 0: {
                    // stringKey is bound as syncStatus and recordId as id; serverId is always set
                    // to NULL.
                    SQLiteStatement statement = db.prepare("UPDATE event_contact SET syncStatus = ?, serverId = ? WHERE id = ?");
                    try {
                        String key = this.stringKey;
                        // A null key is bound as SQL NULL instead of being passed to bindString.
                        if (key == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, key);
                        }
                        statement.bindNull(2);
                        statement.bindLong(3, this.recordId);
                        statement.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

                case 1: {
                    // recordId is the event id and stringKey the phone number, which may be NULL.
                    SQLiteStatement statement = db.prepare("DELETE FROM participant WHERE eventId = ? AND phoneNumber = ?");
                    try {
                        statement.bindLong(1, this.recordId);
                        String key = this.stringKey;
                        if (key == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, key);
                        }
                        statement.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

                case 2: {
                    LogHolder.TagLogger logger = LogHolder.LOGGER;
                    db.getClass();
                    // Here recordId is the time value written and stringKey is the workspec id.
                    SQLiteStatement statement = db.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, this.recordId);
                        statement.bindText(2, this.stringKey);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }

                // Every operation except 0, 1 and 2 lands here, such as 3 or -1.
                default: {
                    LogHolder.TagLogger logger = LogHolder.LOGGER;
                    db.getClass();
                    SQLiteStatement statement = db.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changedRows;
                    try {
                        statement.bindLong(1, this.recordId);
                        statement.bindText(2, this.stringKey);
                        statement.step();
                        // Read while the statement is still open, before the finally block closes
                        // it.
                        changedRows = CharTransform.getChangedRowCount(db);
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions leave execute, which does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the same throwable is rethrown unchanged and the
        // RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}

/*
 * DAO whose only state is the database and Room's upsert adapter. The adapter is built from an
 * insert statement and an update statement for FcmLogs rows. Both binders map FcmLogEntity fields to
 * positional parameters in the same column order, so the two statements write identical columns.
 * The update also binds the row id a second time to select the target row.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
public final class FcmLogDaoImpl implements FcmLogDao {
    public final RoomDatabase database;

    public final EntityUpsertAdapter<FcmLogEntity> upsertionAdapter;

	public FcmLogDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // The insert binder is passed first and the update binder second; the upsert adapter
        // receives both.
        this.upsertionAdapter = new EntityUpsertAdapter<>(new EntityInsertAdapter<FcmLogEntity>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL, so the database assigns a new Id. A
                // rowId of 7 instead inserts with Id 7.
                return "INSERT INTO `FcmLogs` (`ServerId`,`ReceiveTime`,`IsDataNotification`,`DisplayState`,`ActionName`,`ActionTime`,`Id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SQLiteStatement statement, FcmLogEntity entity) {
                // Nullable string columns get an explicit SQL NULL when the field is null.
                if (entity.serverId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.serverId);
                }
                statement.bindLong(2, entity.receiveTime);
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                final int _tmp = entity.isDataNotification ? 1 : 0;
                statement.bindLong(3, (long) _tmp);
                if (entity.displayState == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.displayState);
                }
                if (entity.actionName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.actionName);
                }
                statement.bindLong(6, entity.actionTime);
                statement.bindLong(7, entity.rowId);
            }
        }, new EntityDeleteOrUpdateAdapter<FcmLogEntity>() {
            @Override
            protected String createQuery() {
                return "UPDATE `FcmLogs` SET `ServerId` = ?,`ReceiveTime` = ?,`IsDataNotification` = ?,`DisplayState` = ?,`ActionName` = ?,`ActionTime` = ?,`Id` = ? WHERE `Id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, FcmLogEntity entity) {
                if (entity.serverId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.serverId);
                }
                statement.bindLong(2, entity.receiveTime);
                final int _tmp = entity.isDataNotification ? 1 : 0;
                statement.bindLong(3, (long) _tmp);
                if (entity.displayState == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.displayState);
                }
                if (entity.actionName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.actionName);
                }
                statement.bindLong(6, entity.actionTime);
                // Parameter 7 rewrites Id with the same value that parameter 8 uses in the WHERE
                // clause, so a row's Id never changes through this update.
                statement.bindLong(7, entity.rowId);
                statement.bindLong(8, entity.rowId);
            }
        });
    }

    /**
     * Inserts the row, or updates the row of the same id when the insert meets it, and returns
     * the row id.
     */
    @Override
    public long insertLog(FcmLogEntity log) {
        return DBUtil.performBlocking(database, false, true,
                connection -> upsertionAdapter.upsertAndReturnId(connection, log));
    }

    @Override
    public List<FcmLogEntity> getAllSync() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM FcmLogs");
            try {
                // Column names in FcmLogs are capitalised, and require must be given them
                // exactly as written here.
                int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ServerId");
                int receiveTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ReceiveTime");
                int isDataNotificationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IsDataNotification");
                int displayStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DisplayState");
                int actionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ActionName");
                int actionTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ActionTime");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Id");
                List<FcmLogEntity> entries = new ArrayList<>();
                while (statement.step()) {
                    String serverId = statement.isNull(serverIdIndex) ? null : statement.getText(serverIdIndex);
                    long receiveTime = statement.getLong(receiveTimeIndex);
                    // The flag is stored as an integer: any nonzero value maps to true and
                    // 0 maps to false.
                    boolean isDataNotification = (int) statement.getLong(isDataNotificationIndex) != 0;
                    String displayState = statement.isNull(displayStateIndex) ? null : statement.getText(displayStateIndex);
                    String actionName = statement.isNull(actionNameIndex) ? null : statement.getText(actionNameIndex);
                    long actionTime = statement.getLong(actionTimeIndex);
                    FcmLogEntity entry = new FcmLogEntity(serverId, receiveTime, isDataNotification, displayState, actionName, actionTime);
                    // The row id is not a constructor argument, so it is set on the entry
                    // after construction.
                    entry.rowId = statement.getLong(idIndex);
                    entries.add(entry);
                }
                return entries;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void clearLogs() {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM FcmLogs");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void deleteOlderThan(long cutoff) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM FcmLogs WHERE ReceiveTime <  ?");
            try {
                statement.bindLong(1, cutoff);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void updateLog(String actionName, long actionTime, String serverId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE FcmLogs SET ActionName = ?, ActionTime = ? WHERE ServerId = ?");
            try {
                if (actionName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, actionName);
                }
                statement.bindLong(2, actionTime);
                if (serverId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, serverId);
                }
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }
}

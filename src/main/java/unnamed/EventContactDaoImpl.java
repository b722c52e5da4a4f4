/*
 * Maps EventContact objects onto rows of the event_contact table by pairing SQL text with code
 * that binds an entity's fields to that statement's placeholders. Each adapter returns its SQL
 * from getSql or getPath and fills the parameters in bindValues or writeBody, and the parameter
 * numbers there must follow the column order written in that SQL. The nullable fields name,
 * phoneNumber, color, serverId and syncStatus are bound as SQL NULL when absent, while id is a
 * primitive and is always bound as a number. All adapters are built once in the constructor and
 * keep no state between calls.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.entity.EventContactEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
public final class EventContactDaoImpl implements ContactDao {
    /**
     * Database handed in at construction; the constructor only stores it.
     */
    public final RoomDatabase AppDatabase;
    /**
     * Insert adapter: bindValues fills the six placeholders of the INSERT OR ABORT statement that
     * getSql returns.
     */
    public final BaseInserter insertAdapter;
    /**
     * Update adapter: writeBody fills seven placeholders, which are the six SET values plus the id
     * again for the WHERE clause.
     */
    public final AbstractStreamWriter updateAdapter;
    /**
     * Delete adapter: writeBody binds the entity's id to the one placeholder.
     */
    public final AbstractStreamWriter deleteAdapter;
    /**
     * Upsert adapter: its plain INSERT, then on a unique or primary key clash its UPDATE of the
     * row with the same id.
     */
    public final DatabaseHelper upsertAdapter;

    public EventContactDaoImpl(RoomDatabase appDatabase) {
        this.AppDatabase = appDatabase;
        this.insertAdapter = new BaseInserter() {
            // Positions 1 to 6 follow the column list in getSql: id, name, phoneNumber, color,
            // serverId, syncStatus. A null string or a null serverId goes through bindNull rather
            // than becoming an empty value, so the column receives NULL.
            @Override
            public final void bindValues(SQLiteStatement sqliteStatement, Object o) {
                EventContactEntity eventContact = (EventContactEntity) o;
                // id is bound even when it is 0; the nullif in the SQL then decides what value the
                // insert actually uses.
                sqliteStatement.bindLong(1, eventContact.getId());
                String name = eventContact.getName();
                if (name == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindText(2, name);
                }
                String phoneNumber = eventContact.getPhoneNumber();
                if (phoneNumber == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindText(3, phoneNumber);
                }
                String color = eventContact.getColor();
                if (color == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindText(4, color);
                }
                Long serverId = eventContact.getServerId();
                if (serverId == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, serverId);
                }
                String syncStatus = eventContact.getSyncStatus();
                if (syncStatus == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, syncStatus);
                }
            }

            @Override
            public final String getSql() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is
                // inserted without an explicit key value; for example, id 0 is passed as NULL
                // while id 42 is passed as 42. OR ABORT makes SQLite stop the statement with a
                // constraint error on a conflict, such as a duplicate id, and undo that
                // statement's changes.
                return "INSERT OR ABORT INTO `event_contact` (`id`,`name`,`phoneNumber`,`color`,`serverId`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new AbstractStreamWriter() {
            @Override
            public final void writeBody(SQLiteStatement sqliteStatement, Object o) {
                sqliteStatement.bindLong(1, ((EventContactEntity) o).getId());
            }

            @Override
            public final String getPath() {
                return "DELETE FROM `event_contact` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new AbstractStreamWriter() {
            @Override
            public final void writeBody(SQLiteStatement sqliteStatement, Object o) {
                EventContactEntity eventContact = (EventContactEntity) o;
                // Parameter 1 sets id to its own value, and the same id is bound again at 7 for
                // the WHERE match, so this update cannot move a row to a different id.
                sqliteStatement.bindLong(1, eventContact.getId());
                String name = eventContact.getName();
                if (name == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindText(2, name);
                }
                String phoneNumber = eventContact.getPhoneNumber();
                if (phoneNumber == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindText(3, phoneNumber);
                }
                String color = eventContact.getColor();
                if (color == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindText(4, color);
                }
                Long serverId = eventContact.getServerId();
                if (serverId == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, serverId);
                }
                String syncStatus = eventContact.getSyncStatus();
                if (syncStatus == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, syncStatus);
                }
                // Matches the row whose id equals the entity's id; when no such row exists,
                // nothing changes.
                sqliteStatement.bindLong(7, eventContact.getId());
            }

            @Override
            public final String getPath() {
                // OR ABORT: if the new values break a constraint, SQLite aborts this statement and
                // reverts its changes.
                return "UPDATE OR ABORT `event_contact` SET `id` = ?,`name` = ?,`phoneNumber` = ?,`color` = ?,`serverId` = ?,`syncStatus` = ? WHERE `id` = ?";
            }
        };
        this.upsertAdapter = new DatabaseHelper(new BaseInserter() {
            @Override
            public final void bindValues(SQLiteStatement sqliteStatement, Object o) {
                EventContactEntity eventContact = (EventContactEntity) o;
                sqliteStatement.bindLong(1, eventContact.getId());
                String name = eventContact.getName();
                if (name == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindText(2, name);
                }
                String phoneNumber = eventContact.getPhoneNumber();
                if (phoneNumber == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindText(3, phoneNumber);
                }
                String color = eventContact.getColor();
                if (color == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindText(4, color);
                }
                Long serverId = eventContact.getServerId();
                if (serverId == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, serverId);
                }
                String syncStatus = eventContact.getSyncStatus();
                if (syncStatus == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, syncStatus);
                }
            }

            @Override
            public final String getSql() {
                return "INSERT INTO `event_contact` (`id`,`name`,`phoneNumber`,`color`,`serverId`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        }, new AbstractStreamWriter() {
            @Override
            public final void writeBody(SQLiteStatement sqliteStatement, Object o) {
                EventContactEntity eventContact = (EventContactEntity) o;
                sqliteStatement.bindLong(1, eventContact.getId());
                String name = eventContact.getName();
                if (name == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindText(2, name);
                }
                String phoneNumber = eventContact.getPhoneNumber();
                if (phoneNumber == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindText(3, phoneNumber);
                }
                String color = eventContact.getColor();
                if (color == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindText(4, color);
                }
                Long serverId = eventContact.getServerId();
                if (serverId == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, serverId);
                }
                String syncStatus = eventContact.getSyncStatus();
                if (syncStatus == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, syncStatus);
                }
                sqliteStatement.bindLong(7, eventContact.getId());
            }

            @Override
            public final String getPath() {
                return "UPDATE `event_contact` SET `id` = ?,`name` = ?,`phoneNumber` = ?,`color` = ?,`serverId` = ?,`syncStatus` = ? WHERE `id` = ?";
            }
        });
    }

    /**
     * Inserts the contact, or updates the row of its id when the insert clashes with it.
     */
    @Override
    public Object upsert(EventContactEntity contact, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(AppDatabase, false, true, connection -> {
            try {
                upsertAdapter.database.insert(connection, contact);
            } catch (android.database.SQLException e) {
                DatabaseHelper.rethrowUnlessUnique(e);
                upsertAdapter.dao.write(connection, contact);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * The first contact stored under the phone number, or null.
     */
    @Override
    public Object findContactByPhone(String phone, Continuation<? super EventContactEntity> continuation) {
        return DBUtil.performSuspending(AppDatabase, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM event_contact WHERE phoneNumber = ? LIMIT 1");
            try {
                statement.bindText(1, phone);
                return statement.step() ? readContact(statement) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteSynced(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(AppDatabase, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM event_contact WHERE syncStatus = 'synced'");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertAll(List<EventContactEntity> contacts, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(AppDatabase, false, true, connection -> {
            insertAdapter.insertAll(connection, new ArrayList<>(contacts));
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * A contact the user adds: its color and server id keep the table's defaults until a sync.
     */
    @Override
    public Object insertEventMember(String name, String phoneNumber, String syncStatus, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(AppDatabase, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT INTO event_contact (name, phoneNumber, syncStatus) VALUES (?, ?, ?)");
            try {
                statement.bindText(1, name);
                statement.bindText(2, phoneNumber);
                statement.bindText(3, syncStatus);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateSyncStatus(long id, String syncStatus, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(AppDatabase, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE event_contact SET syncStatus = ? WHERE id = ?");
            try {
                statement.bindText(1, syncStatus);
                statement.bindLong(2, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Deletes every contact stored under the phone number.
     */
    @Override
    public Object deleteContactByPhone(String phone, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(AppDatabase, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM event_contact WHERE phoneNumber = ?");
            try {
                statement.bindText(1, phone);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * The rows a sync still has to send (the first commit's compiled DAO reads the same query).
     */
    @Override
    public Object getPendingContacts(Continuation<? super List<EventContactEntity>> continuation) {
        return DBUtil.performSuspending(AppDatabase, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM event_contact WHERE syncStatus != 'synced'");
            try {
                List<EventContactEntity> contacts = new ArrayList<>();
                while (statement.step()) {
                    contacts.add(readContact(statement));
                }
                return contacts;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteByKey(EventContactEntity contact, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(AppDatabase, false, true, connection -> {
            deleteAdapter.write(connection, contact);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object hardDelete(long id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(AppDatabase, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM event_contact WHERE id = ?");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * The contact list's query (the first commit's compiled DAO reads the same ordering): every
     * row, the nameless ones last, then by name; re-run whenever event_contact changes.
     */
    @Override
    public Flow<List<EventContactEntity>> observeContacts() {
        return FlowUtil.createFlow(AppDatabase, false, new String[]{"event_contact"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM event_contact ORDER BY CASE WHEN name IS NULL OR name = '' THEN 1 ELSE 0 END ASC, name ASC");
            try {
                List<EventContactEntity> contacts = new ArrayList<>();
                while (statement.step()) {
                    contacts.add(readContact(statement));
                }
                return contacts;
            } finally {
                statement.close();
            }
        });
    }

    private static EventContactEntity readContact(SQLiteStatement statement) {
        int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverId");
        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
        int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
        int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
        return new EventContactEntity(
                statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                statement.isNull(nameIndex) ? null : statement.getText(nameIndex),
                statement.isNull(phoneNumberIndex) ? null : statement.getText(phoneNumberIndex),
                statement.isNull(colorIndex) ? null : statement.getText(colorIndex),
                statement.isNull(serverIdIndex) ? null : statement.getLong(serverIdIndex),
                statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex));
    }
}

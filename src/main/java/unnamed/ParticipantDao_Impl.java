/*
 * Binds ParticipantEntity fields into prepared SQL for the participant table. The constructor
 * builds three binders, each pairing SQL text from createQuery with a bind method that fills its placeholders:
 * INSERT OR REPLACE, plain INSERT, and UPDATE. Only the last two are kept; they are handed
 * together to EntityUpsertAdapter and stored in __updateAdapterOfParticipantEntity.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import app.entity.ParticipantEntity;

public final class ParticipantDao_Impl implements ParticipantDao {
    public final RoomDatabase __db;
    public final EntityUpsertAdapter __updateAdapterOfParticipantEntity;

    public ParticipantDao_Impl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        // This INSERT OR REPLACE binder is created and then dropped, since no reference to it is
        // stored.
        new EntityInsertAdapter() {
            @Override
            protected final String createQuery() {
                return "INSERT OR REPLACE INTO `participant` (`eventId`,`name`,`phoneNumber`,`isHost`,`status`,`message`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected final void bind(androidx.sqlite.SQLiteStatement sqlStatement, Object entity) {
                ParticipantEntity participantEntity = (ParticipantEntity) entity;
                // Placeholder numbers follow the SQL column order: 1 eventId, 2 name, 3
                // phoneNumber, 4 isHost, 5 status, 6 message. eventId and isHost go through bindLong as
                // longs, with isHost as 1 or 0.
                sqlStatement.bindLong(1, participantEntity.getEventId());
                String name = participantEntity.getName();
                // A null string column is passed to bindNull with only its index; a present one goes to bindText
                // with its value. Every string column follows this pattern.
                if (name == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, name);
                }
                String phoneNumber = participantEntity.getPhoneNumber();
                if (phoneNumber == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, phoneNumber);
                }
                sqlStatement.bindLong(4, participantEntity.isHost() ? 1L : 0L);
                String status = participantEntity.getStatus();
                if (status == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, status);
                }
                String message = participantEntity.getMessage();
                if (message == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, message);
                }
            }
        };
        // The plain INSERT binder is EntityUpsertAdapter's first argument and the UPDATE binder its second.
        this.__updateAdapterOfParticipantEntity = new EntityUpsertAdapter(new EntityInsertAdapter() {
            @Override
            protected final String createQuery() {
                return "INSERT INTO `participant` (`eventId`,`name`,`phoneNumber`,`isHost`,`status`,`message`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected final void bind(androidx.sqlite.SQLiteStatement sqlStatement, Object entity) {
                ParticipantEntity participantEntity = (ParticipantEntity) entity;
                sqlStatement.bindLong(1, participantEntity.getEventId());
                String name = participantEntity.getName();
                if (name == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, name);
                }
                String phoneNumber = participantEntity.getPhoneNumber();
                if (phoneNumber == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, phoneNumber);
                }
                sqlStatement.bindLong(4, participantEntity.isHost() ? 1L : 0L);
                String status = participantEntity.getStatus();
                if (status == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, status);
                }
                String message = participantEntity.getMessage();
                if (message == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, message);
                }
            }
        }, new EntityDeleteOrUpdateAdapter() {
            @Override
            protected final String createQuery() {
                // The row is matched by eventId and phoneNumber, so those two act as its key. SET
                // writes them back with the same entity values.
                return "UPDATE `participant` SET `eventId` = ?,`name` = ?,`phoneNumber` = ?,`isHost` = ?,`status` = ?,`message` = ? WHERE `eventId` = ? AND `phoneNumber` = ?";
            }

            @Override
            protected final void bind(androidx.sqlite.SQLiteStatement sqlStatement, Object entity) {
                ParticipantEntity participantEntity = (ParticipantEntity) entity;
                // phoneNumber is read once and bound twice, at 3 for SET and at 8 for WHERE, so
                // both uses see the same value.
                long eventId = participantEntity.getEventId();
                String phoneNumber = participantEntity.getPhoneNumber();
                sqlStatement.bindLong(1, eventId);
                String name = participantEntity.getName();
                if (name == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, name);
                }
                if (phoneNumber == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, phoneNumber);
                }
                sqlStatement.bindLong(4, participantEntity.isHost() ? 1L : 0L);
                String status = participantEntity.getStatus();
                if (status == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, status);
                }
                String message = participantEntity.getMessage();
                if (message == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, message);
                }
                // Placeholders 7 and 8 fill the WHERE clause. Reordering columns in the SQL means
                // renumbering every binding here and above.
                sqlStatement.bindLong(7, participantEntity.getEventId());
                if (phoneNumber == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, phoneNumber);
                }
            }
        });
    }
}

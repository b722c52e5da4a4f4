/*
 * Binds ParticipantEntity fields into prepared SQL for the participant table. The constructor
 * builds three binders, each pairing SQL text from b with an a method that fills its placeholders:
 * INSERT OR REPLACE, plain INSERT, and UPDATE. Only the last two are kept; they are handed
 * together to gc2 and stored in __updateAdapterOfParticipantEntity.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ParticipantDao_Impl implements ParticipantDao {
    public final RoomDatabase __db;
    public final gc2 __updateAdapterOfParticipantEntity;

    public ParticipantDao_Impl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        // This INSERT OR REPLACE binder is created and then dropped, since no reference to it is
        // stored.
        new fc2() {
            @Override
            public final String b() {
                return "INSERT OR REPLACE INTO `participant` (`eventId`,`name`,`phoneNumber`,`isHost`,`status`,`message`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void a(androidx.sqlite.SQLiteStatement sqlStatement, Object entity) {
                ParticipantEntity participantEntity = (ParticipantEntity) entity;
                // Placeholder numbers follow the SQL column order: 1 eventId, 2 name, 3
                // phoneNumber, 4 isHost, 5 status, 6 message. eventId and isHost go through g as
                // longs, with isHost as 1 or 0.
                sqlStatement.g(1, participantEntity.eventId);
                String name = participantEntity.name;
                // A null string column is passed to m with only its index; a present one goes to O
                // with its value. Every string column follows this pattern.
                if (name == null) {
                    sqlStatement.m(2);
                } else {
                    sqlStatement.O(2, name);
                }
                String phoneNumber = participantEntity.phoneNumber;
                if (phoneNumber == null) {
                    sqlStatement.m(3);
                } else {
                    sqlStatement.O(3, phoneNumber);
                }
                sqlStatement.g(4, participantEntity.isHost ? 1L : 0L);
                String status = participantEntity.status;
                if (status == null) {
                    sqlStatement.m(5);
                } else {
                    sqlStatement.O(5, status);
                }
                String message = participantEntity.message;
                if (message == null) {
                    sqlStatement.m(6);
                } else {
                    sqlStatement.O(6, message);
                }
            }
        };
        // The plain INSERT binder is gc2's first argument and the UPDATE binder its second.
        this.__updateAdapterOfParticipantEntity = new gc2(new fc2() {
            @Override
            public final String b() {
                return "INSERT INTO `participant` (`eventId`,`name`,`phoneNumber`,`isHost`,`status`,`message`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void a(androidx.sqlite.SQLiteStatement sqlStatement, Object entity) {
                ParticipantEntity participantEntity = (ParticipantEntity) entity;
                sqlStatement.g(1, participantEntity.eventId);
                String name = participantEntity.name;
                if (name == null) {
                    sqlStatement.m(2);
                } else {
                    sqlStatement.O(2, name);
                }
                String phoneNumber = participantEntity.phoneNumber;
                if (phoneNumber == null) {
                    sqlStatement.m(3);
                } else {
                    sqlStatement.O(3, phoneNumber);
                }
                sqlStatement.g(4, participantEntity.isHost ? 1L : 0L);
                String status = participantEntity.status;
                if (status == null) {
                    sqlStatement.m(5);
                } else {
                    sqlStatement.O(5, status);
                }
                String message = participantEntity.message;
                if (message == null) {
                    sqlStatement.m(6);
                } else {
                    sqlStatement.O(6, message);
                }
            }
        }, new ec2() {
            @Override
            public final String b() {
                // The row is matched by eventId and phoneNumber, so those two act as its key. SET
                // writes them back with the same entity values.
                return "UPDATE `participant` SET `eventId` = ?,`name` = ?,`phoneNumber` = ?,`isHost` = ?,`status` = ?,`message` = ? WHERE `eventId` = ? AND `phoneNumber` = ?";
            }

            @Override
            public final void a(androidx.sqlite.SQLiteStatement sqlStatement, Object entity) {
                ParticipantEntity participantEntity = (ParticipantEntity) entity;
                // phoneNumber is read once and bound twice, at 3 for SET and at 8 for WHERE, so
                // both uses see the same value.
                long eventId = participantEntity.eventId;
                String phoneNumber = participantEntity.phoneNumber;
                sqlStatement.g(1, eventId);
                String name = participantEntity.name;
                if (name == null) {
                    sqlStatement.m(2);
                } else {
                    sqlStatement.O(2, name);
                }
                if (phoneNumber == null) {
                    sqlStatement.m(3);
                } else {
                    sqlStatement.O(3, phoneNumber);
                }
                sqlStatement.g(4, participantEntity.isHost ? 1L : 0L);
                String status = participantEntity.status;
                if (status == null) {
                    sqlStatement.m(5);
                } else {
                    sqlStatement.O(5, status);
                }
                String message = participantEntity.message;
                if (message == null) {
                    sqlStatement.m(6);
                } else {
                    sqlStatement.O(6, message);
                }
                // Placeholders 7 and 8 fill the WHERE clause. Reordering columns in the SQL means
                // renumbering every binding here and above.
                sqlStatement.g(7, participantEntity.eventId);
                if (phoneNumber == null) {
                    sqlStatement.m(8);
                } else {
                    sqlStatement.O(8, phoneNumber);
                }
            }
        });
    }
}

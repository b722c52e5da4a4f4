/*
 * Room's implementation of ParticipantRelationDao, as ApplicationDatabase_Impl.getParticipantDao builds it over the database.
 * The DAO declares no statements, so the implementation holds only the database.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ParticipantRelationDaoImpl implements ParticipantRelationDao {
    public final RoomDatabase __db;

    public ParticipantRelationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}

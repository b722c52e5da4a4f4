/*
 * Room's implementation of SoundDao, as ApplicationDatabase_Impl.getSoundDao builds it over the database.
 * The DAO declares no statements, so the implementation holds only the database.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SoundDaoImpl implements SoundDao {
    public final RoomDatabase __db;

    public SoundDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}

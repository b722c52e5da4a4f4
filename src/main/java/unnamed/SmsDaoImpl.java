/*
 * Room's implementation of SmsDao, as ApplicationDatabase_Impl.getSmsDao builds it over the database.
 * The DAO declares no statements, so the implementation holds only the database.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SmsDaoImpl implements SmsDao {
    public final RoomDatabase __db;

    public SmsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}

package unnamed;

import androidx.room.RoomDatabase;

/**
 * The Services table's DAO of the Room MthDatabase (MthDatabase.serviceDao()); R8 moved its queries
 * into their callers, so it only holds the database, as the other MthDatabase DAOs do.
 */
public final class ServiceDao {
    public final RoomDatabase database;

    public ServiceDao(RoomDatabase database) {
        this.database = database;
    }
}

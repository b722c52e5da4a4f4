/*
 * Room's implementation of SearchDao, as ApplicationDatabase_Impl.getSearchDao builds it over the database.
 * The DAO declares no statements, so the implementation holds only the database.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SearchDaoImpl implements SearchDao {
    public final RoomDatabase __db;

    public SearchDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}

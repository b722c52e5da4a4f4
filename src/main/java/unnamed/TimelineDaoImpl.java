/*
 * Room's implementation of TimelineDao, as ApplicationDatabase_Impl.getTimelineDao builds it over the database.
 * The DAO declares no statements, so the implementation holds only the database.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class TimelineDaoImpl implements TimelineDao {
    public final RoomDatabase __db;

    public TimelineDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}

/*
 * Room's implementation of TimelineDao over ApplicationDatabase, as ApplicationDatabase_Impl builds
 * it: the statements the database's merged classes hold for the day_timeline table
 * (MultiEntityInsertAdapter 0, MultiEntityDeleteOrUpdateAdapter 0 and 1, QueryStatement 0 and 1),
 * run through the first commit's callables (RoomQueryCallable, RoomTransactionCallable,
 * RoomUpdateCallable, RoomDeleteCallable), which read them from this holder.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.calbeRel.CalbeRelEntity
import app.calbeRel.CalbeRelUpdateEntity
import app.database3.MultiEntityDeleteOrUpdateAdapter
import app.database3.MultiEntityInsertAdapter
import app.database3.QueryStatement
import app.database3.RoomQueryCallable
import app.database3.RoomTransactionCallable
import app.database3.RoomUpdateCallable
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class TimelineDaoImpl(@JvmField val database: RoomDatabase) : TimelineDao {
    @JvmField
    val insertAdapter = MultiEntityInsertAdapter(database, 0)

    /** The day_timeline delete (by _id). */
    @JvmField
    val deleteOrUpdateAdapter = MultiEntityDeleteOrUpdateAdapter(database, 0)

    /** The day_timeline update (every column but is_checked, by _id). */
    @JvmField
    val updateAdapter = MultiEntityDeleteOrUpdateAdapter(database, 1)

    /** DELETE FROM day_timeline WHERE _id = ? */
    @JvmField
    val deleteStatement = QueryStatement(database, 0)

    /** UPDATE day_timeline SET is_checked = ? WHERE _id = ? */
    @JvmField
    val updateStatement = QueryStatement(database, 1)

    override fun observeTimeline(startTime: Long, endTime: Long, typePrefix: String): Flow<List<CalbeRelEntity>> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM day_timeline WHERE due_date BETWEEN ? AND ? AND event_type LIKE ? || '%' ORDER BY due_date ASC", 3
        )
        query.bindLong(1, startTime)
        query.bindLong(2, endTime)
        query.bindString(3, typePrefix)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("day_timeline"), RoomQueryCallable(this, query, 1) as Callable<List<CalbeRelEntity>>)
    }

    override suspend fun insert(entities: List<CalbeRelEntity>) {
        CoroutinesRoom.execute(database, true, RoomTransactionCallable(this, ArrayList(entities), 1))
    }

    override suspend fun update(entities: List<CalbeRelUpdateEntity>) {
        // inTransaction: the batch is written in one transaction.
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.handleMultiple(entities) })
    }

    override suspend fun delete(entities: List<CalbeRelEntity>) {
        CoroutinesRoom.execute(database, true, RoomTransactionCallable(this, ArrayList(entities), 0))
    }

    override suspend fun updateCheckStatus(id: Long, isChecked: Boolean) {
        CoroutinesRoom.execute(database, true, RoomUpdateCallable(this, isChecked, id))
    }
}

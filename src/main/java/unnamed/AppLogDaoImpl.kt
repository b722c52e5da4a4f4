/*
 * Room's implementation of AppLogDao over ApplicationDatabase. Each statement stands in the
 * database's shared classes: the insert in MultiEntityInsertAdapter (table 11, REPLACE on a
 * clash), run with the delete by event ids by DatabaseTask; the session's matching rows in
 * SessionLogQuery, the session's newest row in WorkSpecDatabaseTask (kind 13) and all rows in
 * QueryDispatcher (mode 4, and mode 3 for total_log_size_view's sum). The reads run on a reader connection, the writes in a transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.database3.DatabaseTask
import app.database3.MultiEntityInsertAdapter
import app.log2.LogEntity
import app.log2.TotalLogSize
import app.migration.DataMigrator
import kotlinx.coroutines.flow.Flow

class AppLogDaoImpl(@JvmField val database: RoomDatabase) : AppLogDao {
    private val insertAdapter = MultiEntityInsertAdapter(database, 11)

    override suspend fun insertLog(log: LogEntity) {
        CoroutinesRoom.execute(database, true, DatabaseTask(24, DataMigrator(database, insertAdapter, null), log))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun queryLogs(sessionId: String, eventType: String, subjectType: String, context: String): List<LogEntity> =
        performSuspending(database, true, false) {
            SessionLogQuery(sessionId, eventType, subjectType, context).map(it) as List<LogEntity>
        }

    override suspend fun getLastLog(sessionId: String): LogEntity? =
        performSuspending(database, true, false) { WorkSpecDatabaseTask(sessionId, 13).execute(it) as LogEntity? }

    override suspend fun deleteLogs(eventIds: List<String>) {
        CoroutinesRoom.execute(database, true, DatabaseTask(23, DataMigrator(database, null, null), eventIds))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAllLogsFlow(): Flow<List<LogEntity>> =
        createFlow(database, false, arrayOf("app_log")) { QueryDispatcher(4).invoke(it) as List<LogEntity> }

    override fun getTotalLogSizeFlow(): Flow<TotalLogSize?> =
        createFlow(database, false, arrayOf("total_log_size_view")) { QueryDispatcher(3).invoke(it) as TotalLogSize? }
}

/*
 * The DAO of the app_log table: the activity log that the analytics events write, that the
 * session-timeout check reads the last row of, and that the log upload deletes once sent.
 */
package unnamed

import app.log2.LogEntity
import app.log2.TotalLogSize
import kotlinx.coroutines.flow.Flow

interface AppLogDao {
    suspend fun insertLog(log: LogEntity)

    suspend fun queryLogs(sessionId: String, eventType: String, subjectType: String, context: String): List<LogEntity>

    suspend fun getLastLog(sessionId: String): LogEntity?

    suspend fun deleteLogs(eventIds: List<String>)

    /**
     * A page of app_log by created_at, oldest first; an empty eventTypes reads every type.
     */
    suspend fun getLogs(eventTypes: List<String>, limit: Int, offset: Int): List<LogEntity>

    fun getAllLogsFlow(): Flow<List<LogEntity>>

    /**
     * One row of app_log for each event type, again on every change (the log screen's type filter).
     */
    fun getByGroupEventType(): Flow<List<LogEntity>>

    /**
     * The sum of log_size over app_log, from total_log_size_view, again on every change.
     */
    fun getTotalLogSizeFlow(): Flow<TotalLogSize?>
}

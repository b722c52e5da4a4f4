/*
 * Room's implementation of AppLogDao over ApplicationDatabase, in plain Room code: the same
 * statements that the database's merged classes hold (the insert of MultiEntityInsertAdapter's
 * table 11, REPLACE on a clash; DatabaseTask's delete by event ids; SessionLogQuery's matching
 * rows; WorkSpecDatabaseTask's newest row of a session, kind 13; QueryDispatcher's all rows, mode
 * 4, and total_log_size_view's sum, mode 3). The reads run on a reader connection, the writes in a
 * transaction.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.log2.LogEntity
import app.log2.TotalLogSize
import kotlinx.coroutines.flow.Flow

class AppLogDaoImpl(@JvmField val database: RoomDatabase) : AppLogDao {
    private val insertAdapter = object : EntityInsertAdapter<LogEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `app_log` (`event_type`,`event_id`,`session_id`,`subject_type`,`context`,`created_at`,`tag`,`log_size`,`origin`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SQLiteStatement, entity: LogEntity) {
            statement.bindText(1, entity.eventType)
            statement.bindText(2, entity.eventId)
            statement.bindText(3, entity.sessionId)
            statement.bindText(4, entity.subjectType)
            statement.bindText(5, entity.context)
            statement.bindLong(6, entity.createdAt)
            statement.bindText(7, entity.tag)
            statement.bindLong(8, entity.logSize)
            statement.bindText(9, entity.origin)
            // A row id of 0 becomes NULL, so the database assigns a new one.
            statement.bindLong(10, entity.sentAt)
        }
    }

    override suspend fun insertLog(log: LogEntity) {
        performSuspending(database, false, true) { insertAdapter.insert(it, log) }
    }

    override suspend fun queryLogs(sessionId: String, eventType: String, subjectType: String, context: String): List<LogEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM app_log WHERE session_id = ? and event_type = ? and subject_type = ? and context = ?").use { statement ->
                statement.bindText(1, sessionId)
                statement.bindText(2, eventType)
                statement.bindText(3, subjectType)
                statement.bindText(4, context)
                readLogs(statement, Int.MAX_VALUE)
            }
        }

    override suspend fun getLastLog(sessionId: String): LogEntity? =
        performSuspending(database, true, false) { connection ->
            // The newest row by created_at; equal timestamps leave the choice to SQLite.
            connection.prepare("SELECT * FROM app_log WHERE session_id = ? ORDER BY created_at DESC LIMIT 1").use { statement ->
                statement.bindText(1, sessionId)
                readLogs(statement, 1).firstOrNull()
            }
        }

    override suspend fun deleteLogs(eventIds: List<String>) {
        val sql = StringBuilder("DELETE FROM app_log WHERE event_id IN (")
        appendPlaceholders(sql, eventIds.size)
        sql.append(")")
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql.toString()).use { statement ->
                eventIds.forEachIndexed { index, eventId -> statement.bindText(index + 1, eventId) }
                statement.step()
            }
        }
    }

    override suspend fun getLogs(eventTypes: List<String>, limit: Int, offset: Int): List<LogEntity> {
        val sql = StringBuilder("SELECT * FROM app_log")
        if (eventTypes.isNotEmpty()) {
            sql.append(" WHERE event_type IN (")
            appendPlaceholders(sql, eventTypes.size)
            sql.append(")")
        }
        sql.append(" ORDER BY created_at ASC LIMIT ? OFFSET ?")
        return performSuspending(database, true, false) { connection ->
            connection.prepare(sql.toString()).use { statement ->
                eventTypes.forEachIndexed { index, eventType -> statement.bindText(index + 1, eventType) }
                statement.bindLong(eventTypes.size + 1, limit.toLong())
                statement.bindLong(eventTypes.size + 2, offset.toLong())
                readLogs(statement, Int.MAX_VALUE)
            }
        }
    }

    override fun getAllLogsFlow(): Flow<List<LogEntity>> =
        createFlow(database, false, arrayOf("app_log")) { connection ->
            connection.prepare("SELECT * FROM app_log ").use { readLogs(it, Int.MAX_VALUE) }
        }

    override fun getByGroupEventType(): Flow<List<LogEntity>> =
        createFlow(database, false, arrayOf("app_log")) { connection ->
            connection.prepare("SELECT * FROM app_log GROUP BY event_type").use { readLogs(it, Int.MAX_VALUE) }
        }

    override fun getTotalLogSizeFlow(): Flow<TotalLogSize?> =
        createFlow(database, false, arrayOf("total_log_size_view")) { connection ->
            connection.prepare("SELECT * FROM total_log_size_view").use { statement ->
                // No row gives null; a row whose sum is NULL (an empty table) a TotalLogSize of null.
                if (statement.step()) {
                    val index = getColumnIndexOrThrow(statement, "totalLogSize")
                    TotalLogSize(if (statement.isNull(index)) null else statement.getLong(index))
                } else {
                    null
                }
            }
        }

    /** Reads up to limit rows of app_log; the row id goes into sentAt, which the constructor does not take. */
    private fun readLogs(statement: SQLiteStatement, limit: Int): List<LogEntity> {
        val eventType = getColumnIndexOrThrow(statement, "event_type")
        val eventId = getColumnIndexOrThrow(statement, "event_id")
        val sessionId = getColumnIndexOrThrow(statement, "session_id")
        val subjectType = getColumnIndexOrThrow(statement, "subject_type")
        val context = getColumnIndexOrThrow(statement, "context")
        val createdAt = getColumnIndexOrThrow(statement, "created_at")
        val tag = getColumnIndexOrThrow(statement, "tag")
        val logSize = getColumnIndexOrThrow(statement, "log_size")
        val origin = getColumnIndexOrThrow(statement, "origin")
        val id = getColumnIndexOrThrow(statement, "_id")
        val rows = ArrayList<LogEntity>()
        while (rows.size < limit && statement.step()) {
            val row = LogEntity(
                statement.getText(eventType), statement.getText(eventId), statement.getText(sessionId),
                statement.getText(subjectType), statement.getText(context), statement.getLong(createdAt),
                statement.getText(tag), statement.getLong(logSize), statement.getText(origin)
            )
            row.sentAt = statement.getLong(id)
            rows.add(row)
        }
        return rows
    }
}

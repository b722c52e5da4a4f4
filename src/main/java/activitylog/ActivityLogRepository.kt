/*
 * Stores activity log entries through the DAO and posts batches of them to a remote ingestion
 * endpoint. insertLog holds a coroutine Mutex around its DAO calls. sendActivityLogs turns each
 * entity into a DTO, tags it with the given device id and sends the batch through a service built
 * from a HeaderKeyCache instance that is looked up lazily.
 */
package activitylog

import com.prilavel.log.data.dataSource.remote.ActivityLogApi
import com.prilavel.log.data.dataSource.remote.models.ActivityLogItemDto
import com.prilavel.log.data.dataSource.remote.models.ActivityLogRequestDto
import com.prilavel.log.data.dataSource.remote.models.ActivityLogResponseDto
import retrofit2.Response
import header.HeaderKeyCache
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppLogDao
import app.log2.LogEntity
import app.logging.EventAction
import app.config.urls.UrlKey
import com.google.gson.JsonParser

class ActivityLogRepository(val logDao: AppLogDao) {
    /**
     * Makes the query and insert for a view event one step within this repository, so two
     * concurrent identical view events cannot both find no match and both be inserted.
     */
    private val mutex = Mutex()

    /**
     * The HeaderKeyCache instance for the log producer key is fetched on the first send, not when
     * the repository is built.
     */
    private val lazyApiClient = lazy {
        HeaderKeyCache.getInstance(UrlKey.LOG_PRODUCER.key)
    }

    suspend fun insertLog(log: LogEntity) {
        mutex.withLock {
            if (log.eventType != EventAction.VIEW.value) {
                logDao.insertLog(log)
                return
            }
            // A view event is stored only once
            val existedViewLog = logDao.queryLogs(
                log.sessionId,
                log.eventType,
                log.subjectType,
                log.context
            )
            // A matching row on session, event type, subject type and context means the new view
            // event is dropped without error.
            if (existedViewLog.isEmpty()) {
                logDao.insertLog(log)
                return
            }
        }
    }

    // ActivityLogApi declares the suspend call in its compiled form (a Continuation last), which
    // Kotlin and Retrofit run as a suspend call.
    suspend fun sendActivityLogs(logEntities: List<LogEntity>, deviceId: String): Response<ActivityLogResponseDto> {
        val request = ActivityLogRequestDto(
            events = logEntities.map {
                // Each context string must parse as a JSON object; malformed text or a non-object
                // value throws and aborts the whole batch before anything is sent.
                ActivityLogItemDto(
                    eventType = it.eventType,
                    subjectType = it.subjectType,
                    eventId = it.eventId,
                    sessionId = it.sessionId,
                    context = JsonParser.parseString(it.context).asJsonObject,
                    timestamp = it.createdAt,
                    deviceId = deviceId
                )
            }
        )
        // The raw Retrofit Response is returned, so HTTP error statuses reach the caller as data,
        // while network failures still throw.
        return lazyApiClient.value.createService(ActivityLogApi::class.java).ingestEvents(request)
    }
}

/*
 * Turns an analytics event into a stored log entry. Events with no type are dropped. Events are
 * also dropped when the activity-log config's collect seconds are zero. Otherwise the provided
 * user is attached to the payload, and the entry is built with a generated id, the current session
 * and an encoded context. The entry's serialized byte size is recorded, and the entry is handed to
 * the insert coroutine without waiting.
 */
package app.analytics

import app.di4.AppContextProvider
import app.location3.AppSettings
import app.log2.LogEntity
import app.logging.Platform
import unnamed.MainApplication2
import unnamed.AnalyticsEvent
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnalyticsEventLogger(
    private val userPayloadProvider: () -> Any?,
    private val insertLog: InsertLogCoroutine,
    private val jsonEncode: (Any?) -> Any?,
    private val idGenerator: AnalyticsLoggerFactory
) {
    fun logEvent(event: AnalyticsEvent) {
        val action = event.type ?: return

        val activityLogConfig = AppSettings.getInstance(AppContextProvider.getAppContext()).activityLogManagementConfig
        // A missing config counts as zero, so nothing is logged until a config with nonzero
        // collectLogSeconds exists.
        if ((if(activityLogConfig != null) activityLogConfig.collectLogSeconds else 0L) == 0L) {
            return
        }

        val user = userPayloadProvider.invoke()
        // This cast throws if the user payload has another type.
        val contextWithUser = event.payload.copy(user = user as com.prilavel.log.domain.model.AnalyticsEvent.User)

        val newLog = LogEntity(
            eventType = action.value,
            eventId = idGenerator.invoke() as String,
            sessionId = MainApplication2.sessionId,
            subjectType = event.category.type,
            context = jsonEncode.invoke(contextWithUser) as String,
            createdAt = System.currentTimeMillis(),
            tag = event.name,
            logSize = 0L,
            origin = Platform.ANDROID.value
        )

        // Store the serialized size of the entry alongside it
        val logSize = Gson().toJson(newLog).toByteArray(Charsets.UTF_8).size
        // The size is measured while the entry's logSize is still 0.
        val logWithSize = newLog.withLogSize(logSize.toLong())

        val dispatcher = Dispatchers.IO
        // A new scope is created on each call, so logEvent returns before the insert runs, and
        // insert failures never reach the caller.
        CoroutineScope(dispatcher).launch(dispatcher) {
            insertLog.run(logWithSize)
        }
    }
}

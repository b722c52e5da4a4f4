/*
 * Builds FCM analytics log entries and stores them in the background through an injected insert
 * use case. logMessage and logRegistration put the current user payload into their context,
 * serialize it with Gson and pass the JSON as metadata to logEvent. logEvent wraps that metadata
 * in a LogEntity stamped with a ULID, the session id and the time, records the entry's JSON byte
 * size, and hands it to InsertLogRunner on an IO coroutine. Both use-case fields must be assigned
 * before any log call.
 */
package app.fcm2

import app.logging.ElementType
import app.logging.EventAction
import app.logging.Platform
import app.log2.LogEntity
import unnamed.Ulid
import unnamed.MainApplication2
import com.google.gson.Gson
import com.prilavel.log.domain.model.AnalyticsEvent
import com.prilavel.log.domain.model.FcmMessageContext
import com.prilavel.log.domain.model.FcmRegistrationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.usecase.SuspendUseCase
import app.activitylog.MultiTaskFunction

class AnalyticsLogger {

    private val gson = Gson()

    /**
     * The background coroutine reads this through InsertLogRunner, so it must be set before
     * logEvent runs.
     */
    lateinit var insertLogUseCase: SuspendUseCase<Any?, *>
    lateinit var getUserPayloadUseCase: MultiTaskFunction

    /**
     * Returns the user payload that is attached to every FCM log entry.
     */
    fun getUserPayload(): AnalyticsEvent.User =
        getUserPayloadUseCase.execute(Unit) as AnalyticsEvent.User

    /**
     * Returns at once: each call creates its own IO CoroutineScope, so the caller never waits for
     * the insert, and nothing here orders the inserts from separate calls.
     */
    fun logEvent(action: String, elementType: String, metadata: String) {
        // One timestamp feeds both the ULID and the entity's time field, so the two always agree.
        val timestamp = System.currentTimeMillis()
        // The size field starts at 0L and the size below is measured on this zero-size form, so it
        // does not count the digits of the final size value.
        val entity = LogEntity(
            action,
            Ulid.INSTANCE.encode(timestamp),
            MainApplication2.sessionId,
            elementType,
            metadata,
            timestamp,
            "fcm",
            0L,
            Platform.ANDROID.value
        )
        // The stored entry carries the byte size of its own JSON form
        val entityWithSize = entity.withLogSize(
            gson.toJson(entity).toByteArray().size.toLong()
        )
        CoroutineScope(Dispatchers.IO).launch {
            InsertLogRunner(this@AnalyticsLogger, entityWithSize).run()
        }
    }

    /**
     * The copy replaces any user already in the context; the cast in getUserPayload throws
     * ClassCastException if the use case returns another type.
     */
    fun logMessage(context: FcmMessageContext) {
        logEvent(
            EventAction.FCM_MESSAGE.value,
            ElementType.FCM_MESSAGE.type,
            gson.toJson(context.copy(user = getUserPayload()))
        )
    }

    fun logRegistration(context: FcmRegistrationContext) {
        logEvent(
            EventAction.FCM_REGISTRATION.value,
            ElementType.FCM_TOKEN.type,
            gson.toJson(context.copy(user = getUserPayload()))
        )
    }

}

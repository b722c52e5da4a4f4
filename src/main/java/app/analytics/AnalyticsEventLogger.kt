package app.analytics

import app.auth.usecase.ProviderLambda
import app.di4.AppContextProvider
import app.location3.AppSettings
import app.log2.LogEntity
import app.logging.LogAction
import app.logging.LogElement
import app.logging.Platform
import unnamed.MainApplication2
import com.google.firebase.messaging.u_2
import com.google.gson.Gson
import com.prilavel.log.domain.model.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FragmentCallbackLambda

class AnalyticsEventLogger(
    private val userPayloadProvider: ProviderLambda,
    private val insertLog: InsertLogCoroutine,
    private val jsonEncode: FragmentCallbackLambda,
    private val idGenerator: AnalyticsLoggerFactory
) {
    fun logEvent(event: u_2) {
        // Events without an action are dropped before any config lookup.
        if (event.d == null) {return}

        val activityLogConfig = AppSettings.getInstance(AppContextProvider.appContext).activityLogManagementConfig
        // A missing config counts as zero seconds, which turns collection off.
        if ((if(activityLogConfig != null) activityLogConfig.collectLogSeconds else 0L) == 0L) {
            return
        }

        val user = userPayloadProvider.invoke()
        // These casts throw if the event context or the user payload has another type.
        val contextWithUser = (event.e as AnalyticsEvent.Context).copy(user = user as AnalyticsEvent.User)

        val newLog = LogEntity(
            action = (event.d as LogAction?)!!.value,
            id = idGenerator.invoke() as String,
            sessionId = MainApplication2.sessionId,
            elementType = (event.c as LogElement).type,
            context = jsonEncode.invoke(contextWithUser) as String,
            timestamp = System.currentTimeMillis(),
            userAgent = Platform.ANDROID.value,
            response = event.b as String
        )

        // Store the serialized size of the entry alongside it
        val logSize = Gson().toJson(newLog).toByteArray(Charsets.UTF_8).size
        // The size is measured before withLogSize, so it does not include the size field itself.
        val logWithSize = newLog.withLogSize(logSize.toLong())

        val dispatcher = Dispatchers.IO
        // Insertion runs on IO in a new scope, so logEvent returns at once and nothing awaits or
        // cancels the insert.
        CoroutineScope(dispatcher).launch(dispatcher) {
            insertLog.run(logWithSize)
        }
    }
}

/*
 * The popup step of the app config sync: lets it through at once when the reply has no popup
 * version or when the profile's stored popup version reaches it. Otherwise it runs the popup sync
 * and suspends until the popup sync answers.
 */
package unnamed

import app.db.AppConfigTable
import com.prilavel.update.data.model.AppConfigResponse
import kotlinx.coroutines.suspendCancellableCoroutine

class RateLimitGate(
    private val settings: RemoteConfigManager,
    private val request: AppConfigResponse
) {
    suspend fun check(): Any? {
        val integer = request.popupVersion ?: return java.lang.Boolean.TRUE
        val threshold = integer.toInt()
        // The stored version is the current profile's AppConfigs row (0 without one).
        val stored = AppConfigTable.findByProfileId(settings.preferences.getProfileId())?.popupVersion ?: 0
        return if (stored >= threshold) {
            java.lang.Boolean.TRUE
        } else {
            // Suspends until the popup reports its result
            suspendCancellableCoroutine<Any?> { cont ->
                val popup = PopupManager(settings.appContext!!).apply {
                    callback = UpdateCallback(cont)
                }
                // Cancelling the coroutine also cancels the popup's request.
                cont.invokeOnCancellation { popup.pendingRequest?.dispose() }
                popup.start(integer)
            }
        }
    }
}

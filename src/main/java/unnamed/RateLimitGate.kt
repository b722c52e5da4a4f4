/*
 * Lets a request through at once when it has no limit or when the app's version code reaches the
 * limit. Otherwise it shows an update popup and suspends until the popup answers.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class RateLimitGate(
    private val settings: RemoteConfigManager,
    private val request: RequestLimit
) {
    suspend fun check(): Any? {
        val integer = request.limit() ?: return java.lang.Boolean.TRUE
        val threshold = integer.toInt()
        return if (settings.configHolder.getAppInfo().versionCode >= threshold) {
            java.lang.Boolean.TRUE
        } else {
            // Suspends until the popup reports its result
            suspendCancellableCoroutine { cont ->
                val popup = PopupManager(settings.appContext!!).apply {
                    callback = UpdateCallback(cont)
                }
                // Cancelling the coroutine also cancels the popup's request.
                cont.invokeOnCancellation { popup.cancelRequest() }
                popup.start(integer)
            }
        }
    }
}

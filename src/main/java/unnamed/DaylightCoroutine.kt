/*
 * Runs a DayLightVersionCoroutine for the request through the owner's retryCall, tagged
 * "daylight".
 */
package unnamed

internal class DaylightCoroutine(
    private val owner: RemoteConfigManager,
    private val request: ConfigRequest
) {
    suspend fun run() {
        owner.retryCall("daylight", DayLightVersionCoroutine(owner, request, null))
    }
}

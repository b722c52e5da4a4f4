/*
 * Runs a DayLightVersionCoroutine for the request through the owner's retryCall, tagged
 * "daylight".
 */
package unnamed

import com.prilavel.update.data.model.AppConfigResponse

internal class DaylightCoroutine(
    private val owner: RemoteConfigManager,
    private val request: AppConfigResponse
) {
    suspend fun run() {
        owner.retryCall("daylight", DayLightVersionCoroutine(owner, request)::run)
    }
}

/*
 * Checks the ads version using the app config reply's azan banner version.
 */
package unnamed

import com.prilavel.update.data.model.AppConfigResponse

class DelayedCallCoroutine(
    private val repository: RemoteConfigManager,
    private val counter: AppConfigResponse
)
{
    suspend fun execute() =
        repository.checkAdsVersion(counter.azanBannerVersion)
}

/*
 * Checks the ads version using the delay provider's current version.
 */
package unnamed

class DelayedCallCoroutine(
    private val repository: RemoteConfigManager,
    private val counter: DelayProvider
)
{
    suspend fun execute() =
        repository.checkAdsVersion(counter.currentVersion())
}

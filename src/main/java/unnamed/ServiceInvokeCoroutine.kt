/*
 * Delegates to the owner's logger to fetch app configuration and returns the result.
 */
package unnamed

class ServiceInvokeCoroutine(
    private val owner: RemoteConfigFetcher
) {

    suspend operator fun invoke(): Any? {
        return owner.logger.fetchAppConfig()
    }
}

/*
 * Returns whatever fetchConfig yields on the source's config.
 */
package unnamed

class DataLoader(val source: RemoteConfigFetcher) {
    suspend operator fun invoke(): Any? {
        val config = source.config
        return config.fetchConfig()
    }
}

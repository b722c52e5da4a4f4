/*
 * Forwards a "news" fetchFlag call to the repository with 30_000L and a fresh NewsFetchRequest.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NewsFetchContinuation(
    private val repository: RemoteConfigFetcher
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        repository.fetchFlag(30_000L, "news", NewsFetchRequest(repository, null))
}

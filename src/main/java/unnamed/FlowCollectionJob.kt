/*
 * Collects the repository's item stream; collectLatest cancels an unfinished NewsItemsCollector
 * run as soon as a newer list arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal class FlowCollectionJob(
    private val host: NewsListViewModel,
) {
    suspend fun run() {
        host.repository.observeItems().collectLatest { multiItems ->
            NewsItemsCollector(host).run(multiItems)
        }
    }
}

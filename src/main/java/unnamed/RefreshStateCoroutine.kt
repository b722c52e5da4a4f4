/*
 * Builds the coroutine body for a search request. It first cancels and forgets every earlier job.
 * Then, under the mutex, it looks up the matching items and publishes a new SessionState. A
 * follow-up job starts only when a non-blank query has non-empty matches that differ from the
 * results already shown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal fun SessionViewModel.refreshState(
    request: SessionEvent.SearchRequested
): suspend CoroutineScope.() -> Unit = {
    jobs.forEach { it.cancel() }
    jobs.clear()

    mutex.withLock {
        windowSize = PageWindow.of(10).size()

        val query = request.query
        val snapshot = repository.findMatching(query).toSet()
        if (snapshot.isNotEmpty() && !query.isBlank()) {
            // Only publish and start paging when the matches actually changed
            if (snapshot.toList() != state.value.results.toList()) {
                state.update {
                    SessionState(
                        query = query,
                        results = snapshot,
                        isPaging = true
                    )
                }
                launchJob(request)
            }
        } else {
            // This branch covers a blank query or no matches, and it always publishes. isPaging is
            // true only when a blank query still found matches.
            val hasResults = snapshot.isNotEmpty()
            state.update {
                SessionState(
                    query = query,
                    results = snapshot,
                    isPaging = hasResults
                )
            }
        }
    }
}

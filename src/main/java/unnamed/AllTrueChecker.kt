/*
 * Starts three Boolean checks against owner as sibling async tasks in the given scope, so they run
 * concurrently.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AllTrueChecker(private val owner: RemoteConfigFetcher) : suspend (CoroutineScope) -> Boolean {

    /**
     * Runs the three checks concurrently and returns whether all of them passed.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // awaitAll waits for all three and rethrows the first failure; all() then needs every
        // check to be true.
        val ls = listOf(
            scope.async(block = NewsFetchContinuation(owner)),
            scope.async(block = TicketCoroutine(owner)),
            scope.async(block = InstalledPackagesFetcher(owner))
        ).awaitAll().all { it }
        return ls
    }
}

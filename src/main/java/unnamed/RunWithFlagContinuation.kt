/*
 * Sets the view model's cachedItems flag to true before running its syncUseCase with the given
 * page listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunWithFlagContinuation(
    private val owner: NewsListViewModel,
    private val input: PageIndexListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.cachedItems = true
        owner.syncUseCase(input)
    }
}

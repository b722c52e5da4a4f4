/*
 * Stores in the view model's pendingDebounceTime whatever timestampRepository.update returns for
 * its lastSearchId, the source result and the delay.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimestampUpdateContinuation(
    private val viewModel: ResultListViewModel,
    private val source: ResultModel,
    private val delay: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.pendingDebounceTime =
            viewModel.timestampRepository.update(viewModel.lastSearchId, source, delay)
    }

}

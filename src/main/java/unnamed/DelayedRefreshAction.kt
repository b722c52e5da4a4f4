/*
 * Shows action mode, submits an update for the event's item and loads its link details.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedRefreshAction(
    private val viewModel: SearchFragment,
    private val event: SearchEvent,
) {
    suspend fun run() {
        viewModel.showActionMode()
        viewModel.viewModel.submit(SearchAction.Update(event.item))
        viewModel.historyHelper.value
            .load(CheckUriModel(event.link, event.openType, event.needToken, event.title))
        // The caller stays suspended for 500 ms after the load is requested.
        delay(500)
    }
}

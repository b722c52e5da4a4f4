/*
 * Dispatches one search event to the matching ViewModel action. Text is posted to a stream, and
 * Close collapses the panel and resets the carousel. Carousel and search loads are launched in the
 * ViewModel's scope, while card and GPS loads are delegated directly. Searches share
 * viewModel.searchJob, so each new search cancels the one before it.
 */
package unnamed

/**
 * Handles a single [SearchEvent] on behalf of [SearchViewModel].
 */
class IntentActionHandler(
    private val intent: SearchEvent,
    private val viewModel: SearchViewModel
) {

    suspend fun invoke() {
        when (intent) {
            is SearchEvent.TextChanged -> viewModel.textChanges.post(intent.text)
            is SearchEvent.Close -> {
                // The running search is cancelled before the panel and carousel states are
                // rewritten.
                viewModel.searchJob?.cancel(null)
                val panelState = viewModel.panelState.current()
                viewModel.panelState.update(panelState?.copy(isExpanded = false))
                val carouselState = viewModel.carouselState
                var resetState: ResultsState? = null
                // An absent carousel state stays null. An existing one is replaced by a fresh
                // state whose second flag is true only when the ViewModel has no query.
                if (carouselState.current() != null) {
                    resetState = ResultsState(false, !viewModel.hasQuery(), null, null, false)
                }
                carouselState.update(resetState)
            }
            is SearchEvent.LoadCarousel -> {
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel), null, null,
                    LoadCarouselCoroutine(viewModel, intent.reload, null), 3
                )
            }
            is SearchEvent.LoadMoreCards -> viewModel.loadMoreCards(intent.startTime, intent.endTime, intent.size)
            is SearchEvent.StartSearch -> {
                val query = intent.query
                // An immediate update is skipped while the action mode is active
                if (!intent.updateUiImmediately || viewModel.actionType != ActionType.ACTION) {
                    // Blank or whitespace-only queries start no search and leave any previous job
                    // running.
                    if (query.trim().isNotEmpty()) {
                        val actionType = viewModel.actionType
                        val searchJob = viewModel.searchJob
                        // Both branches cancel the previous job and store the new one, so at most
                        // one search launched here runs at a time. Only the coroutine type differs
                        // by action mode.
                        if (actionType == ActionType.ACTION) {
                            searchJob?.cancel(null)
                            viewModel.searchJob = CoroutineLauncher.launch(
                                ViewModelScopes.scopeOf(viewModel), null, null,
                                ActionSearchCoroutine(viewModel, query, null), 3
                            )
                        } else {
                            searchJob?.cancel(null)
                            viewModel.searchJob = CoroutineLauncher.launch(
                                ViewModelScopes.scopeOf(viewModel), null, null,
                                QuerySearchCoroutine(viewModel, query, null), 3
                            )
                        }
                    }
                }
            }
            is SearchEvent.LoadGpsPlaces -> viewModel.loadGpsPlacesList()
        }
    }

}

/*
 * Prepares the search screen: it refreshes the internet warning, marks search as loading, reads
 * the match text and input action from searchSettings, loads history and content, and then clears
 * the loading flag. Each update copies the current state, so a state that holds null is written
 * back as null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateUpdater3(private val owner: SearchViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            warningState.apply {
                value?.copy(
                    shouldShowInternetWarning = !isNetworkAvailable()
                ).apply(warningState::setValue)
            }
            searchState.apply {
                value?.copy(
                    isLoading = true
                ).apply(searchState::setValue)
            }
            matchText = searchSettings.matchText
            // Any input action matching neither the ACTION nor the DEBOUNCE key falls back to
            // ACTION.
            searchTypeEnum = searchSettings.inputAction.let {
                when (it) {
                    ActionType.ACTION.key -> ActionType.ACTION
                    ActionType.DEBOUNCE.key -> ActionType.DEBOUNCE
                    else -> ActionType.ACTION
                }
            }
            // The chosen type is also published to searchState.
            searchState.apply {
                value?.copy(
                    searchType = searchTypeEnum
                ).apply(searchState::setValue)
            }
            loadHistory()
            loadContent()
            // isLoading is cleared only after loadHistory and loadContent have returned.
            searchState.apply {
                value?.copy(
                    isLoading = false
                ).apply(searchState::setValue)
            }
        }
    }

}

/*
 * Streams settings from the repository into the view model's UI state, skipping consecutive
 * repeated values.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class LoadInitialDataCoroutine(private val owner: ConfigViewModel) {

    suspend fun invoke() {
        val start = owner.reduceStarted
        (owner.settingsRepo).load(start).distinctUntilChanged().collectLatest {
            // collectLatest cancels a reduce still running when a newer distinct value arrives.
            owner.uiState.reduce(it)
        }
    }
}

/*
 * Gathers five search tables into one UI state object for a screen. On creation, one coroutine in
 * viewModelScope runs the five loaders in a fixed order, and each loader starts only after the
 * previous one has finished writing. Each loader calls its source with Unit. On success it
 * replaces only its own table field in resultsState through copy and keeps the fields the other
 * loaders set. On error it leaves the state untouched. The loaders are public, so each can be
 * called again to refresh its table.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prilavel.badesaba.R
import kotlinx.coroutines.launch

class SearchViewModel2(
    application: Application,
    private val sessionSource: ItemFetcher,
    private val queriesSource: SuspendingListMapper,
    private val actionsSource: DelegatingCollector,
    private val offlineSource: OfflineSearchSource,
    private val recentSource: SuspendingFlowCollector
) : BaseAndroidViewModel(application) {

    /**
     * Holds a default-constructed SearchTestFragmentUiState, so a table keeps its constructor
     * default until its loader succeeds.
     */
    val resultsState = ValueHolder4(SearchTestFragmentUiState())

    init {
        // Each load runs in sequence, so its read-then-copy of resultsState sees the previous
        // loader's result and does not overwrite it.
        viewModelScope.launch {
            loadSessionTable()
            loadQueriesTable()
            loadActionsTable()
            loadOfflineResults()
            loadRecentSearches()
        }
    }

    suspend fun loadOfflineResults() {
        // A Result.Error is ignored, so a failed refresh keeps any offline table already shown.
        when (val result = offlineSource.execute(Unit)) {
            is Result.Success -> {
                val data = result.data
                // Because of ?., a null state value stays null and the loaded data is discarded;
                // the same holds in every loader.
                resultsState.value = resultsState.value?.copy(
                    offlineSearchResultTableInfo = OfflineSearchResultTableInfo(
                        title = this.getStringById(R.string.offline_search_results_table),
                        tableInfo = data
                    )
                )
            }

            is Result.Error -> {}
        }
    }

    suspend fun loadRecentSearches() {
        when (val result = recentSource.execute(Unit)) {
            is Result.Success -> {
                val data = result.data
                resultsState.value = resultsState.value?.copy(
                    recentSearchTableInfo = RecentSearchTableInfo(
                        title = this.getStringById(R.string.recent_search_text),
                        tableInfo = data
                    )
                )
            }

            is Result.Error -> {}
        }
    }

    suspend fun loadActionsTable() {
        when (val result = actionsSource.execute(Unit)) {
            is Result.Success -> {
                val actions = result.data
                resultsState.value = resultsState.value?.copy(
                    searchSessionActionsTableInfo = ActionsTableInfo(
                        title = this.getStringById(R.string.actions_table),
                        tableInfo = actions
                    )
                )
            }

            is Result.Error -> {}
        }
    }

    suspend fun loadSessionTable() {
        when (val result = sessionSource.execute(Unit)) {
            is Result.Success -> {
                val items = result.data
                resultsState.value = resultsState.value?.copy(
                    searchSessionTableInfo = SessionTableInfo(
                        title = this.getStringById(R.string.session_table),
                        tableInfo = items
                    )
                )
            }

            is Result.Error -> {}
        }
    }

    suspend fun loadQueriesTable() {
        when (val result = queriesSource.execute(Unit)) {
            is Result.Success -> {
                val items = result.data
                resultsState.value = resultsState.value?.copy(
                    searchSessionQueryTableInfo = QueryTableInfo(
                        title = this.getStringById(R.string.queries_table),
                        tableInfo = items
                    )
                )
            }

            is Result.Error -> {}
        }
    }
}

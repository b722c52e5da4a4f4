/*
 * Keeps search screen state in two LiveData holders: one for the running suggestion search
 * (loading flag, results, not-found keyword) and one for the panel (history keywords and default
 * suggestions). The UI sends SearchAction values to onAction, which starts each one in
 * viewModelScope and hands it to a private handler. runSearch first logs a pending event to get an
 * id into lastSearchState, then queries suggestions and saves a completed event that carries that
 * id and lastSearchId. lastSearchId is set either by loadSearchDelay from storage or by
 * submitSearch from the submitted position. searchMode is fixed once, at construction, from the
 * settings.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(
    application: Application,
    private val historyRepository: GetSearchHistoryUseCase,
    private val appScope: SaveSearchQueryUseCase,
    private val suggestionRepository: SuggestionRepository,
    private val pageRepository: ClearSearchHistoryUseCase,
    private val contentRepository: GetDefaultSuggestionsUseCase,
    private val userPrefs: UserPrefsUseCase,
    private val cacheStore: CacheStore,
    private val lastFetchStore: GetLastSearchIdUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val searchHistoryLogger: LogSearchEventUseCase,
    private val settingsStore: SaveSearchResponseUseCase,
    private val fastSearchRepository: FastSearchRepository,
    private val configStore: CommitSearchEventUseCase,
    private val queryExecutor: QueryExecutor,
    private val preferences: SearchSuggestionsUseCase,
    networkMonitor: SearchSettingsProvider,
) : BaseViewModel(application) {

    /**
     * Every update goes through copy, so fields a handler does not name keep their values; if the
     * holder's value were null, ?.copy would leave it null.
     */
    private val searchStateHolder = MutableLiveData(SearchUiState())
    private val resultsHolder = MutableLiveData(SearchPanelUiState())

    /**
     * When non-null, flushPendingSave passes this id to configStore and then resets it, so the
     * same id is committed at most once.
     */
    private var debounceJob: Long? = null
    private var lastSearchJob: SearchJob? = null
    /**
     * Stays -1 until loadSearchDelay succeeds or a submission sets it; both log events send it as
     * idAction.
     */
    private var lastSearchId: Long = -1
    /**
     * Holds the id returned for the latest pending log event, or -1 if that write failed;
     * runSearch reuses it as idGenerated in the completed event.
     */
    private var lastSearchState: Long = -1
    private var searchSeq: Long = 0
    private var debounceMillis: Long = 2500L

    private val settings: SearchSettings = networkMonitor.getSettings()
    private var searchMode: SearchMode

    /**
     * An unknown mode value falls back to ACTION; only a value equal to DEBOUNCE.value selects
     * DEBOUNCE.
     */
    init {
        searchMode =
            when (settings.mode) {
                SearchMode.ACTION.value -> SearchMode.ACTION
                SearchMode.DEBOUNCE.value -> SearchMode.DEBOUNCE
                else -> SearchMode.ACTION
            }
    }

    /**
     * Uses fresh IO scopes because viewModelScope is cancelled when the view model is cleared, so
     * work launched there here would not run.
     */
    override fun onCleared() {
        CoroutineScope(Dispatchers.IO).launch {
            flushPendingSave()
        }
        CoroutineScope(Dispatchers.IO).launch {
            userPrefs.execute(true)
        }
        super.onCleared()
    }

    /**
     * Each action runs in its own coroutine, so a slow search does not block a later clear or
     * submit; unlisted action types are ignored.
     */
    fun onAction(action: SearchAction) {
        viewModelScope.launch {
            when (action) {
                is SearchAction.Search -> runSearch(action.query)
                is SearchAction.Submit -> submitSearch(action.query, action.item, action.position)
                is SearchAction.ClearHistory -> clearResults()
                is SearchAction.LoadDefaults -> loadContent()
                is SearchAction.LoadSearchId -> loadSearchDelay()
                else -> Unit
            }
        }
    }

    /**
     * Clears stored history first, then empties the panel list so it matches storage.
     */
    private suspend fun clearResults() {
        pageRepository.execute(Unit)
        resultsHolder.value =
            resultsHolder
                .value
                ?.copy(suggestKeyword = emptyList())
    }

    private suspend fun runSearch(query: String) {
        val seq = ++searchSeq
        searchStateHolder.value =
            searchStateHolder
                .value
                ?.copy(
                    loadingKeyword = true,
                    newSearchNetworkKeyword = false,
                    suggestResultKeyword = null,
                    nextPageKeyword = KeywordState(keywordNotFoundKeyword = false, keyword = query)
                )

        // The same timestamp becomes dateAction in both the pending and the completed event, which
        // ties the two records together.
        val now = System.currentTimeMillis()
        logSearchEvent(query = query, idGenerated = now)
        val pendingId = lastSearchState

        // perform the suggestion search
        val result = preferences.search(query, searchMode)

        // log online search events
        val suggested = result.suggestions
        // Must come after logSearchEvent, because idGenerated reads the lastSearchState that call
        // just set. For example, an empty suggestion list later marks the query as not found,
        // while any results clear that flag.
        settingsStore.save(
            SearchLogEvent(
                idGenerated = pendingId,
                idAction = lastSearchId,
                query = query,
                dateAction = now,
                dateRespond = System.currentTimeMillis(),
                suggestKey = result.suggestKey,
                suggestValue = result.suggestValue ?: emptyList(),
                networkState = isNetworkAvailable()
            )
        )

        // emit ui state results
        if (seq != searchSeq) return
        searchStateHolder.value =
            searchStateHolder.value?.copy(
                loadingKeyword = false,
                newSearchNetworkKeyword = isNetworkAvailable().not(),
                suggestResultKeyword = suggested,
                nextPageKeyword =
                    if (suggested.isEmpty())
                        KeywordState(keywordNotFoundKeyword = true, keyword = query)
                    else null
            )

    }

    /**
     * Does nothing when offline; a failed fetch leaves the existing default suggestions in place.
     */
    private suspend fun loadContent() {
        if (isNetworkAvailable()) {
            val resultDefaults = contentRepository.execute(Unit)

            if (resultDefaults is Resource.Success) {
                resultsHolder.value =
                    resultsHolder.value?.copy(
                        suggestValue = resultDefaults.data
                    )
            }
        }
    }

    /**
     * recordSession runs in a separate IO scope and is not awaited; the query is then saved and
     * history reloaded so the panel shows it.
     */
    private suspend fun submitSearch(
        query: String,
        suggestItem: SuggestionItem,
        searchId: Int
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            recordSession(item = suggestItem, suggestId = searchId)
        }

        appScope.execute(query)

        loadHistory()
    }

    private suspend fun loadSearchDelay() {

        // Keyed by the mode's raw value; on failure lastSearchId keeps its previous value.
        val result = lastFetchStore.execute(searchMode.value)
        if (result is Resource.Success) {
            lastSearchId = result.data
        }
    }

    /**
     * Both branches copy the snapshot read before the checks; Resource states other than Success
     * or Error leave the panel unchanged.
     */
    private suspend fun loadHistory() {

        val history = historyRepository.execute(Unit)
        val results = resultsHolder.value

        if (history is Resource.Success) {
            resultsHolder.value = results?.copy(suggestKeyword = history.data)
        }

        if (history is Resource.Error) {
            resultsHolder.value = results?.copy(suggestKeyword = emptyList())
        }
    }

    private suspend fun flushPendingSave() {
        debounceJob?.let { id ->
            configStore.execute(id)
            debounceJob = null
        }
    }


    /**
     * Writes a placeholder event with dateRespond 0 and no suggestions; the id it returns is kept
     * so runSearch can record the response against it.
     */
    private suspend fun logSearchEvent(
        query: String,
        idGenerated: Long
    ) {
        searchHistoryLogger.execute(
            SearchLogEvent(
                idAction = lastSearchId,
                query = query,
                dateAction = idGenerated,
                dateRespond = 0L,
                suggestKey = "undefined",
                suggestValue = emptyList(),
                networkState = isNetworkAvailable()
            )
        ).also {
            if (it is Resource.Success) {
                lastSearchState = it.data
            }
            if (it is Resource.Error) {
                lastSearchState = -1
            }
        }
    }

    /**
     * Widens the position to Long; later log events send it as idAction.
     */
    private fun recordSession(item: SuggestionItem, suggestId: Int) {
        lastSearchId = suggestId.toLong()
    }
}

/*
 * Drives a search screen through two LiveData states: one for the opening page (sections, recent
 * searches and search type) and one for a running query (loading flag, results, not-found and
 * offline flags). Screen events reach use cases through onEvent. Alongside, it logs a search
 * session. initSearch deletes expired logs, applies the config, starts a session kept in sessionId
 * and sends earlier logs. Each query is stored before the search and rewritten after it under
 * queryId, and picking a result opens an action under actionId. onCleared ends the session and its
 * action, then sends all logs once that end is stamped.
 */
package com.prilavel.search.ui.search

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prilavel.base.ui.structure.mvvm.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.coroutine.ErrorResult
import app.coroutine.ResultHolder
import app.coroutine.SuccessResult
import app.config2.ThemeConfigProvider
import app.config5.ProfileAppConfigModel
import app.search.SearchQueryModel
import app.search.model.RecentSearchModel
import app.search.model.ResultModel
import app.search.model.SearchResultsModel
import app.search.state.NoResultFoundState
import app.search.state.SearchInitializerUiState
import app.search.state.SearchUiState
import app.search.logging.PlayerStateCollector
import app.search.logging.SectionItemClickLogger
import app.search4.SearchRepository
import app.calendar.continuation.ExpiredSessionCleaner
import app.calendar.continuation.SessionSearchDataSource
import app.coroutine4.HistoryWriter
import app.coroutine4.TimestampUpdater
import search.sync.SearchDelayLoader
import search.sync.CacheEntryRemover
import data.cache.CacheTimestampUpdater
import session.StartSearchSessionUseCase
import app.search.usecase.GetAllRecentSearchesUseCase
import app.search.usecase.TitleInsertUseCase
import app.search.usecase.DeleteUseCase
import app.search.usecase.RefreshUseCase
import trigger.TriggerType
import search.ClearRecentSearches
import search.ClearSearchQuery
import search.DeleteRecentSearch
import search.SearchAction
import search.SearchEventInsertRecent
import search.SearchEventQueryChanged
import search.SearchEventSectionClick

/**
 * Each injected use case is kept in a private field of the same name, assigned in init;
 * getProfileAppConfigUseCase is read only once there, for the current theme config.
 */
class SearchViewModel(
    application: Application,
    getAllRecentSearchesUseCase: GetAllRecentSearchesUseCase,
    addRecentSearchUseCase: TitleInsertUseCase,
    deleteRecentSearchUseCase: DeleteUseCase,
    deleteAllRecentSearchUseCase: RefreshUseCase,
    fetchSearchSectionUseCase: PlayerStateCollector,
    sendSectionItemClickUseCase: SectionItemClickLogger,
    deleteExpiredSearchLogsUseCase: ExpiredSessionCleaner,
    startSearchSessionUseCase: StartSearchSessionUseCase,
    endSearchSessionUseCase: CacheTimestampUpdater,
    insertSearchQueryUseCase: SearchDelayLoader,
    updateSearchQueryUseCase: CacheEntryRemover,
    startSearchActionUseCase: HistoryWriter,
    endSearchActionUseCase: TimestampUpdater,
    sendSearchLogsUseCase: SessionSearchDataSource,
    searchUseCase: SearchRepository,
    getProfileAppConfigUseCase: ThemeConfigProvider
) : BaseViewModel(application) {

    /**
     * Holds the pending or running search coroutine. Every new query and every query clear cancel
     * it, so only the latest query's doSearch is left to update searchUiState.
     */
    private var searchJob: Job? = null

    private val getAllRecentSearchesUseCase: GetAllRecentSearchesUseCase
    private val addRecentSearchUseCase: TitleInsertUseCase
    private val deleteRecentSearchUseCase: DeleteUseCase
    private val deleteAllRecentSearchUseCase: RefreshUseCase
    private val fetchSearchSectionUseCase: PlayerStateCollector
    private val sendSectionItemClickUseCase: SectionItemClickLogger
    private val deleteExpiredSearchLogsUseCase: ExpiredSessionCleaner
    private val startSearchSessionUseCase: StartSearchSessionUseCase
    private val endSearchSessionUseCase: CacheTimestampUpdater
    private val insertSearchQueryUseCase: SearchDelayLoader
    private val updateSearchQueryUseCase: CacheEntryRemover
    private val startSearchActionUseCase: HistoryWriter
    private val endSearchActionUseCase: TimestampUpdater
    private val sendSearchLogsUseCase: SessionSearchDataSource
    private val searchUseCase: SearchRepository

    /**
     * Starts idle with no results; isSearching stays true from showSearchPageLoading until
     * hideSearchPageLoading.
     */
    private val _searchUiState = MutableLiveData(
        SearchUiState(
            isSearching = false,
            shouldShowInternetWarning = false,
            results = null,
            searchItemNotFoundState = NoResultFoundState(
                isResultNotFound = false,
                searchedTerm = ""
            ),
            searchResultError = false
        )
    )
    val searchUiState: LiveData<SearchUiState>
        get() = _searchUiState

    /**
     * Starts in ACTION mode with empty lists until fetchSearchConfig, fetchSearchSections and
     * fetchRecentSearches fill it in.
     */
    private val _searchInitializerUiState = MutableLiveData(
        SearchInitializerUiState(
            isLoading = false,
            searchType = TriggerType.ACTION,
            searchSections = emptyList(),
            recentSearches = emptyList()
        )
    )
    val searchInitializerUiState: LiveData<SearchInitializerUiState>
        get() = _searchInitializerUiState

    private val appConfig: ProfileAppConfigModel
    /**
     * Set in init from the config and set again by fetchSearchConfig; it decides how search reacts
     * to input and is passed to startSession and searchWithFallback.
     */
    private var searchType: TriggerType

    /**
     * Written by the IO coroutine in startSearchSessionActionTracking and reset to null once
     * endSearchActionTracking stamps it, so null means no open action.
     */
    private var actionId: Long? = null
    private var actionJob: Job? = null
    private var endSessionJob: Job? = null
    /**
     * -1 means no session row yet; startSession replaces it only on a SuccessResult.
     */
    private var sessionId: Long = -1
    /**
     * -1 means no query row; insertSearchSessionQuery sets it on success and resets it to -1 on an
     * error.
     */
    private var queryId: Long = -1
    /**
     * Default wait of 2500 ms before a debounced search. fetchSearchConfig replaces it with
     * appConfig.debounceTime, so queries typed before that runs use the default.
     */
    private var debounceTime = 2500L

    init {

        this.getAllRecentSearchesUseCase = getAllRecentSearchesUseCase
        this.addRecentSearchUseCase = addRecentSearchUseCase
        this.deleteRecentSearchUseCase = deleteRecentSearchUseCase
        this.deleteAllRecentSearchUseCase = deleteAllRecentSearchUseCase
        this.fetchSearchSectionUseCase = fetchSearchSectionUseCase
        this.sendSectionItemClickUseCase = sendSectionItemClickUseCase
        this.deleteExpiredSearchLogsUseCase = deleteExpiredSearchLogsUseCase
        this.startSearchSessionUseCase = startSearchSessionUseCase
        this.endSearchSessionUseCase = endSearchSessionUseCase
        this.insertSearchQueryUseCase = insertSearchQueryUseCase
        this.updateSearchQueryUseCase = updateSearchQueryUseCase
        this.startSearchActionUseCase = startSearchActionUseCase
        this.endSearchActionUseCase = endSearchActionUseCase
        this.sendSearchLogsUseCase = sendSearchLogsUseCase
        this.searchUseCase = searchUseCase

        appConfig = getProfileAppConfigUseCase.currentTheme
        // Any searchType other than the DEBOUNCE type name, including an unknown or empty one,
        // falls back to ACTION.
        searchType = when (appConfig.searchType) {
            TriggerType.DEBOUNCE.typeName -> TriggerType.DEBOUNCE
            else -> TriggerType.ACTION
        }

    }

    /**
     * Launches two independent coroutines, one loading the opening page and one setting up
     * logging, and returns without waiting for either.
     */
    fun initSearch() {
        initializeSearch()
        initializeSearchLogs()
    }

    /**
     * Each event runs in its own viewModelScope coroutine, and the returned Job lets the caller
     * wait for it. For query changes and single deletes, the handler launches further work, so
     * this Job can finish before the search or delete does.
     */
    fun onEvent(event: SearchAction): Job = viewModelScope.launch {
        // The events the screen sends (the session end, its logs and the action end are run by
        // the view model itself, not through here).
        when (event) {
            is SearchEventSectionClick -> sendSectionItemClickUseCase.executeSuspending(event.sectionItemId)
            is SearchEventQueryChanged -> search(event.query, event.fromUser)
            is SearchEventInsertRecent -> insertRecentSearch(
                event.query,
                event.result,
                event.resultIndex
            )

            is ClearSearchQuery -> clearSearchQuery()
            is DeleteRecentSearch -> deleteRecentSearchById(event.recentSearchId)
            is ClearRecentSearches -> deleteRecentSearches()
        }
    }

    /**
     * This handler launches its own coroutine, so the Job returned by onEvent completes before the
     * delete and reload do.
     */
    private fun deleteRecentSearchById(searchId: Int) {
        viewModelScope.launch {
            deleteRecentSearchUseCase.executeSuspending(searchId)
            // Read back once the delete is done, so the deleted term leaves the list.
            fetchRecentSearches()
        }
    }

    /**
     * Empties the list in the UI directly instead of reading it back. This happens after the
     * delete-all call returns, whatever that call returns.
     */
    private suspend fun deleteRecentSearches() {
        deleteAllRecentSearchUseCase.executeSuspending(Unit)
        val recentSearches = emptyList<ResultModel>()
        _searchInitializerUiState.value =
            _searchInitializerUiState.value?.copy(
                recentSearches = recentSearches
            )
    }

    /**
     * Records the chosen result as an action of the current query, then stores the entry and
     * reloads the list. The action insert runs on its own IO coroutine, so it may still be in
     * progress while the entry is stored.
     */
    private suspend fun insertRecentSearch(
        entry: String,
        searchInitItem: ResultModel,
        resultIndex: Int
    ) {
        startSearchSessionActionTracking(
            searchItem = searchInitItem,
            resultIndex = resultIndex,
        )
        addRecentSearchUseCase.executeSuspending(entry)
        fetchRecentSearches()
    }

    /**
     * Requests a new session tagged with the search type's name. On any non-success result,
     * sessionId keeps its previous value, which is -1 on the first start.
     */
    private suspend fun startSession() {
        val sessionType = searchType.typeName
        val sessionResult: ResultHolder =
            startSearchSessionUseCase.executeSuspending(sessionType)

        if (sessionResult is SuccessResult)
            sessionId = sessionResult.data as Long
    }

    /**
     * The row starts with id 0, end time 0, algorithm "undefined" and no tags, and isOnline
     * records the connection at the start. updateSearchSessionQuery later rewrites it under the
     * returned queryId.
     */
    private suspend fun insertSearchSessionQuery(query: String, searchStartTime: Long) {
        val searchQueryModel = SearchQueryModel(
            id = 0,
            sessionId = sessionId,
            query = query,
            searchStartTime = searchStartTime,
            searchEndTime = 0,
            searchAlgorithm = "undefined",
            resultTags = listOf<String>(),
            isOnline = isNetworkConnected()
        )

        val insertingResult: ResultHolder =
            insertSearchQueryUseCase.executeSuspending(searchQueryModel)
        if (insertingResult is SuccessResult)
            queryId = insertingResult.data as Long

        // Resetting to -1 keeps a later update or action from being tied to the previous query's
        // row.
        if (insertingResult is ErrorResult) {
            val exception = insertingResult.exception
            queryId = -1
        }
    }

    /**
     * Uses its own IO scope because viewModelScope is cancelled when the view model is cleared.
     * The job is kept so sendSearchLogs can wait for it.
     */
    private fun endSearchSession() {
        endSessionJob = CoroutineScope(Dispatchers.IO).launch {
            // Without a started session there is nothing to stamp; otherwise the open action ends too.
            if (sessionId == -1L) return@launch
            endSearchSessionUseCase.executeSuspending(sessionId)
            endSearchActionTracking()
        }
    }

    /**
     * Rewrites the row stored by insertSearchSessionQuery with the same start time, the current
     * time as end, and the algorithm and tags reported with the results; null tags become an empty
     * list.
     */
    private suspend fun updateSearchSessionQuery(
        query: String,
        searchResults: SearchResultsModel,
        searchStartTime: Long
    ) {
        val searchQueryModel = SearchQueryModel(
            id = queryId,
            sessionId = sessionId,
            query = query,
            searchStartTime = searchStartTime,
            searchEndTime = System.currentTimeMillis(),
            searchAlgorithm = searchResults.algorithm,
            resultTags = searchResults.resultTags ?: listOf<String>(),
            isOnline = isNetworkConnected()
        )
        updateSearchQueryUseCase.removeEntry(searchQueryModel)
    }

    private fun startSearchSessionActionTracking(searchItem: ResultModel, resultIndex: Int) {
        // The action belongs to the current query (SearchActions' SearchQueryId), and its id is kept
        // so that endSearchActionTracking can stamp its exit time.
        actionJob = CoroutineScope(Dispatchers.IO).launch {
            // queryId is read when this coroutine runs, so the action attaches to the latest
            // stored query, or to -1 if that insert failed.
            actionId = startSearchActionUseCase.insertEntry(queryId, searchItem, resultIndex)
        }
    }

    /**
     * Waits for the action insert so its id is known, then stamps the action's end and clears
     * actionId; with no open action it does nothing. It is public, so it can also be called from
     * outside the view model.
     */
    suspend fun endSearchActionTracking() {
        actionJob?.join()
        actionId?.let {
            endSearchActionUseCase.executeSuspending(it)
            actionId = null
        }
    }

    /**
     * Shows loading, stores the query row, searches, and rewrites the row only when the search
     * returned something. Loading is hidden at the end in every non-throwing case.
     */
    private suspend fun doSearch(query: String) {
        showSearchPageLoading(query)
        val start = System.currentTimeMillis()

        // Start Search Query
        insertSearchSessionQuery(query = query, searchStartTime = start)

        val searchResults = searchUseCase.searchWithFallback(query, searchType)
        // A null result skips the row update and reaches hideSearchPageLoading as null results,
        // which shows the not-found state.
        if (searchResults != null) updateSearchSessionQuery(query, searchResults, start)

        hideSearchPageLoading(query, searchResults?.results)
    }

    /**
     * Returns a state only when results are null or empty. For example, an empty list for "abc"
     * gives isResultNotFound true with searchedTerm "abc", while one or more results give null, so
     * the flag is true whenever a state is returned.
     */
    private fun getNoResultFoundState(
        results: List<ResultModel>?,
        query: String
    ): NoResultFoundState? =
        NoResultFoundState(
            isResultNotFound = results.isNullOrEmpty(),
            searchedTerm = query
        ).takeIf { results.isNullOrEmpty() }

    /**
     * Clears earlier results and hides the offline warning while the query runs, keeping the term
     * in a not-found state whose flag is false.
     */
    private fun showSearchPageLoading(query: String) {
        _searchUiState.value = _searchUiState.value?.copy(
            isSearching = true,
            shouldShowInternetWarning = false,
            results = null,
            searchItemNotFoundState = NoResultFoundState(isResultNotFound = false, searchedTerm = query)
        )
    }

    /**
     * The offline warning reflects the connection when the results arrive, not when the search
     * started.
     */
    private fun hideSearchPageLoading(query: String, results: List<ResultModel>?) {
        _searchUiState.value = _searchUiState.value?.copy(
            isSearching = false,
            shouldShowInternetWarning = isNetworkConnected().not(),
            results = results,
            searchItemNotFoundState = getNoResultFoundState(
                results = results,
                query = query
            )
        )
    }

    /**
     * On success the recent list takes the stored searches, on an error it becomes empty, and any
     * other result leaves it unchanged.
     */
    private suspend fun fetchRecentSearches() {
        val recentSearchesResultHolder: ResultHolder =
            getAllRecentSearchesUseCase.executeSuspending(Unit)
        if (recentSearchesResultHolder is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            val recentSearches = recentSearchesResultHolder.data as List<RecentSearchModel>
            _searchInitializerUiState.value =
                _searchInitializerUiState.value?.copy(
                    recentSearches = recentSearches
                )
        }

        if (recentSearchesResultHolder is ErrorResult) {
            val exception = recentSearchesResultHolder.exception
            _searchInitializerUiState.value =
                _searchInitializerUiState.value?.copy(
                    recentSearches = emptyList()
                )
        }
    }

    /**
     * When offline, sections are not requested and the list keeps its previous value; a
     * non-success result likewise leaves it unchanged.
     */
    private suspend fun fetchSearchSections() {
        if (!isNetworkConnected())
            return

        val searchSectionsResultHolder: ResultHolder =
            fetchSearchSectionUseCase.executeSuspending(Unit)

        if (searchSectionsResultHolder is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            val searchSections = searchSectionsResultHolder.data as List<Any>
            _searchInitializerUiState.value =
                _searchInitializerUiState.value?.copy(
                    searchSections = searchSections
                )
        }
    }

    /**
     * Publishing searchType here is how the screen learns the mode; until initializeSearchLogs
     * reaches this step, the opening state shows ACTION.
     */
    private fun fetchSearchConfig() {
        debounceTime = appConfig.debounceTime.toLong()

        searchType = when (appConfig.searchType) {
            TriggerType.DEBOUNCE.typeName -> TriggerType.DEBOUNCE
            else -> TriggerType.ACTION
        }
        _searchInitializerUiState.value =
            _searchInitializerUiState.value?.copy(searchType = searchType)
    }

    /**
     * Cancelling first keeps a pending or running search from posting results after the clear.
     */
    private fun clearSearchQuery() {
        searchJob?.cancel()
        // Posts an unchanged copy; LiveData still notifies its observers on every value set.
        _searchInitializerUiState.value = _searchInitializerUiState.value?.copy()
        // The search state is replaced as a whole, dropping any previous results
        _searchUiState.value = _searchUiState.value?.let {
            // The new state is built only inside let, so a null state stays null.
            SearchUiState(
                isSearching = false,
                shouldShowInternetWarning = isNetworkConnected().not(),
                results = null,
                searchItemNotFoundState = null,
                searchResultError = false
            )
        }
    }

    private suspend fun deleteExpiredSessions() {
        deleteExpiredSearchLogsUseCase.executeSuspending(Unit)
    }

    /**
     * Sections are fetched before recent searches in one coroutine, so a slow section call also
     * delays the recent list.
     */
    private fun initializeSearch() {
        viewModelScope.launch {
            fetchSearchSections()
            fetchRecentSearches()
        }
    }

    /**
     * These steps run in order inside one coroutine, so the session starts only after expired logs
     * are deleted and the config is applied, and the earlier sessions are sent after it starts. This
     * coroutine runs alongside the one from initializeSearch.
     */
    private fun initializeSearchLogs() {
        viewModelScope.launch {
            deleteExpiredSessions()
            fetchSearchConfig()
            startSession()
            // The earlier sessions' logs go now; the new, open one stays until the search closes.
            sendSearchLogs(false)
        }
    }

    /**
     * sendSearchLogs joins endSessionJob, so the logs go out only after the session end and any
     * open action end are stamped.
     */
    public override fun onCleared() {
        endSearchSession()
        sendSearchLogs(true)
        super.onCleared()
    }

    /**
     * Cases are checked in order. Typing in ACTION mode is ignored, a blank or whitespace-only
     * query is ignored, an ACTION submit searches at once, and in DEBOUNCE mode any query, typed
     * or not, waits debounceTime.
     */
    private fun search(query: String, isTyping: Boolean) {
        when {
            isTyping && searchType == TriggerType.ACTION -> return
            query.trim().isEmpty() -> return
            searchType == TriggerType.ACTION -> searchWithActionType(query)
            else -> searchWithDebounceType(query)
        }
    }

    private fun searchWithActionType(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            doSearch(query)
        }
    }

    /**
     * Each call restarts the wait. For example, typing "ab" and then "abc" within 2500 ms cancels
     * the first wait, so only "abc" is searched.
     */
    private fun searchWithDebounceType(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(debounceTime)
            doSearch(query)
        }
    }

    private fun sendSearchLogs(searchWasUsed: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // The sessions but the open one are sent (all of them once the search closes, flag true).
            endSessionJob?.join()
            // sessionId is read only after the join, so it holds the value set by startSession, or
            // -1 if no session ever started.
            sendSearchLogsUseCase.executeSuspending(Pair(sessionId, searchWasUsed))
        }
    }
}

/*
 * Loads five search datasets through injected loaders and publishes them together as one
 * SearchTestFragmentUiState in LiveData. The init block starts a single coroutine that runs the
 * five collect functions one after another. Each function replaces only its own table section
 * through copy, so sections filled earlier stay in place. When a loader's result is not a
 * SuccessResult, its section keeps the initial null name and empty list.
 */
package com.prilavel.test.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import app.search4.DelegatingSuspendFunction
import app.search.usecase.GetAllRecentSearchesUseCase
import app.coroutine.SuccessResult
import app.coroutine4.SuspendInvoker
import app.search.model2.OfflineSearchResultTableInfo
import app.search.model2.RecentSearchTableInfo
import app.search.model2.SearchSessionActionsTableInfo
import app.search.model2.SearchSessionQueryTableInfo
import app.search.model2.SearchSessionTableInfo
import app.search.model2.SearchTestFragmentUiState
import search.sync.SearchQueryLoader
import app.calendar.continuation.SessionFetcher

class SearchTestViewModel(
    application: Application,
    private val getAllSearchLogsUseCase: SessionFetcher,
    private val getAllSearchQueriesUseCase: SearchQueryLoader,
    private val getAllSearchActionsUseCase: SuspendInvoker,
    private val getAllOfflineSearchResultUseCase: DelegatingSuspendFunction,
    private val getAllRecentSearchesUseCase: GetAllRecentSearchesUseCase
) : BaseViewModel(application) {

    /**
     * Every section starts with a null name and an empty list, so observers get a complete state
     * before any loader returns, and the copy calls below always have a non-null value to start
     * from.
     */
    private var _uiState = MutableLiveData(
        SearchTestFragmentUiState(
            searchSessionTableInfo = SearchSessionTableInfo(searchSessionsTableName = null, searchSessionsTableInfo = listOf()),
            searchSessionQueryTableInfo = SearchSessionQueryTableInfo(searchSessionQueriesTableName = null, searchSessionQueriesTableInfo = listOf()),
            searchSessionActionsTableInfo = SearchSessionActionsTableInfo(searchSessionActionsTableName = null, searchSessionActionsTableInfo = listOf()),
            recentSearchTableInfo = RecentSearchTableInfo(recentSearchTableName = null, recentSearchTableInfo = listOf()),
            offlineSearchResultTableInfo =  OfflineSearchResultTableInfo(offlineSearchResultTableName = null, offlineSearchResultTableInfo = listOf())
        )
    )

    init {
        // Loading starts during construction, before any observer attaches; LiveData hands its
        // latest value to observers that attach later.
        getAllSearchSessionInfo()
    }

    // Loads every search table into the UI state.
    private fun getAllSearchSessionInfo() {
        // The five calls run one after another in one coroutine, so each loader finishes before
        // the next one starts, and cancelling viewModelScope skips the rest. viewModelScope runs
        // on the main thread, which setting LiveData.value requires.
        viewModelScope.launch {
            collectAllSearchSessionsInfo()
            collectAllSearchSessionsQueryInfo()
            collectAllSearchSessionsActionInfo()
            collectAllRecentSearchesInfo()
            collectAllOfflineSearchResultInfo()
        }
    }

    /**
     * Returns the MutableLiveData itself, so callers can write to it as well as observe it.
     */
    fun getUiState(): MutableLiveData<SearchTestFragmentUiState> = _uiState

    /**
     * Each loader is called with Unit as its argument. On success, the result data is cast to
     * List<Any?>, and data that is not a List makes the cast throw.
     */
    suspend fun collectAllSearchSessionsInfo() {
        val result = getAllSearchLogsUseCase.executeSuspending(Unit)
        if (result is SuccessResult) {
            // copy keeps the other four sections, so the final state does not depend on call
            // order; the order only decides which section appears first.
            _uiState.value = _uiState.value?.copy(
                searchSessionTableInfo = SearchSessionTableInfo(
                    searchSessionsTableName = getString(R.string.search_session_table),
                    searchSessionsTableInfo = result.data as List<Any?>
                )
            )
        }
    }

    /**
     * Fills the query section under the search_query_table name, following the same pattern as the
     * session section.
     */
    suspend fun collectAllSearchSessionsQueryInfo() {
        val result = getAllSearchQueriesUseCase.executeSuspending(Unit)
        if (result is SuccessResult) {
            _uiState.value = _uiState.value?.copy(
                searchSessionQueryTableInfo = SearchSessionQueryTableInfo(
                    searchSessionQueriesTableName = getString(R.string.search_query_table),
                    searchSessionQueriesTableInfo = result.data as List<Any?>
                )
            )
        }
    }

    /**
     * Fills the actions section; a failed result leaves the empty placeholder from the initial
     * state.
     */
    suspend fun collectAllSearchSessionsActionInfo() {
        val result = getAllSearchActionsUseCase.executeSuspending(Unit)
        if (result is SuccessResult) {
            _uiState.value = _uiState.value?.copy(
                searchSessionActionsTableInfo = SearchSessionActionsTableInfo(
                    searchSessionActionsTableName = getString(R.string.search_actions_table),
                    searchSessionActionsTableInfo = result.data as List<Any?>
                )
            )
        }
    }

    /**
     * Fills the recent-search section from the recent searches loader.
     */
    suspend fun collectAllRecentSearchesInfo() {
        val result = getAllRecentSearchesUseCase.executeSuspending(Unit)
        if (result is SuccessResult) {
            _uiState.value = _uiState.value?.copy(
                recentSearchTableInfo = RecentSearchTableInfo(
                    recentSearchTableName = getString(R.string.recent_search_table),
                    recentSearchTableInfo = result.data as List<Any?>
                )
            )
        }
    }

    /**
     * Runs last in the chain, so the offline results appear only after the other four loaders have
     * returned.
     */
    suspend fun collectAllOfflineSearchResultInfo() {
        val result = getAllOfflineSearchResultUseCase.executeSuspending(Unit)
        if (result is SuccessResult) {
            _uiState.value = _uiState.value?.copy(
                offlineSearchResultTableInfo = OfflineSearchResultTableInfo(
                    offlineSearchResultTableName = getString(R.string.offline_search_table),
                    offlineSearchResultTableInfo = result.data as List<Any?>
                )
            )
        }
    }

}

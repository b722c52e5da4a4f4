package com.prilavel.events.presentation.ui.search

import app.date.DayUnit

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.date.Epoch
import app.calendar.event.EventModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.search2.DateSearch
import app.search2.DateSearchResult
import app.search2.EmptySearch
import app.search2.buildItems
import app.search2.earliestStart
import app.search2.expandOccurrences
import app.search2.EventRecurrenceInfo
import app.search2.EventSearchUiState
import app.search2.SearchRequest
import app.range.containsRange
import sync.events.SyncEventScheduler
import app.calendar.month.SearchEventContactsUseCase
import java.util.Calendar
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

/**
 * Holds search state for events. A new query expands occurrences around now, then pages forward
 * and backward until enough results show.
 */
class EventSearchViewModel(
    application: Application,
    val searchEventsUseCase: SearchEventContactsUseCase
) : BaseViewModel(application) {
    private val _uiState = MutableStateFlow(EventSearchUiState())

    val uiState: StateFlow<EventSearchUiState>
        get() = _uiState

    // search request is divided into multiple parts
    // `pageSize` represents the time span a search request covers per page of data
    private var pageSize = DayUnit(2).toMillis()
    /**
     * Centred on creation time with the initial page size. Requests with no range of their own
     * start from it. With pageSize 2000 and today 10000 it is 9000..11000.
     */
    val defaultRange: LongRange
    val loadMutex = Mutex()
    /**
     * Jobs started by addSearchResults. search() cancels and clears them so an old query stops
     * adding results.
     */
    val addResultJobs: MutableList<Job> = Collections.synchronizedList(mutableListOf<Job>())

    init {
        val today = Calendar.getInstance().timeInMillis
        Epoch(today)
        defaultRange = LongRange(
            today - pageSize / 2,
            pageSize / 2 + today
        )

        // The collector gets this view model and runs for the life of viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            SyncEventScheduler.observeSyncWork(application).collect(EventSearchWorkStateCollector(this@EventSearchViewModel))
        }
    }

    /**
     * expand the events over the requested range and add new results to current uiState
     */
    private fun addSearchResults(searchRequest: SearchRequest) {
        addResultJobs.add(
            viewModelScope.launch(Dispatchers.IO) {
                // The lock serialises page loads and new searches, so each job reads state the
                // previous one finished writing.
                loadMutex.withLock {
                    val currentState = uiState.value

                    // search request is divided into multiple parts
                    // this is the range of time for this search request
                    val startRange = when (searchRequest) {
                        is DateSearchResult -> searchRequest.dateRange
                        is DateSearch -> searchRequest.dateRange
                        is EmptySearch -> null
                    } ?: findStartRange(currentState.eventSpan)

                    // drop search request if range has been traversed or events has been deleted
                    if (!isRequestValid(searchRequest, currentState, startRange)) return@withLock

                    val recurrences = currentState.searchResults
                        .filterIsInstance<EventRecurrenceInfo>()

                    // Hull of the covered range and the new range. With no pageRange, the MAX/MIN
                    // sentinels reduce it to startRange. Example: 100..200 and 201..300 give
                    // 100..300.
                    val newRange = LongRange(
                        min(currentState.pageRange?.start ?: Long.MAX_VALUE, startRange.start),
                        max(currentState.pageRange?.endInclusive ?: Long.MIN_VALUE, startRange.endInclusive)
                    )
                    val occurrences = expandOccurrences(
                        events = currentState.events,
                        period = startRange
                    )

                    // A cancelled job exits here, after the costly expansion, before building
                    // items or touching state.
                    ensureActive()

                    // DateSearch merges with the shown recurrences. DateSearchResult adds the
                    // occurrences not already shown to them. EmptySearch starts fresh. toSet drops
                    // duplicates.
                    val searchResult = when (searchRequest) {
                        is DateSearch -> occurrences + recurrences
                        is DateSearchResult -> (occurrences - recurrences) + recurrences
                        is EmptySearch -> occurrences
                    }.toSet()

                    val newItems = buildItems(
                        input = searchResult,
                        todayTime = earliestStart(currentState.events)
                    )

                    ensureActive() // stop working for cancelled job


                    // update UI state
                    _uiState.update {
                        val query = it.searchQuery
                        val events = it.events

                        // Built new, not copied, so other fields reset to defaults. Query and
                        // events come from the latest state, not currentState.
                        EventSearchUiState(
                            searchQuery = query,
                            events = events,
                            searchResults = newItems,
                            pageRange = newRange,
                            isLoading = false
                        )
                    }

                    // if there are no events in the searched range,
                    // get more results to populate the user's view
                    // or if fewer than 100 items are available, more events are needed
                    if (occurrences.isEmpty() || newItems.size < 100) {
                        // Widen first so the follow-up request spans more. loadMore's jobs wait
                        // for this lock to be released.
                        extendPageSize()
                        loadMore(searchRequest)
                    }
                }
            }
        )
    }

    private fun emitInitialState(
        query: String,
        events: Set<EventModel>,
        showLoading:Boolean = false
    ) {
        _uiState.update {
            EventSearchUiState(
                searchQuery = query,
                events = events,
                isLoading = showLoading
            )
        }
    }

    /**
     * Doubles on each follow-up, capped, so sparse results reach further quickly.
     */
    private fun extendPageSize() {
        pageSize = min((2 * pageSize), DayUnit(1461).toMillis())
    }

    /**
     * For requests with no own range. If events end before defaultRange, take pageSize back from
     * their end. If they start after it, take pageSize from their start. Otherwise use
     * defaultRange. Then clamp to eventSpan. Example: span 0..500, default 9000..11000, pageSize
     * 2000 gives -1500..500, clamped to 0..500.
     */
    private fun findStartRange(eventSpan: LongRange): LongRange {
        val defaultStart = defaultRange.start
        val defaultEnd = defaultRange.endInclusive
        val eventSpanStart = eventSpan.start
        val eventSpanEnd = eventSpan.endInclusive

        val startRange = when {
            defaultStart > eventSpanEnd -> // searching for previous events
                LongRange(eventSpanEnd - pageSize, eventSpanEnd)

            defaultEnd < eventSpanStart -> // searching for later events
                LongRange(eventSpanStart, eventSpanStart + pageSize)

            else -> defaultRange
        }

        // in case `defaultRange` not in eventSpan
        return LongRange(
            start = max(startRange.start, eventSpanStart),
            endInclusive = min(startRange.endInclusive, eventSpanEnd)
        )
    }

    private fun isEventsChanged(events: Set<EventModel>) =
        events.toList() != uiState.value.events.toList()

    /**
     * Only ids are compared, so a request built for an earlier event set is dropped.
     */
    private fun isEventsIdsChanged(ids: Set<Long>) =
        ids != uiState.value.events.map { it.id }.toSet()

    /**
     * not every request will proceed, stale or already covered requests are dropped
     */
    private fun isRequestValid(
        request: SearchRequest,
        currentState: EventSearchUiState,
        requestedRange: LongRange
    ): Boolean {
        // Query mismatch is checked first. EmptySearch skips the member and pageRange checks,
        // since it runs before any pageRange exists.
        return when {
            request.label.isBlank() ||
                    request.label != currentState.searchQuery -> false // current search query has changed
            currentState.pageRange != null &&
                    containsRange(currentState.pageRange, requestedRange) -> false // range has been traversed
            currentState.pageRange != null &&
                    containsRange(currentState.pageRange, currentState.eventSpan) -> false // events has reach their range limit
            // for normal searches, check events state
            request !is EmptySearch && request.members.isEmpty() -> false // no events found
            request !is EmptySearch && currentState.events.isEmpty() -> false // events has not been loaded yet
            // events has been changed
            request !is EmptySearch && isEventsIdsChanged(request.members) -> false
            // Paging requests need a pageRange to extend.
            request !is EmptySearch && currentState.pageRange == null -> false
            else -> true
        }
    }

    /**
     * DateSearch goes forward, DateSearchResult backward, EmptySearch both ways.
     */
    private fun loadMore(request: SearchRequest) {
        // load more content in the direction of the request to fetch more results
        when (request) {
            is DateSearch -> loadNextPage()

            is DateSearchResult -> loadPreviousPage()

            is EmptySearch -> {
                loadNextPage()
                loadPreviousPage()
            }
        }
    }

    /**
     * Requests pageSize right after pageRange. Example: 100..200 with pageSize 50 gives 201..250.
     * Skipped with no pageRange, no events, a blank query, or a start past eventSpan's end.
     */
    fun loadNextPage() {
        val currentState = uiState.value
        // Read once so start and end use the same size.
        val requestPageSize = pageSize
        var requestData: DateSearch? = null

        // load next page
        currentState.pageRange?.let { range ->
            val eventIds = currentState.events
                .map { it.id }
                .toSet()
                .ifEmpty { return@let }

            val query = currentState.searchQuery
                .ifBlank { return@let }
            val start = range.endInclusive + 1
            val end = range.endInclusive + requestPageSize
            requestData = DateSearch(
                dateRange = LongRange(start, end),
                items = eventIds,
                searchQuery = query
            ).takeIf { start <= currentState.eventSpan.endInclusive }
        }

        requestData?.let { addSearchResults(it) }
    }

    /**
     * Mirror of loadNextPage. Example: 100..200 with pageSize 50 gives 50..99. Skipped if end
     * falls before eventSpan's start.
     */
    fun loadPreviousPage() {
        val currentState = uiState.value
        val requestPageSize = pageSize
        var requestData: DateSearchResult? = null

        // load previous page
        currentState.pageRange?.let { range ->
            val eventIds = currentState.events
                .map { it.id }
                .toSet()
                .ifEmpty { return@let }

            val query = currentState.searchQuery
                .ifBlank { return@let }
            val start = range.start - requestPageSize
            val end = range.start - 1
            requestData = DateSearchResult(
                dateRange = LongRange(start, end),
                items = eventIds,
                searchQuery = query
            ).takeIf { end >= currentState.eventSpan.start }
        }

        requestData?.let { addSearchResults(it) }
    }

    /**
     * start a new search for the given query
     */
    fun search(searchEvent: EmptySearch) = viewModelScope.launch(Dispatchers.IO) {
        // cancel previous search operation for new query
        synchronized(addResultJobs) {
            addResultJobs.forEach { it.cancel(null) }
            // Cancelled before taking the lock, so a job holding it exits at its next ensureActive and
            // frees it.
            addResultJobs.clear()
        }
        loadMutex.withLock {
            // Each new search restarts with a small page, which extendPageSize grows again.
            pageSize = DayUnit(10).toMillis()
            val query = searchEvent.label
            val eventsForSearch = searchEventsUseCase.search(query).toSet()
            // No matching events or a blank query shows no results. Loading is flagged only when
            // events exist.
            if (eventsForSearch.isEmpty() || query.isBlank()) {
                emitInitialState(query, eventsForSearch, eventsForSearch.isNotEmpty())
                return@withLock
            }

            // only load results when the events that meet the query have changed
            if (!isEventsChanged(eventsForSearch)) return@withLock

            emitInitialState(query, eventsForSearch, true)
            // Called while holding the lock, so the launched job waits until this block ends.
            addSearchResults(searchEvent)
        }
    }
}

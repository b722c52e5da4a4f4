/*
 * Pages events for one session in windows windowSize wide. prefetchNext and prefetchPrevious work
 * out the adjoining window from state's loaded range and pass a ViewRequest to launchJob, which
 * runs a SyncStateUpdater and keeps its Job in activeJobs. isRequestValid judges a request against
 * a state snapshot, clampRange fits range to the bounds, and refreshes run through
 * RefreshStateCoroutine.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// ViewModel holding the session state and a time window [range] centred on the current time.
// Loads the next or previous window, handles refresh requests and collects the sync work flow
// in the background.
class SessionViewModel(application: Application, val repository: SearchRepository) : BaseAndroidViewModel(application) {
    val state: MutableStateFlow<SessionState> = MutableStateFlow(SessionState())
    /**
     * Read once in init to build range, and again on each prefetch.
     */
    var windowSize: Long = kh9.a(2).c()
    val range: TimeWindow
    val clock = yx5.a()
    val activeJobs = ArrayList<Job>()

    init {
        val currentMillis = Epoch.now().millis
        val halfWindow = windowSize / 2L
        // With now at 10,000 and windowSize 4,000, range is 8,000..12,000; an odd size loses 1 ms
        // to integer division.
        range = TimeWindow(currentMillis - halfWindow, halfWindow + currentMillis)
        viewModelScope.launch(Dispatchers.IO) {
            val syncWorkFlow = EventSyncScheduler.getSyncWorkFlow(application)
            syncWorkFlow.collect(SyncStateCollector(this@SessionViewModel))
        }
    }

    // Moves [range] next to [bounds] when it lies outside them, then cuts it to [bounds].
    fun clampRange(bounds: TimeWindow): TimeWindow {
        val rangeStart = range.start
        val end = bounds.end
        val start = bounds.start
        val displayRange = when {
            // Only a range lying wholly past an edge is moved, e.g. range 100..200 with bounds
            // 0..50 and size 30 gives 20..50.
            rangeStart > end -> TimeWindow(end - windowSize, end)
            range.end < start -> TimeWindow(start, windowSize + start)
            else -> range
        }
        return TimeWindow(maxOf(displayRange.start, start), minOf(displayRange.end, end))
    }

    fun isRequestValid(request: ViewRequest, current: SessionState, bounds: TimeWindow): Boolean {
        val key = request.key
        if (key.isBlank()) return false
        val currentKey = current.key
        val loaded = current.loadedRange
        if (key != currentKey) return false
        if (loaded != null && j1b.p(loaded, bounds)) return false
        if (loaded != null && j1b.p(loaded, current.bounds)) return false
        val isRefresh = request is ViewRequest.Refresh
        // Only Refresh skips the id checks; any other request needs ids and events.
        if (!isRefresh && (request.eventIds().isEmpty() || current.events.isEmpty())) return false
        if (!isRefresh) {
            val ids = request.eventIds()
            // Reads state.value rather than the passed current, so the check uses the live event
            // list.
            val events = state.value.events
            val idList = events.map { it.id }
            // The ids must equal the event id set, e.g. {a,b} matches events a,b,b but not a,b,c.
            if (ids != idList.toSet()) return false
        }
        // A request that is not a refresh also needs a loaded range.
        return isRefresh || loaded != null
    }

    fun launchJob(request: ViewRequest) {
        val job = viewModelScope.launch(Dispatchers.IO) {
            SyncStateUpdater(this@SessionViewModel, request).invoke()
        }
        activeJobs.add(job)
    }

    fun prefetchNext() {
        val value = state.value
        val size = windowSize
        val loaded = value.loadedRange
        val request = if (loaded != null) {
            val end = loaded.end
            val events = value.events
            val idList = events.map { it.id }
            val ids = idList.toSet()
            val key = value.key
            if (ids.isNotEmpty() && !key.isBlank()) {
                // A loaded end of 999 with size 1,000 gives 1,000..1,999, and no request is made
                // once the start passes bounds.end.
                val window = TimeWindow(1L + end, end + size)
                val boundsEnd = value.bounds.end
                if (window.start <= boundsEnd) ViewRequest.Next(window, ids, key) else null
            } else null
        } else null
        request?.let { launchJob(it) }
    }

    fun prefetchPrevious() {
        val value = state.value
        val size = windowSize
        val loaded = value.loadedRange
        val request = if (loaded != null) {
            val start = loaded.start
            val events = value.events
            val idList = events.map { it.id }
            val ids = idList.toSet()
            val key = value.key
            if (ids.isNotEmpty() && !key.isBlank()) {
                // A loaded start of 1,000 with size 1,000 gives 0..999, requested only while its
                // end reaches bounds.start.
                val window = TimeWindow(start - size, start - 1L)
                val boundsStart = value.bounds.start
                if (window.end >= boundsStart) ViewRequest.Previous(window, ids, key) else null
            } else null
        } else null
        request?.let { launchJob(it) }
    }

    fun onRefreshRequested(request: ViewRequest.Refresh) {
        // Refresh jobs are not added to activeJobs.
        viewModelScope.launch(Dispatchers.IO) {
            RefreshStateCoroutine(this@SessionViewModel, request).invoke()
        }
    }
}

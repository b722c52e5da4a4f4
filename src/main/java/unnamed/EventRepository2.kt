/*
 * Serves event lists as StateFlows, built by expanding recurring masters into occurrences over a
 * time range. A three-month window around today is loaded into a per-month cache once, under the
 * mutex. A range that falls inside one cached month is filtered from that month's flow. Any other
 * range goes straight to the data source. All flows are shared in one IO scope whose SupervisorJob
 * keeps a failing flow from cancelling the others.
 */
package unnamed

import app.usecase.SuspendUseCase

import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CalendarValue.CalendarDay
import java.util.LinkedHashMap

class EventRepository2(
    private val dataSource: Lazy<EventDataSource>,
) : SuspendUseCase<Pair<Long, Long>, Flow<List<EventModel>>>(Dispatchers.IO) {

    private val scope  = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Keys are month indices from monthIndex(); each value is a hot flow shared by every caller of
     * that month.
     */
    private val monthCache = LinkedHashMap<Int, StateFlow<List<EventModel>>>()
    private val mutex = Mutex()

    override suspend fun dispatchSuspended(params: Pair<Long, Long>): Flow<List<EventModel>> {
        return fetchEventsInRange(params)
    }

    suspend fun fetchEvents() {
        mutex.withLock {
            // A non-empty cache means the window was already requested, so the window is fetched
            // at most once per instance.
            if (monthCache.isNotEmpty()) return
            val today = CalendarDay.today()
            // build the 3-month window: previous, current, next
            val prev = if (today.month == 1)
                // January's previous month is December of the prior year.
                today.copy(year = today.year - 1, month = 12)
            else
                today.copy(month = today.month - 1)

            // If one month fails, the error leaves withLock and releases the mutex, but months
            // already stored stay cached.
            for (m in listOf(prev.monthIndex(), today.monthIndex(), today.nextMonth().monthIndex()))
                fetchMonth(m)
        }
    }

    suspend fun fetchEventsInRange(
        request: Pair<Long, Long>,
    ): StateFlow<List<EventModel>> {
        val ms = request.first
        val mx = request.second
        val rangeStart = Epoch(ms)
        val rangeEnd   = Epoch(mx)
        // Ensures the cache exists before it is checked, so even the first range request can hit
        // it.
        fetchEvents()
        val month = rangeStart.toCalendarDay().monthIndex()
        // a range inside one already loaded month is served from that month's flow
        return if (month == rangeEnd.toCalendarDay().monthIndex() && monthCache.containsKey(month))
            fetchCachedRange(month, ms, mx)
        else
            fetchRange(ms, mx, rangeStart, rangeEnd)
    }

    suspend fun fetchRange(
        startMs: Long,
        endMs: Long,
        rangeStart: Epoch,
        rangeEnd: Epoch,
    ): StateFlow<List<EventModel>> {
        // A null result from the data source becomes an IllegalStateException rather than an empty
        // flow.
        val events = dataSource.get().invoke(startMs to endMs).getOrNull()
            ?: throw IllegalStateException("Failed to fetch events for range: $startMs to $endMs")
        return toStateFlow(events.map { list -> list.flatMap { mapRange(it, rangeStart, rangeEnd) } })
    }

    suspend fun fetchCachedRange(key: Int, startMs: Long, endMs: Long): StateFlow<List<EventModel>> {
        val monthFlow = fetchMonth(key)
        // Both bounds are inclusive, so an event starting exactly at endMs is kept.
        return toStateFlow(monthFlow.map { events -> events.filter { it.startMillis in startMs..endMs } })
    }

    suspend fun fetchMonth(monthIndex: Int): StateFlow<List<EventModel>> {
        // return cached flow immediately if already fetched
        monthCache[monthIndex]?.let { return it }

        // For example, index 24301 decodes to year 2025 and month 1.
        val year  = (monthIndex - 1) / 12
        val month = (monthIndex - 1) % 12 + 1

        val firstDay = CalendarDay(year, month, 1).let {
            it.copy(year = it.year, month = it.month, day = 1)
        }
        val nextMonth = firstDay + DateSpan.Months(1)
        val startMs = firstDay.millis()
        // Subtracting one makes the inclusive end stop before the next month, so adjacent months
        // never share an instant.
        val endMs = nextMonth.millis() - 1L   // last ms of the month

        val events = dataSource.get().invoke(startMs to endMs).getOrNull()
            ?: error("Failed to fetch events for month: $monthIndex")

        val hotFlow = toStateFlow(
            events.map { list -> list.flatMap { mapRange(it, Epoch(startMs), Epoch(endMs)) } }
        )
        monthCache[monthIndex] = hotFlow
        return hotFlow
    }

    /**
     * Each call makes a new StateFlow whose first value is an empty list; upstream stays active
     * for 5000 ms after the last subscriber leaves.
     */
    fun toStateFlow(raw: Flow<List<EventModel>>): StateFlow<List<EventModel>> =
        raw.stateIn(scope, SharingStarted.WhileSubscribed(5000L), emptyList())

    fun mapRange(
        master: RangeFilter,
        rangeStart: Epoch,
        rangeEnd  : Epoch,
    ): List<EventModel> {
        return try {
            val recurrence = master.recurrence
            val schedule = RecurrenceSchedule(
                recurrence.build(recurrence.pattern),
                master.start,
                master.end,
            )

            // Every occurrence between the bounds becomes its own event model, stamped with that
            // occurrence's epoch.
            schedule.occurrencesBetween(rangeStart, rangeEnd).map { epoch ->
                master.toCalendarEvent(epoch)
            }
        } catch (e: Exception) {
            // A master whose recurrence fails to build or expand contributes nothing, so one bad
            // entry does not fail the whole list.
            emptyList()
        }
    }

}

/*
 * Builds shared flows of expanded event occurrences for a millisecond range, backed by a per-month
 * cache of such flows. dispatchSuspended first warms the cache with the previous, current and next
 * month under the mutex. It then serves a range lying inside one cached month by filtering that
 * month's flow, and any other range by querying it directly. Both paths take event lists from
 * ObserveEventsInRange, expand each event's recurrence within the bounds and share the result in
 * the loader's own IO scope. loadMonthEvents reads and writes monthCache without locking;
 * loadAdjacentMonths calls it while holding the mutex.
 */
package app.calendar.month

import android.util.Log
import dagger.Lazy
import app.date.Epoch
import app.date.StructDay
import app.date.StructMonth
import app.usecase.SuspendUseCase
import app.calendar.event.EventModel
import app.calendar.event.EventRecurrenceModel
import app.date.MonthUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.calendar.event.OccurrenceExpander
import java.util.Calendar
import java.util.TimeZone

/**
 * Загружает события за диапазон времени и кэширует события по месяцам.
 */
class MonthEventsLoader(
    val getEventsInTimeRangeUseCase: Lazy<ObserveEventsInRange>,
) : SuspendUseCase<Pair<Long, Long>, SharedFlow<List<EventRecurrenceModel>>>(Dispatchers.IO) {

    /**
     * SupervisorJob keeps a failure in one shared upstream from cancelling the other flows shared
     * in this scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Keys are month indices in the form year * 12 + month, where month runs 1..12. For example,
     * March 2024 is 24291. Within this class, entries are only added, never removed.
     */
    val monthCache = LinkedHashMap<Int, SharedFlow<List<EventRecurrenceModel>>>()
    val mutex = Mutex()

    private fun computeRecurrences(
        event: EventModel,
        start: Epoch,
        end: Epoch
    ): List<EventRecurrenceModel> {
        // Any exception while expanding one event yields an empty list for that event, so one bad
        // event does not fail the whole list emission.
        return try {
            val recurrence = event.recurrence
            val expander = OccurrenceExpander(recurrence.withEnd(recurrence.end), event.start, event.end)

            val occurrences = expander.getOccurrences(start, end)
            occurrences.map { occurrence -> event.toRecurrenceModel(occurrence) }
        } catch (e: Exception) {
            Log.e(
                "GetEventRecurrences",
                "Error computing recurrences for: ${event.title}",
                e
            )
            emptyList()
        }
    }

    /**
     * Предварительно загружает предыдущий, текущий и следующий месяцы за один lock.
     */
    suspend fun loadAdjacentMonths() {
        mutex.withLock {
            // Any cached month means the warm-up already ran. withLock is inline, so this return
            // leaves loadAdjacentMonths and still releases the lock.
            if (monthCache.isNotEmpty()) return

            val timeZone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(timeZone)
            // Calendar.MONTH is 0-based, so 1 is added to get the 1..12 month that StructDay
            // takes.
            val current = StructDay(month = calendar.get(Calendar.MONTH) + 1, day = calendar.get(Calendar.DAY_OF_MONTH), year = calendar.get(Calendar.YEAR), timeZone = timeZone, cachedMillis = calendar.timeInMillis).toMonth()

            // January wraps to December of the previous year; every other month just steps back by
            // one.
            val previousMonth = if (current.month == 1) {
                current.copyWith(current.year - 1, 12, current.day, current.timeZone, current.cachedMillis) as StructMonth
            } else {
                current.copyWith(current.year, current.month - 1, current.day, current.timeZone, current.cachedMillis) as StructMonth
            }

            val indices = listOf(
                previousMonth.getMonthIndex(),
                current.getMonthIndex(),
                current.nextMonth().getMonthIndex()
            )

            for (index in indices) {
                loadMonthEvents(index)
            }
        }
    }

    /**
     * The pair holds (startMillis, endMillis) of the requested range.
     */
    override suspend fun dispatchSuspended(parameters: Pair<Long, Long>): SharedFlow<List<EventRecurrenceModel>> {
        val startMillis = parameters.first
        val endMillis = parameters.second
        val start = Epoch(startMillis)
        val end = Epoch(endMillis)

        // Прогреваем кэш соседних месяцев (если еще не прогрет)
        loadAdjacentMonths()

        // A range whose bounds fall in different months, or in an uncached month, skips the cache
        // and is fetched directly in fetchEventsInRange.
        val startMonthIndex = start.toStructMonth().getMonthIndex()
        val endMonthIndex = end.toStructMonth().getMonthIndex()

        // Диапазон целиком лежит в одном закэшированном месяце — берем события из кэша
        if (startMonthIndex == endMonthIndex && monthCache.containsKey(startMonthIndex)) {
            return getMonthEventsInRange(startMonthIndex, startMillis, endMillis)
        }
        return fetchEventsInRange(startMillis, endMillis, start, end)
    }

    /**
     * Запрашивает события за произвольный диапазон напрямую и раскрывает повторения.
     */
    suspend fun fetchEventsInRange(
        startMillis: Long,
        endMillis: Long,
        start: Epoch,
        end: Epoch
    ): SharedFlow<List<EventRecurrenceModel>> {
        // A null result fails with IllegalStateException carrying the range. A non-null value that
        // is not a Flow fails the cast instead.
        val events = checkNotNull(
            getEventsInTimeRangeUseCase.get().invoke(Pair(startMillis, endMillis)).value() as Flow<List<EventModel>>?
        ) {
            "Failed to fetch events for range: $startMillis to $endMillis"
        }

        // mapLatest cancels an unfinished expansion when a newer event list arrives, so only the
        // latest list is expanded.
        return events.mapLatest { list ->
            list.flatMap { computeRecurrences(it, start, end) }
        }.shareInScope()
    }

    /**
     * Возвращает события месяца, отфильтрованные по диапазону.
     */
    suspend fun getMonthEventsInRange(
        monthIndex: Int,
        startMillis: Long,
        endMillis: Long
    ): SharedFlow<List<EventRecurrenceModel>> {
        // The month flow's occurrences are kept only if their start falls in the range; both
        // bounds are inclusive.
        val monthEvents = loadMonthEvents(monthIndex)

        // The cached flow covers the whole month, so occurrences starting outside the requested
        // range (both ends included) are dropped here.
        return monthEvents.mapLatest { events ->
            events.filter { it.startDate.toMillisAt(it.startTime) in startMillis..endMillis }
        }.shareInScope()
    }

    /**
     * Загружает события месяца (с кэшированием); mutex не берет.
     */
    suspend fun loadMonthEvents(monthIndex: Int): SharedFlow<List<EventRecurrenceModel>> {
        // A cache hit returns the same shared flow, so repeated calls share one upstream
        // subscription.
        monthCache[monthIndex]?.let { return it }

        // This decodes the key: 24291 gives (24290) / 12 = 2024 and 24290 % 12 + 1 = 3, which is
        // March 2024.
        val year = (monthIndex - 1) / 12
        val month = (monthIndex - 1) % 12 + 1
        val tempMonth = StructMonth(month = month, day = 1, year = year, timeZone = TimeZone.getDefault(), cachedMillis = null)
        val start = tempMonth.computeStartMillis()
        // One millisecond before the next month starts, so the end is the month's last instant,
        // inclusive.
        val endRaw = tempMonth.plusMonths(MonthUnit(1)).computeStartMillis() - 1

        val res = checkNotNull(
            getEventsInTimeRangeUseCase.get().invoke(Pair(start, endRaw)).value() as Flow<List<EventModel>>?
        ) {
            "Failed to fetch events for month: $monthIndex"
        }

        val flowForMonth = res.mapLatest { list ->
            list.flatMap { computeRecurrences(it, Epoch(start), Epoch(endRaw)) }
        }.shareInScope()

        monthCache[monthIndex] = flowForMonth
        return flowForMonth
    }

    fun Flow<List<EventRecurrenceModel>>.shareInScope(): SharedFlow<List<EventRecurrenceModel>> {
        // The upstream stops 5 s after the last subscriber leaves. The one replayed list never
        // expires, so new subscribers get the latest value at once.
        return shareIn(scope, SharingStarted.WhileSubscribed(5000, Long.MAX_VALUE), 1)
    }
}

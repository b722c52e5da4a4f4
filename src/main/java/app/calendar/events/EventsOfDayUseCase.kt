package app.calendar.events

import app.calendar.event.EventRecurrenceModel
import app.calendar.month.MonthEventsLoader
import app.profile2.ProfileIdCheck
import app.ui.coroutines.UnAuthorizedException
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * The event recurrences of the day that starts at the given time, sorted by start time; with no
 * signed-in profile it throws UnAuthorizedException. (The first commit's merged
 * app.card.sort.EventSyncUseCase, kind 1; the DI hands it the month events use case and the
 * active-profile check.)
 */
class EventsOfDayUseCase(
    val getEventRecurrencesInTimeRangeUseCase: MonthEventsLoader,
    val connectionChecker: ProfileIdCheck
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    suspend fun getEventForDay(time: Long): Flow<*> {
        // Without a signed-in profile it throws UnAuthorizedException before any lookup. A null
        // flow from loadEventForDate becomes a plain Exception.
        if (!connectionChecker.hasProfileId()) {
            throw UnAuthorizedException(null)
        }
        return loadEventForDate(time) ?: throw Exception()
    }

    /**
     * Loads the event recurrences of the day that starts at [time].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun loadEventForDate(time: Long): Flow<*>? {
        // The range ends at the last millisecond of the day
        val timeRange = Pair(time, time + 86399999L)
        // 86,399,999 = 24 × 3,600,000 − 1 ms, so the range covers one day, both ends inclusive.
        // Null data gives a null result.
        @Suppress("UNCHECKED_CAST")
        val recurrences =
            getEventRecurrencesInTimeRangeUseCase.invoke(timeRange).value() as Flow<List<EventRecurrenceModel>>?
        // Each emitted list is re-sorted by start time, and mapLatest drops an unfinished sort
        // when a newer list arrives.
        return recurrences?.mapLatest { items -> items.sortedBy { it.startTime } }
    }

    // Expects a Number, the day's start time; any other type throws ClassCastException.
    override suspend fun dispatchSuspended(params: Any?): Any? = getEventForDay((params as Number).toLong())
}

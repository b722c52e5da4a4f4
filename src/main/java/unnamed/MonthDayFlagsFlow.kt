/*
 * Turns the events between a start and end into 31 day-of-month flags, true where some event falls
 * on that day, running on the IO dispatcher.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList

class MonthDayFlagsFlow(
    private val repository: RangeSource
) : SuspendUseCase<ReminderTextArgs, List<Boolean>>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(
        input: ReminderTextArgs
    ): List<Boolean> {
        return computeDayFlags(input)
    }

    suspend fun computeDayFlags(params: ReminderTextArgs): List<Boolean> {
        val (start, end) = params
        val result = repository.fetchEventsInRange(ReminderTextArgs(start, end))

        // One entry per distinct calendar date
        val dates = result.value
            ?.toList()
            ?.map { it.date }
            ?.distinctBy { "${it.year}-${it.month}-${it.day}" }
            ?: emptyList()

        // Initialize all 31 days as false
        val flags = MutableList(31) { false }

        // Day d sets index d-1, so an event on the 5th flags index 4; dates in different months
        // with the same day share a slot.
        dates.forEach { date ->
            flags[date.day - 1] = true
        }

        return flags.take(31).toList()
    }
}

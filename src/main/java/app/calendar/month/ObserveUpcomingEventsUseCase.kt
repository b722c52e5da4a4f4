/*
 * Collects reminders for three whole days: today, tomorrow and the day a week ahead. It queries
 * the reminder data source once per day in parallel, merges the results, keeps what
 * StartsAfterPredicate accepts, drops duplicates and sorts by remind time.
 */
package app.calendar.month

import app.date.DayUnit

import android.content.Context
import app.calendar.event.EventReminder
import app.date.Epoch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.usecase.SuspendUseCase
import java.util.Calendar

class ObserveUpcomingEventsUseCase(private val context: Context) : SuspendUseCase<Unit, List<EventReminder>>(Dispatchers.IO) {

    companion object {
        // start and end of the given day, in millis
        private fun toDateRange(epoch: Epoch): Pair<Long?, Long?> {
            return Pair(epoch.startOfDay().millis, epoch.endOfDay().millis)
        }
    }

    private val upcomingEvents by lazy { UpcomingEventsRemindersDs(context) }

    override suspend fun dispatchSuspended(params: Unit): List<EventReminder> {

        val nowMillis = System.currentTimeMillis()

        val now = Epoch(Calendar.getInstance().timeInMillis)
        val tomorrow = now + DayUnit(1)
        val nextWeek = now + DayUnit(7)

        val ranges = listOf(
            toDateRange(now),
            toDateRange(tomorrow),
            toDateRange(nextWeek)
        )

        val reminders = coroutineScope {
            // Each day range gets its own async child; awaitAll returns results in range order,
            // and a failure in one cancels the others within coroutineScope.
            ranges.map { (start, end) -> async { upcomingEvents(start = start, end = end) } }.awaitAll()
        }

        // distinct relies on EventReminder equality, so a reminder returned by two ranges appears
        // once.
        return reminders.asSequence()
            .flatMap { it }
            .filter(StartsAfterPredicate(nowMillis))
            .distinct()
            .sortedWith(
                compareBy<EventReminder> { it.remindTime }
            )
            .toList()
    }
}

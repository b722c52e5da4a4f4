/*
 * Schedules one day's reminders from five sources in the given coroutine scope. The current day's
 * midnight and end-of-day millis are computed first. Each source's result is then paired with its
 * reminder kind label. Every pair gets its own child coroutine running CheckUpdateCoroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderScheduler(
    private val clock: AbstractDate,
    private val sources: CalbeRelSync,
) {

    suspend fun CoroutineScope.schedule() {
        val day = clock.toMidnightMillis()
        // efficientDay is the end-of-day timestamp for the same midnight, and both bounds go to
        // every check.
        val efficientDay = Epoch(day).endOfDay().millis
        // here we schedule all kinds of reminder 1.azan sobh / 2.azan other remind / 3.note / 4.event / 5.calendar

        val jobs = listOf(
            Pair(sources.remoteSource.execute(clock), ReminderKind.AZAN_SOBH.label()),
            Pair(sources.mapper.execute(clock), ReminderKind.OTHER_REMIND.label()),
            Pair(sources.dayCache.execute(day), ReminderKind.NOTE.label()),
            Pair(sources.localStore.execute(day), ReminderKind.EVENT.label()),
            Pair(sources.syncGateway.execute(clock), ReminderKind.CALENDAR.label()),
        )

        // All five source calls have already run in list order before the first launch. The
        // launched checks run concurrently as children of the receiver scope.
        jobs.forEach {
            launch { CheckUpdateCoroutine(it, sources, day, efficientDay).invoke() }
        }
    }
}

/*
 * Gathers upcoming events for three calendar days: today, tomorrow and the same day next month.
 * doWork delegates to createRanges, which turns each day into a day-bounded range and queries the
 * lazily created EventsDataSource for all three at once. It then merges the lists, drops events
 * that have already ended and orders the rest by start time.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class RangesWorker(private val context: Context) : SuspendUseCase<Unit, List<UpcomingEvent>>(Dispatchers.IO) {
    val ranges: Lazy<EventsDataSource> = lazy { EventsDataSource(context) }

    public override suspend fun dispatchSuspended(input: Unit): List<UpcomingEvent> {
        return this.createRanges()
    }

    suspend fun createRanges(): List<UpcomingEvent> {
        // Captured before the queries start, so an event that ends while they run still counts as
        // upcoming.
        val start = System.currentTimeMillis()

        val now: Epoch = Epoch.Companion.now()
        val nextDay: Epoch = now.plusDuration(DurationFactory.ofDays(1))
        val nextMonth: Epoch = now.plusDuration(DurationFactory.ofMonths(1))

        val epochRanges: List<PaymentResult> = listOf(toRange(now), toRange(nextDay), toRange(nextMonth))

        // Loads the events of all ranges concurrently
        val eventsPerRange: List<List<EventEntity>> = coroutineScope {
            epochRanges.map { range -> async { ranges.value.getEvents(range) } }.awaitAll()
        }

        return eventsPerRange.asSequence()
            .flatMap { it }
            .filter { it.endMillis >= start }
            .map { it.toUpcomingEvent() }
            .sortedBy { it.startMillis }
            .toList()
    }

    companion object {
        /**
         * Maps an instant to a PaymentResult holding the millisecond bounds of its day, from
         * startOfDay to endOfDay.
         */
        fun toRange(from: Epoch): PaymentResult {
            return PaymentResult(
                Epoch.startOfDay(from).millis,
                Epoch.endOfDay(from).millis
            )

        }
    }
}

/*
 * Runs each request in turn through the current upcomingEvents state and joins the first list each
 * request's flow emits into one list, keeping request order.
 */
package app.calendar.month

import app.date.StructMonth
import app.coroutine.ResultHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class MergeAllFlowsLambda(
    private val requests: List<Pair<Long, StructMonth?>>,
    private val storeRef: ObserveUpcomingEventsUseCase
) {

    suspend fun invoke(): List<Any?> {
        val fetchedResults = requests.map { hash ->
            val state = storeRef.upcomingEvents.value
            val job = state.executeSuspending(hash)

            // A request whose result holds no flow adds nothing; otherwise first() suspends until
            // that flow emits.
            @Suppress("UNCHECKED_CAST")
            val safeFlow = (job as ResultHolder).dataOrNull() as Flow<List<Any?>>?

            safeFlow?.first() ?: emptyList()
        }

        return fetchedResults.flatten()
    }
}

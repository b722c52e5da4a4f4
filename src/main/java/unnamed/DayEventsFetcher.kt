/*
 * Returns a start-sorted event flow for one day, requested from the repository, only when the auth
 * gate is open.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DayEventsFetcher(
    context:    Context,
    private val repository: EventRepository2,
    private val gate      : AuthGate
) : SuspendUseCase<Long, Flow<List<EventModel>>>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Long): Flow<List<EventModel>> {
        return requestDay(params)
    }

    suspend fun requestDay(timestamp: Long): Flow<List<EventModel>> {
        // The gate is checked before any repository work, so a closed gate never queries events.
        if (!gate.isOpen()) {
            throw UnAuthorizedException()
        }
        // A failed repository result surfaces here as a plain Exception.
        return fetchDay(timestamp) ?: throw Exception()
    }

    suspend fun fetchDay(timestamp: Long): Flow<List<EventModel>>? {
        // The end is timestamp + 86,399,999 ms, an inclusive 24-hour window that does not overlap
        // the next day's start.
        return repository.invoke(timestamp to timestamp + 24 * 60 * 60 * 1000 - 1).getOrNull()
            ?.map { events -> events.sortedBy { it.startMillis } }
    }

}

package app.calendar.month

import app.usecase.SuspendUseCase
import app.events.sync.EventRepository
import kotlinx.coroutines.Dispatchers

/**
 * Fetches events through the repository for the given value.
 */
class EventFetchTask(
    val repository: EventRepository
) : SuspendUseCase<Long, Any?>(Dispatchers.IO) {
    /**
     * Runs on Dispatchers.IO and passes params unchanged to the repository.
     */
    override suspend fun dispatchSuspended(params: Long): Any? {
        return repository.fetchEventsTask(params)
    }
}

package app.calendar.month

import base.UseCase
import domain.EventRepository
import kotlinx.coroutines.Dispatchers

/**
 * Fetches events through the repository for the given value.
 */
class EventFetchTask(
    val repository: EventRepository
) : UseCase<Long, Any?>(Dispatchers.IO) {
    /**
     * Runs on Dispatchers.IO and passes params unchanged to the repository.
     */
    override suspend fun execute(params: Long): Any? {
        return repository.fetchEventsTask(params)
    }
}

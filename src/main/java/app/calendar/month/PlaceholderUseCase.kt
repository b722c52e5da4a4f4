/*
 * A use case taking any Triple and returning Unit whose dispatch throws NullPointerException for
 * every input, without reading the repository.
 */
package app.calendar.month

import app.events.sync.EventRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class PlaceholderUseCase(
    private val repository: EventRepository
) : SuspendUseCase<Triple<*, *, *>, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Triple<*, *, *>): Unit {
        throw NullPointerException()
    }
}

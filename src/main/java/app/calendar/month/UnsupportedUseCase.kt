/*
 * Takes any Triple as params and declares Nothing as its result, so dispatch never returns
 * normally.
 */
package app.calendar.month

import app.events.sync.EventRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class UnsupportedUseCase (
    private val repository: EventRepository,
) : SuspendUseCase<Triple<*, *, *>, Nothing>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Triple<*, *, *>): Nothing {
        throw NullPointerException()

    }


}

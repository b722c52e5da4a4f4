/*
 * Use case on the IO dispatcher whose dispatch ignores its input and always throws a
 * NullPointerException.
 */
package app.calendar.month

import kotlinx.coroutines.Dispatchers
import app.events.sync.EventRepository
import app.usecase.SuspendUseCase

class NoOpUseCase(private val repository: EventRepository) : SuspendUseCase<my.m, Unit>(Dispatchers.IO) {
    override suspend fun dispatchSuspended(input: my.m) {
        throw NullPointerException()
    }
}

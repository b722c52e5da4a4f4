/*
 * Reports through the use case base whether the repository has pending changes; the Unit input is
 * ignored.
 */
package app.calendar.month

import app.events.sync.EventRepository2
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class SyncUseCase(
    private val repository: EventRepository2
) : SuspendUseCase<Unit, Boolean>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(p: Unit): Boolean {
        return repository.hasPendingChanges()
    }
}

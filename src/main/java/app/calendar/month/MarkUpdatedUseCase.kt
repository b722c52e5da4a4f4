/*
 * Saves an edited contact; when the stored copy is SYNCED, the new one is saved as UPDATED,
 * otherwise params is saved with its own status, e.g. a contact with no stored row.
 */
package app.calendar.month

import app.calendar.event.EventContact
import app.calendar.event.SyncStatus
import app.events.sync.EventRepository2
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class MarkUpdatedUseCase(
    private val repository: EventRepository2,
) : SuspendUseCase<EventContact, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: EventContact) {
        val existing = repository.loadContact(params.phoneNumber)
        val updated =if (existing?.syncStatus==SyncStatus.SYNCED)
            params.copy(syncStatus = SyncStatus.UPDATED)
        else params
        repository.insertContact(updated)
    }

}

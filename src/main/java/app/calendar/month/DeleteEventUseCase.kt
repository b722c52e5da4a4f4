/*
 * Removes a contact outright when no stored row exists or the stored row has no serverId;
 * otherwise it saves the given contact, keyed by phone number, marked DELETED instead of removing
 * it.
 */
package app.calendar.month

import app.calendar.event.EventContact
import app.calendar.event.SyncStatus
import app.events.sync.EventRepository2
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class DeleteEventUseCase(
    private val repository: EventRepository2,
) : SuspendUseCase<EventContact, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: EventContact) {
        val existing = repository.loadContact(params.phoneNumber)
        if (existing?.serverId == null) {
            repository.deleteContactById(params.phoneNumber)
            return
        }
        val contact = params.copy(syncStatus = SyncStatus.DELETED)
        repository.insertContact(contact)
    }
}

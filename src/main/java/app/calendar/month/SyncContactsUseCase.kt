/*
 * Pushes pending local contacts to the server as featured guests, one at a time, then reloads from
 * the server. Each contact's sync status picks add, update or delete. A success, or the error code
 * listed for that branch, settles the local row. Any other failure leaves the row pending for a
 * later run.
 */
package app.calendar.month

import app.calendar.event.SyncStatus
import app.events.sync.addFeaturedGuests
import app.events.sync.deleteFeaturedGuest
import app.events.sync.EventRepository2
import app.events.sync.updateFeaturedGuest
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.entity.toFeaturedGuestDto
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class SyncContactsUseCase(
    private val repository: EventRepository2
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {
    override suspend fun dispatchSuspended(input: Unit) {
        val dao = repository.contactDao
        val contacts = dao.getPendingContacts()
        for (contact in contacts) {
            // A missing or unknown status key is treated as ADDED, so the row is sent as a new
            // guest.
            val status = SyncStatus.fromKey(contact.syncStatus) ?: SyncStatus.ADDED
            when (status) {
                SyncStatus.ADDED -> {
                    val guests = listOf(contact.toFeaturedGuestDto())
                    val result = repository.addFeaturedGuests(guests)
                    // A 400 counts as final as well, so removeContact is called with SYNCED
                    // instead of leaving the row to retry.
                    if (
                        (result is SuccessResult) ||
                        (result is ErrorResult && result.code == 400)
                    ) repository.removeContact(contact.id, SyncStatus.SYNCED)
                }
                SyncStatus.UPDATED -> {
                    val remoteId = contact.serverId
                    if (remoteId != null) {
                        val body = contact.toFeaturedGuestDto()
                        val result = repository.updateFeaturedGuest(remoteId, body)
                        // A 404 on update also ends the retry, and the row is passed to
                        // removeContact with SYNCED.
                        if (
                            (result is SuccessResult) ||
                            (result is ErrorResult && result.code == 404)
                        ) repository.removeContact(contact.id, SyncStatus.SYNCED)
                    } else {
                        // Without a server id the row is removed locally
                        dao.deleteByKey(contact)
                    }
                }
                SyncStatus.DELETED -> {
                    val remoteId = contact.serverId
                    if (remoteId != null) {
                        val result = repository.deleteFeaturedGuest(remoteId)
                        // Success or a 404 hard-deletes the row. A DELETED contact without a
                        // server id is left untouched.
                        if (
                            (result is SuccessResult) ||
                            (result is ErrorResult && result.code == 404)
                        ) dao.hardDelete(id = contact.id)
                    }
                }
                else -> {}
            }
        }
        // Runs after the loop even when some contacts were left pending: the server's list
        // replaces the synced rows.
        repository.refreshInTransaction()
    }
}

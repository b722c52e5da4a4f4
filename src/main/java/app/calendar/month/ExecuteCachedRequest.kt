/*
 * Stores a contact locally with a color derived from its phone number. execute replaces any color
 * on the input with the palette color for the number's hash, converts the contact to an
 * EventContactEntity carrying its sync status key, and writes it through contactDao.upsert.
 */
package app.calendar.month

import app.entity.EventContactEntity
import app.calendar.event.EventContact
import app.events.sync.EventRepository2
import app.events2.ColorPalette
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class ExecuteCachedRequest(
    private val repository: EventRepository2
) : SuspendUseCase<EventContact, Unit>(Dispatchers.IO) {

    suspend fun execute(p: EventContact) {
        val coloredContact = p.copy(color = ColorPalette.getColor(p.phoneNumber.hashCode()))
        val contactName = coloredContact.name
        val syncStatusKey = coloredContact.syncStatus.key
        val color = coloredContact.color ?: ColorPalette.getColor(coloredContact.phoneNumber.hashCode())
        val entity = EventContactEntity(coloredContact.id, contactName, coloredContact.phoneNumber, color, coloredContact.serverId, syncStatusKey)
        repository.contactDao.upsert(entity)
    }

    override suspend fun dispatchSuspended(p: EventContact) = execute(p)
}

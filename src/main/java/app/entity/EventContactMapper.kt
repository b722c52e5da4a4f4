package app.entity

import app.calendar.event.EventContact
import app.calendar.event.SyncStatus
import app.events2.ColorPalette
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestDto

/**
 * The stored contact as the events screens use it: a blank colour is picked from the phone
 * number's hash, and a stored status that no [SyncStatus] names reads as ADDED.
 */
fun EventContactEntity.toEventModel(): EventContact {
    val shownColor = color.ifBlank { ColorPalette.getColor(phoneNumber.hashCode()) }
    val status = SyncStatus.entries.firstOrNull { it.key == syncStatus } ?: SyncStatus.ADDED
    return EventContact(id, name, phoneNumber, shownColor, serverId, status)
}

/**
 * The stored contact as the server's featured guest, without a server id; a blank colour is picked
 * from the phone number's hash.
 */
fun EventContactEntity.toFeaturedGuestDto(): FeaturedGuestDto {
    var guestColor: String = color
    if (guestColor.isBlank()) {
        // A contact with a blank color gets one chosen from the hash of its phone number.
        guestColor = ColorPalette.getColor(phoneNumber.hashCode())
    }
    return FeaturedGuestDto(null, name, phoneNumber, guestColor)
}

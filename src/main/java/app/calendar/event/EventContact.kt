/*
 * A contact for an event; name, isSelected and isAnEventParticipant can change after creation, and
 * syncStatus starts as ADDED.
 */
package app.calendar.event

data class EventContact(
    val id: Long = 0,
    var name: String,
    val phoneNumber: String,
    val color: String? = null,
    val serverId: Long? = null,
    val syncStatus: SyncStatus = SyncStatus.ADDED,
    var isSelected: Boolean = false,
    val isNewAdded: Boolean = false,
    var isAnEventParticipant: Boolean = false,
)

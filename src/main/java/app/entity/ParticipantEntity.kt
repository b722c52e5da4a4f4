/*
 * Ties a participant's phone number, optional name, host flag, status and message to an event id.
 */
package app.entity

data class ParticipantEntity(
    val eventId: Long,
    val name: String?,
    val phoneNumber: String,
    val isHost: Boolean,
    val status: String,
    val message: String?
)

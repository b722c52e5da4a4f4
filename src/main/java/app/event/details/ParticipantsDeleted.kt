/*
 * Deletion effect carrying an optional SMS text and optional recipient phone numbers.
 */
package app.event.details

import removeparticipant.DeleteEventParticipantsEffect

data class ParticipantsDeleted(
    val smsMessage: String?,
    val phoneNumbers: List<String>?
) : DeleteEventParticipantsEffect()

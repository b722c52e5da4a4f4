package app.event.details

/**
 * Payload after removing participants; SMS text and number list may be null.
 */
data class ParticipantsDeleted(
    val smsMessage: String?,
    val phoneNumbers: ArrayList<String>?
) : ApiServiceFactory()

package app.event.ui

/**
 * Both fields may be null: the text to send by SMS and the numbers to send it to.
 */
data class ApplyChanges(
        val smsMessage: String?,
        val phoneNumbers: List<String>?,
) : ParticipantEvent()

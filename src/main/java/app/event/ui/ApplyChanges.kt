package app.event.ui

import java.util.ArrayList

/**
 * Both fields may be null; the list's element type is unchecked.
 */
internal data class ApplyChanges(
        val smsMessage: String?,
        val phoneNumbers: ArrayList<*>?,
) : AddEventParticipantAction()

/*
 * Sends the SMS attached to a deleted event through the fragment's handler.
 */
package app.eventdetail

import app.event.EventDeleted
import app.events2.EventSmsHandler
import com.prilavel.events.presentation.ui.details.EventDetailFragment

class SendEventSmsCoroutine(
    private val smsData: EventDeleted,
    private val fragment: EventDetailFragment
) {
    suspend operator fun invoke() {
        // A null message sends nothing.
        val message = smsData.smsMessage ?: return
        val eventSmsHandler: EventSmsHandler = fragment.eventSmsHandler
        // Non-string entries are dropped from the phone numbers, and a null list becomes empty.
        eventSmsHandler.sendSms(
            context = fragment.requireContext(),
            message = message,
            phoneNumbers = smsData.phoneNumbers?.filterIsInstance<String>() ?: emptyList()
        )
    }
}

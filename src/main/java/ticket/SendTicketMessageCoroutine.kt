package ticket

import app.event.alarm.EventAlarmModule
import com.prilavel.ticket.data.api.TicketApi
import protocol.Attachment

/**
 * Sends a ticket message with its attachment through [TicketApi].
 */
suspend fun sendTicketMessage(
    ops: EventAlarmModule,
    message: String,
    attachment: Attachment
) = EventAlarmModule.getTicketKey(ops).create(TicketApi::class.java).sendTicketMessage(message, attachment)

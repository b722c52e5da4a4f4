package ticket

import app.event.alarm.EventAlarmModule
import com.prilavel.ticket.data.api.TicketApi
import protocol.MultipartRequest

/**
 * Sends a new ticket through [TicketApi].
 */
suspend fun sendTicket(ops: EventAlarmModule, ticketRequest: MultipartRequest) =
    EventAlarmModule.getTicketKey(ops).create(TicketApi::class.java).sendTicket(ticketRequest)

package ticket

import app.event.alarm.EventAlarmModule
import com.prilavel.ticket.data.api.TicketApi

/**
 * Requests the messages of the given ticket from [TicketApi].
 */
suspend fun getTicketMessages(ops: EventAlarmModule, ticketId: Int) =
    EventAlarmModule.getTicketKey(ops).create(TicketApi::class.java).getTicketMessages(ticketId)

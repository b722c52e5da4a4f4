package ticket

import app.event.alarm.EventAlarmModule
import com.prilavel.ticket.data.api.TicketApi

/**
 * Requests the ticket list from [TicketApi].
 */
suspend fun getTicketList(ops: EventAlarmModule) =
    EventAlarmModule.getTicketKey(ops).create(TicketApi::class.java).getTicketList()

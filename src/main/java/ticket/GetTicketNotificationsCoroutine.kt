package ticket

import app.event.alarm.EventAlarmModule
import com.prilavel.ticket.data.api.TicketApi

/**
 * Requests the ticket notifications from [TicketApi].
 */
suspend fun getTicketNotifications(ops: EventAlarmModule) =
    EventAlarmModule.getTicketKey(ops).create(TicketApi::class.java).getTicketNotifications()

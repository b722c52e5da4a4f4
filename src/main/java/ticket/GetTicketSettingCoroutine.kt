package ticket

import app.event.alarm.EventAlarmModule
import com.prilavel.ticket.data.api.TicketApi

/**
 * Requests the ticket settings from [TicketApi].
 */
suspend fun getTicketSetting(ops: EventAlarmModule) =
    EventAlarmModule.getTicketKey(ops).create(TicketApi::class.java).getTicketSetting()

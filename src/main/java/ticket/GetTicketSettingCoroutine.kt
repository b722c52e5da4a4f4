package ticket

import ticketstore.TicketRepositoryImpl
import com.prilavel.ticket.data.api.TicketApi

/**
 * Requests the ticket settings from [TicketApi].
 */
suspend fun getTicketSetting(ops: TicketRepositoryImpl) =
    ops.getTicketKeyConfig().createService(TicketApi::class.java).getTicketSetting()

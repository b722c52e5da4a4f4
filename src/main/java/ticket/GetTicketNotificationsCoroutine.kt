package ticket

import ticketstore.TicketRepositoryImpl
import com.prilavel.ticket.data.api.TicketApi

/**
 * Requests the ticket notifications from [TicketApi].
 */
suspend fun getTicketNotifications(ops: TicketRepositoryImpl) =
    ops.getTicketKeyConfig().createService(TicketApi::class.java).getTicketNotifications()

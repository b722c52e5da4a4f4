package ticket

import ticketstore.TicketRepositoryImpl
import com.prilavel.ticket.data.api.TicketApi

/**
 * Requests the ticket list from [TicketApi].
 */
suspend fun getTicketList(ops: TicketRepositoryImpl) =
    ops.getTicketKeyConfig().createService(TicketApi::class.java).getTicketList()

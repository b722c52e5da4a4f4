package ticket

import ticketstore.TicketRepositoryImpl
import com.prilavel.ticket.data.api.TicketApi

/**
 * Requests the messages of the given ticket from [TicketApi].
 */
suspend fun getTicketMessages(ops: TicketRepositoryImpl, ticketId: Int) =
    ops.getTicketKeyConfig().createService(TicketApi::class.java).getTicketMessages(ticketId)

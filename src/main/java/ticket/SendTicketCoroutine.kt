package ticket

import ticketstore.TicketRepositoryImpl
import com.prilavel.ticket.data.api.TicketApi
import okhttp3.MultipartBody

/**
 * Sends a new ticket through [TicketApi].
 */
suspend fun sendTicket(ops: TicketRepositoryImpl, ticketRequest: MultipartBody) =
    ops.getTicketKeyConfig().createService(TicketApi::class.java).sendTicket(ticketRequest)

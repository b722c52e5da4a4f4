package ticket

import ticketstore.TicketRepositoryImpl
import com.prilavel.ticket.data.api.TicketApi
import okhttp3.MultipartBody

/**
 * Sends a ticket message with its attachment through [TicketApi].
 */
suspend fun sendTicketMessage(
    ops: TicketRepositoryImpl,
    message: String,
    attachment: MultipartBody
) = ops.getTicketKeyConfig().createService(TicketApi::class.java).sendTicketMessage(message, attachment)

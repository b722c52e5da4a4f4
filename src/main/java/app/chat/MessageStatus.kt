package app.chat

/**
 * Delivery state of a ticket chat message: Sending while it is posted, Sent once the server took
 * it, Resend when posting failed (a tap retries it), TicketClosed when the ticket no longer takes
 * messages.
 */
enum class MessageStatus {
    Sending,
    Sent,
    Resend,
    TicketClosed,
}

/*
 * Describes the ticket list screen; isLoading has no default, so every caller must set it.
 */
package app.tickets

import com.prilavel.ticket.data.model.TicketModel

data class TicketListUiState(
    val tickets: List<TicketModel>? = null,
    val isLoading: Boolean,
    val hasOpenTicket : Boolean = true,
    val errorModel: ErrorModel? = null
)

package app.tickets

/**
 * By default there are no tickets (null) and no error; hasOpenTicket starts true.
 */
data class TicketListUiState(
    val tickets: List<TicketEntities.TicketModel>? = null,
    val isLoading: Boolean,
    val hasOpenTicket : Boolean = true,
    val errorModel: ErrorModel? = null
)

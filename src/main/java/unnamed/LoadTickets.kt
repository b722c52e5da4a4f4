/*
 * Loads the ticket list and maps the outcome onto TicketListUiState values. getTicketList narrows
 * the interface to TicketListRepository and wraps its api call in handleRequest. loadTickets
 * publishes a loading state first, then replaces it with either the tickets plus an open-ticket
 * flag or an error model. Results that are neither Success nor Failure leave the loading state in
 * place.
 */
package unnamed

import com.prilavel.badesaba.R

private suspend fun ITicketListRepository.getTicketList(): RequestResult<MutableList<Ticket?>?> {
    // Any other ITicketListRepository implementation makes this cast throw ClassCastException.
    val repository = this as TicketListRepository
    return handleRequest { repository.api.getTicketList() }
}

private suspend fun TicketListViewModel.loadTickets() {

    uiState.value = TicketListUiState(isLoading = true)

    when (val result = this.ticketListRepository.getTicketList()) {
        is RequestResult.Success -> {
            // A success carrying null data is reported as the generic unexpected-error string, not
            // as an empty list.
            if (result.data != null) {

                val hasOpenTicket =
                    result.data!!.any { it?.getStatus() == TicketStatus.OPEN.value }

                uiState.value = TicketListUiState(
                    isLoading = false,
                    tickets = result.data,
                    hasOpenTicket = hasOpenTicket
                )
            } else {

                uiState.value = TicketListUiState(
                    isLoading = false,
                    errorModel = ErrorModel(
                        application.getString(R.string.error_un_expected)
                    )
                )
            }
        }

        is RequestResult.Failure -> {

            uiState.value = TicketListUiState(
                isLoading = false,
                errorModel = ErrorModel(result.message)
            )
        }

        else -> {}
    }
}

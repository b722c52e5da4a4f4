/*
 * Marks the list as loading, fetches tickets from the view model's repository, then hands a
 * success or an error result back to the view model.
 */
package app.tickets

import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.ticket.ui.tickets_list_screen.TicketsListViewModel

class TicketsListLoader(val viewModel: TicketsListViewModel) {
    suspend fun load() {
        // The fresh state drops earlier tickets and errors and resets hasOpenTicket to true until
        // the result arrives.
        viewModel._ticketList.value = TicketListUiState(isLoading = true)
        val result = viewModel.ticketRepository.getTicketList()
        when (result) {
            is SuccessResult -> viewModel.setTicketListSuccess(result.data)
            is ErrorResult -> viewModel.setTicketListError(result)
        }
    }
};

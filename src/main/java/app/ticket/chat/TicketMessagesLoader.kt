/*
 * Loads a ticket's messages. It sets the view model's loading flag, runs
 * GetTicketMessagesCoroutine through runWithContext, then hands a success payload to onSuccess or
 * an error result to onError.
 */
package app.ticket.chat

import app.coroutines.runWithContext
import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.ticket.models.ticket_messages_models.TicketMessagesResponseModel
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel
import ticket.GetTicketMessagesCoroutine

suspend fun TicketMessagesLoader(viewModel: TicketChatViewModel, messageId: Int) {
    viewModel._isLoading.value = true
    val result = runWithContext(
        GetTicketMessagesCoroutine(
            ticketRepository = viewModel.ticketRepository,
            messageId = messageId
        )
    )
    // Results that are neither SuccessResult nor ErrorResult call no handler.
    when {
        result is SuccessResult -> {
            val data: Any? = result.data
            (data as TicketMessagesResponseModel?)?.let {
                viewModel.onSuccess(it)
            }
        }

        result is ErrorResult -> {
            viewModel.onError(result)
        }
    }
}

/*
 * Sends a message through the view model with edit mode off for the duration, then turns edit mode
 * on again. The connection is checked only when the message is already marked Sending.
 */
package app.ticket.chat

import app.support2.TimedEntry
import app.chat.MessageStatus
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel
import java.io.File

suspend fun SendMessageCoroutine(viewModel: TicketChatViewModel, message: TimedEntry, file: File?) {
    viewModel.isInEditMode = false
    if (message.details == MessageStatus.Sending) {
        viewModel.checkInternetConnection()
    }
    viewModel.updateSendingMessageState(message, file, MessageStatus.Sending)
    viewModel.updateOnResultReady(message, file)
    viewModel.isInEditMode = true
}

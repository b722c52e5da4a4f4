/*
 * Turns edit mode on, marks the message Sending, then awaits its result. Unlike
 * SendMessageCoroutine, it skips the connection check and leaves edit mode on.
 */
package app.ticket.chat

import app.support2.TimedEntry
import app.chat.MessageStatus
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel
import java.io.File

suspend fun SendingMessageUpdater(viewModel: TicketChatViewModel, message: TimedEntry, file: File?) {
    viewModel.isInEditMode = true
    viewModel.updateSendingMessageState(message, file, MessageStatus.Sending)
    viewModel.updateOnResultReady(message, file)
}

/*
 * Callback that takes a list of FileModel and adds one chat message per entry through the view
 * model. Kind 0 adds support-side file messages and any other kind adds user-side ones, each with
 * the same files list and ticket item.
 */
package app.ticket.chat

import com.prilavel.ticket.models.ticket_messages_models.FileModel
import com.prilavel.ticket.models.ticket_messages_models.TicketMessagesResponseModelItem
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel

class FileMessageAdder(
    val viewModel: TicketChatViewModel,
    val files: List<Any?>,
    val item: TicketMessagesResponseModelItem,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // An empty list adds nothing.
        val list = value as List<FileModel>
        for (fileModel in list) {
            when (kind) {
                0 -> viewModel.addSupportFileMessage(files, fileModel, item)
                else -> viewModel.addUserFileMessage(files, fileModel, item)
            }
        }
    }
}

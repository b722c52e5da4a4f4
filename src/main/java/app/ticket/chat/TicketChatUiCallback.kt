/*
 * Routes observed values to ticket chat fragment actions, one branch per kind: resending a
 * message, showing a large image, toasting text, adding past messages, toggling the wait dialog,
 * showing a send result and handling an error flag. Each branch casts the value to the type its
 * kind expects, so a kind paired with the wrong value type throws ClassCastException.
 */
package app.ticket.chat

import app.support2.TimedEntry
import app.support2.UserFileMessage
import app.support2.UserMessage
import app.chat.MessageStatus
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import app.ui.coroutines.showShortToast
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatFragment

// Each kind value selects one observer of the ticket chat screen.
class TicketChatUiCallback(val fragment: TicketChatFragment, val kind: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val entry = value as TimedEntry
                // Plain user messages are resent without a file and file messages with their
                // attached file; any other entry type is ignored.
                if (entry is UserMessage) {
                    fragment.getTicketChatViewModel().resendMessage(entry, null)
                } else if (entry is UserFileMessage) {
                    fragment.getTicketChatViewModel().resendMessage(entry, entry.file)
                }
            }
            1 -> {
                val url = value as String
                fragment.showBigImage(url)
            }
            2 -> {
                val message = value as String
                val context = fragment.requireContext()
                showShortToast(context, message)
            }
            3 -> {
                val items = value as List<*>
                fragment.addLastMessages(items as List<TimedEntry>)
                // For a closed ticket the opinion input box is hidden once the history has been
                // added.
                if (fragment.getTicketChatViewModel().isTicketClosed()) {
                    fragment.hideOpinionTextBox()
                }
            }
            4 -> {
                val show = value as Boolean
                if (show) {
                    fragment.showWaitDialog()
                } else {
                    fragment.dismissWaitDialog()
                }
            }
            5 -> {
                val response = value as TimedEntry
                // Only a Sent status clears the selected file; any other status keeps it selected.
                if (response.details == MessageStatus.Sent) {
                    fragment.selectedFile = null
                }
                // In edit mode the response goes to updateMessage, otherwise to addNewMessage.
                if (fragment.getTicketChatViewModel().isInEditMode) {
                    fragment.updateMessage(response)
                } else {
                    fragment.addNewMessage(response)
                }
                // Whatever the status, the attachment preview and error text are hidden and the
                // attach and send buttons are restored.
                val ui = fragment.getBinding()
                setGone(ui.fileAttachmentContainer.fileContainer)
                setGone(ui.fileAttachmentContainer.clAttachment)
                setGone(ui.tvErrorMessage)
                setVisible(ui.btnAddAttachment)
                ui.btnSendNewOpinion.setEnabled(true)
            }
            else -> {
                // Any kind outside 0 to 5 lands here: true hides the opinion box and shows the
                // error dialog, while false does nothing.
                val showError = value as Boolean
                if (showError) {
                    fragment.hideOpinionTextBox()
                    fragment.showErrorDialog()
                }
            }
        }
    }
}

/*
 * Clears isSending, starts a ticket request with the no-internet message when a Sending entry has
 * no network, then dispatches the Sending status and sends the file.
 */
package unnamed

import com.prilavel.badesaba.R
import kotlinx.coroutines.CoroutineScope
import java.io.File

class SendFileCoroutine2(val sender: FileUploadViewModel, val waitList: PairEntry, val file: File) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        sender.isSending = false;
        if (waitList.status == MessageStatus.Sending && !sender.isNetworkAvailable()) {
            sender.startTicketRequest(sender.application.getString(R.string.error_not_found_internet))
        }
            // This runs even when the network check failed, so the file is still dispatched and
            // sent, and isSending is then set.
            sender.dispatchResult(waitList, file, MessageStatus.Sending)
        FileUploadViewModel.sendFile(sender,waitList, file)
        sender.isSending = true
    }
}

/*
 * Loads a ticket and shows progress while it loads. On success it hands the size limit and the
 * messages to separate coroutines and updates the closed flag, sending a notification when the
 * flag changes. On failure it clears progress and publishes the error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TicketUpdateCoroutine(
    private val viewModel: FileUploadViewModel,
    private val ticketId: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val progressLiveData = viewModel.progressLiveData
        progressLiveData.value = true

        var response = viewModel.uploadRepository.startTicketRequest(ticketId)
        
        when (response) {
            is RequestResult.Success -> {
                val body = response.value as TicketInfo?
                if (body != null) {
                    // Update file size limitation
                    val sizeLimit = body.getFileSizeLimitation()
                    // Launched in viewModelScope, these coroutines run apart from this one and may
                    // finish after progress is cleared.
                    viewModel.viewModelScope.launch { FileSizeLimitCoroutine(viewModel, sizeLimit)(this) }

                    // Notify listeners when the closed state changes
                    val isClosedCurrent = body.getStatus() == TicketStatus.CLOSED.value
                    // The stored flag is compared before it is set, so the notification fires only
                    // on a real change, such as open to closed.
                    if (viewModel.getTicketClosed() != isClosedCurrent) {
                        UpdateNotifier.notify("ticket", "update", NotifyPayload.getInstance())
                    }
                    // Setting the flag after the comparison keeps the order that check needs,
                    // because setting it first would make both values always equal.
                    viewModel.setTicketClosed(body.getStatus() == TicketStatus.CLOSED.value)
                    
                    // Update state
                    val messages = body.getMessages()
                    viewModel.viewModelScope.launch { TicketMessagesCoroutine(viewModel, messages)(this) }
                    viewModel.progressLiveData.value = false
                }
            }
            is RequestResult.Failure -> {
                viewModel.progressLiveData.value = false
                viewModel.errorLiveData.value = response.error
            }
            else -> {}
        }
    }
}

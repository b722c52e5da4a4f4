/*
 * Turns file upload outcomes into message updates. sendFile uploads through the FileUploader and
 * maps the returned id to a MessageStatus. dispatchResult then rebuilds the message with that
 * status and launches a FileLoadCoroutine in viewModelScope. The LiveData fields are events for
 * the screen.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch

class FileUploadViewModel constructor(
    val app: Application,
    val uploadRepository: SettingsStore3,
    val uploadService: FileUploader
) : BaseViewModel(app) {
    var ticketClosed: Boolean = false
    var started = false
    val resultLiveData = SingleLiveEvent<Unit>()
    val errorLiveData = SingleLiveEvent<Unit>()
    val progressLiveData = SingleLiveEvent<Boolean?>()
    val fileLiveData = SingleLiveEvent<Unit>()
    val completedLiveData = SingleLiveEvent<Boolean>()

    init {
        SingleLiveEvent<Unit>()
    }

    /**
     * Starts at -1 and is sent as text, so uploads send "-1" until something assigns a real id.
     */
    var uploadId = -1

    companion object {
        suspend fun sendFile(
            viewModel: FileUploadViewModel,
            message: PairEntry,
            file: File
        ) {
            val serverTranId = viewModel.uploadService.uploadFile(message, viewModel.uploadId.toString(), file)
            if (serverTranId != null) {
                var status = MessageStatus.Sent
                // An id of -1 means the ticket is closed. The flag and the completion event are
                // set before the result is dispatched.
                if (serverTranId == -1) {
                    status = MessageStatus.TicketClosed
                    viewModel.ticketClosed = true
                    viewModel.completedLiveData.setValue(true)
                }
                viewModel.dispatchResult(message, file, status)
            } else {
                // A null id counts as a failed upload, so the message is marked Resend.
                viewModel.dispatchResult(message, file, MessageStatus.Resend)
            }
        }

        fun createFileItem(
            file: File,
            message: PairEntry.UserFileMessage,
            status: MessageStatus
        ): PairEntry.UserFileMessage {
            // The extension is the text after the last dot. With no dot, lastIndexOf returns -1,
            // so the whole path is used: "/a/b" gives "/a/b", which falls back to jpg. Matching is
            // case-sensitive, so "PNG" also becomes jpg.
            val extensionStartIndex = file.path.lastIndexOf(".")
            val extension = file.path.substring(extensionStartIndex + 1)
            val type = when (extension) {
                "gif" -> FileType.gif
                "jpg" -> FileType.jpg
                "mkv" -> FileType.mkv
                "mp4" -> FileType.mp4
                "png" -> FileType.png
                "rar" -> FileType.rar
                "zip" -> FileType.zip
                "jpeg" -> FileType.jpeg
                else -> FileType.jpg
            }
            return PairEntry.UserFileMessage(message.id, type, file, file.path, status, message.time, message.date)
        }
    }

    fun startTicketRequest(text: String) {
        viewModelScope.launch(block = ClearTagCoroutine(this, text))
    }

    fun dispatchResult(message: PairEntry, file: File?, status: MessageStatus) {
        // This is set even when neither branch below runs, for example a file message with a null
        // file.
        started = true
        if (message is PairEntry.UserTextMessage) {
            val textMessage = PairEntry.UserTextMessage(message.id, message.text, status, message.time)
            viewModelScope.launch(block = FileLoadCoroutine(this, textMessage, file))
        } else if (message is PairEntry.UserFileMessage &&
            file != null
        ) {
            val fileMessage = createFileItem(file, message, status)
            viewModelScope.launch(block = FileLoadCoroutine(this, fileMessage, file))
        }
    }
}

package usecase

import app.filebody.FileRequestBody
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.support2.TimedEntry
import com.prilavel.ticket.models.ticket_messages_models.SendMessageResponseModel
import java.io.File
import okhttp3.MultipartBody
import repository.TicketRepository

/**
 * Sends a chat message of the ticket screen (its text and an optional file) to the ticket (the
 * chat view model's use case; its compiled copy is unnamed.FileUploader of the older chat screen).
 */
class SendTicketMessageUseCase(private val repository: TicketRepository) {

    /**
     * The new message's id; -1 when the server refuses it with 406 (the ticket is closed); null
     * for any other failure or a success without a body.
     */
    suspend fun send(chat: TimedEntry, ticketId: String, file: File?): Int? {
        val request = MultipartBody.Builder()
        request.setType(MultipartBody.FORM)
        // A null file sends a body with text only.
        file?.let { request.addFormDataPart("file", it.name, FileRequestBody(MultipartBody.FORM, it)) }
        request.addFormDataPart("text", chat.label)
        return when (val result = repository.sendTicketMessage(ticketId, request.build())) {
            is SuccessResult -> (result.data as SendMessageResponseModel?)?.id
            is ErrorResult -> if (result.code == 406) -1 else null
        }
    }
}

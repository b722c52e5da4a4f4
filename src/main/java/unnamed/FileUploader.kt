/*
 * Builds a multipart body with a media-type part, an optional file part and the text field, sends
 * it for the ticket, and maps the result to a message id, -1 or null.
 */
package unnamed

import java.io.File

class FileUploader(val repository: UserSettings) {

    suspend fun uploadFile(pair: PairEntry, ticketId: String, file: File?): Int? {
        val text = pair.text

        // 1. Build Multipart Request Body
        val multipartBody = RequestInfo.Builder().apply {
            addPart(RequestInfo.MEDIA_TYPE)
            // A null file sends a body with text only.
            file?.let { 
                val fileName = it.name
                val requestBody = FileRequestBody(RequestInfo.MEDIA_TYPE, it)
                addFile(fileName, requestBody) 
            }
            addField("text", text)
        }.build()

        // 2. Make Request
        val response = repository.uploadRequest(ticketId, multipartBody)

        // 3. Handle Response
        return when (response) {
            is RequestResult.Success -> {
                // Return messageId from response, or null if missing
                (response.value as SendMessageResponse?)?.getMessageId()
            }
            is RequestResult.Failure -> {
                // A 406 maps to -1 so callers can tell this rejection from other failures, which
                // give null, as a missing success body also does.
                if (response.code == 406) -1
                else null
            }
            else -> null
        }
    }
}

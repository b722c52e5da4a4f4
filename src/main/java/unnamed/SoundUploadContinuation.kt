/*
 * Uploads a sound file as the multipart form part "file", with progress reported to the view
 * model. A success with a non-null value copies the file through the view model and starts
 * loading. A failure turns the HTTP code into a message and writes it into uiState, clearing both
 * loading flags.
 */
package unnamed

import com.prilavel.badesaba.R
import kotlinx.coroutines.flow.update
import okhttp3.MultipartBody
import java.io.File

class SoundUploadContinuation(
    private val updateProfileState: MediaImportViewModel,
    private val filePath: File,
) {


    suspend operator fun invoke() {
        val repository = updateProfileState.repository
        val fileLength = filePath.length()
        // ProgressRequestBody reports bytes written to UploadProgressCallback while the body
        // streams.
        val requestBody = ProgressRequestBody(filePath, UploadProgressCallback(updateProfileState, 1))
        val part = MultipartBody.Part.createFormData("file", filePath.name, requestBody)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(part)
            .build()
        // The file length is passed separately from the body, as read before the upload.
        makeSound(repository.uploadSound(fileLength, body))
    }

    /**
     * Although declared below invoke, this is set at construction, so it is ready whenever invoke
     * runs.
     */
    private val context = updateProfileState.context


    private suspend fun makeSound(
        response: RequestResult<*>
    ) {
        if (response is RequestResult.Success) {
            // A success carrying null changes no state, so the upload flags keep their current
            // values.
            if (response.value != null) {
                updateProfileState.copyMediaFile(filePath)
                updateProfileState.startLoading()
            }
        } else if (response is RequestResult.Failure<*>) {
            updateError(resolveErrorMessage(response.code))
        }
    }

    fun updateError(message: String) {
        // MutableStateFlow.update retries the copy until it applies atomically, so concurrent
        // progress updates are not lost.
        updateProfileState.uiState.update {
            it.copy(
                isLoading = false,
                isUploading = false,
                uploadErrorMessage = ErrorText(message)
            )
        }
    }

    /**
     * Examples: 413 gives the too-large message, and 401 or 403 give the unexpected-error message;
     * any other code, such as 500, falls to the timeout message.
     */
    private fun resolveErrorMessage(errorCode: Int): String {
        return when (errorCode) {
            400 -> context.resources.getString(R.string.upload_sound_file_format_error)
            413 -> context.resources.getString(R.string.upload_sound_too_large_file_size_error)
            401, 403 -> context.resources.getString(R.string.error_un_expected)
            else -> context.resources.getString(R.string.error_timeout_http)
        }
    }

}

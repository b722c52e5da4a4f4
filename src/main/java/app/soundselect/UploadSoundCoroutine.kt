/*
 * Uploads a chosen sound file for SelectSoundViewModel. It builds a multipart body whose progress
 * callbacks update the upload state through ProgressOrNavigateLambda kind 0, then runs a
 * CustomSoundUploader inside coroutineScope and branches on the result. A success with data calls
 * copyFileToAndroidData and then getCustomAzanFeatureFlagState. An error clears isUploading and
 * stores a consumable error message.
 */
package app.soundselect

import app.network3.ErrorResult
import app.network3.SuccessResult
import app.di3.CustomSoundUploader
import app.soundrepository.SoundRepository
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

suspend fun SelectSoundViewModel.uploadSound(file: File) {
    // The cast throws ClassCastException if repository is not a SoundRepository.
    val repository: SoundRepository = this.repository as SoundRepository
    // size is read from file.length() before the upload starts, and the same file backs the
    // multipart body.
    val uploader: CustomSoundUploader = CustomSoundUploader(
        soundRepository = repository,
        size = file.length(),
        multipartBody = createMultipartBodyWithProgress(
            file = file,
            onProgress = ProgressOrNavigateLambda(this, 0)
        ),
        currentContext = null
    )
    // The uploader is itself a suspend block that performs the repository upload
    @Suppress("UNCHECKED_CAST")
    val uploadBlock = uploader as suspend CoroutineScope.() -> Any?
    when (val result = coroutineScope(uploadBlock)) {
        is SuccessResult -> {
            val data = result.data
            // A success with null data leaves the UI state as it was, including isUploading.
            data?.let {
                copyFileToAndroidData(file)
                getCustomAzanFeatureFlagState()
            }
        }

        is ErrorResult -> {
            _uploadSoundUiState.update {
                it.copy(
                    isUploading = false,
                    soundUploadSuccessful = false,
                    uploadErrorMessage = ConsumableValue(getErrorMessage(result.code))
                )
            }
        }

        else -> {}
    }
}

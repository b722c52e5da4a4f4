/*
 * Snapshot of a sound upload: progress, running and success flags, and a ConsumableValue error
 * message.
 */
package app.upload

import com.prilavel.base.ui.structure.mvvm.ConsumableValue

data class UploadSoundUiState(
    val soundUploadProgress: Int,
    val isUploading: Boolean,
    val soundUploadSuccessful: Boolean,
    val uploadErrorMessage: ConsumableValue<String>
)

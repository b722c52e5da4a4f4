/*
 * Removes the listed sounds from the view model's list and deletes their files and custom database
 * rows. It then refreshes download status and the feature flag, posts the list and emits a true
 * deletion event.
 */
package app.soundselect

import app.files.FileUtils
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel

class CustomSoundDeleter(
    private val model: SelectSoundViewModel,
    private val idsToDelete: List<Int>,
) {

    suspend fun deleteSounds() {
        val fileHelper = FileUtils()
        // The matches are copied out before removeAll, which would otherwise leave nothing to
        // clean up.
        val soundsToDelete = model.data.filter { idsToDelete.contains(it.id) }
        model.data.removeAll { idsToDelete.contains(it.id) }
        soundsToDelete.forEach { sound ->
            val fileName = model.patchSaveTMP + "/" + sound.englishName
            fileHelper.deleteFile(fileName)
            // Only sounds with an id of 1000 or more are kept in the database
            if (sound.id >= 1000) {
                model.removeCustomSoundFromDb(sound)
            }
        }
        model.initDownloadStatusOfList()
        model.getCustomAzanFeatureFlagState()
        model._soundList.postValue(model.data)
        model._deleteDone.emit(ConsumableValue(true))
    }
}

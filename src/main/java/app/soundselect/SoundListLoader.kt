/*
 * Builds the sound list for the selection screen and publishes it through the shared view model.
 * load picks a source by subjectSoundMode: it reads remind_tbl rows directly unless the mode is 1.
 * It then marks the selected sound, sets download states and sorts the list. Next it stores the
 * list in viewModel.data, where ScrollPositionUpdater later reads it, and posts it to _soundList
 * as the last step.
 */
package app.soundselect

import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel
import app.settings.model.SoundModel
import soundrepository.SoundRepository as SoundRepositoryImpl

class SoundListLoader(
    private val viewModel: SelectSoundViewModel
) {
    suspend fun load() {
        // Any mode other than 1, including 0 or a negative value, takes the remind_tbl path.
        val list = if (viewModel.subjectSoundMode != 1) {
            loadSubjectSounds()
        } else {
            val isCustomSoundEnabled = viewModel.isCustomSoundFeatureEnable()
            viewModel.repository.getAllSounds(isCustomSoundEnabled)
        }

        viewModel.setSelectedSound(list)

        viewModel.initDownloadStatusOfList(list)
        viewModel.sortManager.sort(viewModel.sortMode, list)
        viewModel.data = list

        viewModel._soundList.postValue(list)
    }

    private suspend fun loadSubjectSounds(): List<SoundModel> {
        val repository = viewModel.repository as SoundRepositoryImpl
        val database = repository.database.getDatabase()
        val query = "SELECT  *  FROM remind_tbl ORDER BY id_remind ASC"
        // Rows come back ordered by id_remind ascending; an empty table gives count 0, so the loop
        // below runs zero times.
        val cursor = database.rawQuery(query, null)
        cursor.moveToFirst()

        val count = cursor.count
        val list = arrayOfNulls<SoundModel>(count)
        for (i in 0 until count) {
            val fName = cursor.getString(cursor.getColumnIndexOrThrow("f_name")).trim { it <= ' ' }
            val eName = cursor.getString(cursor.getColumnIndexOrThrow("e_name")).trim { it <= ' ' }
            // The size column supplies the download progress and the time column the file path;
            // the second constructor argument is always 0 on this path.
            val downloadPercent = cursor.getInt(cursor.getColumnIndexOrThrow("size"))
            val filePath = cursor.getString(cursor.getColumnIndexOrThrow("time")).trim { it <= ' ' }
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id_remind"))

            val model = SoundModel(id, 0, fName, eName)
            model.downloadProgress = downloadPercent
            model.filePath = filePath

            list[i] = model
            cursor.moveToNext()
        }
        cursor.close()

        return ny.h_2.l0(list)
    }
}

/*
 * Runs a text search over sounds and publishes the matches through the shared view model, like
 * SoundListLoader but without replacing viewModel.data. currentSearchQuery is stored first, so
 * ScrollPositionUpdater filters by the same text.
 */
package app.soundselect

import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel
import soundrepository.SoundRepository as SoundRepositoryImpl

class SoundSearchLoader(
    private val viewModel: SelectSoundViewModel,
    private val query: String
) {
    suspend fun load() {
        val isCustomSoundEnabled = viewModel.isCustomSoundFeatureEnable()
        viewModel.currentSearchQuery = query
        val list = if (viewModel.subjectSoundMode != 1) {
            val repository = viewModel.repository as SoundRepositoryImpl
            // The query is bound as %query%, so f_name matches anywhere in the name; an empty
            // query becomes %% and matches every row.
            ny.h_2.l0(
                repository.database.queryReminders(
                    arrayOf("%$query%"),
                    "SELECT * FROM remind_tbl WHERE f_name LIKE ? ORDER BY id_remind ASC",
                    "id_remind"
                )
            )
        } else {
            viewModel.repository.searchSounds(query, isCustomSoundEnabled)
        }

        viewModel.setSelectedSound(list)
        viewModel.initDownloadStatusOfList(list)
        viewModel.sortManager.sort(viewModel.sortMode, list)

        viewModel.getCustomAzanFeatureFlagState()
        viewModel._soundList.postValue(list)
    }
}

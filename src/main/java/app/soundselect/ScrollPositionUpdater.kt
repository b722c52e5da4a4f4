package app.soundselect

import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel
import kotlinx.coroutines.Job

class ScrollPositionUpdater(
    private val worker: Job,
    private val viewModel: SelectSoundViewModel
) {
    suspend fun update() {
        // Waits for worker so the final download position is published.
        worker.join()
        // The position is read from the filtered list that is shown, not the full data list.
        val position = viewModel.data.filter { it.englishName.contains(viewModel.currentSearchQuery, ignoreCase = true) }
            .indexOfLast { it.downloadStatus == 1 }.takeIf { it > 0 } ?: 0
        viewModel._scrollSpecificPosition.value = position
    }
}

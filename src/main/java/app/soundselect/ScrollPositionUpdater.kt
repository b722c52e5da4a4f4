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
        val position = viewModel.lastDownloadedItemPosition
        viewModel._scrollSpecificPosition.value = position
    }
}

/*
 * Reads isForceBackupEnabled from the current UI state and saves the opposite value through
 * the store's forced-backup flag.
 */
package unnamed

/**
 * Flips the force-backup setting.
 */
class ToggleSwitchTask(
    private val viewModel: PracticeViewModel
) {
    suspend operator fun invoke() {
        val status = viewModel.uiState.value.isForceBackupEnabled
        val store = viewModel.settingsStore
        // The saves differ only in the value they store.
        if (status) {
            store.setIsOverwriteLocalDataAfterLoginDone(false)
        } else {
            store.setIsOverwriteLocalDataAfterLoginDone(true)
        }
    }
}

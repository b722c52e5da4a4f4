/*
 * Reads isForceBackupEnabled from the current UI state and saves the opposite value through
 * the store's forced-backup flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Flips the force-backup setting (the token-error test screen's need-backup button, ActionClickListener5 kind 4).
 */
class ToggleSwitchTask(
    private val viewModel: PracticeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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

/*
 * Reads isForceBackupEnabled from the current UI state and saves the opposite value through
 * SaveForceBackupTask, blocking until the save returns.
 */
package unnamed

import kotlinx.coroutines.runBlocking

/**
 * Flips the force-backup setting.
 */
class ToggleSwitchTask(
    private val viewModel: PracticeViewModel
) {
    suspend operator fun invoke() {
        val status = viewModel.uiState.value.isForceBackupEnabled
        val store = viewModel.settingsStore
        if (status) {
            // Both branches need settingsStore to be a SettingsStoreImpl, and they differ only in
            // the value they save.
            val dataSource = (store as SettingsStoreImpl).dataSource
            runBlocking { SaveForceBackupTask(dataSource, false)() }
        } else {
            val dataSource = (store as SettingsStoreImpl).dataSource
            runBlocking { SaveForceBackupTask(dataSource, true)() }
        }
    }
}

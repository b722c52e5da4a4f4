/*
 * Reads two boolean settings from the repository's store, each by running a task to completion and
 * then reading its holder. It then replaces the UI state with both values.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ToggleStateCoroutine2(val viewModel: PracticeViewModel) : suspend (CoroutineScope) -> Unit {
     override suspend operator fun invoke(scope: CoroutineScope) {
        val currentStore = (viewModel.settingsRepository as SettingsRepositoryImpl).store
        val currentHolder = ResultHolder()
        // The holder is read only after this call returns. The Boolean cast throws if the task
        // left null or a non-Boolean value.
        CoroutineLauncher.runBlocking(ReadStateTask(currentHolder, currentStore, null))
        val current = currentHolder.value as Boolean

        val targetStore = (viewModel.settingsRepository as SettingsRepositoryImpl).store
        val targetHolder = ResultHolder()
        CoroutineLauncher.runBlocking(ReadTargetTask(targetHolder, targetStore, null))
        val target = targetHolder.value as Boolean

        // The current value is ignored and a new state is built from both reads, current first and
        // target second.
        viewModel.uiState.update {
            ToggleUiState(
                current,
                target,
            )
        }
    }
}

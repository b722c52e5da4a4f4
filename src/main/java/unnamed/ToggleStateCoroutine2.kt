/*
 * Reads the two sign-in flags from the view model's store, each to completion, and then replaces
 * the UI state with both values (PracticeViewModel.refresh).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ToggleStateCoroutine2(val viewModel: PracticeViewModel) : suspend (CoroutineScope) -> Unit {
     override suspend operator fun invoke(scope: CoroutineScope) {
        // isForceBackupEnabled is the stored forced backup after login.
        val current = viewModel.settingsStore.getIsApiUploadingAuthenticationChecked()
        // isCallAuthApiEnabled is the stored token verification still to call.
        val target = viewModel.settingsStore.isAuthenticationVerificationInProcess()

        // The current value is ignored and a new state is built from both reads, current first and
        // target second.
        viewModel.uiState.update {
            TokenErrorUiState(
                current,
                target,
            )
        }
    }
}

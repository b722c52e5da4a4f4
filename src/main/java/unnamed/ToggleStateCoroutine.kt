/*
 * Flips the stored isCallAuthApiEnabled setting by reading it from the UI state and emitting its
 * opposite.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun toggleState(self: PracticeViewModel) {
    val current = self.uiState.value.isCallAuthApiEnabled
    val settings = self.settingsStore
    if (current) {
        settings.setIsAuthenticationVerificationInProcess(false)
    } else {
        settings.setIsAuthenticationVerificationInProcess(true)
    }
}

/** The token-error test screen's should-call-API button (ActionClickListener5 kind 3). */
class ToggleStateCoroutine(private val viewModel: PracticeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleState(viewModel)
}

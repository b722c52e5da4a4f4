/*
 * Flips the stored isCallAuthApiEnabled setting by reading it from the UI state and emitting its
 * opposite.
 */
package unnamed

private suspend fun toggleState(self: PracticeViewModel) {
    val current = self.uiState.value.isCallAuthApiEnabled
    val settings = self.settingsStore
    if (current) {
        settings.setIsAuthenticationVerificationInProcess(false)
    } else {
        settings.setIsAuthenticationVerificationInProcess(true)
    }
}

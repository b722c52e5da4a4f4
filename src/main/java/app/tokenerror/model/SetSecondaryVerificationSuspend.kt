/*
 * Saves the second flag through the repository's handler as the opposite of the secondVerified
 * value now held in the UI state.
 */
package app.tokenerror.model

import app.core.MultiTypeHandler
import com.prilavel.test.ui.tokenerror.TokenErrorTestViewModel
import unnamed.CoroutineLauncher
import preferences.flags.SaveSecondFlag
import verification.VerificationRepositoryImpl

// Toggles the second verification flag based on the current UI state.
internal suspend fun SetSecondaryVerificationSuspend(viewModel: TokenErrorTestViewModel) {
    val tokenErrorUiState = viewModel._tokenErrorUiState.value
    // For example, false saves true and true saves false; this function does not update
    // _tokenErrorUiState itself, and both branches use the same casts, which throw on another
    // implementation.
    if (!tokenErrorUiState.secondVerified) {
        CoroutineLauncher.v(SaveSecondFlag((viewModel.verificationRepository as VerificationRepositoryImpl).multiTypeHandler as MultiTypeHandler, true, null))
    } else {
        CoroutineLauncher.v(SaveSecondFlag((viewModel.verificationRepository as VerificationRepositoryImpl).multiTypeHandler as MultiTypeHandler, false, null))
    }
}

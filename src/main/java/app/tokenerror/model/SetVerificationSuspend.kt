/*
 * Saves the first flag through the repository's handler as the opposite of the firstVerified value
 * now held in the UI state.
 */
package app.tokenerror.model

import app.core.MultiTypeHandler
import com.prilavel.test.ui.tokenerror.TokenErrorTestViewModel
import unnamed.CoroutineLauncher
import preferences.flags.SaveFirstFlag
import verification.VerificationRepositoryImpl

// Toggles the first verification flag based on the current UI state.
internal suspend fun SetVerificationSuspend(viewModel: TokenErrorTestViewModel) {
    val tokenErrorUiState = viewModel._tokenErrorUiState.value
    // For example, false saves true and true saves false; this function leaves _tokenErrorUiState
    // unchanged, and both branches throw ClassCastException if the casts fail.
    if (!tokenErrorUiState.firstVerified) {
        CoroutineLauncher.v(SaveFirstFlag((viewModel.verificationRepository as VerificationRepositoryImpl).multiTypeHandler as MultiTypeHandler, true, null))
    } else {
        CoroutineLauncher.v(SaveFirstFlag((viewModel.verificationRepository as VerificationRepositoryImpl).multiTypeHandler as MultiTypeHandler, false, null))
    }
}

/*
 * Rebuilds the view model's token error UI state from two stored flags. Each flag is read through
 * the repository's multi-type handler into its own holder, and both results go into a new
 * TokenErrorState.
 */
package app.tokenerror.model

import app.core.MultiTypeHandler
import com.prilavel.test.ui.tokenerror.TokenErrorTestViewModel
import unnamed.CoroutineLauncher
import kotlin.jvm.internal.r_2
import preferences.flags.ReadFirstFlag
import preferences.flags.ReadThirdFlag
import verification.VerificationRepositoryImpl

internal suspend fun RefreshVerificationStateSuspend(viewModel: TokenErrorTestViewModel) {
    // Both casts throw ClassCastException if the repository or its handler is some other type.
    val multiTypeHandler = (viewModel.verificationRepository as VerificationRepositoryImpl).multiTypeHandler as MultiTypeHandler
    val isSecondVerified = r_2<Boolean>()
    CoroutineLauncher.v(ReadThirdFlag(isSecondVerified, multiTypeHandler, null))
    // The holder's a field is copied right after its launcher call, and the state is built from
    // these copies.
    val isSecondVerified2 = isSecondVerified.a
    val isFirstVerified = r_2<Boolean>()
    CoroutineLauncher.v(ReadFirstFlag(isFirstVerified, multiTypeHandler, null))
    val isFirstVerified2 = isFirstVerified.a
    val tokenErrorUiState = viewModel._tokenErrorUiState
    // Retry until the new state is stored atomically.
    while (true) {
        val oldValue = tokenErrorUiState.value
        // The result read by ReadThirdFlag goes in first, then the one read by ReadFirstFlag; the
        // loop re-reads value on each pass and ends only when i returns true.
        if (tokenErrorUiState.i(oldValue, TokenErrorState(isSecondVerified2, isFirstVerified2))) {
            return
        }
    }
}

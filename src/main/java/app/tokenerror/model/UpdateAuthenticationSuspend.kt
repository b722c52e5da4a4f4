/*
 * Loads the stored account and sends its phone number, with the given email, to the
 * update-authentication use case.
 */
package app.tokenerror.model

import base.Pair2
import com.prilavel.test.ui.tokenerror.TokenErrorTestViewModel

internal suspend fun UpdateAuthenticationSuspend(
    viewModel: TokenErrorTestViewModel,
    email: String,
) {
    val account = viewModel.accountRepository.loadAccount()
    val params = Pair2(account.phoneNumber, email)
    viewModel.updateAuthenticationUseCase.executeSuspending(params)
}

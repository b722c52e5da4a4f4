/*
 * Sends the phone number and email to the update-authentication use case, then saves a new account
 * built from the credentials.
 */
package app.tokenerror.model

import base.Pair2
import com.prilavel.account.data.model.account.AccountModel
import com.prilavel.test.ui.tokenerror.TokenErrorTestViewModel

internal suspend fun UpdateAccountSuspend(
    viewModel: TokenErrorTestViewModel,
    credentials: LoginCredentials,
) {
    val updateParams = Pair2(credentials.phoneNumber, credentials.email)
    // The account is saved only after this call returns; if it throws, nothing is saved.
    viewModel.updateAuthenticationUseCase.executeSuspending(updateParams)
    // Stores the credentials' runtime class simple name, the view model's gender and the current
    // epoch milliseconds; all other fields are zero or null.
    val accountModel = AccountModel(
        0L,
        null,
        null,
        credentials.javaClass.simpleName,
        viewModel.gender,
        null,
        System.currentTimeMillis(),
    )
    viewModel.accountRepository.saveAccount(accountModel)
}

/*
 * Checks the edited account, saves a timestamped copy through the repository, and then reports
 * through the view model. When offline, it sets a retry message. When online, it shows loading,
 * sends the data and records success or the error code. Both paths then disable submitting further
 * changes.
 */
package account.profile

import com.prilavel.account.data.model.account.AccountInfoResponseModel
import com.prilavel.badesaba.R
import account.work.AccountRepository
import app.date.Epoch
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.profile2.execute
import com.prilavel.account.ui.profile.ProfileFragmentViewModel
import java.util.Calendar

class SaveAccountInfoLambda(
    private val viewModel: ProfileFragmentViewModel
) {
    suspend operator fun invoke() {
        // Invalid input returns here, before any repository call.
        if (!viewModel.isAccountInfoValid())
            return



        (viewModel.accountRepository as AccountRepository)
            .editAccountProfileDefaultValue()

        // This timestamp goes into updatedAt on the copy that is saved.
        val timeInMillis = Calendar.getInstance().timeInMillis
        Epoch(timeInMillis)
        viewModel.newAccountData
            .copy(updatedAt = timeInMillis)
            .also {
                (viewModel.accountRepository as AccountRepository).let { repo ->
                    repo.saveAccount(it)

                    // When offline, the saved copy is kept and the state gets a no-connection
                    // retry message.
                    if (!viewModel.isNetworkConnected())
                        viewModel.updateAccountState(
                            null,
                            true,
                            AccountUpdateState(R.string.no_connection_retry)
                        )
                    else {
                        // Shows loading with the edited data while the send runs. The whole state
                        // is replaced, so errorModel and selectedProfile fall back to their
                        // defaults.
                        viewModel._profileState.value =
                            ProfileUiState(
                                isLoggedIn = true,
                                showLoading = true,
                                accountModel = toUserProfile(viewModel.newAccountData)
                            )


                        // Success passes the response data to updateAccountState. Failure wraps
                        // the result code in a toast-style error state.
                        when (val result = viewModel.sendUserInfoToServerUseCase.execute()) {
                            is SuccessResult -> viewModel.updateAccountState(result.data as AccountInfoResponseModel?, true)
                            is ErrorResult -> viewModel.updateAccountState(
                                null,
                                true,
                                AccountUpdateState(
                                    messageKey = R.string.error_send_user_data,
                                    isToastMessage = true,
                                    result.code
                                )
                            )
                        }
                    }

                    // Runs after either branch. If no validation state exists yet, a new one with
                    // null field flags is created.
                    viewModel._profileValidationState.value =
                        viewModel._profileValidationState.value?.copy(
                            canSubmitAccountChanges = false
                        ) ?: ProfileValidationError(null, null, false)
                }
            }



    }
}

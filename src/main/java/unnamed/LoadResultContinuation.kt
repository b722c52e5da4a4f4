/*
 * Asks the repository for the coefficient data tied to the key, then always clears the loading
 * flag before looking at the result. On success with data it stores the login record and publishes
 * verification arguments built from the returned token; on failure it publishes one plain-text
 * error message.
 */
package unnamed

import android.os.SystemClock
import android.text.Html
import com.prilavel.badesaba.R

// Fetches the account data for the given key and publishes the outcome to the view model state.
class LoadResultContinuation(
    private val viewModel: LoadViewModel,
    private val key: String,
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.getCoeficientFromServer(AccountRequest(key))
        // Both branches start from this cleared state, so a Success whose data is null leaves only
        // this non-loading state published.
        viewModel.state.value = LoadViewModel.UiState(false)
        when (result) {
            is RequestResult.Success -> {
                val accountData = result.data
                if (accountData != null) {
                    val param = VerificationArgs(key, accountData.validationToken)
                    viewModel.repository.appPreferences.saveLoginData(
                        LoginData(userName = key, validationToken = accountData.validationToken, time = SystemClock.elapsedRealtime())
                    )
                    viewModel.state.value = LoadViewModel.UiState(false, argsParam = param)
                }
            }

            is RequestResult.Failure -> {
                val errorMessage = result.message
                val errorCode = result.code
                // Missing connectivity takes priority over any server message. An empty message is
                // replaced by the generic unexpected-error text, and otherwise the server message
                // is combined with the code before the HTML is flattened to plain text.
                val errMsg = if (!IntentHelper.isInternetAvailable(App.appContext)) {
                    viewModel.getString(R.string.check_internet)
                } else if (errorMessage.isEmpty()) {
                    Html.fromHtml(ErrorFormatter.getInstance(App.appContext).buildErrorMessage(errorCode, viewModel.getString(R.string.error_un_expected))).toString()
                } else {
                    Html.fromHtml(ErrorFormatter.getInstance(App.appContext).buildErrorMessage(errorCode, errorMessage)).toString()
                }

                viewModel.state.value = LoadViewModel.UiState(false, errMsg)
            }
        }
    }
}

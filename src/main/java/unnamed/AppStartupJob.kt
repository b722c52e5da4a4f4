/*
 * Fetches account info for VerificationViewModel. On success it stores the account through
 * accountUpdater, starts the session and posts a LoginVerificationModel with the duration and
 * request. On failure it posts the same model without updating or starting anything, and any other
 * result leaves the UI state unchanged.
 */
package unnamed

import android.app.Application

internal class AppStartupJob(
    private val viewModel: VerificationViewModel,
    private val request: LoadState2,
) {
    suspend fun run() {
        val viewModel = this.viewModel
        when (val result = viewModel.accountFetcher.fetch()) {
            is RequestResult.Success -> {
                val account = result.data as AccountInfoResponseModel
                viewModel.accountUpdater.update(account)
            }

            is RequestResult.Failure -> {
                viewModel.uiState.setValue(VerificationViewModel.LoginVerificationModel(duration = viewModel.duration, loginRequest = request))
                return
            }

            else -> return
        }

        val context: Application = viewModel.application
        SessionStarter.start(context)

        viewModel.uiState.setValue(VerificationViewModel.LoginVerificationModel(duration = viewModel.duration, loginRequest = request))
    }
}

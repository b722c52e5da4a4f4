/*
 * Loads the stored account data, then syncs user data when logged in; otherwise it replaces the
 * profile state with a default, logged-out ProfileUiState.
 */
package account.profile

import com.prilavel.account.ui.profile.ProfileFragmentViewModel

class LoadAccountLambda(
    private val viewModel: ProfileFragmentViewModel
) {
    suspend operator fun invoke() {
        viewModel.getAccountDataFromDb()
        if (viewModel.isUserLoggedIn())
            viewModel.syncUserData()
        else {
            viewModel._profileState.value=ProfileUiState()
        }
    }
}

/*
 * Loads the current account into the profile view model and records it as both the initial and the
 * current account. A non-empty user id triggers a sync; otherwise a default ProfileUiState is
 * published.
 */
package unnamed

class StartupLoaderCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val id = with(viewModel) { (accountManager as AccountManagerImpl).getAccount() }
        with(viewModel) {
            initialAccount = id
            currentAccount = id
        }

        if (id.getUserId().isNotEmpty()) {
            ProfileViewModel.syncAccount(viewModel)
        } else {
            viewModel.uiState.setValue(ProfileViewModel.ProfileUiState())
        }
    }
}

/*
 * Rebuilds ProfileViewModel's UI state in one pass. It optionally applies a new account, reloads
 * the stored account data into both accountData and lastAccountData, reads the profiles and the
 * active profile, and posts a single ProfileUiState. The state's two leading flags are always true
 * and false, and source and forceSync pass through unchanged.
 */
package unnamed

import com.prilavel.account.data.model.profile.ProfileModel

internal class AccountStateLoader(
    private val viewModel: ProfileViewModel,
    private val account: AccountInfoResponseModel?,
    private val source: ProfileViewModel.AccountUiModel,
    private val forceSync: Boolean?,
) {
    suspend fun run() {
        val viewModel = this.viewModel
        // Stays NoLoading when no account is given. With an account, the updater's result replaces
        // it, and that result must also be a NoLoading for the cast in setValue to succeed.
        var changeState: Any? = ProfileChangeState.NoLoading()
        if (account != null) {
            changeState = viewModel.accountUpdater.update(account)
        }

        val tokenModel = (viewModel.accountDataSource as AccountDataSourceImpl).read()
        viewModel.accountData = tokenModel
        viewModel.lastAccountData = tokenModel

        val profileList = (viewModel.profileRepository as ProfileRepositoryImpl).getProfiles()
        val uiState = viewModel.uiState
        val profileUiModel = Mapper.toProfileUiModel(viewModel.accountData)
        // Only exactly one profile counts as single; zero or several profiles give false.
        val isSingleProfile = profileList.size == 1
        val profileRepository = viewModel.profileRepository as ProfileRepositoryImpl
        val profileId = profileRepository.getActiveProfileId()
        val model: ProfileModel? = profileRepository.profileDao().findById(profileId)
        // Null when no stored profile matches the active id.
        val activeProfile = model?.let { ProfileViewModel.ProfileUiModel(it.name, it.image) }
        uiState.setValue(
            ProfileViewModel.ProfileUiState(
                true,
                false,
                source,
                profileUiModel,
                isSingleProfile,
                activeProfile,
                changeState as ProfileChangeState.NoLoading,
                forceSync,
            ),
        )
    }
}

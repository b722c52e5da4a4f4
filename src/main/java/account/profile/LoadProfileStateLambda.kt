/*
 * Builds and publishes a logged-in ProfileUiState. First it saves the account response, if one is
 * given, to get a change state. It then reloads account data from the database and reads the
 * stored profiles and the selected profile. getAccountDataFromDb runs before accountData is read
 * for the new state.
 */
package account.profile

import app.profile2.ProfileChangeState
import com.prilavel.account.data.model.account.AccountInfoResponseModel
import com.prilavel.account.ui.profile.ProfileFragmentViewModel

class LoadProfileStateLambda(
    private val accountResponse: AccountInfoResponseModel?,
    private val viewModel: ProfileFragmentViewModel,
    private val errorModel: AccountUpdateState?,
    private val submitSuccessful: Boolean?
) {
    suspend operator fun invoke() {
        viewModel.apply {
            // A null response skips saving, and an empty ProfileChangeState is used.
            val changeState =
                accountResponse?.let { saveAccountUseCase.saveAccountProfile(it) }
                    ?: ProfileChangeState()

            getAccountDataFromDb()

            // Only a list of exactly one profile sets isUserJustHaveDefaultProfile; zero or
            // several profiles give false.
            val profileList = profileRepository.getProfiles()
            _profileState.value = ProfileUiState(
                isLoggedIn = true,
                showLoading = false,
                errorModel = errorModel,
                accountModel = toUserProfile(accountData),
                isUserJustHaveDefaultProfile = profileList.size == 1,
                selectedProfile = profileRepository.getSelectedProfile()?.let {
                    // This runs only when a selected profile exists; otherwise selectedProfile
                    // stays null.
                    ProfileTypeState(it.profileId, it.name)
                },
                profileChangeState = changeState,
                isSubmitSuccessful = submitSuccessful
            )
        }
    }

}

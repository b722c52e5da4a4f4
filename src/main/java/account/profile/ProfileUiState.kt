/*
 * Immutable snapshot of the profile screen: login, loading, error, account, profile selection and
 * submit result. The defaults describe a logged-out screen with an empty account, a single default
 * profile and no selection.
 */
package account.profile

import app.profile2.ProfileChangeState

data class ProfileUiState(
    val isLoggedIn: Boolean = false,
    val showLoading: Boolean = false,
    val errorModel: AccountUpdateState? = null,
    val accountModel: AccountInfoState = AccountInfoState("", "", 0, null),
    val isUserJustHaveDefaultProfile: Boolean = true,
    val selectedProfile: ProfileTypeState? = null,
    val profileChangeState: ProfileChangeState = ProfileChangeState(),
    val isSubmitSuccessful: Boolean? = null
) {
    companion object {
        /**
         * Keeps the flags from state but replaces the account model and change state.
         * isSubmitSuccessful is not passed, so it falls back to null.
         */
        fun copyWith(
            state: ProfileUiState,
            accountModel: AccountInfoState,
            profileChangeState: ProfileChangeState
        ) = ProfileUiState(
            isLoggedIn = state.isLoggedIn,
            showLoading = state.showLoading,
            errorModel = state.errorModel,
            accountModel = accountModel,
            isUserJustHaveDefaultProfile = state.isUserJustHaveDefaultProfile,
            selectedProfile = state.selectedProfile,
            profileChangeState = profileChangeState
        )

    }
}

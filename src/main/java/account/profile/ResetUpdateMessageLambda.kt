/*
 * Passes Unit to the view model's reset use case, which takes no real input.
 */
package account.profile

import com.prilavel.account.ui.profile.ProfileFragmentViewModel

class ResetUpdateMessageLambda(
    private val viewModel: ProfileFragmentViewModel,
) {
    suspend operator fun invoke() {
            viewModel.resetUpdateMessageConditionUseCase.executeSuspending(Unit)
    }

}

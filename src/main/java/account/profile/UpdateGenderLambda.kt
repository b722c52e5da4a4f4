package account.profile

import app.model5.GenderModel
import com.prilavel.account.ui.profile.ProfileFragmentViewModel

/**
 * Takes the picked gender's stored value into the pending account data and checks it.
 */
class UpdateGenderLambda(
    private val viewModel: ProfileFragmentViewModel,
    private val genderModel: GenderModel
) {
    suspend operator fun invoke() {
        viewModel.checkAccountInfoChanges(newGender = genderModel.value)
    }
}

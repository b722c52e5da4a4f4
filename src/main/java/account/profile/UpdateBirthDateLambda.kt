package account.profile

import app.date.StructMonth
import com.prilavel.account.ui.profile.ProfileFragmentViewModel

/**
 * Takes the picked birth date into the pending account data and checks it.
 */
class UpdateBirthDateLambda(
    private val viewModel: ProfileFragmentViewModel,
    private val birthDate: StructMonth
) {
    suspend operator fun invoke() {
        viewModel.checkAccountInfoChanges(newBirthDate = birthDate)
    }
}

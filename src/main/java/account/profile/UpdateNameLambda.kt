package account.profile

import com.prilavel.account.ui.profile.ProfileFragmentViewModel
import kotlinx.coroutines.delay

/**
 * Checks a typed name after a pause, so only the last of several quick keystrokes is validated
 * (the view model cancels the job of the one before).
 */
class UpdateNameLambda(
    private val delayDurationMs: Long,
    private val viewModel: ProfileFragmentViewModel,
    private val name: String
) {
    suspend operator fun invoke() {
        delay(delayDurationMs)
        viewModel.checkAccountInfoChanges(newName = name)
    }
}

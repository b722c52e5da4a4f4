/*
 * When invoked from a coroutine, suspends while the view model's deleteCurrentProfileUseCase
 * initializes; it keeps no other state.
 */
package app.account

import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileViewModel

class DeleteCurrentProfileContinuation(
    private val model: UnauthorizedProfileViewModel,
) {

    suspend operator fun invoke() {
        model.deleteCurrentProfileUseCase.initialize()
    }
}

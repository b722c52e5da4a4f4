/*
 * Starts two card insertions for one profile at once in the caller's scope. Once both finish, it
 * posts the profile model. An exception thrown here goes to the view model's insertion error
 * handler instead.
 */
package account.profile

import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.account.ui.profile.ProfileFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AddDefaultCardsLambda(
    private val viewModel: ProfileFragmentViewModel,
    private val profileModel: ProfileModel,
    private val profileId: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            val defaultCardUseCase =
                coroutineScope.async { viewModel.insertDefaultCardsIfNeeded(profileId) }
            val lantaNiaUseCase =
                coroutineScope.async { viewModel.insertAzanCardsIfNeeded(profileId) }
            // join only waits for the first job and does not rethrow its failure, while await
            // rethrows a failure of the second job into the catch below.
            defaultCardUseCase.join()
            lantaNiaUseCase.await()
            viewModel._addDefaultCardsDone.postValue(profileModel)
        } catch (t: Exception) {
            viewModel.handleInsertionError(t, profileModel)
        }
    }
}

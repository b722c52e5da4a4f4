/*
 * PracticeViewModel.loadItems' body: runs the wrong-user handling (the profile cleanup use case)
 * with the loaded user's phone number and email, then saves an account named after the wrong
 * user's class, keeping the stored gender, stamped with the current time.
 */
package unnamed

import com.prilavel.account.data.model.account.AccountModel
import kotlinx.coroutines.CoroutineScope

class LoadWrongUserCoroutine(
    private val viewModel: PracticeViewModel,
    private val viewState: ViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The handling runs first, so if it throws, no account is saved.
        viewModel.analytics.executeSuspending(Pair(viewState.phoneNumber, viewState.email))
        val gender = viewModel.repository.loadAccount().gender
        viewModel.repository.saveAccount(
            AccountModel(0L, "", "", viewState.javaClass.simpleName, gender, null, System.currentTimeMillis()),
        )
    }
}

/*
 * The token-error test screen's save-token button (ActionClickListener5's default kind): runs the
 * wrong-user handling with the stored account's phone number and the typed token, as the sign-in
 * check does when the server hands a new token (AuthVerificationInteractor.saveVerifiedIdentity).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SubmitTokenTask(
    private val viewModel: PracticeViewModel,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val phoneNumber = viewModel.repository.loadAccount().phoneNumber
        viewModel.analytics.executeSuspending(Pair(phoneNumber, token))
    }
}

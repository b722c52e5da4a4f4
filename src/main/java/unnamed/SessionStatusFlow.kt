/*
 * Checks the session state and returns a Boolean status, or null. A pending flag in the session
 * store picks the path. If it is set, the flag is cleared and a token refresh is tried. If it is
 * not set, the session is verified only when a token exists.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SessionStatusFlow(
    private val preferences: BillStore,
    private val provider: CachedSessionProvider,
    private val refresher: SessionRefresher,
    private val loader: SessionVerifier,
    private val notifier: RecordingToggleAction,
) : SuspendUseCase<Unit, Any?>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(input: Unit): Any? {
        return runCheck()
    }

    private suspend fun runCheck(): Any? {
        // The cast requires the provider to be CachedSessionProviderImpl.
        val sessionStore = (provider as CachedSessionProviderImpl).sessionStore
        var pending: Any? = null
        // runBlocking blocks the current IO thread until the pending flag has been read.
        runBlocking { pending = sessionStore.isPending() }
        return if (pending as Boolean) verifyAndNotify()
        else resolveStatus()
    }

    private suspend fun resolveStatus(): Boolean? {
        var result: Boolean? = null
        // With an empty token, no request is made, the pending flag is cleared and the result
        // stays null.
        if (preferences.session().token.isNotEmpty()) {
            val response = loader.execute(Unit)
            // Any non-success response leaves the result null.
            if (response is RequestResult.Success) result = response.data as Boolean
        } else {
            val sessionStore = (provider as CachedSessionProviderImpl).sessionStore
            runBlocking { sessionStore.setPending(false) }
        }
        return result
    }

    private suspend fun verifyAndNotify(): Boolean? {
        var result: Boolean? = null
        val sessionStore = (provider as CachedSessionProviderImpl).sessionStore
        // The flag is cleared before the refresh, so a failed refresh still leaves it false.
        runBlocking { sessionStore.setPending(false) }
        val response = refresher.execute(Unit)
        // The notifier is called with true, and true is returned, only when the refresh succeeds
        // with Refreshed.
        if (response is RequestResult.Success && response.data is TokenRefreshResult.Refreshed) {
            notifier.execute(true)
            result = true
        }
        return result
    }
}

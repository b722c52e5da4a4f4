/*
 * Replaces the shared session id on MainApplication2 when it is empty or the timeout use case
 * reports a timeout.
 */
package unnamed

import app.coroutine.SuccessResult

class SessionTimeoutCheck(private val owner: MainApplication2) {
    suspend fun run() {
        val result = owner.detectSessionTimeOutUseCase.executeSuspending(Unit)
        // A non-success result leaves the session id unchanged.
        if (result is SuccessResult) {
            val isTimedOut = result.data as Boolean
            if (MainApplication2.sessionId.isEmpty() || isTimedOut) {
                MainApplication2.sessionId = MainApplication2.generateSessionId()
            }
        }
    }
}

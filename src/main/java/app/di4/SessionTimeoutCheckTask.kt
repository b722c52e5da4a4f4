/*
 * Asks the session-timeout use case whether the session expired. On success, it replaces the
 * shared BaseApplication.sessionId with a new ULID when the id is empty or timed out; any other
 * result leaves the id unchanged.
 */
package app.di4

import app.coroutine.SuccessResult
import com.BaseApplication

class SessionTimeoutCheckTask(private val application: BaseApplication) {
    suspend fun run() {
        when (val isTimeOut =
            application.detectSessionTimeOutUseCase.executeSuspending(Unit)) {
            is SuccessResult -> {
                val timedOut = isTimeOut.data as Boolean
                if (BaseApplication.sessionId.isEmpty() || timedOut) {
                    BaseApplication.sessionId = application.generateSafeULID()
                }
            }

            else -> {}
        }
    }
}

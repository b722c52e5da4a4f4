package app.coroutine

import player.UseCase

internal class SuspendExecutor(private val player: UseCase<Any?, *>, private val params: Any?) {

    /**
     * Failures are not wrapped: exceptions from executeSuspending reach the caller uncaught.
     */
    internal suspend fun run(): ResultHolder {
        return SuccessResult(player.executeSuspending(params))
    }
}

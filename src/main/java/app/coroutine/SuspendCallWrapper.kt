package app.coroutine

import player.BasePlayer

internal class SuspendExecutor(private val player: BasePlayer, private val params: Any?) {

    /**
     * Failures are not wrapped: exceptions from executeSuspending reach the caller uncaught.
     */
    internal suspend fun run(): ResultHolder {
        return SuccessResult(player.executeSuspending(params))
    }
}

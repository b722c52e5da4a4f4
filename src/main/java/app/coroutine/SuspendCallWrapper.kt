/*
 * Runs a suspending use case with stored params and wraps its return in SuccessResult; exceptions
 * propagate uncaught.
 */
package app.coroutine

import app.usecase.SuspendUseCase

internal class SuspendExecutor(private val player: SuspendUseCase<Any?, *>, private val params: Any?) {

    internal suspend fun run(): ResultHolder {
        return SuccessResult(player.executeSuspending(params))
    }
}

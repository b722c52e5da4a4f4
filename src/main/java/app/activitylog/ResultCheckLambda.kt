/*
 * Runs the owner's checker and yields its Boolean data, or false otherwise.
 */
package app.activitylog

import app.coroutine.SuccessResult

class ResultCheckLambda(private val owner: RemindSuspendFunction) {
    suspend operator fun invoke(): Boolean {
        return (owner.checker.executeSuspending(Unit) as? SuccessResult)?.data as? Boolean ?: false
    }
}

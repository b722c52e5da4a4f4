/*
 * Runs the checker in the background while the repository call runs inline. A true repository
 * result cancels the checker; otherwise the checker's Boolean decides.
 */
package app.activitylog

import app.coroutine.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SyncJobLambda(private val owner: RemindSuspendFunction) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val resultCheckLambda = ResultCheckLambda(owner)
        val remindTask = scope.async { resultCheckLambda() }
        val remindLambda = (owner.repository.executeSuspending(Unit) as? SuccessResult)?.data as? Boolean ?: false
        if(remindLambda){
            remindTask.cancel(null)
            return true
        }
        return remindTask.await()
    }
}

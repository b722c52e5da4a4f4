package app.activitylog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SyncJobLambda(private val owner: RemindSuspendFunction) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val resultCheckLambda = ResultCheckLambda(owner)
        // The constant check runs concurrently. A true from remindLambda cancels it and returns
        // without waiting for it.
        val remindTask = scope.async { resultCheckLambda() }
        val remindLambda= owner.remindLambda.executeSuspending(Unit).data ?: false
        if(remindLambda){
            remindTask.cancel(null)
            return true
        }
        return remindTask.await()
    }
}

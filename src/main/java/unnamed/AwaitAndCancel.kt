/*
 * Starts a BooleanCoroutine task first, then runs owner.action; a true result cancels the task and
 * returns true, while false, null or failure waits for the task's answer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AwaitAndCancel(private val owner: AwaitOwner) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val deferred = scope.async(block = BooleanCoroutine(owner))
        return when (owner.action.execute(Unit).getOrNull() as Boolean?) {
            true -> {
                deferred.cancel(null)
                true
            }
            // if job wont cancels then await for result
            else -> deferred.await()
        }
    }
}

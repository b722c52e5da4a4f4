/*
 * Suspends on the owner application's watchActivityLogSize with a Unit argument and returns when
 * that call does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActivityLogSizeContinuation(
    private val owner: MainApplication2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.watchActivityLogSize.executeSuspending(Unit)
    }
}

/*
 * Serializes blocks on a shared SuspendLock. The lock is taken before the try, so the finally
 * releases only a lock that was actually acquired, even when the block throws or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] in a child scope while holding [lock]. The lock is released
 * once the block completes or fails.
 */
class LockedBlockCoroutine(
    val lock: SuspendLock,
    val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        lock.lock()
        try {
            CoroutineCalls.coroutineScope { block() }
        } finally {
            lock.unlock(null)
        }
    }
}

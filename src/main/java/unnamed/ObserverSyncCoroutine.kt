/*
 * Pushes changes in which tables are observed out to the store. Under callbackLock it compares
 * each table's observer count with its last synced observed flag. It then dispatches the resulting
 * add/remove set inside an IMMEDIATE transaction.
 */
package unnamed

import unnamed.TableObserverStates.ChangeType
import kotlin.concurrent.withLock

object ObserverSyncCoroutine {
    suspend fun CoroutineTask.syncObservers(holder: StoreHolder) {
        // Returns without syncing while a transaction is open, leaving tablesChanged set for a
        // later call.
        if (inTransaction()) return
        val observerCount = holder.tableNames
        observerCount.callbackLock.withLock {
            observerCount.invalidated = true
            val changedTables = observerCount.lock.withLock {
                if (observerCount.tablesChanged) {
                    observerCount.tablesChanged = false
                    // Example: counts [2, 0] with observed [false, true] gives [ADD, REMOVE], and
                    // observed becomes [true, false]; an index whose state already matches gives
                    // NO_OP.
                    val changes = Array(observerCount.counts.size) { index ->
                        val isObserved = observerCount.counts[index] > 0
                        val oldValue = observerCount.observed[index]
                        if (isObserved != oldValue) {
                            observerCount.observed[index] = isObserved
                            if (isObserved) ChangeType.ADD else ChangeType.REMOVE
                        } else {
                            ChangeType.NO_OP
                        }
                    }
                    // Null when every entry is NO_OP, so no transaction is opened when the flag
                    // was set without a real change.
                    if (changes.any { it != ChangeType.NO_OP }) changes else null
                } else {
                    null
                }
            }
            try {
                val finalChanges = changedTables
                if (!finalChanges.isNullOrEmpty()) {
                    withTransaction(TransactionType.IMMEDIATE) {
                        dispatchChanges(finalChanges, holder, this@syncObservers)
                    }
                }
            } finally {
                // Reset in finally, so invalidated drops back to false even if the dispatch
                // throws.
                observerCount.invalidated = false
            }
        }
    }
}

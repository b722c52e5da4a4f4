/*
 * Emits the invalidated table set to tableChanges first. It then snapshots the registered
 * subscriptions under the registry lock and gives each local observer the part of its own tables
 * that was invalidated. Observers are called after the lock is released, so callbacks never run
 * while it is held.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the invalidated table names and notifies every registered observer
 * whose tables match them, compared case-insensitively.
 */
class ObserverNotifyCoroutine(
    val tableNames: Array<String>,
    val observer: ObserverTable
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val tables = setOf(*tableNames)
        observer.tableChanges.emit(tables)

        val registry = observer.observerRegistry
        val lock: ReentrantLock = registry.lock
        lock.lock()
        // Copying the values to a list lets the loop below run on a fixed snapshot, unaffected by
        // later changes to the map.
        val subscriptions = try {
            registry.observers.values.toList()
        } finally {
            lock.unlock()
        }

        for (subscription in subscriptions) {
            // RemoteObserver subscriptions are skipped and get nothing from this path.
            if (subscription.observer is ObserverTable.RemoteObserver) continue

            val subTables = subscription.tableNames
            val matched: Set<String> = when {
                subTables.isEmpty() -> emptySet()
                // With one table, the subscription's prebuilt singleTableSet is passed instead of
                // a new set. For example, tables {USERS} and subscription [users] yield
                // singleTableSet.
                subTables.size == 1 -> {
                    var selected: Set<String>? = null
                    if (tables.isNotEmpty()) {
                        for (t in tables) {
                            if (t.equals(subTables[0], ignoreCase = true)) {
                                selected = subscription.singleTableSet
                                break
                            }
                        }
                    }
                    selected ?: emptySet()
                }
                else -> buildSet {
                    for (t in tables) {
                        for (st in subTables) {
                            if (st.equals(t, ignoreCase = true)) {
                                add(st)
                                break
                            }
                        }
                    }
                }
            }
            if (matched.isNotEmpty()) {
                subscription.observer.onInvalidated(matched)
            }
        }
    }
}

/*
 * Builds a combined snapshot in three steps: it loads the current items, lets each pending action
 * update them through a shared scope, then packs the final items with their hash and a count.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CombinedItemsCollector(
    private val collectorScope: CombinedItemsSource,
    private val itemGroup: CombinedItemsSource.PendingUpdates,
) {
    suspend fun run(): CombinedSnapshot {
        val mutex = Mutex()
        val finished = Ref.BooleanRef()
        val latestItems = Ref.ObjectRef<Any?>()
        latestItems.element = collectorScope.loadSnapshot(true).items

        // Pending actions update the items through this scope until it is marked finished.
        val updateScope = ItemsUpdateScope(mutex, finished, latestItems, collectorScope)
        itemGroup.actions?.let { actions ->
            for (action in actions) {
                action.invoke(updateScope)
            }
        }
        // Clearing the actions means each pending batch is applied only once.
        itemGroup.actions = null

        // Setting the flag under the mutex orders it against updates made through the scope.
        mutex.withLock {
            finished.element = true
        }

        val items = latestItems.element
        // A null item list gives hash 0.
        return CombinedSnapshot(
            items,
            items?.hashCode() ?: 0,
            (collectorScope.countSource() as ItemCountSourceImpl).count(),
        )
    }
}

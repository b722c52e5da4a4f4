/*
 * Forwards table-change notifications to a flow collector while the given table ids stay
 * registered as observed. The ids are acquired before collection starts. The finally block
 * releases them whether collection ends, fails or is cancelled, so every acquire is paired with a
 * release.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ProcessWithCleanupContinuation<T>(
    private val store: TableChangeTracker,
    private val ids: IntArray,
    private val forceRefresh: Boolean,
    private val names: Array<String>
) {

    suspend operator fun invoke(flow: FlowCollector<T>) {
        val tablesIds = ids
        val owner = store

        val firstObserver = owner.observedTables.acquire(tablesIds)

        try {
            // The first observer of these tables syncs the tracker on the database context
            if (firstObserver) {
                val context = databaseContext(owner.database, false)
                runInContext(context, TrackerSyncBlock(owner, null))
            }

            // A fresh holder is created for each call and handed to the collector together with
            // the flow, names and ids.
            val holder = ValueHolder2<DatabaseException?>()
            owner.channel.collect(
                ChangedKeysCollector(holder, forceRefresh, flow, names, ids)
            )
        } finally {
            owner.observedTables.release(tablesIds)
        }
    }
}

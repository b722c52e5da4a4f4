/*
 * Writes AppLogRow entries to the Room-backed SyncStore one at a time. Non-VIEW rows are always
 * inserted; VIEW rows are inserted only when a query on name, type, device id and version code
 * returns no rows.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ItemSyncer(
    private val store: SyncStore,
) : AppLogWriter {
    private val mutex = Mutex()

    private val lazyValue = lazy(LazyValueFactory(13))

    override suspend fun sync(row: AppLogRow) {
        // Holding the lock across both the existence query and the insert means two concurrent
        // VIEW syncs on this instance cannot both see an empty result and insert twice.
        mutex.withLock {
            val dao = store as SyncStoreImpl
            if (row.type != SessionEventType.VIEW.key) {
                performSuspending(dao.database, false, true) { connection ->
                    dao.insertAdapter.insert(connection, row)
                }
            } else {
                // VIEW rows are written only when no matching row exists yet
                val existing =
                    performSuspending(
                        dao.database,
                        true,
                        false,
                        AppLogQuery(row.name, row.type, row.deviceId, row.versionCode),
                    ) as List<*>
                if (existing.isEmpty()) {
                    performSuspending(dao.database, false, true) { connection ->
                        dao.insertAdapter.insert(connection, row)
                    }
                }
            }
        }
    }
}

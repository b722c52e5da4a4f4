/*
 * Reconciles a day's stored timeline entries with an incoming list, matching them by their (date,
 * type) key. New keys are inserted, changed entries are updated under the stored id, and stored
 * keys missing from the input are deleted. syncCalbeRel reads the store once and computes all
 * three sets from that one snapshot while holding the mutex. execute passes the CalendarDay to a
 * CalbeRelSyncTask run inside coroutineScope.
 */
package unnamed


import app.calbeRel.CalbeRelEntity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CalbeRelSync(
    context: Context,
    val remoteSource: RemoteDataSource,
    val mapper: TimelineMapper,
    val dayCache: DayCache,
    val localStore: LocalStore,
    val syncGateway: SyncGateway,
    val repository: CalbeRelDao
) : BaseUserActionsViewModel<CalendarDay, Unit>(Dispatchers.IO) {
    /**
     * Serializes syncCalbeRel calls, so one read-diff-write cycle finishes before the next one
     * reads the store.
     */
    val syncContext: Mutex = Mutex()

    suspend fun syncCalbeRel(startTime: Long, endTime: Long, items: List<CalbeRelEntity>, gregorianCalendarDay: String) {
        syncContext.withLock {
            // first() takes a single snapshot of the observed flow, so running the insert before
            // the diffs below does not change which rows count as updated or deleted.
            val stored = repository.observeTimeline(startTime, endTime, gregorianCalendarDay).first()
            val insertedItems = calculateInsertedItems(stored, items)
            repository.insert(insertedItems)
            val updatedItems = calculatedUpdatedItems(stored, items)
            repository.update(updatedItems)
            val deletedItems = calculateDeletedItems(stored, items)
            repository.delete(deletedItems)
        }
    }

    override suspend fun execute(params: CalendarDay) {
        coroutineScope(CalbeRelSyncTask(params, this))
    }

    // Incoming items whose (date, type) key is not stored yet.
    private fun calculateInsertedItems(stored: List<CalbeRelEntity>, incoming: List<CalbeRelEntity>): List<CalbeRelEntity> {
        // Example: stored (d1,A),(d1,B) and incoming (d1,A),(d2,A) give insert (d2,A) and delete
        // (d1,B). If stored holds duplicate keys, associateBy keeps the last one.
        val storedByKey = stored.associateBy { it.date to it.type }
        return incoming.filterNot { storedByKey.containsKey(it.date to it.type) }
    }

    // Stored items that have no incoming item with the same (date, type) key.
    private fun calculateDeletedItems(stored: List<CalbeRelEntity>, incoming: List<CalbeRelEntity>): List<CalbeRelEntity> {
        return stored.filter { storedItem ->
            incoming.firstOrNull { it.date == storedItem.date && it.type == storedItem.type } == null
        }
    }

    // Pairs the stored item's id with the incoming item when both share a key but differ.
    private fun calculatedUpdatedItems(stored: List<CalbeRelEntity>, incoming: List<CalbeRelEntity>): List<Pair<Long?, CalbeRelEntity>> {
        // Entries that compare equal are skipped, so an unchanged entry produces no update.
        val storedByKey = stored.associateBy { it.date to it.type }
        return incoming.mapNotNull { item ->
            storedByKey[item.date to item.type]
                ?.takeIf { it != item }
                ?.let { it.id to item }
        }
    }
}

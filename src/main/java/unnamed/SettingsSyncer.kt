/*
 * Saves a reminder item through the repository on the IO dispatcher, after looking up any stored
 * record with the same key.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class SettingsSyncer(
    val repository: PendingRecordRepository
) : SuspendUseCase<ReminderItem, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: ReminderItem) = syncSettings(params)
    
    suspend fun syncSettings(item: ReminderItem) {
        val existing = repository.findByKey(item.key)
        // Already-synced records are saved as UPDATED; a missing record or any other status saves
        // the item unchanged.
        val record = if (existing?.status == SyncStatus.SYNCED) {
            item.copy(status = SyncStatus.UPDATED)
        } else {
            item
        }
        repository.markSent(record)
    }
}

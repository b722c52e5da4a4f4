/*
 * Pushes locally changed entries to the remote source on the IO dispatcher. Each entry is then
 * marked synced or handled locally, depending on the request's outcome, and the source is told the
 * sync is complete.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class EntrySyncFlow(
    private val remoteSource: BaseSource
) : UseCase<Unit, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit) {
        syncEntries()
    }

    suspend fun syncEntries() {
        // Both casts require these concrete types; any other type throws ClassCastException.
        val source = remoteSource as EntrySource
        val database = (source.dao as EntryDaoImpl).database
        val entries: List<EntryRecord> = performDbOperation(database, true, false, EntryQuery(9))
        for (entry in entries) {
            val remoteId = entry.remoteId
            // Entries with an unknown status are treated as newly added
            val status = SyncStatus.entries.firstOrNull { it.value == entry.status } ?: SyncStatus.ADDED
            when (status) {
                SyncStatus.ADDED -> {
                    val result: ApiResult = runRequest(AddEntriesRequest(source, listOf(toRequestBody(entry)), null))
                    // A 400 error is also treated as settled and marked synced. Other failures
                    // leave the status unchanged.
                    if (result is ApiResult.Success || result is ApiResult.Error && result.code == 400) {
                        performDbOperation(database, false, true, UpdateStatusQuery(SyncStatus.SYNCED.value, entry.id))
                    }
                }
                SyncStatus.UPDATED -> {
                    if (remoteId != null) {
                        val result: ApiResult = runRequest(UpdateEntryRequest(source, remoteId, toRequestBody(entry), null))
                        // A 404 still marks the entry synced, since no remote copy exists to
                        // update.
                        if (result is ApiResult.Success || result is ApiResult.Error && result.code == 404) {
                            performDbOperation(database, false, true, UpdateStatusQuery(SyncStatus.SYNCED.value, entry.id))
                        }
                    } else {
                        // Without a remote id there is nothing to update remotely, so only a local
                        // query by key runs.
                        performDbOperation(database, false, true, KeyQuery(entry.key, 5))
                    }
                }
                SyncStatus.DELETED -> {
                    // Deleted entries that lack a remote id are left untouched.
                    if (remoteId != null) {
                        val result: ApiResult = runRequest(DeleteEntryRequest(source, remoteId, null))
                        if (result is ApiResult.Success || result is ApiResult.Error && result.code == 404) {
                            // On success or a 404, the local row is handled by its id.
                            performDbOperation(database, false, true, IdQuery(entry.id, 1))
                        }
                    }
                }
                else -> {}
            }
        }
        // Runs after the loop whatever the individual request results were.
        source.completeSync()
    }
}

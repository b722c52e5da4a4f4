package app.backup2

import app.backup.BackupManager
import app.network3.ApiResult
import kotlinx.coroutines.Dispatchers
import player.BasePlayer

class RestoreStateFetcher(
    private val restoreRepository: BackupManager
) : BasePlayer<Unit, ApiResult>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(model: Unit): ApiResult =
        fetchRestoreState()

    /**
     * Runs on Dispatchers.IO and returns the ApiResult of deleteBackup unchanged.
     */
    suspend fun fetchRestoreState(): ApiResult =
        restoreRepository.deleteBackup()
}

/*
 * Hands back, unchanged, the ApiResult of BackupManager.deleteBackup. dispatchSuspended only
 * delegates to fetchRestoreState, and the use case is built with Dispatchers.IO.
 */
package app.backup2

import app.backup.BackupManager
import app.network3.ApiResult
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class RestoreStateFetcher(
    private val restoreRepository: BackupManager
) : SuspendUseCase<Unit, ApiResult>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(model: Unit): ApiResult =
        fetchRestoreState()

    suspend fun fetchRestoreState(): ApiResult =
        restoreRepository.deleteBackup()
}

/*
 * Hands back, unchanged, the ApiResult of BackupManager.getLastBackupInfo. dispatchSuspended only
 * delegates to fetchBackupState, and the use case is built with Dispatchers.IO.
 */
package app.backup2

import app.backup.BackupManager
import app.network3.ApiResult
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class BackupStateFetcher(
    private val backupRepository: BackupManager
) : SuspendUseCase<Unit, ApiResult>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(model: Unit): ApiResult =
        fetchBackupState()

    suspend fun fetchBackupState(): ApiResult =
        backupRepository.getLastBackupInfo()
}

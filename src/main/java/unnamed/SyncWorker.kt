/*
 * Runs a backup sync, but only with a non-empty user token and network access. It moves downloaded
 * JSON to files, validates data and backs up the database in that order, and each step starts only
 * after the previous one returns Result2.Success. A Failure from the first two steps is rethrown
 * as its exception.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class SyncWorker(
    private val appContext: Context,
    private val backupDatabaseUseCase: BackupDatabaseUseCase,
    private val moveDownloadedJsonToFiles: MoveDownloadedJsonToFilesUseCase,
    private val validateData: ValidateDataUseCase,
    private val settingRepository: ConfigHolder,
    private val userDataSource: DataSourceOwner
) : SuspendUseCase<Unit, RequestResult<Unit?>?>(Dispatchers.IO) {
    public override suspend fun dispatchSuspended(input: Unit): RequestResult<Unit?>? {
        // Casting to UserDataSourceImpl ties this worker to that implementation, and an empty
        // token blocks the sync.
        val hasToken: Boolean = (userDataSource as UserDataSourceImpl).getUserInfo().getToken().length > 0
        val canSync = hasToken && IntentHelper.isOnline(appContext)

        if (canSync) {
            when (val fileResult: Result2<Unit> = moveDownloadedJsonToFiles(Unit)) {
                is Result2.Success -> {
                    when (val validateDataResult: Result2<Unit> = validateData(Unit)) {
                        is Result2.Success -> {
                            when (val result: Result2<RequestResult<Unit?>?> = this.backupDatabaseUseCase.invoke(
                                Unit
                            )) {
                                is Result2.Success -> {
                                    val requestResult = result.data

                                    // The backup-needed flag is cleared only when the inner
                                    // request succeeded; a failed request is still returned
                                    // unchanged.
                                    if (requestResult is RequestResult.Success) {
                                        val store = (settingRepository as ConfigHolderImpl).store
                                        runBlocking { store.setBackupNeeded(false) }
                                    }
                                    return requestResult
                                }

                                else -> {}
                            }
                        }

                        is Result2.Failure -> {
                            throw validateDataResult.exception
                        }

                        else -> {}
                    }
                }

                is Result2.Failure -> {
                    throw fileResult.exception
                }

                else -> {}
            }
        } else {
            // Missing token or connectivity is signalled by throwing rather than by a returned
            // result.
            throw ProcessingException2()
        }
        // Reached when moving or validating returns a Result2 other than Success or Failure, or
        // when the backup returns anything but Success, Failure included.
        return null
    }

}

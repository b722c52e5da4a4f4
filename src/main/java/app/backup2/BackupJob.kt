/*
 * Runs a backup as three steps in a fixed order on the IO dispatcher: the BackupWriter, then the
 * BackupWorker, then the theme sync. Each step starts only after the previous one returned a
 * SuccessResult. An ErrorResult from either of the first two steps rethrows its exception, and any
 * other non-success result returns null. When the sync's data is an ApiResult.SuccessResult,
 * startSync is called on the auth preferences before that result is returned.
 */
package app.backup2

import account.work.AccountRepository
import account.work.AccountRepository2
import android.content.Context
import app.auth.preferences.AuthPreferences
import app.coroutine.ErrorResult
import app.coroutine.SuccessResult
import app.network3.ApiResult
import app.theme.sync.ThemeSyncWorker
import app.ui.coroutines.UnAuthorizedException
import kotlinx.coroutines.Dispatchers
import network.NetworkUtils
import app.usecase.SuspendUseCase

class BackupJob(
    val context: Context,
    val themeSync: ThemeSyncWorker,
    val actionUseCase: BackupWriter,
    val backupWorker: BackupWorker,
    multiTypeHandler: AuthPreferences,
    accountRepository: AccountRepository2,
) : SuspendUseCase<Unit, ApiResult?>(Dispatchers.IO) {
    val syncHandler: AuthPreferences = multiTypeHandler
    val accountStore: AccountRepository = accountRepository

    override suspend fun dispatchSuspended(parameters: Unit): ApiResult? {
        // An empty token or no connectivity throws before any step runs (the sign-in error).
        if (accountStore.loadAccount().authorizationToken.isEmpty() || NetworkUtils.isConnected(context).not()) {
            throw UnAuthorizedException(null)
        }
        val actionResult = actionUseCase.execute(Unit)
        if (actionResult !is SuccessResult) {
            if (actionResult is ErrorResult) {
                throw actionResult.exception
            }
            return null
        }
        val backupResult = backupWorker.execute(Unit)
        if (backupResult !is SuccessResult) {
            if (backupResult is ErrorResult) {
                throw backupResult.exception
            }
            return null
        }
        val syncResult = themeSync.executeSuspending(Unit)
        if (syncResult is SuccessResult) {
            val apiResult = syncResult.data
            if (apiResult is ApiResult.SuccessResult) {
                syncHandler.startSync()
            }
            // The sync's ApiResult is returned whether or not it succeeded; the cast throws if the
            // data is neither an ApiResult nor null.
            return apiResult as ApiResult?
        }
        // A non-success sync result gives null without throwing, unlike the two steps before it.
        return null
    }
}

/*
 * Runs an account sync when the stored profile version is below the requested one. It fetches
 * account info remotely, saves it on success, and then records the new version in the local config
 * store. The `updated` flag carries the fetch outcome from fetchAndSaveAccount to syncWithRetry,
 * so those calls must run in that order on one instance. When the profile id check fails, the
 * version is recorded without any fetch.
 */
package app.config2

import app.profile2.AccountInfoSender
import app.profile2.AccountProfileUpdater
import app.profile2.CurrentUserIdProvider
import app.profile2.ProfileIdCheck
import app.config6.AppConfigDao
import app.network3.SuccessResult
import com.prilavel.account.data.model.account.AccountInfoResponseModel
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class AccountSyncHandler(
    private val remoteSource: AccountInfoSender,
    private val accountUpdater: AccountProfileUpdater,
    val idProvider: CurrentUserIdProvider,
    private val profileProvider: ThemeConfigProvider,
    private val localStore: AppConfigDao,
    private val syncPolicy: ProfileIdCheck,
) : SuspendUseCase<Int, Unit>(Dispatchers.IO) {

    private var updated: Boolean = false

    suspend fun awaitSyncInterval(interval: Int) {
        // For example, a stored version of 3 with parameter 5 triggers a sync, while a stored
        // version of 5 or higher does nothing.
        if (profileProvider.currentTheme.profileVersion < interval) syncWithRetry(interval)
    }

    suspend fun fetchAndSaveAccount() {
        updated = false
        val response = remoteSource.sendAccountInfo()
        // A failed or empty response leaves updated false, so syncWithRetry does not advance the
        // version.
        if (response is SuccessResult && response.data != null) {
            accountUpdater.saveAccountProfile(response.data as AccountInfoResponseModel)
            updated = true
        }
    }

    private suspend fun syncWithRetry(version: Int) {
        val profileId = idProvider.userId
        if (!syncPolicy.hasProfileId())
            return localStore.updateProfileVersion(version, profileId)
        fetchAndSaveAccount()
        if (updated) localStore.updateProfileVersion(version, profileId)
    }

    override suspend fun dispatchSuspended(parameters: Int) = awaitSyncInterval(parameters)
}

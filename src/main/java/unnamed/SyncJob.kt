/*
 * Runs on the shared coroutine dispatcher. When the saved config version is below the requested
 * coefficient, it records that coefficient as the new profile version. Offline, the version is
 * recorded without uploading; online, only after an upload that returns data.
 */
package unnamed

import app.usecase.SuspendUseCase

class SyncJob(
    private val remoteSource: ProfileInfoSender,
    private val localStore: ProfileInfoSync,
    private val idProvider: ProfileIdProvider,
    private val settings: ServerCardLoader,
    private val sender: AppConfigRepository,
    private val connectivity: Preferences
) : SuspendUseCase<Int, Unit>(CoroutineConstants.dispatcher) {

    /**
     * Written by uploadPending and read by sendWithRetry, and reset at the start of each upload so
     * an earlier success never counts for a later attempt.
     */
    private var synced = false

    override suspend fun dispatchSuspended(coeff: Int) {
        awaitProgress(coeff)
    }

    suspend fun awaitProgress(coeff: Int) {
        // For example, a version of 3 with a coefficient of 5 triggers a sync, while a version of
        // 5 does nothing.
        if (settings.getConfig().version < coeff) sendWithRetry(coeff)
    }

    suspend fun uploadPending() {
        synced = false
        val networkResponse = remoteSource.sendProfileInfo()
        if (networkResponse is RequestResult.Success) {
            val data1 = networkResponse.data
            if (data1 != null) {
                localStore.syncProfile(data1)
                synced = true
            }
        }
    }

    suspend fun sendWithRetry(coeff: Int) {
        val profileId = idProvider.getId()
        if (!connectivity.isConnected()) {
            sender.updateProfileVersion(coeff, profileId)
            return
        }
        uploadPending()
        if (synced) sender.updateProfileVersion(coeff, profileId)
    }
}

package app.fcm

class LogSyncCoroutine(private val owner: FcmLogUploader) {
    suspend fun run() {
        syncTask(owner)
    }

    private suspend fun syncTask(uploader: FcmLogUploader) {
        uploader.remoteSource.executeSuspending(Unit)
        // Logs are uploaded only after the remote call completes, and only when the current profile
        // config allows sending FCM logs.
        if (uploader.localCache.currentTheme.fcmShouldSendLog) {
            uploader.uploadLogs()
        }
    }
}

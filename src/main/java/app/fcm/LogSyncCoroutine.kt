package app.fcm

class LogSyncCoroutine(private val owner: FcmLogUploader) {
    suspend fun run() {
        syncTask(owner)
    }

    private suspend fun syncTask(uploader: FcmLogUploader) {
        uploader.remoteSource.executeSuspending(Unit)
        // Logs are uploaded only after the remote call completes, and only when the current theme
        // config is enabled.
        if (uploader.localCache.currentTheme.enabled) {
            uploader.uploadLogs()
        }
    }
}

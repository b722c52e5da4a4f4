/*
 * Obtains a BackupApi service for the backup URL key and returns whatever its deleteBackup call
 * returns.
 */
package unnamed

class BackupUrlFetcher(val config: AutoBackupSettings) {
    suspend operator fun invoke(): Any? {
        val api = RetrofitBuilder.getInstance(UrlRegistry.BACKUP_URL_KEY.key)
            .createService(BackupApi::class.java)
        return api.deleteBackup()
    }
}

/*
 * Creates a BackupApi client for the backup base URL on each call and returns getBackup's raw
 * result.
 */
package unnamed

/** Requests the backup data from the backup service. */
class BackupUrlFetcher(val owner: AutoBackupSettings) {

    suspend operator fun invoke(): Any? {
        val api = ApiClient.forBaseUrl(ApiConstants.BaseUrlKey.BACKUP_URL_KEY.url).create(BackupApi::class.java) as BackupApi
        return api.getBackup()
    }
}

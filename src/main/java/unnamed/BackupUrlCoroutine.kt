/*
 * Uploads the backup request through a service built on the backup base URL and returns the API's
 * response.
 */
package unnamed

class BackupUrlCoroutine(
    private val owner: AutoBackupSettings,
    private val request: RequestInfo
) {
    suspend operator fun invoke(): Any? {
        val url = UrlConfig.UrlKey.BACKUP_URL_KEY.key
        val retrofit = RetrofitBuilder.getInstance(url)
        val uploadBackupApi = retrofit.createService(BackupApi::class.java)
        return uploadBackupApi.uploadBackup(request)
    }
}

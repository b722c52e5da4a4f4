package app.backup

import app.location3.AppSettings
import app.network3.ApiResult
import app.network3.safeApiCall
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * The backup settings and the online backup calls. (The first commit also built a merged
 * DataHelper(context, calendarUtils) here, preferenceSource, that nothing reads: the calls it
 * stood for are the functions below, so it and the two parameters it alone read are gone.)
 */
class BackupManager {

  lateinit var preference: AppSettings

  fun setAutoBackupStatus(enabled: Boolean) {
    // preference must be assigned first, or lateinit throws. apply() writes asynchronously.
    preference.prefs.edit().putBoolean("auto_backup_status", enabled).apply()
  }

  /**
   * The online backup calls, each through safeApiCall: SuccessResult with the response body, or
   * ErrorResult with the response code.
   */
  suspend fun upload(file: MultipartBody): ApiResult =
    safeApiCall { UploadBackupContinuation(this, file)() as Response<*> }

  suspend fun downloadBackup(): ApiResult =
    safeApiCall { DownloadBackupContinuation(this)() as Response<*> }

  suspend fun getLastBackupInfo(): ApiResult =
    safeApiCall { GetLastBackupDateContinuation(this)() as Response<*> }

  suspend fun deleteBackup(): ApiResult =
    safeApiCall { DeleteBackupContinuation(this)() as Response<*> }
}

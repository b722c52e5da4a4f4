/*
 * Holds a multipart body and, when invoked, resolves a BackupApiHandler for the backup URL key and
 * passes that body to its upload call.
 */
package app.backup

import app.config.urls.UrlKey
import com.prilavel.backup.data.remote.BackupApiHandler
import header.HeaderKeyCache
import okhttp3.MultipartBody

class UploadBackupContinuation(
  val manager: BackupManager,
  val file: MultipartBody,
) {

  suspend operator fun invoke(): Any? {
    val handler = HeaderKeyCache.getInstance(UrlKey.BACKUP_URL_KEY.key)
      .createService(BackupApiHandler::class.java)
    return handler.callUploadBackup(file)
  }
}

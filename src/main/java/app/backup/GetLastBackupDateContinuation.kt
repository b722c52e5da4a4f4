/*
 * Each invocation resolves a BackupApiHandler for the backup URL key and returns its
 * last-backup-date result as Any?, cast by BackupManager.
 */
package app.backup

import app.config.urls.UrlKey
import com.prilavel.backup.data.remote.BackupApiHandler
import header.HeaderKeyCache

class GetLastBackupDateContinuation(
  val manager: BackupManager,
) {

  suspend operator fun invoke(): Any? {
    val handler = HeaderKeyCache.getInstance(UrlKey.BACKUP_URL_KEY.key)
      .createService(BackupApiHandler::class.java)
    return handler.callGetLastBackupDate()
  }
}

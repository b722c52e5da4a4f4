/*
 * Presents a folder the user picked as the local-backup FileSource. The location is the URI string
 * stored in AppSettings.localBackupUri, and access counts only while a persisted URI permission
 * exists for exactly that string. read either launches the folder picker and returns null, or
 * lists the backups with BackupScanner and sorts them by date. Both resolveName and resolvePath
 * map a file name through LocalBackupPaths.buildFilePath.
 */
package app.backup4

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.backup.model.BackupFileDetails
import app.card.sort.CardComparator
import app.location3.AppSettings
import app.backup.model.BackupDateComparator
import app.settings.backup.BackupScanner
import app.source.FileSource
import com.google.common.reflect.LocalBackupPaths

internal class LocalBackupStorage(
    private val appContext: Context,
    private val pickerLauncher: ActivityResultLauncher<Intent>?
) : FileSource {

    override fun getPath(): String {
        return AppSettings.getInstance(appContext).localBackupUri
    }

    override fun resolveName(fileName: String): String {
        return LocalBackupPaths.buildFilePath(appContext, fileName)
    }

    override fun resolvePath(fileName: String): String {
        return LocalBackupPaths.buildFilePath(appContext, fileName)
    }

    override suspend fun read(): Array<BackupFileDetails>? {
        // Without permission it asks for a document tree with read and write grants. With a null
        // launcher nothing is shown, but null is still returned.
        if (!isWritable()) {
            pickerLauncher?.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION))
            return null
        } else {
            val files = BackupScanner(appContext).listBackups(this)
            // An empty list is returned as it is, without sorting.
            if (files.isEmpty()) return files
            val field = BackupDateComparator()
            // Sorts in place, using BackupDateComparator wrapped in CardComparator.
            files.sortWith(CardComparator(field, 2))
            return files
        }
    }

    override fun isWritable(): Boolean {
        val backupUri = AppSettings.getInstance(appContext).localBackupUri
        // The comparison is an exact string match, so a URI that differs only in encoding or a
        // trailing slash does not count.
        val hasAccess = appContext.contentResolver.persistedUriPermissions.any { it.uri.toString() == backupUri }
        return hasAccess
    }

    override fun isReadable(): Boolean = true
}

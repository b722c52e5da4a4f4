package app.backup5

import android.content.Context
import app.settings.backup.BackupScanner
import app.source.FileSource
import app.support.BackupPathUtils
import com.prilavel.backup.ui.BackupRestoreViewModel
import com.prilavel.badesaba.R
import unnamed.CipherHolder
import unnamed.ZipUtils
import java.io.File

/**
 * The online restore's state and last step, which R8 merged into the class that the first commit
 * names app.azan.PaymentRequest: the backup screen's view model, the online source
 * (BackupRestoreBridge) and the screen's context. [restoreBackup] decrypts the archive that
 * RestoreBackupCoroutine downloaded (the backup zip path, encrypted as the online backup writes
 * it), unpacks it into the backup folder and hands the backup found there to the view model's
 * restore, as a picked local backup goes.
 */
internal class OnlineBackupRestore(
    val viewModel: BackupRestoreViewModel,
    val fileSource: FileSource,
    val context: Context,
) {

    fun restoreBackup(context: Context) {
        val archive = File(BackupPathUtils.getBackupZipPath(context))
        val backup = try {
            val cipher = CipherHolder().createDecryptCipher(context)
            if (cipher == null) {
                null
            } else {
                archive.writeBytes(cipher.doFinal(archive.readBytes()))
                // unzip reads folder + name and writes the entries into the folder.
                if (ZipUtils.unzip(archive.parent + File.separator, archive.name)) {
                    BackupScanner(context).listBackups(fileSource).firstOrNull()
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (backup == null) {
            viewModel.isLoading.postValue(false)
            viewModel._showRestoreMessage.postValue(R.string.restore_backup_failed)
        } else {
            viewModel.onBackupFileDetailsReady(backup, context)
        }
    }
}

package listeners

import app.backup.model.BackupFileDetails

/**
 * What the backup file list sheet reports: the file chosen on confirm (null for an empty list), or
 * a request to pick another folder.
 */
interface BackupFileListListener {
    fun onBackupFileDetailsReady(backupFileDetails: BackupFileDetails?)

    fun onSelectFolderClicked()
}

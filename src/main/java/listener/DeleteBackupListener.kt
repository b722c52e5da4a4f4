package listener

/**
 * The delete row of the backup sheet, told to the screen that opened it (BackupRestoreFragment).
 */
interface DeleteBackupListener {
    fun onDeleteBackupClicked()
}

package listener

/**
 * The restore sheet's two choices, told to the screen that opened it (BackupRestoreFragment).
 */
interface RestoreListener {
    fun onOnlineRestore()
    fun onOfflineRestore()
}

package app.backup.state

/**
 * lastBackupDateTime is null when no timestamp arrived or the request failed.
 */
data class BackupFileDetailUiState(
    val lastBackupDateTime: Pair<String, String>?,
    val hasBackupFile: Boolean,
    val successResponse: Boolean,
)

package app.backup.state

import app.date.StructDate
import app.date.TimeOfDay

/**
 * lastBackupDateTime (the last backup's date and time of day) is null when no timestamp arrived or
 * the request failed.
 */
data class BackupFileDetailUiState(
    val lastBackupDateTime: Pair<StructDate, TimeOfDay>?,
    val hasBackupFile: Boolean,
    val successResponse: Boolean,
)

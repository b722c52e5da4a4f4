package app.backup.model

import app.date.StructDate
import app.date.TimeOfDay

/**
 * All fields are var, so a backup's details can change after creation.
 */
data class BackupFileDetails(
    var fileName: String,
    var name: String,
    var date: StructDate,
    var time: TimeOfDay,
    var isAuto: Boolean = false,
    var hasDataBackup: Boolean = false,
    var hasSettingsBackup: Boolean = false,
    var hasDataStoreBackup: Boolean = false,
    var isOldDataBackup: Boolean = false
)

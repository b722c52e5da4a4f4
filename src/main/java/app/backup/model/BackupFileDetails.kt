package app.backup.model

import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay

/**
 * All fields are var, so a backup's details can change after creation; the scanner builds an
 * empty one (Persian date, as the backup names carry) and fills it from the file name.
 */
data class BackupFileDetails(
    var fileName: String = "",
    var name: String = "",
    var date: StructDate = StructMonth(),
    var time: TimeOfDay = TimeOfDay(),
    var isAuto: Boolean = false,
    var hasDataBackup: Boolean = false,
    var hasSettingsBackup: Boolean = false,
    var hasDataStoreBackup: Boolean = false,
    var isOldDataBackup: Boolean = false
)

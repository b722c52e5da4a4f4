package app.backup2

import android.content.Context
import app.date.StructDate
import app.date.TimeOfDay
import app.notification3.RestoreFileStore
import calendar.bridge.CalendarDateConverter
import unnamed.PreferencesBackupWriter
import unnamed.SerializedJsonStore

/**
 * What a manual backup (BackupWriter's mode 0) is made of: the backup folder is prepared first
 * (folderPreparer), then the settings (checker, .bks), the data stores (event, .bkds) and the
 * database copy (restore, .bkf) are written, all under one name from the date and time of the run.
 */
class ParamsHolder(
    val context: Context,
    val folderPreparer: BackupWriter,
    val checker: PreferencesBackupWriter,
    val event: SerializedJsonStore,
    val restore: RestoreFileStore,
    private val dateConverter: CalendarDateConverter,
) {
    /**
     * Today's date (the solar date, read as the auto-backup schedule reads it), when read.
     */
    val date: StructDate
        get() = dateConverter.getWeekRange(1)

    /**
     * The time of day when read.
     */
    val time: TimeOfDay
        get() = TimeOfDay.now()
}

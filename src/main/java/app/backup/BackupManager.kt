package app.backup

import account.profile2.DataHelper
import android.content.Context
import app.calendar2.CalendarUtils
import app.location3.AppSettings

class BackupManager(
  context: Context,
  calendarUtils: CalendarUtils,
) {

  lateinit var preference: AppSettings
  val preferenceSource: DataHelper =
    DataHelper(context, calendarUtils)

  fun setAutoBackupStatus(enabled: Boolean) {
    // preference must be assigned first, or lateinit throws. apply() writes asynchronously.
    preference.prefs.edit().putBoolean("auto_backup_status", enabled).apply()
  }
}

package app.backup

import account.profile2.DataHelper
import android.content.Context
import app.calendar2.CalendarUtils
import app.location3.AppSettings

class BackupManager(
  context: Context,
  calendarUtils: CalendarUtils,
) {

  lateinit var getPreference: AppSettings
  val preferenceSource: DataHelper =
    DataHelper(context, calendarUtils)

  fun setAutoBackupStatus(enabled: Boolean) {
    // getPreference must be assigned first, or lateinit throws. apply() writes asynchronously.
    getPreference.prefs.edit().putBoolean("auto_backup_status", enabled).apply()
  }
}

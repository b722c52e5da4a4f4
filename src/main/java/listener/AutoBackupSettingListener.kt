package listener

import app.date.StructMonth
import app.date.TimeOfDay

/**
 * The auto-backup period the user confirmed in the period sheet: the start date and time, the
 * weekday and the kind of repeat.
 */
interface AutoBackupSettingListener {
    fun onChangeAutoBackupSetting(date: StructMonth, time: TimeOfDay, dayOfWeek: Int, kindOfRepeat: String)
}

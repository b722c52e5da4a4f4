/*
 * Converts per-prayer volume and value lists from preferences into one saved setting per prayer;
 * any exception is printed and swallowed, so the function returns Unit either way.
 */
package app.city

import alarms.PreferencesStore
import app.azan.AzanManager
import app.azan3.PrayerName
import app.location3.AppSettings
import app.settings.model.RalteLorSetting

suspend fun AzanManager.prayerReValueSync() = try {
    val reVolume = appSettings.reVolume
    val reValue = AppSettings.parseIntCsv(appSettings.prefs.getString("re_value", "-5,-5,-5,-5,-5,-5,-5,-5"))
    PrayerName.entries.forEach { prayer ->
        val i = prayer.index
        // A volume of 1 gives level 0 with the flag set, 0 gives level 0 unflagged, and 3 gives
        // level 2 unflagged.
        val reV = reVolume!![i]
        (config as PreferencesStore).saveAlarmSetting(prayer, RalteLorSetting(if (reV < 2) 0 else reV - 1, reValue!![i], reV == 1))
    }
}
catch (e: Exception) {
    e.printStackTrace()
    Unit
}

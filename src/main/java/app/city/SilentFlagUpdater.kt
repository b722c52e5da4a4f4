/*
 * Builds one azan setting per prayer from the shared volume list and the "silent" list, which
 * defaults to six zeros, and prints and swallows any exception.
 */
package app.city

import alarms.PreferencesStore
import app.azan.AzanManager
import app.azan3.AzanPrayer
import app.location3.AppSettings
import app.settings.model.AzanSettings

suspend fun AzanManager.silentFlagUpdater() = try {
    val alarmRepo =
        appSettings.reVolume
    val alarmRe = AppSettings.parseIntCsv(appSettings.prefs.getString("silent", "0,0,0,0,0,0"))
    AzanPrayer.entries.forEach { name ->
        val index = name.index
        // A volume of 0 or 1 gives level 0, and only 1 sets the flag; a volume of 4 gives level 3.
        val vol = alarmRepo!![index]
        (config as PreferencesStore).saveAzanSetting(name, AzanSettings(if (vol <= 1) 0 else vol - 1, alarmRe!![index], vol == 1))
    }
}
catch (e: Exception) {
    e.printStackTrace()
}

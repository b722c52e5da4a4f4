package app.city

import alarms.PreferencesStore
import alarms.SaveAzanSettings
import androidx.datastore.preferences.core.edit
import app.azan.AzanManager
import app.azan3.AzanPrayer
import app.location3.AppSettings
import app.settings.model.AzanSettings

/**
 * The first failure stops the remaining prayers. Earlier edits stay saved.
 */
suspend fun AzanManager.silentFlagUpdater() = try {
    val alarmRepo =
        appSettings.getAlarmRepetitionList()
    val alarmRe = AppSettings.parseIntCsv(appSettings.prefs.getString("silent", "0,0,0,0,0,0"))
    AzanPrayer.entries.forEach { name ->
        val index = name.index
        // A volume of 0 or 1 saves 0, and exactly 1 sets vibrate. For example, 3 saves volume 2.
        val vol = alarmRepo!![index]
        (config as PreferencesStore).dataStore.edit(SaveAzanSettings(prayer = name, store = config, setting = AzanSettings(azanVolume = if (vol <= 1) 0 else vol - 1, azanId = alarmRe!![index],vibrate = vol == 1), null))
    }
}
catch (e: Exception) {
    e.printStackTrace()
}

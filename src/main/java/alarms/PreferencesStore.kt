package alarms

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.azan3.AzanPrayer
import app.azan3.PrayerName
import app.settings.model.AzanSettings
import app.settings.model.RalteLorSetting
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The per-prayer alarm and azan settings, each kept as Gson JSON under the prayer's key
 * (AzanPreferenceKeys) in the preferences DataStore. A prayer with nothing stored reads as null.
 */
class PreferencesStore(val dataStore: DataStore<Preferences>, val gson: Gson) {

    fun observeAlarm(prayer: PrayerName): Flow<RalteLorSetting?> = dataStore.data.map { prefs ->
        prefs[prayer.dataStoreKey]?.let { gson.fromJson(it, RalteLorSetting::class.java) }
    }

    fun observeAzan(prayer: AzanPrayer): Flow<AzanSettings?> = dataStore.data.map { prefs ->
        prefs[prayer.dataStoreKey]?.let { gson.fromJson(it, AzanSettings::class.java) }
    }

    suspend fun getAlarmSetting(prayer: PrayerName): RalteLorSetting =
        observeAlarm(prayer).first() ?: RalteLorSetting()

    suspend fun getAzanSetting(prayer: AzanPrayer): AzanSettings =
        observeAzan(prayer).first() ?: AzanSettings()

    suspend fun saveAlarmSetting(prayer: PrayerName, setting: RalteLorSetting) {
        dataStore.edit { it[prayer.dataStoreKey] = gson.toJson(setting) }
    }

    suspend fun saveAzanSetting(prayer: AzanPrayer, setting: AzanSettings) {
        dataStore.edit { it[prayer.dataStoreKey] = gson.toJson(setting) }
    }

    /** The same azan setting for all five azans, in one edit. */
    suspend fun saveAllAzanSettings(setting: AzanSettings) {
        val json = gson.toJson(setting)
        dataStore.edit { prefs -> AzanPrayer.entries.forEach { prefs[it.dataStoreKey] = json } }
    }

    /** Keeps the prayer's volume and vibration and sets its silent minutes. */
    suspend fun saveSilentTime(prayer: AzanPrayer, minutes: Int) {
        val setting = getAzanSetting(prayer)
        setting.silentTimeOffset = minutes
        saveAzanSetting(prayer, setting)
    }
}

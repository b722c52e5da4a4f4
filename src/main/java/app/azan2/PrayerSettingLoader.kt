package app.azan2

import unnamed.AzanNotifier
import app.azan3.PrayerName
import app.settings.model.RalteLorSetting
import kotlinx.coroutines.flow.first

class PrayerSettingLoader(
    private val repository: AzanNotifier,
    private val index: Int,
) {
    /**
     * An unknown index falls back to TOLU, and a null first emission to a default
     * RalteLorSetting.
     */
    suspend fun load(): RalteLorSetting = repository.azanSettingDataStore
        .observeAlarm(PrayerName.entries.firstOrNull { it.index == index } ?: PrayerName.TOLU)
        .first() ?: RalteLorSetting()
}

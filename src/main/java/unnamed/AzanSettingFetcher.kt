/*
 * Reads the stored AzanSettings for one prayer and first maps the numeric prayerId to a
 * PrayTimeRequest entry.
 */
package unnamed

import app.settings.model.AzanSettings
import kotlinx.coroutines.flow.first

class AzanSettingFetcher(
    private val settingsHolder: AzanNotifier,
    private val prayerId: Int
) {

    /**
     * Fetch a single prayer setting.
     * Returns default AzanSettings if none is stored; unknown ids fall back to SOBH.
     */
    suspend fun fetch(): AzanSettings {
        val dataStore = settingsHolder.azanSettingDataStore

        val prayerTime = PrayTimeRequest.entries.find { it.id == prayerId }
            ?: PrayTimeRequest.SOBH

        val result = dataStore.fetchSetting(prayerTime)

        // Only the first emitted value is taken, so the result is a snapshot and no further
        // changes are observed.
        return result.first()
            ?: AzanSettings()

    }
}

/*
 * Returns the first alarm setting the data store emits for one prayer name.
 */
package app.azan2

import app.azan3.PrayerName
import kotlinx.coroutines.flow.first

class AzanSoundLoader(
    private val repository: NotificationViewBuilder,
    private val type: PrayerName,
) {
    suspend fun load() = repository.azanSettingDataStore.observeAlarm(type).first()
}

/*
 * Returns playAlarmTime from the first alarm setting emitted for one prayer name, or the value of
 * a default RalteLorSetting when that emission is null.
 */
package app.azan2

import alarms.PreferencesStore
import app.azan3.PrayerName
import app.settings.model.RalteLorSetting
import kotlinx.coroutines.flow.first

class PrayerOffsetLoader(
    private val repository: AppHelper,
    private val type: PrayerName,
) {
    suspend fun load(): Int = ((repository.holder as PreferencesStore)
        .observeAlarm(type)
        .first() ?: RalteLorSetting())
        .playAlarmTime
}

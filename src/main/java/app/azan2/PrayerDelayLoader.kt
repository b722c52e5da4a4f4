/*
 * Returns silentTimeOffset from the first azan settings emitted for one prayer, or the offset of a
 * default AzanSettings when that emission is null.
 */
package app.azan2

import alarms.PreferencesStore
import app.azan3.AzanPrayer
import app.settings.model.AzanSettings
import kotlinx.coroutines.flow.first

class PrayerDelayLoader(
    private val repository: AppHelper,
    private val type: AzanPrayer,
) {
    suspend fun load(): Int = ((repository.holder as PreferencesStore)
        .observeAzan(type)
        .first() ?: AzanSettings())
        .silentTimeOffset
}

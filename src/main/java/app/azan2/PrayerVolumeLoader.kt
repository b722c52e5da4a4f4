/*
 * Loads the first azan settings emitted for the prayer whose index matches. An unknown index falls
 * back to SOBH, and a null emission to a default AzanSettings.
 */
package app.azan2

import unnamed.AzanNotifier
import app.azan3.AzanPrayer
import app.settings.model.AzanSettings
import kotlinx.coroutines.flow.first

class PrayerVolumeLoader(
    private val repository: AzanNotifier,
    private val index: Int,
) {
    suspend fun load(): AzanSettings = repository.azanSettingDataStore
        .observeAzan(AzanPrayer.entries.firstOrNull { it.index == index } ?: AzanPrayer.SOBH)
        .first() ?: AzanSettings()
}

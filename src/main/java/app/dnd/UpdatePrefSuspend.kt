/*
 * Zeroes one prayer's silent offset by saving a copy with offset 0, or default settings when none
 * are stored. The write is skipped when the offset is already 0.
 */
package app.dnd

import app.azan3.AzanPrayer
import app.settings.model.AzanSettings
import kotlinx.coroutines.flow.first

suspend fun DndManager.updatePrefSuspend(prayer: AzanPrayer) {
    val settings = prefsStore.observeAzan(prayer).first()
    if (settings == null || settings.silentTimeOffset != 0) {
        prefsStore.saveAzanSetting(
            prayer, settings?.copy(silentTimeOffset = 0) ?: AzanSettings()
        )
    }
}

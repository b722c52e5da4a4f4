/*
 * Loads the first AzanSettings emitted for the fragment's current prayer and stores a separate
 * copy() of it in alarmSettings.
 */
package unnamed

import app.settings.model.AzanSettings
import kotlinx.coroutines.flow.first

internal class RefreshJob(
    private val target: AzanRemindFragment,
) {
    suspend fun run() {
        val fragment = target
        fragment.azanSettings = fragment.azanSettingDataStore.observe(fragment.findPrayerByIndex()).first() as AzanSettings
        fragment.alarmSettings = fragment.azanSettings!!.copy()
    }
}

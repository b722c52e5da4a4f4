/*
 * Saves the azan settings with a new silent time offset, writing them through the data store's IO
 * context.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun AzanRemindFragment.loadPage(settingWriter: SettingWriter, offset: Int) {
    val dataStore = getAzanSettingDataStore()
    val newSetting = azanSettings.copy(silentTimeOffset = offset)
    withContext(dataStore.ioContext) {
        settingWriter.write(dataStore, newSetting)
    }
}

/*
 * Loads the stored azan setting for the given key and returns the first value the flow emits.
 */
package unnamed

import kotlinx.coroutines.flow.first

class AzanSettingReader(private val store: AzanNotificationBuilder, private val settingKey: CoroutineContextHolder) {
    suspend operator fun invoke(): Any? {
        return store.azanSettingDataStore.load(settingKey).first()
    }
}

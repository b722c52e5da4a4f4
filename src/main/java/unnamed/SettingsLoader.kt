/*
 * Turns each preference snapshot into an Int for next: the value stored under the key whose id
 * matches, or else the first value of a fallback flow over the "default" data store, with IO
 * errors handled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class SettingsLoader(
    private val next: FlowCollector<Int>,
    private val settingsStore: AzanApi,
    private val key: Int
) : FlowCollector<PreferenceSnapshot> {
    override suspend fun emit(preferences: PreferenceSnapshot) {
        // this will load data from preference key!!
        val pkey = AzanPreferenceKey.entries.firstOrNull { it.id == key }?.key
            ?: AzanSettingKeys.defaultKey
        val result = preferences.get(pkey) as Int?
        if (result != null) {
            next.emit(result)
        } else {
            val data = settingsStore.dataStoreProvider.getDataStore("default").data
            // first() suspends until the fallback flow emits once.
            next.emit(SettingValueFlow(data.catch(IoErrorHandler()), settingsStore, key).first())
        }
    }
}

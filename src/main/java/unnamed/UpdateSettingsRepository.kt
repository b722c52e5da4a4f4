/*
 * Reads update-related integers from the data provider, each time taking the first value its flow
 * yields and using 0 for a missing key.
 */
package unnamed

import kotlinx.coroutines.flow.first

class UpdateSettingsRepository(private val dataProvider: DataProvider) {

    suspend fun loadIgnoreCounts(): IntPair {
        val prefsFlow = dataProvider.getData()
        // Two separate snapshots are read; the version code becomes the pair's first value and the
        // count its second.
        val ignoreVersionCode = prefsFlow.first().get(UpdatePreferenceKeys.UPDATE_IGNORE_VERSION_CODE) ?: 0
        val prefsFlow2 = dataProvider.getData()
        val ignoreCount = prefsFlow2.first().get(UpdatePreferenceKeys.UPDATE_IGNORE_COUNT) ?: 0
        return IntPair(ignoreVersionCode, ignoreCount)
    }

    suspend fun loadOpenAppCount(): Int {
        val prefsFlow = dataProvider.getData()
        val openAppCount = prefsFlow.first().get(UpdatePreferenceKeys.UPDATE_OPEN_APP_COUNT) ?: 0
        return openAppCount
    }

    suspend fun checkAndEmitCount() {
        val count = loadOpenAppCount()
        CoroutineUtils.emit(dataProvider, FlowEmitter(count, null))
    }
}

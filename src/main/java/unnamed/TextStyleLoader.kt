/*
 * Loads the fragment's alarm settings for its azan sound type from the DataStore, taking only the
 * first emitted value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class TextStyleLoader(
    private val fragment: AzanRemindFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val k = fragment
        with(fragment) {
            alarmSettings =
                azanSettingDataStore.read(findAzanSoundType(k)).first()
            // The copy makes defaultAlarmSettings a separate object from alarmSettings.
            defaultAlarmSettings = alarmSettings.copy()
        }
    }
}

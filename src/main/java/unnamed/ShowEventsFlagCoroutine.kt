/*
 * Writes the given flag under "key_show_events_moved" into the preferences reached through the
 * events settings repository.
 */
package unnamed


import androidx.work.impl.utils.PreferenceUtils
class ShowEventsFlagCoroutine(
    private val settingsHolder: EventsSettingsHolder,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val appServices = (settingsHolder.repository as EventsSettingsRepositoryImpl).appServices.value
        PreferenceUtils.putBoolean(appServices.preferences, "key_show_events_moved", enabled)
    }
}

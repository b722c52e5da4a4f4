/*
 * Turns each preference snapshot into an AzanSettings by decoding the JSON string stored under the
 * preference's key, then passes the result downstream.
 */
package unnamed

import app.settings.model.AzanSettings
import kotlinx.coroutines.flow.FlowCollector

class FilterSettingsCollector(
    private val downstream: FlowCollector<AzanSettings>,
    private val preference: AzanPreference,
    repository: PrayTimeRequest
) : FlowCollector<Any?> {
    private val factory = repository

    override suspend fun emit(value: Any?) {
        val snapshot = value as PreferenceSnapshot
        // Missing, blank or unreadable JSON falls back to the default settings.
        val settings: AzanSettings = try {
            // A non-string value makes this cast throw, which the catch below turns into default
            // settings.
            val json = snapshot[preference.key] as String? ?: ""
            if (json.isBlank()) {
                AzanSettings()
            } else {
                // A null converter result also gives defaults, so downstream always receives a
                // non-null settings object.
                factory.converter.fromJson(AzanSettings::class.java, json) as AzanSettings?
                    ?: AzanSettings()
            }
        } catch (e: Exception) {
            AzanSettings()
        }

        downstream.emit(settings)
    }
}

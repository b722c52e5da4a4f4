/*
 * Maps each emitted preference snapshot to one integer setting and passes the number on to the
 * upstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConfigIntFlow(
    private val upstream: FlowCollector<Any>,
    private val fallback: ProfileAzanSettings,
    private val settingId: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val config = value as PreferenceSnapshot
        val setting = SettingEntry.entries.find { it.id == settingId }
        // An unknown settingId falls back to SettingKeys.fallbackKey.
        val key = setting?.key ?: SettingKeys.fallbackKey
        val result = config[key] as Int?
            ?: 1
        upstream.emit(result)
    }
}

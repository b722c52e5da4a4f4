/*
 * Compares the latest day-light version with the stored "day_light_version" preference (default
 * 0). Only when the new version is higher does it run the time-zone update on the IO dispatcher;
 * it returns true.
 */
package unnamed

import app.timezone.TimeZoneConfigUpdater
import app.timezone.TimeZoneSync
import com.prilavel.update.data.model.AppConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DayLightVersionCoroutine(
    private val host: RemoteConfigManager,
    private val versionProvider: AppConfigResponse
) {
    suspend fun run(): Boolean {
        val integer = versionProvider.daylightVersion

        val result: Boolean =
            if (integer != null) {
                val version = integer
                if (version > host.preferences.prefs.getInt(
                        "day_light_version",
                        0
                    )
                ) {
                    // The time-zone sync asks the server's daylight periods and stores the version
                    // once they are saved.
                    val remoteSource = TimeZoneSync(host.appContext)
                    withContext(Dispatchers.IO) {
                        TimeZoneConfigUpdater(remoteSource, version)(this)
                    }
                    true
                } else {
                    true
                }
            } else {
                true
            }

        return result
    }
}

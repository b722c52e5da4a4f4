/*
 * Compares the latest day-light version with the stored "day_light_version" preference (default
 * 0). Only when the new version is higher does it run the update coroutine on the IO dispatcher
 * and return that result; otherwise it returns true.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.Dispatchers

internal class DayLightVersionCoroutine(
    private val host: RemoteConfigManager,
    private val versionProvider: VersionProvider
) {
    suspend fun run(): Any? {
        val integer = versionProvider.latestVersion()

        val result: Any? =
            if (integer != null) {
                val version = integer
                if (version > host.preferences.sharedPreferences.getInt(
                        "day_light_version",
                        0
                    )
                ) {
                    // requireNonNull throws when the host has no service, which only matters once
                    // an update is due.
                    val remoteSource = DayLightRemoteSource(Objects.requireNonNull(host.service))
                    CoroutineLauncher.withContext(
                        Dispatchers.IO,
                        DayLightUpdateCoroutine(remoteSource, version, null)
                    )
                } else {
                    true
                }
            } else {
                true
            }

        return result
    }
}

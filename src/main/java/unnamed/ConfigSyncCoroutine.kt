/*
 * Applies a fetched ConfigSource to local state. It writes the constraint, log and activity
 * settings into preferences, as JSON or as primitives. It hands the remote flag and count to the
 * config holder on fire-and-forget IO coroutines. It then persists the snapshot and, only if that
 * save succeeds, runs four per-feature config steps in parallel and returns true.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object ConfigSyncCoroutine {
    suspend fun RemoteConfigManager.syncConfig(
        batchConfig: ConfigSource,
    ): Boolean = coroutineScope {
        //Internet internetConstraint
        batchConfig.workManager()?.internetConstraint()?.let {
            appSettings.prefs.saveBoolean("key_work_manager_internet_constraint_status", it)
        }
        val prefs = appSettings.prefs

        val body = batchConfig.remote()?.body()
        if (body != null) {
            body.flag()?.let {
                // Launched in a new IO scope rather than this coroutineScope, so the function does
                // not wait for these writes and they are not cancelled with it.
                CoroutineScope(Dispatchers.IO).launch {
                    mConfigHolder.setFlag(it)
                }
            }
            body.count()?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    mConfigHolder.setCount(it)
                }
            }
            // Scheduled whenever a remote body exists, whether or not flag or count were present.
            DaylightCoroutine.schedule(appContext, mConfigHolder)
        }

        // Runs even when activityLogConfig is null, because let runs on any value, so Gson's JSON
        // for null gets stored.
        batchConfig.activityLogConfig().let {
            prefs.edit().putString("activity_log_management_config", Gson().toJson(it)).apply()
        }

        batchConfig.logSettings()?.run {
            sendLogConfig()?.let { config -> prefs.edit().putString("send_log_config", Gson().toJson(config)).apply() }
            logBodyConfig()?.let { config -> prefs.edit().putString("log_body_config", Gson().toJson(config)).apply() }
            alarmReportConfig()?.let { config -> prefs.edit().putString("alarm_report_config", Gson().toJson(config)).apply() }
        }
        // Only positive day counts are stored; zero, negative or null leaves the existing value
        // under this key.
        batchConfig.saveLogDays()?.takeIf { days -> days > 0 }?.let { days -> prefs.put("DeLtaHour", days) }

        if (saveConfig(batchConfig.snapshot())) {
            val jobs = listOf(
                async { video_shopping_config(batchConfig) },
                async { video_alarm_detection_config(batchConfig) },
                async { video_cashier_linked_config(batchConfig) },
                async { downloadFiles(batchConfig) }
            )
            // awaitAll rethrows the first failure, and that failure also cancels the sibling jobs
            // in this coroutineScope.
            jobs.awaitAll()
            return@coroutineScope true
        } else {
            return@coroutineScope false
        }
    }
}

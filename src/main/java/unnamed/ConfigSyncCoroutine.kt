/*
 * Applies a fetched app config reply to local state. It writes the constraint, log and activity
 * settings into preferences, as JSON or as primitives. It hands the event-sync flag and interval
 * to the sync preferences on fire-and-forget IO coroutines and schedules the periodic event sync.
 * It then persists the Firebase settings snapshot and, only if that save succeeds, runs the
 * per-feature version steps in parallel and returns true.
 */
package unnamed

import com.google.gson.Gson
import com.prilavel.update.data.model.AppConfigResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import settings.SetBooleanPreference
import settings.SetIntPreference
import sync.events.SyncEventScheduler

object ConfigSyncCoroutine {
    suspend fun RemoteConfigManager.syncConfig(
        batchConfig: AppConfigResponse,
    ): Boolean = coroutineScope {
        //Internet internetConstraint
        batchConfig.workManagerConstraints?.internet?.let {
            preferences.prefs.edit().putBoolean("key_work_manager_internet_constraint_status", it).apply()
        }
        val prefs = preferences.prefs

        val body = batchConfig.featureConfig?.syncEventConfig
        if (body != null) {
            body.isEnabled?.let {
                // Launched in a new IO scope rather than this coroutineScope, so the function does
                // not wait for these writes and they are not cancelled with it.
                CoroutineScope(Dispatchers.IO).launch {
                    SetBooleanPreference(apiClient, it)()
                }
            }
            body.time?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    SetIntPreference(apiClient, it)()
                }
            }
            // Scheduled whenever a remote body exists, whether or not flag or count were present.
            SyncEventScheduler.enqueuePeriodicSync(appContext, apiClient)
        }

        // Runs even when activityLogManagementConfig is null, because let runs on any value, so
        // Gson's JSON for null gets stored.
        batchConfig.activityLogManagementConfig.let {
            prefs.edit().putString("activity_log_management_config", Gson().toJson(it)).apply()
        }

        batchConfig.powerSavingConfig?.run {
            sendLogConfig?.let { config -> prefs.edit().putString("send_log_config", Gson().toJson(config)).apply() }
            logBodyConfig?.let { config -> prefs.edit().putString("log_body_config", Gson().toJson(config)).apply() }
            alarmReportConfig?.let { config -> prefs.edit().putString("alarm_report_config", Gson().toJson(config)).apply() }
        }
        // Only positive intervals are stored; zero, negative or null leaves the existing value
        // under this key.
        batchConfig.pollInterval?.takeIf { minutes -> minutes > 0 }?.let { minutes -> prefs.edit().putInt("DeLtaHour", minutes).apply() }

        if (saveConfig(batchConfig.firebaseConfig)) {
            val jobs = listOf(
                async { DaylightCoroutine(this@syncConfig, batchConfig).run() },
                async { DelayedCallCoroutine(this@syncConfig, batchConfig).execute() },
                async { RateLimitGate(this@syncConfig, batchConfig).check() }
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

package app.activitylog

import app.date.MinuteUnit

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.location3.AppSettings
import app.log2.TotalLogSize
import app.permissions.PermissionsUiState
import app.tokenerror.model.TokenErrorState
import com.prilavel.log.domain.worker.LogSenderWorker
import com.prilavel.myToday.ui.fragment.MyTodayFragmentViewModel
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import com.prilavel.test.ui.tokenerror.TokenErrorTestFragment
import kotlin.jvm.internal.u_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import mz.x_2
import oz.a_2
import oz.c_2

/**
 * Shared collector whose type picks both the cast of value and the cast of outputCollector, so a
 * type paired with the wrong owner fails with ClassCastException.
 */
class MultiActionCollector(
    private val outputCollector: Any,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // A null total counts as zero, which never exceeds the threshold.
                val totalSize = (value as TotalLogSize).totalLogSize ?: 0L
                outputCollector as LogSizeChecker

                // With no config or no batch size the threshold is Long.MAX_VALUE, so no send is
                // ever triggered.
                val collectLogSeconds = outputCollector.activityLogConfig.value?.batchSizeConfig?.min
                    ?: Long.MAX_VALUE

                if (totalSize > collectLogSeconds) {
                    val now = System.currentTimeMillis()
                    // Throttles enqueueing: nothing happens unless more than MinuteUnit(2).c() has
                    // passed since lastCheckTime.
                    if (now - outputCollector.lastCheckTime > MinuteUnit(2).c()) {
                        val wm = WorkManager.getInstance(outputCollector.context)
                        val settings =
                            AppSettings.getInstance(outputCollector.context).activityLogManagementConfig
                        if (settings?.sendLog == true) {
                            val constraints =
                                AppSettings.getInstance(outputCollector.context).workConstraints
                            // The !! throws if no work constraints are configured.
                            val oneTime = OneTimeWorkRequestBuilder<LogSenderWorker>()
                                .setConstraints(constraints!!)
                                .build()
                            // APPEND_OR_REPLACE queues behind a pending upload under the same
                            // name, or replaces the chain if it failed or was cancelled.
                            wm.enqueueUniqueWork(
                                "onetime_log_sender",
                                ExistingWorkPolicy.APPEND_OR_REPLACE,
                                oneTime
                            )
                        }

                        // Stamped even when sending is off, so that case is throttled too.
                        outputCollector.lastCheckTime = System.currentTimeMillis()
                    }
                }
            }

            1 -> {
                val newList = value as List<*>

                outputCollector as MyTodayFragmentViewModel
                val isLoggedIn = outputCollector.isUserLoggedInUseCase()
                // The warning shows only for a logged-in user who is offline.
                val showTokenWarning = (!outputCollector.isInternetConnected() && isLoggedIn)

                // shouldRefresh is reset whenever a new list arrives.
                outputCollector._timelineUiState.update {
                    it.copy(
                        data = newList,
                        isUserLoggedIn = isLoggedIn,
                        showTokenWarning = showTokenWarning,
                        shouldRefresh = false
                    )
                }
            }

            2 -> {
                val x = value as PermissionsUiState
                val newState = PermissionsUiState(
                    notificationGranted = x.notificationGranted,
                    exactAlarmGranted = x.exactAlarmGranted,
                    fullScreenAlertGranted = x.fullScreenAlertGranted,
                    xiaomiBackgroundShow = x.xiaomiBackgroundShow,
                    backgroundAutoStart = x.backgroundAutoStart
                )
                outputCollector as AzanAndAlarmsPermissionsActivity
                outputCollector.currentUiState = newState
                outputCollector.updatePermissionButtons()
                outputCollector.maybeReScheduleAlarms()
            }

            3 -> {
                val tokenErrorState = value as TokenErrorState
                outputCollector as TokenErrorTestFragment

                outputCollector.binding.btnNeedBackup.text = outputCollector.getString(
                    2131954378, tokenErrorState.needBackupTokenCount.toString()
                )
                outputCollector.binding.btnShouldCallApi.text = outputCollector.getString(
                    2131954380,
                    tokenErrorState.shouldCallApiTokenCount.toString()
                )
            }

            4 -> {
                val item: Any? = value
                // null values are sent as the flow's null placeholder
                (outputCollector as x_2).d.s(item ?: c_2.b)
            }

            5 -> {
                // store the value and stop the upstream flow
                (outputCollector as u_2).a = value
                throw a_2(this)
            }

            // Type 6 forwards the value; any other type drops it and runs a no-argument callback.
            6 -> {
                (outputCollector as suspend (Any?) -> Unit).invoke(value)
            }

            else -> {
                (outputCollector as () -> Unit).invoke()
            }
        }
    }
}

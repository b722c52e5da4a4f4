package app.activitylog

import app.permissions.PermissionsUiState
import app.tokenerror.model.TokenErrorState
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

/*
 * Routes each emitted value, chosen by type, to a timeline view model's state, a permissions
 * activity, a token error fragment's two buttons, a send channel, a holder that stops the flow
 * after one value, or a suspend function; any other type, such as 0 or 7, drops the value and
 * calls a no-argument function. Each branch casts outputCollector to what it expects, so a type
 * paired with the wrong target throws ClassCastException on the first emission.
 */
package app.activitylog

import app.permissions.PermissionsUiState
import com.prilavel.myToday.ui.fragment.MyTodayFragmentViewModel
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timeline.TimelineUiModel
import unnamed.TokenErrorFragment
import unnamed.TokenErrorUiState

/**
 * Both fields are fixed at construction, so every value this collector receives takes the same
 * branch.
 */
class MultiActionCollector(
    private val outputCollector: Any,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val newList = value as List<TimelineUiModel>

                outputCollector as MyTodayFragmentViewModel
                val isLoggedIn = outputCollector.isUserLoggedInUseCase.hasProfileId()
                // True only when offline and logged in; offline and logged out gives false, as
                // does any online case.
                val showTokenWarning = (!outputCollector.isInternetConnected() && isLoggedIn)

                // The loading flag is reset whenever a new list arrives.
                outputCollector._timelineUiState.update {
                    it.copy(
                        data = newList,
                        isUserLogin = isLoggedIn,
                        showInternetHint = showTokenWarning,
                        isLoading = false
                    )
                }
            }

            2 -> {
                val x = value as PermissionsUiState
                // A new PermissionsUiState is built from the five flags of the emitted one rather
                // than storing the emitted object itself.
                val newState = PermissionsUiState(
                    hasNotificationPermission = x.hasNotificationPermission,
                    hasExactAlarmPermission = x.hasExactAlarmPermission,
                    hasFullScreenAlertPermission = x.hasFullScreenAlertPermission,
                    hasXiaomiShowWindowInBackground = x.hasXiaomiShowWindowInBackground,
                    hasBackgroundAutoStart = x.hasBackgroundAutoStart
                )
                outputCollector as AzanAndAlarmsPermissionsActivity
                // The state is stored before the two calls below, so both run with currentUiState
                // already holding the new flags.
                outputCollector.currentUiState = newState
                outputCollector.updatePermissionButtons()
                outputCollector.maybeReScheduleAlarms()
            }

            3 -> {
                val tokenErrorState = value as TokenErrorUiState
                outputCollector as TokenErrorFragment
                // The fragment's own binding field (the Kotlin base's private binding is another one).
                @Suppress("JAVA_FIELD_SHADOWED_BY_KOTLIN_PROPERTY")
                val binding = outputCollector.binding

                // Each boolean is passed to getString as the text "true" or "false".
                binding.btnNeedBackup.text = outputCollector.getString(
                    2131954378, tokenErrorState.isForceBackupEnabled.toString()
                )
                binding.btnShouldCallApi.text = outputCollector.getString(
                    2131954380,
                    tokenErrorState.isCallAuthApiEnabled.toString()
                )
            }

            4 -> {
                // The library's sending collector (produceIn): each value goes to the channel.
                @Suppress("UNCHECKED_CAST")
                (outputCollector as SendChannel<Any?>).send(value)
            }

            5 -> {
                // The library's first(): store the value and stop the upstream flow
                @Suppress("UNCHECKED_CAST")
                (outputCollector as Ref.ObjectRef<Any?>).element = value
                // The throw ends this collection after the first value, so this branch never
                // stores a second one.
                throw CancellationException("Flow was aborted, no more elements needed")
            }

            // The value is passed on unchanged and emit waits until the function returns.
            6 -> {
                (outputCollector as suspend (Any?) -> Unit).invoke(value)
            }

            else -> {
                (outputCollector as () -> Unit).invoke()
            }
        }
    }
}

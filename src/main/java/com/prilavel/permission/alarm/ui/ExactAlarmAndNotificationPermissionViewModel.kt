/*
 * Tracks whether notifications, exact alarms and full-screen alerts are all permitted, and
 * publishes that state with a skip flag as a state flow for the UI. fetchPermissions runs the
 * three checks in a coroutine and replaces the whole state. updateSkipCheckBox passes the user's
 * choice to the use case, remembers it locally and copies it into the current state. The skip flag
 * is true when all three permissions are granted or the box is checked, so fetchPermissions must
 * run again after a permission changes to refresh it.
 */
package com.prilavel.permission.alarm.ui

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.prilavel.base.mvvm.BaseViewModel
import ej.UpdateShouldSkipExactAlarmActivityUseCase
import hj.PermissionsUiState
import ij.ExactAlarmPermissionChecker
import jj.FullScreenAlertPermissionUtil
import com.prilavel.permission.notification.util.NotificationPermissionUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExactAlarmAndNotificationPermissionViewModel(application: Application,
                                                   private val updateShouldSkipExactAlarmActivityUseCase: UpdateShouldSkipExactAlarmActivityUseCase,
                                                   private val fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil):
    BaseViewModel(application) {

    private val _permissionsUiState = MutableStateFlow(PermissionsUiState())
    val permissionsUiState: StateFlow<PermissionsUiState> = _permissionsUiState

    /**
     * Kept so that a later fetchPermissions still honours the user's choice; only
     * updateSkipCheckBox changes it.
     */
    private var isSkipCheckBoxChecked = false
    var isAlarmsScheduledOnce = false


    /**
     * If the AlarmManager service can't be obtained, this returns false, so exact alarms count as
     * not granted.
     */
    private fun hasExactAlarmNotification(context: Context): Boolean {
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        alarmManager ?: return false

        return ExactAlarmPermissionChecker.canScheduleExactAlarms(alarmManager = alarmManager)
    }

    fun fetchPermissions(context: Context) {
        viewModelScope.launch {
            val notificationsEnabled = NotificationPermissionUtil.isEnabled()
            val exactAlarmEnabled = hasExactAlarmNotification(context)
            val fullScreenAlertPermissionEnabled = fullScreenAlertPermissionUtil.isGranted()

            val allEnabled = notificationsEnabled && exactAlarmEnabled && fullScreenAlertPermissionEnabled
            // Example: with notifications and exact alarms granted but full-screen alerts denied
            // and the box unchecked, this is false; checking the box makes it true.
            val skipChecked = allEnabled || isSkipCheckBoxChecked

            // Builds a fresh state instead of copying, so every field comes from these checks.
            _permissionsUiState.update {
                PermissionsUiState(
                    notificationsEnabled = notificationsEnabled,
                    exactAlarmEnabled = exactAlarmEnabled,
                    fullScreenEnabled = fullScreenAlertPermissionEnabled,
                    skipChecked = skipChecked
                )
            }
        }
    }

    fun updateSkipCheckBox(isChecked: Boolean) {
        viewModelScope.launch {
            updateShouldSkipExactAlarmActivityUseCase(isChecked)
            isSkipCheckBoxChecked = isChecked
            _permissionsUiState.update {
                // Unchecking never clears a skip flag that is forced on because every permission
                // is granted. It is only recomputed on the next fetchPermissions.
                it.copy(skipChecked = isChecked ||
                        (it.notificationsEnabled && it.exactAlarmEnabled && it.fullScreenEnabled))
            }
        }
    }

}

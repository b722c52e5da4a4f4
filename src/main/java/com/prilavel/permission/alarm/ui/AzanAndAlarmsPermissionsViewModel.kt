/*
 * Keeps the alarm permission status for the UI: fetchPermissions runs
 * AlarmPermissionManager.checkPermissions in viewModelScope and stores the result in a
 * MutableStateFlow that screens observe through permissionsUiState. Observers see a default
 * PermissionsUiState() until the first fetch finishes.
 */
package com.prilavel.permission.alarm.ui

import app.alarm.permission.AlarmPermissionManager
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.permissions.PermissionsUiState

class AzanAndAlarmsPermissionsViewModel(
    application: Application,
    @JvmField val alarmPermissionChecker: AlarmPermissionManager
) : BaseViewModel(application) {
    @JvmField
    val _permissionsUiState =
        MutableStateFlow(PermissionsUiState())

    val permissionsUiState: StateFlow<PermissionsUiState>
        get() = _permissionsUiState

    var isAlarmsScheduledOnce = false

    fun fetchPermissions() {
        viewModelScope.launch {
            // Replaces the whole state. A result equal to the current one emits nothing, because
            // StateFlow skips equal values.
            _permissionsUiState.value = alarmPermissionChecker.checkPermissions()
        }
    }
}

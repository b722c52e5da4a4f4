/*
 * Tracks the notification, exact-alarm and full-screen alert permissions for a setup wizard step
 * and publishes them through LiveData. At construction it records which of the three were already
 * granted. setPermissionStatusUiState later combines those recorded values with the current grants
 * and a notification config from the use case into one PermissionState, so the view can hide rows
 * that were granted before the step opened. setNextStepAllowedState publishes whether the wizard
 * may move on. saveSelectedNotificationType stores and applies a notification style, then resets
 * all notifications.
 */
package com.prilavel.wizard.ui.notificationpermission

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import android.app.AlarmManager
import android.app.Application
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.service.UpdateServiceTime
import permission.PermissionState
import app.coroutine.SuccessResult
import calendar3.DateNotificationConfigsModel
import app.notification4.NotificationHelper
import clicklistener.FullScreenAlertPermissionUtil
import repository.NotificationRepository
import unnamed.CalendarDataBuilder
import calendar.theme.NotificationStyle
import app.notification.time.TimeNotificationBuilder

class WizardNotificationPermissionViewModel(
    val applicationContext: Application,
    private val repository: NotificationRepository,
    private val dateNotificationConfigsUseCase: TimeNotificationBuilder,
    private val fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil,
) : BaseViewModel(applicationContext) {

    //region permissions
    private val _permissionStatusLiveData = MutableLiveData<PermissionState>()
    val permissionStatusLiveData: LiveData<PermissionState> = _permissionStatusLiveData

    /**
     * Exact alarms need an explicit grant only from Android 12 (S) on, so older versions report
     * true; a missing AlarmManager service reports false.
     */
    private val isScheduleAlarmPermissionEnabled: Boolean
        get() {
            val alarmManager = ContextCompat.getSystemService(applicationContext, AlarmManager::class.java)
                ?: return false
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                alarmManager.canScheduleExactAlarms()
            } else {
                true
            }
        }
    //endregion

    private val _nextStepAllowedLiveData = MutableLiveData<Boolean>()
    val nextStepAllowedLiveData: LiveData<Boolean> = _nextStepAllowedLiveData

    /**
     * These defaults are replaced in init and never refreshed afterwards, so they describe the
     * state when the view model was created.
     */
    private var isFullScreenAlertPermissionByDefault = true
    private var isScheduleAlarmPermissionGrantedByDefault = false
    private var isNotificationPermissionGrantedByDefault = false

    init {
        isScheduleAlarmPermissionGrantedByDefault = isScheduleAlarmPermissionEnabled
        isNotificationPermissionGrantedByDefault = NotificationPermissionUtil.isEnabled()
        isFullScreenAlertPermissionByDefault = fullScreenAlertPermissionUtil.isPermissionGranted()
    }

    /**
     * Runs after the new style is saved and applied, and hands the reset of every notification to
     * the NotificationHelper singleton.
     */
    private fun updateNotifications() {
        NotificationHelper.getInstance().resetAll(true)
    }

    fun saveSelectedNotificationType(notificationType: NotificationStyle) {
        repository.saveType(notificationType)
        repository.applyStyle(notificationType)
        updateNotifications()
    }

    /**
     * A true argument always allows the next step; otherwise all three permissions must be granted
     * right now, so notifications on but exact alarms off gives false.
     */
    fun setNextStepAllowedState(isNextStepAllowed: Boolean) {
        val nextStepAllowedState = if (isNextStepAllowed) {
            true
        } else {
            NotificationPermissionUtil.isEnabled() && isScheduleAlarmPermissionEnabled
                    && fullScreenAlertPermissionUtil.isPermissionGranted()
        }
        _nextStepAllowedLiveData.value = nextStepAllowedState
    }

    fun setPermissionStatusUiState() {
        val timeListener = UpdateServiceTime.configHolder
        // The snapshot is rebuilt when it is missing or holds no times, before the use case below
        // runs.
        if (timeListener == null || timeListener.values == null) {
            UpdateServiceTime.configHolder = CalendarDataBuilder().buildData()
        }

        // When the result is not a SuccessResult, the LiveData keeps its old value and nothing is
        // written to the repository.
        val dateNotificationResult = dateNotificationConfigsUseCase.execute(Unit)
        if (dateNotificationResult is SuccessResult) {
            // The cast throws ClassCastException if the use case returns data of any other type.
            val dateNotificationConfigsModel = dateNotificationResult.data as DateNotificationConfigsModel
            // The granted flags are read now, but the hidden flags come from the init snapshot, so
            // a permission granted before the step opened stays hidden even if it was revoked
            // later.
            _permissionStatusLiveData.value = PermissionState(
                isNotificationPermissionGranted = NotificationPermissionUtil.isEnabled(),
                isFullScreenAlertGranted = fullScreenAlertPermissionUtil.isPermissionGranted(),
                detailsConfig = dateNotificationConfigsModel,
                isAlarmPermissionGranted = isScheduleAlarmPermissionEnabled,
                isAlarmPermissionHidden = isScheduleAlarmPermissionGrantedByDefault,
                isNotificationPermissionHidden = isNotificationPermissionGrantedByDefault,
                isFullScreenHideable = isFullScreenAlertPermissionByDefault
            )
            // Stores whether the user has seen the configs, using the current notification grant
            // as the value.
            repository.setUserSeenNotificationConfigs(NotificationPermissionUtil.isEnabled())
        }
    }
}

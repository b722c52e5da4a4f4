/*
 * Loads the date-notification settings for the configuration screen and stores a chosen style.
 * initData runs the use case; only on success does it publish the model through LiveData and mark
 * the settings as seen. selectNotificationType saves and applies the style, then resets every
 * notification.
 */
package com.prilavel.notificationconfiguraton.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prilavel.base.ui.structure.mvvm.BaseViewModel

import app.notification.click.NotificationDateState

import app.coroutine.SuccessResult

import app.notification.time.TimeNotificationBuilder

import app.notification4.NotificationHelper

import calendar.theme.NotificationStyle

import calendar3.DateNotificationConfigsModel

import repository.NotificationRepository

class NotificationConfigurationViewModel(
    application: Application,
    private val dateNotificationConfigsUseCase: TimeNotificationBuilder,
    private val repository: NotificationRepository
) : BaseViewModel(application) {

    private val _dateNotificationState = MutableLiveData<NotificationDateState>()
    val dateNotificationState: LiveData<NotificationDateState>
        get() = _dateNotificationState

    fun initData() {
        // The result is checked right away. Anything other than SuccessResult posts nothing and
        // leaves the seen flag unset. Setting value requires the main thread, and the cast throws
        // ClassCastException if data is another type.
        dateNotificationConfigsUseCase.execute(Unit).run {
            if (this is SuccessResult) {
                _dateNotificationState.value =
                    NotificationDateState(data as DateNotificationConfigsModel)
                repository.setUserSeenNotificationConfigs(true)
            }
        }
    }

    fun selectNotificationType(notificationType: NotificationStyle) {
        // The style is stored and applied before resetAll(true) runs.
        saveSelectedNotificationType(notificationType)
        createNotification()
    }

    private fun createNotification() {
        NotificationHelper.getInstance().resetAll(true)
    }

    private fun saveSelectedNotificationType(notificationType: NotificationStyle) {
        repository.saveType(notificationType)
        repository.applyStyle(notificationType)
    }
}

/*
 * Runs the settings screen for the date notification's colours. It keeps one UiState in LiveData
 * that holds the notification style, two colour sets (one for the style with background and one
 * for the style without) and the date text read from UpdateServiceTime.configHolder. The update
 * methods change only the in-memory colour set picked by the persisted style. The save methods
 * then copy one colour from that set into the notification preferences, so each update is meant to
 * come before its matching save. Loading colours and style and saving a colour section are handed
 * to job objects launched in viewModelScope with this view model.
 */
package com.prilavel.setting.ui.fragment.manageDateNotification

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.service.UpdateServiceTime
import app.notification.settings.LoadDateInfoCoroutine
import app.notification.settings.NotificationStyleCoroutine
import app.notification.settings.RefreshSettingTextCoroutine
import app.notification.settings.UiState
import app.notification.settings.UpdateDateColorCoroutine
import kotlinx.coroutines.launch
import app.settings.model.DateNotificationConfigurationModel
import app.notification4.NotificationHelper
import notification.settings.NotificationPrefs
import repository.NotificationRepository
import calendar.theme.NotificationStyle as CalendarType
import calendar.theme.NotificationStyle
import calendar.theme.CalendarColorType
import kotlinx.coroutines.CoroutineScope

/**
 * settingRepository supplies both the persisted style that picks the colour set and the preference
 * store that the save methods write into.
 */
class ManageNotificationDateViewModel(application: Application, val settingRepository: NotificationRepository) : BaseViewModel(application) {

    /**
     * Starts as a non-null state: the style with background, all-zero colours in both sets, empty
     * text and day 0. The !! reads in the save and update methods rely on the value never becoming
     * null.
     */
    val _uiState = MutableLiveData(
        UiState(
            NotificationStyle.NOTIFICATION_WITH_BACKGROUND,
            DateNotificationConfigurationModel(0, 0, 0, 0),
            DateNotificationConfigurationModel(0, 0, 0, 0),
            solarDate = "",
            lunarAndChristDate = "",
            day = 0
        )
    )
    /**
     * This read-only view over _uiState is what observers are given.
     */
    val uiState: LiveData<UiState>
        get() = _uiState

    /**
     * The widget clock is refreshed first. Then initUiState fills the text and day synchronously,
     * before the two jobs are launched to load the colours and the style.
     */
    init {
        NotificationHelper.getInstance().updateWidgetClock()
        initUiState()
        getDateNotificationColorConfiguration()
        getDataNotificationViewType()
    }

    /**
     * The job is launched in viewModelScope, so it is cancelled when the view model is cleared. It
     * receives this view model to work on.
     */
    private fun getDataNotificationViewType() = viewModelScope.launch(block = RefreshSettingTextCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Saving the chosen style is handed to its own job. Because isDateNotificationWithBackground
     * rereads the repository, later updates and saves follow the new style once the job has stored
     * it.
     */
    fun changeDateNotificationViewType(type: NotificationStyle) =
        viewModelScope.launch(block = NotificationStyleCoroutine(type, this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * This is the day number of the primary date in the shared config holder, and it goes into the
     * state's day field.
     */
    private fun getDateInformation(): Int = UpdateServiceTime.configHolder.primary.day

    private fun getDateNotificationColorConfiguration() = viewModelScope.launch(block = LoadDateInfoCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * The hint and subtitle are joined by the localized "and" with two spaces on each side. For
     * example, hint "A" and subtitle "B" give "A  and  B".
     */
    private fun getLunarAndChristDate(): String = UpdateServiceTime.configHolder.hint + "  " + getString(R.string.and) + "  " + UpdateServiceTime.configHolder.subtitle

    /**
     * The label and title are joined by one space. For example, "X" and "Y" give "X Y".
     */
    private fun getSolarDate(): String {
        val date = UpdateServiceTime.configHolder
        return date.label + " " + date.title
    }

    /**
     * The copy replaces only the two text fields and the day, and keeps the style and both colour
     * sets.
     */
    private fun initUiState() {
        _uiState.value = _uiState.value?.copy(
            solarDate = getSolarDate(),
            lunarAndChristDate = getLunarAndChristDate(),
            day = getDateInformation()
        )
    }

    /**
     * This is read again on every access, so it follows the persisted type.
     */
    private val isDateNotificationWithBackground: Boolean
        get() {
            val calendarType = settingRepository.getDateNotificationStyle()
            return calendarType == NotificationStyle.NOTIFICATION_WITH_BACKGROUND
        }

    /**
     * The colour is read from the in-memory set chosen by the current style, so
     * updateBackgroundColorUiState must run first for a new colour to be stored. Writes go through
     * apply, which commits in the background.
     */
    fun saveBackgroundColorOfDateNotification() {
        if (isDateNotificationWithBackground) {
            val color = uiState.value!!.withBackgroundConfiguration.backgroundColor
            val prefs = settingRepository.notificationPrefs
            // Nothing is written unless the type string stored in preferences also reads
            // NOTIFICATION_WITH_BACKGROUND, on top of the style check above.
            if (prefs.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                val editor = prefs.preferences.edit()
                editor.putInt("backColorNB", color)
                editor.apply()
            }
        }
        else {
            val color = uiState.value!!.withoutBackgroundConfiguration.backgroundColor
            val prefs = settingRepository.notificationPrefs
            if (prefs.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                val editor = prefs.preferences.edit()
                editor.putInt("backColorNB", color)
                editor.apply()
            }
        }
    }

    /**
     * This stores the colour behind the day number. Each style keeps its own preference key.
     */
    fun saveBackgroundDayColorOfDateNotification() {
        if (isDateNotificationWithBackground) {
            val color = uiState.value!!.withBackgroundConfiguration.dayNumberBackgroundColor
            val prefs = settingRepository.notificationPrefs
            if (prefs.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                val editor = prefs.preferences.edit()
                editor.putInt("bgDayNB", color)
                editor.apply()
            }
        }
        else {
            // The colour from the set without background goes to its own key. It is written only
            // when the stored type string is anything other than NOTIFICATION_WITH_BACKGROUND.
            val color = uiState.value!!.withoutBackgroundConfiguration.dayNumberBackgroundColor
            val prefs = settingRepository.notificationPrefs
            if (prefs.getDateNotificationType() != "NOTIFICATION_WITH_BACKGROUND") {
                val editor = prefs.preferences.edit()
                editor.putInt("bgDayNBWithoutBackground", color)
                editor.apply()
            }
        }
    }

    /**
     * This stores the colour of the day number itself, under one key per style, with the same two
     * checks as the day background save.
     */
    fun saveDayNumberOfDateNotificationWithoutBackground() {
        if (isDateNotificationWithBackground) {
            val color = uiState.value!!.withBackgroundConfiguration.dayNumberColor
            val prefs = settingRepository.notificationPrefs
            if (prefs.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                val editor = prefs.preferences.edit()
                editor.putInt("dayNumberNB", color)
                editor.apply()
            }
        }
        else {
            val color = uiState.value!!.withoutBackgroundConfiguration.dayNumberColor
            val prefs = settingRepository.notificationPrefs
            // The write is skipped whenever the stored type string says with background, so this
            // key changes only while the style without background is stored.
            if (prefs.getDateNotificationType() != "NOTIFICATION_WITH_BACKGROUND") {
                val editor = prefs.preferences.edit()
                editor.putInt("dayNumberNBWithoutBackground", color)
                editor.apply()
            }
        }
    }

    /**
     * Saving is handed to a job given the colour section and the value. Unlike the other save
     * methods, it does not read the colour from the state.
     */
    fun saveDateNotificationColorConfiguration(section: CalendarColorType, colorType: Int) {
        viewModelScope.launch(block = UpdateDateColorCoroutine(section, this, colorType, null) as suspend CoroutineScope.() -> Unit)
    }

    fun saveTextColorOfDateNotification() {
        if (isDateNotificationWithBackground) {
            // This reads the text colour of the set with background, which
            // updateDateTextColorUiState fills.
            val color = uiState.value!!.withBackgroundConfiguration.dateTextColor
            val prefs = settingRepository.notificationPrefs
            if (prefs.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                val editor = prefs.preferences.edit()
                editor.putInt("textColorNB", color)
                editor.apply()
            }
        }
        else {
            val color = uiState.value!!.withoutBackgroundConfiguration.dateTextColor
            val prefs = settingRepository.notificationPrefs
            if (prefs.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                val editor = prefs.preferences.edit()
                editor.putInt("textColorNB", color)
                editor.apply()
            }
        }
    }

    /**
     * Only the set for the persisted style changes, and the extension copy keeps its other three
     * colours. For example, with the style with background stored, value 5 replaces
     * withBackgroundConfiguration.backgroundColor and leaves the set without background as it was.
     */
    fun updateBackgroundColorUiState(value: Int) {
        if (isDateNotificationWithBackground) {
            _uiState.value = _uiState.value?.copy(
                withBackgroundConfiguration = _uiState.value!!.withBackgroundConfiguration.copy(
                    backgroundColor = value
                )
            )
        }
        else {
            _uiState.value = _uiState.value?.copy(
                withoutBackgroundConfiguration = _uiState.value!!.withoutBackgroundConfiguration.copy(
                    backgroundColor = value
                )
            )
        }
    }

    /**
     * The choice of set works as in updateBackgroundColorUiState, and only dateTextColor is
     * replaced.
     */
    fun updateDateTextColorUiState(value: Int) {
        if (isDateNotificationWithBackground) {
            _uiState.value = _uiState.value?.copy(
                withBackgroundConfiguration = _uiState.value!!.withBackgroundConfiguration.copy(
                    dateTextColor = value
                )
            )
        }
        else {
            _uiState.value = _uiState.value?.copy(
                withoutBackgroundConfiguration = _uiState.value!!.withoutBackgroundConfiguration.copy(
                    dateTextColor = value
                )
            )
        }
    }

    /**
     * The choice of set works as in updateBackgroundColorUiState, and only
     * dayNumberBackgroundColor is replaced.
     */
    fun updateDayNumberBackgroundColorUiState(value: Int) {
        if (isDateNotificationWithBackground) {
            _uiState.value = _uiState.value?.copy(
                withBackgroundConfiguration = _uiState.value!!.withBackgroundConfiguration.copy(
                    dayNumberBackgroundColor = value
                )
            )
        }
        else {
            _uiState.value = _uiState.value?.copy(
                withoutBackgroundConfiguration = _uiState.value!!.withoutBackgroundConfiguration.copy(
                    dayNumberBackgroundColor = value
                )
            )
        }
    }

    /**
     * The choice of set works as in updateBackgroundColorUiState, and only dayNumberColor is
     * replaced.
     */
    fun updateDayNumberColorUiState(value: Int) {
        if (isDateNotificationWithBackground) {
            _uiState.value = _uiState.value?.copy(
                withBackgroundConfiguration = _uiState.value!!.withBackgroundConfiguration.copy(
                    dayNumberColor = value
                )
            )
        }
        else {
            _uiState.value = _uiState.value?.copy(
                withoutBackgroundConfiguration = _uiState.value!!.withoutBackgroundConfiguration.copy(
                    dayNumberColor = value
                )
            )
        }
    }

    /**
     * This records in the repository that the notification settings have been seen. It always
     * stores true.
     */
    fun setUserSeenNotificationConfigs() {
        settingRepository.setUserSeenNotificationConfigs(true)
    }
}

/**
 * The model is a Java class: this gives it the copy the updates above call, with each colour kept
 * unless it is named.
 */
private fun DateNotificationConfigurationModel.copy(
    backgroundColor: Int = this.backgroundColor,
    dateTextColor: Int = this.dateTextColor,
    dayNumberColor: Int = this.dayNumberColor,
    dayNumberBackgroundColor: Int = this.dayNumberBackgroundColor
) = DateNotificationConfigurationModel(backgroundColor, dateTextColor, dayNumberColor, dayNumberBackgroundColor)

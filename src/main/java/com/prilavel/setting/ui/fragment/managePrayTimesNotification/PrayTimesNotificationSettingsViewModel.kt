/*
 * Runs the settings screen for the prayer-time notification. It keeps one PrayTimesUiState in
 * LiveData that holds the style, colours, the prayer and event switches, eight prayer-time flags,
 * the font and the day. Loading, saving, colour, font and text-size changes are handed to job
 * objects launched in viewModelScope with this view model. The methods written here rebuild or
 * reset the flag model and pass switch states to NotificationHelper. The refresh methods fall back
 * to the current state when they get no argument.
 */
package com.prilavel.setting.ui.fragment.managePrayTimesNotification

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.service.UpdateServiceTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.settings.model.PrayTimesNotificationConfigurationModel
import app.settings.model.SelectedPrayTimesModel
import app.notification4.NotificationHelper
import app.setting.prayer.LoadNotificationSettingsCoroutine
import app.setting.prayer.LoadNotificationTypeCoroutine
import app.setting.prayer.LoadUiStateAction
import app.setting.prayer.PrayTimesUiState
import app.setting.prayer.RefreshReligiousStateCoroutine
import app.setting.prayer.SaveNotificationStyleCoroutine
import app.setting.prayer.SaveNotifyEventsCoroutine
import app.setting.prayer.SaveNotifyPrayCoroutine
import app.setting.prayer.SelectPrayTimesAction
import app.setting.prayer.SetColorAction
import app.setting.prayer.SetFontTypeAction
import praynotification.UpdateTextSizeCoroutine
import notification.settings.PrayNotificationPrefs
import repository.NotificationRepository
import calendar.theme.NotificationStyle
import calendar.theme.ColorTarget

/**
 * settingsRepository provides the prayer preferences and the app settings that the reset method
 * writes to, as well as the seen flag.
 */
class PrayTimesNotificationSettingsViewModel(application: Application, val settingsRepository: NotificationRepository) : BaseViewModel(application) {

    /**
     * Starts as a non-null state: switches off, an empty font name, size 0 and day 0. The launched
     * jobs and initUiState then fill it in.
     */
    val _uiState = MutableLiveData(
        PrayTimesUiState(
            NotificationStyle.NOTIFICATION_WITH_BACKGROUND,
            PrayTimesNotificationConfigurationModel(0, 0),
            prayNotificationEnabled = false,
            selectedPrayTimes = SelectedPrayTimesModel(),
            eventsNotificationEnabled = false,
            fontType = "",
            fontSize = 0,
            day = 0
        )
    )

    /**
     * The helper instance is fetched on first use by either refresh method. init calls getInstance
     * directly instead of going through this property.
     */
    private val updateFunctions by lazy { NotificationHelper.getInstance() }

    /**
     * The presets job is launched before initUiState sets the day. After that come the jobs for
     * the style and the colours.
     */
    init {
        NotificationHelper.getInstance().updateWidgetClock()

        getNotificationPresets()

        initUiState()

        getDataNotificationViewType()

        getPrayTimesNotificationColorConfiguration()
    }

    /**
     * This getter has no backing field, so declaring it after init does not affect construction
     * order.
     */
    val uiState: LiveData<PrayTimesUiState>
        get() = _uiState

    private fun getDataNotificationViewType() = viewModelScope.launch { LoadNotificationTypeCoroutine(this@PrayTimesNotificationSettingsViewModel).load() }

    fun changeNotificationViewType(type: NotificationStyle) =
        viewModelScope.launch(block = SaveNotificationStyleCoroutine(type, this, null) as suspend CoroutineScope.() -> Unit)

    private fun getDateInformation(): Int = UpdateServiceTime.configHolder.primary.day

    /**
     * The action object is invoked inside the launched coroutine with this view model.
     */
    private fun getNotificationPresets() {
        viewModelScope.launch { LoadUiStateAction(this@PrayTimesNotificationSettingsViewModel)() }
    }

    private fun getPrayTimesNotificationColorConfiguration() = viewModelScope.launch(block = LoadNotificationSettingsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * The copy replaces only the day, taken from the shared config holder.
     */
    private fun initUiState() {
        _uiState.value = _uiState.value?.copy(
            day = getDateInformation()
        )
    }

    /**
     * A null argument falls back to the events switch in the state, and then to false if the state
     * is null. An explicit value skips the state entirely.
     */
    fun refreshNotificationEvents(isActive: Boolean? = null) {
        if (isActive == null) updateFunctions.setEventNotification(_uiState.value?.eventsNotificationEnabled ?: false)
        else updateFunctions.setEventNotification(isActive)
    }

    fun refreshNotificationPray(isActive: Boolean? = null) {
        if (isActive == null) updateFunctions.setTimeNotification(_uiState.value?.prayNotificationEnabled ?: false)
        else updateFunctions.setTimeNotification(isActive)
    }

    fun setUserSeenNotificationConfigs() {
        settingsRepository.setUserSeenNotificationConfigs(true)
    }

    fun updateNotifyEventsIsEnabled(isActive: Boolean) {
        viewModelScope.launch(block = SaveNotifyEventsCoroutine(this, isActive, null) as suspend CoroutineScope.() -> Unit)
    }

    fun updateNotifyPrayIsEnabled(isActive: Boolean) {
        viewModelScope.launch(block = SaveNotifyPrayCoroutine(this, isActive, null) as suspend CoroutineScope.() -> Unit)
    }


    fun setDefaultSelectedPrayTimesAndDisablePrayNotification() {
        // The Java model takes the flags in order: morning, sunrise, noon, evening, sunset, maghrib,
        // isha, midnight.
        val selectedPrayTimes = SelectedPrayTimesModel(true, false, true, false, false, true, false, false)

        // postValue applies the new state later, on the main thread, so _uiState.value still holds
        // the old switch until then.
        _uiState.postValue(
            _uiState.value?.copy(
                prayNotificationEnabled = false,
                selectedPrayTimes = selectedPrayTimes,
            )
        )

        // The selection is stored as JSON in the prayer preferences, and the pray switch is stored
        // as false in the app settings. Both writes use apply.
        val prefs = settingsRepository.prayNotificationPrefs
        val editor = prefs.preferences.edit()
        editor.putString("selectedPrayTimesInNotification", prefs.gson.toJson(selectedPrayTimes))
        editor.apply()
        settingsRepository.appSettings.prefs.edit().putBoolean("notifyPray", false).apply()

        // The explicit false is passed because the posted state may not have been applied yet, so
        // reading it here could still return the old enabled value.
        refreshNotificationPray(false)
    }

    /**
     * The result is true as soon as any one of the eight flags is set. It is false only when all
     * eight are clear.
     */
    fun atLeastOnePrayTimeIsSelected(selectedPrayTimes: SelectedPrayTimesModel): Boolean {
        return with(selectedPrayTimes) {
            isMorningSelected || isSunriseSelected || isNoonSelected || isEveningSelected || isSunsetSelected || isMaghribSelected || isIshaSelected || isMidnightSelected
        }
    }

    /**
     * Indexes 0 to 7 follow the constructor order from morning to midnight. For example, index 2
     * with false clears noon and copies the other seven flags. Any other index returns the current
     * model unchanged. If the state is null, the model starts from a new SelectedPrayTimesModel.
     */
    fun createNewSelectedPrayTimesModel(index: Int, value: Boolean): SelectedPrayTimesModel {
        return with(_uiState.value?.selectedPrayTimes ?: SelectedPrayTimesModel()) {
            when (index) {
                0 -> SelectedPrayTimesModel(value, isSunriseSelected, isNoonSelected, isEveningSelected, isSunsetSelected, isMaghribSelected, isIshaSelected, isMidnightSelected)
                1 -> SelectedPrayTimesModel(isMorningSelected, value, isNoonSelected, isEveningSelected, isSunsetSelected, isMaghribSelected, isIshaSelected, isMidnightSelected)
                2 -> SelectedPrayTimesModel(isMorningSelected, isSunriseSelected, value, isEveningSelected, isSunsetSelected, isMaghribSelected, isIshaSelected, isMidnightSelected)
                3 -> SelectedPrayTimesModel(isMorningSelected, isSunriseSelected, isNoonSelected, value, isSunsetSelected, isMaghribSelected, isIshaSelected, isMidnightSelected)
                4 -> SelectedPrayTimesModel(isMorningSelected, isSunriseSelected, isNoonSelected, isEveningSelected, value, isMaghribSelected, isIshaSelected, isMidnightSelected)
                5 -> SelectedPrayTimesModel(isMorningSelected, isSunriseSelected, isNoonSelected, isEveningSelected, isSunsetSelected, value, isIshaSelected, isMidnightSelected)
                6 -> SelectedPrayTimesModel(isMorningSelected, isSunriseSelected, isNoonSelected, isEveningSelected, isSunsetSelected, isMaghribSelected, value, isMidnightSelected)
                7 -> SelectedPrayTimesModel(isMorningSelected, isSunriseSelected, isNoonSelected, isEveningSelected, isSunsetSelected, isMaghribSelected, isIshaSelected, value)
                else -> this
            }
        }
    }

    fun savePrayTimesNotificationColorConfiguration(newConfiguration: ColorTarget, value: Int) {
        viewModelScope.launch { SetColorAction(newConfiguration, this@PrayTimesNotificationSettingsViewModel, value)() }
    }

    /**
     * This job runs on Dispatchers.IO, unlike the others here, which run on viewModelScope's
     * default dispatcher.
     */
    fun updateSelectedPrayTimes(value: Boolean, index: Int) {
        viewModelScope.launch(Dispatchers.IO) { SelectPrayTimesAction(this@PrayTimesNotificationSettingsViewModel, index, value)() }
    }

    fun updateTextSize(type: Int) {
        viewModelScope.launch { UpdateTextSizeCoroutine(this@PrayTimesNotificationSettingsViewModel, type)() }
    }

    fun updateTypeFace(typeFace: String) {
        viewModelScope.launch { SetFontTypeAction(this@PrayTimesNotificationSettingsViewModel, typeFace)() }
    }

    /**
     * This launches a job that refreshes the notification state. The view model is passed so the
     * job can read and update this screen's state.
     */
    fun updateNotificationConfigurations() {
        viewModelScope.launch(block = RefreshReligiousStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}

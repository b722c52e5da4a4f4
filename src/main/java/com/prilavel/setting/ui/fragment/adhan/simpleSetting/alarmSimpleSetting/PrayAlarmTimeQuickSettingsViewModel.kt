/*
 * Holds the state of the quick alarm settings screen, always working on the SOBH alarm. The init
 * block starts four separate loads, and each one merges a single field into _uiState, so they can
 * finish in any order. Volume, vibrate and slider play-time edits go through editRalteLorSettings,
 * which shares settingsMutex with the first settings load. Because of that, every edit builds on
 * the loaded or last saved setting. The other actions call the repository on the IO dispatcher and
 * change the state only from what it returns.
 */
package com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.azan3.PrayerName
import app.azan4.RalteLorSettingsUiState
import app.coroutine.SuccessResult
import app.flow.CurrentAlarmUseCase
import app.settings.model.RalteLor
import app.settings.model.RalteLorSetting
import app.settings.model.BooleanOption
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import data.AzanRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PrayAlarmTimeQuickSettingsViewModel(
    application: Application,
    val repository: AzanRepository,
    val currentAlarmUseCase: CurrentAlarmUseCase
) : BaseViewModel(application) {

    /**
     * Each writer below uses update with copy, which applies atomically, so coroutines that finish
     * at the same time each change only their own field and don't overwrite one another.
     */
    private val _uiState = MutableStateFlow(
        RalteLorSettingsUiState(emptyList(), RalteLorSetting(), true, null, ConsumableValue(false))
    )
    val uiState: StateFlow<RalteLorSettingsUiState>
        get() = _uiState

    /**
     * Every load, save and preview-playback call on this screen passes this same prayer.
     */
    private val previewAlarmType = PrayerName.SOBH
    /**
     * Passed unchanged to repository.increaseAlarmPlayTime on every press.
     */
    private val towHourInMinutes = 120

    /**
     * Lets getAlarmSettings and editRalteLorSettings run only one at a time, so an edit reads
     * ralteLorSetting only after the load and any earlier edit have written it.
     */
    private val settingsMutex = Mutex()

    init {
        getAlarmStatus()
        getAlarmSettings()
        getPublicSettingsAlarm()
        getCurrentAlarmSound()
    }

    private fun getAlarmSettings() {
        // UNDISPATCHED runs this coroutine on the calling thread up to its first suspension, so
        // the lock is taken while init is still running, before the screen can queue any edit.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            settingsMutex.withLock {
                // The lock stays held for the whole IO read, so a queued edit waits until the
                // loaded setting is in the state.
                withContext(Dispatchers.IO) {
                    // A null result keeps the default RalteLorSetting() in the state.
                    repository.getRalteLorSetting(previewAlarmType)?.let { azanSettingAlarm ->
                        _uiState.update { it.copy(ralteLorSetting = azanSettingAlarm) }
                    }
                }
            }
        }
    }

    /**
     * Takes a transform instead of a finished value, so that the current setting is read inside
     * the lock. For example, if volume 40 is set and then vibrate is turned on quickly, the second
     * edit waits for the first and copies from a setting whose volume is already 40, so both
     * changes are saved. If savePrayAlarmSettings returns false, the state keeps the previous
     * setting.
     */
    private fun editRalteLorSettings(change: (RalteLorSetting) -> RalteLorSetting) {
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            settingsMutex.withLock {
                val updated = change(_uiState.value.ralteLorSetting)
                withContext(Dispatchers.IO) {
                    if (repository.savePrayAlarmSettings(updated)) {
                        _uiState.update { state -> state.copy(ralteLorSetting = updated) }
                    }
                }
            }
        }
    }

    private fun updateRalteLorSettings(ralteLorSettings: RalteLorSetting) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.savePrayAlarmSettings(ralteLorSettings)) {
                _uiState.update { state ->
                    state.copy(ralteLorSetting = ralteLorSettings)
                }
            }
        }
    }

    /**
     * Builds on the ralteLorSetting uiState holds once earlier loads and saves have finished.
     */
    fun setGeneralVibrateStatus(isCheck: Boolean) {
        editRalteLorSettings { it.copy(hasVibrate = isCheck) }
    }

    /**
     * A successful result whose data is null sets currentAlarm to null.
     */
    fun getCurrentAlarmSound() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed lookup leaves the current alarm as it was.
            val result = currentAlarmUseCase(previewAlarmType)
            if (result is SuccessResult) {
                _uiState.update { state ->
                    state.copy(currentAlarm = result.data as RalteLor?)
                }
            }
        }
    }

    /**
     * Writes the status every time, whatever it is; updateRalteLorStatus also calls this again
     * after a successful change.
     */
    fun getAlarmStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val alarmStatus = repository.getAlarmStatus()
            _uiState.update { uiState -> uiState.copy(azanAlarmsStatue = alarmStatus) }
        }
    }

    /**
     * Saves through repository.setAlarmPlayTime, outside settingsMutex, and on success changes
     * only playAlarmTime in the state, keeping the other fields of the setting as they are.
     */
    fun setAlarmPlayTime(menuAdhanPlaytime: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.setAlarmPlayTime(menuAdhanPlaytime)) {
                _uiState.update { alarmTime ->
                    alarmTime.copy(
                        ralteLorSetting = alarmTime.ralteLorSetting.copy(
                            playAlarmTime = menuAdhanPlaytime
                        )
                    )
                }
            }
        }
    }

    /**
     * Each call wraps the returned playing flag in a new ConsumableValue.
     */
    fun playOrPauseSelectedAlarm() {
        viewModelScope.launch(Dispatchers.IO) {
            val isPlaying = repository.playOrPauseAlarm(previewAlarmType)
            _uiState.update { uiState ->
                uiState.copy(playAudio = ConsumableValue(isPlaying))
            }
        }
    }

    /**
     * On a successful save, it reloads the value instead of writing checked, so the state shows
     * what the repository reports.
     */
    fun setPublicSettingsForAlarms(checked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.savePublicAlarmSetting(checked)) {
                getPublicSettingsAlarm()
            }
        }
    }

    /**
     * Unlike setAlarmPlayTime, this saves the whole setting through the locked edit path.
     */
    fun updateAlarmPlaytime(progress: Int) {
        editRalteLorSettings { it.copy(playAlarmTime = progress) }
    }

    /**
     * Replaces the whole ralteLorSetting with the one the repository returns, with no success
     * check.
     */
    fun increaseAlarmPlayTime() {
        viewModelScope.launch(Dispatchers.IO) {
            val ralteLorSetting = repository.increaseAlarmPlayTime(towHourInMinutes)
            _uiState.update { uiState -> uiState.copy(ralteLorSetting = ralteLorSetting) }
        }
    }

    fun reduceAlarmPlayTime() {
        viewModelScope.launch(Dispatchers.IO) {
            val ralteLorSetting = repository.reduceAlarmPlayTime()
            _uiState.update { uiState -> uiState.copy(ralteLorSetting = ralteLorSetting) }
        }
    }

    /**
     * The status is read again only when the repository reports that the change was applied.
     */
    fun updateRalteLorStatus(alarmStatus: BooleanOption) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.applyRalteLorStatus(alarmStatus)) getAlarmStatus()
        }
    }

    fun updateGeneralVolume(progress: Int) {
        editRalteLorSettings { it.copy(alarmVolume = progress) }
    }

    fun getPublicSettingsAlarm() {
        viewModelScope.launch(Dispatchers.IO) {
            val isPublicAlarm = repository.loadPublicAlarmSetting()
            _uiState.update { uiState ->
                uiState.copy(publicAzanSettingsEnabled = isPublicAlarm)
            }
        }
    }
}

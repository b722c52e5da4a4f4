/*
 * Holds the state of the quick azan settings screen, always working on the SOBH azan. The init
 * block starts five separate IO loads, and each one merges one field into _uiState through update.
 * Vibrate and volume changes go through updateAzanSettings: the state changes first, then a save
 * runs under saveSettingsMutex. Turning the azan on or off goes through updateAzanStatus. It
 * clears isActivationChangeSaved, records the save result in it and then reads the statuses again.
 */
package com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.azan3.AzanPrayer
import app.coroutine.SuccessResult
import app.flow.IntFlowMapper
import app.settings.model.Moazzen
import app.settings.model.AzanSettings
import app.settings.model.FlagOption
import azan.settings.AzanSettingsUiState
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import data.AzanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("TooManyFunctions")
class PrayTimeQuickSettingsViewModel(
    application: Application,
    val repository: AzanRepository,
    val currentMoazzenUseCase: IntFlowMapper
) : BaseViewModel(application) {

    /**
     * Starts with default AzanSettings, no current moazzen and a ConsumableValue(false) for
     * playback; the loads in init fill in the rest.
     */
    private val _uiState = MutableStateFlow(
        AzanSettingsUiState(emptyList<Any>(), AzanSettings(), null, ConsumableValue(false), true, null, false)
    )

    val uiState: StateFlow<AzanSettingsUiState>
        get() = _uiState
    /**
     * Every settings load, preview playback and moazzen lookup uses this prayer.
     */
    private val previewAzanType = AzanPrayer.SOBH
    private val saveSettingsMutex = Mutex()

    init {
        getAzanStatus()
        getAzanSettings()
        getCurrentMoazzen()
        getPublicSettingsAzan()
        getIsDndSnackBarActive()
    }

    /**
     * Replaces the whole azanSettings with the repository's value, as it is.
     */
    private fun getAzanSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            val azanSettings = repository.getAzanSettings(previewAzanType)
            _uiState.update { uiState -> uiState.copy(azanSettings = azanSettings) }
        }
    }

    private fun getIsDndSnackBarActive() {
        viewModelScope.launch(Dispatchers.IO) {
            val isDndSnackBarActive = repository.isDndSnackBarActive()
            _uiState.update { uiState -> uiState.copy(isDndSnackBarActive = isDndSnackBarActive) }
        }
    }

    /**
     * The save's return value is ignored, so the state is never rolled back.
     */
    private fun updateAzanSettings(azanSettings: AzanSettings) {
        _uiState.update { uiState ->
            uiState.copy(azanSettings = azanSettings)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The state is updated before this call; saves run one at a time with the latest settings.
            saveSettingsMutex.withLock {
                // The value is read inside the lock. For example, if volume goes to 40 and then 60
                // quickly, the state is already 60 when the first save runs, so both saves write
                // 60.
                repository.saveAzanSettings(_uiState.value.azanSettings)
            }
        }
    }

    /**
     * Copies from the current state, so a vibrate change keeps the volume that is already set.
     */
    fun setAzanVibrateStatus(hasVibrate: Boolean) {
        updateAzanSettings(_uiState.value.azanSettings.copy(vibrate = hasVibrate))
    }

    /**
     * Re-reads the five azan switches (the screen's state holds no loading flag).
     */
    fun getAzanStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val azanStatus = repository.getAzanStatus()
            _uiState.update { uiState ->
                uiState.copy(azansStatue = azanStatus)
            }
        }
    }

    fun getCurrentMoazzen() {
        viewModelScope.launch(Dispatchers.IO) {
            // The sound repository serves the moazzen chosen for the prayer's index; a failed
            // lookup leaves the current moazzen as it was.
            val result = currentMoazzenUseCase.executeSuspending(previewAzanType.index)
            if (result is SuccessResult) {
                // A successful result whose data is null sets currentMoazzen to null.
                val currentMoazzen = result.data as Moazzen?
                _uiState.update { uiState ->
                    uiState.copy(currentMoazzen = currentMoazzen)
                }
            }
        }
    }

    fun getPublicSettingsAzan() {
        viewModelScope.launch(Dispatchers.IO) {
            val isPublicAzan = repository.loadPublicAzanSetting()
            _uiState.update { uiState ->
                uiState.copy(publicAzanSettingsEnabled = isPublicAzan)
            }
        }
    }

    /**
     * On success, it reloads the flag instead of writing checked, so the state shows the stored
     * value.
     */
    fun setPublicSettingsAzan(checked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.savePublicAzanSetting(checked)) {
                getPublicSettingsAzan()
            }
        }
    }

    /**
     * Each call wraps the returned playing flag in a new ConsumableValue.
     */
    fun playOrPauseSelectedAzan() {
        viewModelScope.launch(Dispatchers.IO) {
            val isPlaying = repository.playOrPauseAzan(previewAzanType)
            _uiState.update { uiState ->
                uiState.copy(playAudio = ConsumableValue(isPlaying))
            }
        }
    }

    /**
     * Writes the flag exactly as given.
     */
    fun setActivationChangeSaved(changeWasSaves: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { uiState ->
                uiState.copy(isActivationChangeSaved = changeWasSaves)
            }
        }
    }

    fun updateAzanStatus(azanStatus: FlagOption) {
        // Clears activationChangeSaved before saving. The save result then sets it, and
        // getAzanStatus() re-reads the status.
        _uiState.update { uiState -> uiState.copy(isActivationChangeSaved = false) }
        viewModelScope.launch(Dispatchers.IO) {
            val isSaved = repository.updateAzanStatus(azanStatus)
            _uiState.update { uiState ->
                uiState.copy(isActivationChangeSaved = isSaved)
            }
            // This runs even when the save returned false.
            getAzanStatus()
        }
    }

    fun setAzanVolume(progress: Int) {
        updateAzanSettings(_uiState.value.azanSettings.copy(volume = progress))
    }
}

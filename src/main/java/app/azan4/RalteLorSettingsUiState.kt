package app.azan4

import app.settings.model.RalteLor
import app.settings.model.RalteLorSetting
import com.prilavel.base.ui.structure.mvvm.ConsumableValue

/**
 * Immutable snapshot; currentAlarm is null when no alarm is selected.
 */
data class RalteLorSettingsUiState(
    val azanAlarmsStatue: List<RalteLor>,
    val ralteLorSetting: RalteLorSetting,
    val publicAzanSettingsEnabled: Boolean,
    val currentAlarm: RalteLor?,
    val playAudio: ConsumableValue<Boolean>
)

package app.azan4

import app.settings.model.BooleanOption
import app.settings.model.RalteLor
import app.settings.model.RalteLorSetting
import com.prilavel.base.ui.structure.mvvm.ConsumableValue

/**
 * Immutable snapshot; currentAlarm is null when no alarm is selected. azanAlarmsStatue holds the
 * eight alarm switches (the page's setAlarmActiveStatue reads them).
 */
data class RalteLorSettingsUiState(
    val azanAlarmsStatue: List<BooleanOption>,
    val ralteLorSetting: RalteLorSetting,
    val publicAzanSettingsEnabled: Boolean,
    val currentAlarm: RalteLor?,
    val playAudio: ConsumableValue<Boolean>
)

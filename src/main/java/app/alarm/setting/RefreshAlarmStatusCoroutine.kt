/*
 * Rebuilds the UI state's azanAlarms list from the eight stored alarm flags, one typed option per
 * slot, in the fixed order that applyAlarmTypeCoroutine writes.
 */
package app.alarm.setting

import app.settings.model.MidnightAlarmOption
import app.settings.model.SunsetAlarmOption
import app.settings.model.MorningAlarmOption
import app.settings.model.AfternoonAlarmOption
import app.settings.model.SunriseAlarmOption
import app.settings.model.EshaAlarmOption
import app.settings.model.MaghrebAlarmOption
import app.settings.model.NoonAlarmOption
import com.google.firebase.messaging.AzanRepository
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel
import kotlinx.coroutines.flow.update

suspend fun PrayAlarmTimeQuickSettingsViewModel.refreshAlarmStatusCoroutine() {
    // The preferences read sits inside update, which may rerun its lambda if the state changed at
    // the same time, so the read can happen more than once.
    _uiState.update { state ->
        val entity = (repository as AzanRepository).preferences()
        // Needs at least eight values, or the indexing below throws.
        val values = entity.getAlarmStatuses()
        state.copy(
            azanAlarms = arrayListOf(
                MorningAlarmOption(values[0]),
                SunriseAlarmOption(values[1]),
                NoonAlarmOption(values[2]),
                AfternoonAlarmOption(values[3]),
                SunsetAlarmOption(values[4]),
                MaghrebAlarmOption(values[5]),
                EshaAlarmOption(values[6]),
                MidnightAlarmOption(values[7]),
            )
        )
    }
}

package app.alarm.setting

import app.settings.model.EighthAlarmOption
import app.settings.model.FifthAlarmOption
import app.settings.model.FirstAlarmOption
import app.settings.model.FourthAlarmOption
import app.settings.model.SecondAlarmOption
import app.settings.model.SeventhAlarmOption
import app.settings.model.SixthAlarmOption
import app.settings.model.ThirdAlarmOption
import com.google.firebase.messaging.AzanRepository
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel
import kotlinx.coroutines.flow.update

suspend fun PrayAlarmTimeQuickSettingsViewModel.refreshAlarmStatusCoroutine() {
    // The preferences are read inside update, so the block may run again if the state changes at
    // the same time.
    _uiState.update { state ->
        val entity = (repository as AzanRepository).preferences()
        // Expects at least eight statuses, since a shorter array throws an index exception. Index
        // order must match applyAlarmTypeCoroutine.
        val values = entity.getAlarmStatuses()
        state.copy(
            azanAlarms = arrayListOf(
                FirstAlarmOption(values[0]),
                SecondAlarmOption(values[1]),
                ThirdAlarmOption(values[2]),
                FourthAlarmOption(values[3]),
                FifthAlarmOption(values[4]),
                SixthAlarmOption(values[5]),
                SeventhAlarmOption(values[6]),
                EighthAlarmOption(values[7]),
            )
        )
    }
}

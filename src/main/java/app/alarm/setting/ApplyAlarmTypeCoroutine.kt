package app.alarm.setting

import app.settings.model.BooleanOption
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

suspend fun PrayAlarmTimeQuickSettingsViewModel.applyAlarmTypeCoroutine(option: BooleanOption) {
    val entity = (repository as AzanRepository).preferences()
    // Each option type maps to a fixed status index from 0 to 7. This order must match the indexes
    // read back in refreshAlarmStatusCoroutine.
    when (option) {
        is FirstAlarmOption -> entity.setAlarmStatus(0, option.enabled)
        is SecondAlarmOption -> entity.setAlarmStatus(1, option.enabled)
        is ThirdAlarmOption -> entity.setAlarmStatus(2, option.enabled)
        is FourthAlarmOption -> entity.setAlarmStatus(3, option.enabled)
        is FifthAlarmOption -> entity.setAlarmStatus(4, option.enabled)
        is SixthAlarmOption -> entity.setAlarmStatus(5, option.enabled)
        is SeventhAlarmOption -> entity.setAlarmStatus(6, option.enabled)
        is EighthAlarmOption -> entity.setAlarmStatus(7, option.enabled)
        else -> {}
    }
    // Other BooleanOption types change nothing, but the statuses are still reloaded so the UI
    // shows the stored values.
    getAlarmStatus()
}

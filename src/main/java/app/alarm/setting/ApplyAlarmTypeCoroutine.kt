/*
 * Stores one of eight alarm on/off flags in the repository preferences, choosing the slot from the
 * option's subtype, then calls getAlarmStatus on the view model.
 */
package app.alarm.setting

import app.settings.model.BooleanOption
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

suspend fun PrayAlarmTimeQuickSettingsViewModel.applyAlarmTypeCoroutine(option: BooleanOption) {
    val entity = (repository as AzanRepository).preferences()
    // Slot indices 0 to 7 follow the order that refreshAlarmStatusCoroutine reads back; for
    // example SunsetAlarmOption(true) becomes setAlarmStatus(4, true). Other BooleanOption
    // subtypes write nothing.
    when (option) {
        is MorningAlarmOption -> entity.setAlarmStatus(0, option.enabled)
        is SunriseAlarmOption -> entity.setAlarmStatus(1, option.enabled)
        is NoonAlarmOption -> entity.setAlarmStatus(2, option.enabled)
        is AfternoonAlarmOption -> entity.setAlarmStatus(3, option.enabled)
        is SunsetAlarmOption -> entity.setAlarmStatus(4, option.enabled)
        is MaghrebAlarmOption -> entity.setAlarmStatus(5, option.enabled)
        is EshaAlarmOption -> entity.setAlarmStatus(6, option.enabled)
        is MidnightAlarmOption -> entity.setAlarmStatus(7, option.enabled)
        else -> {}
    }
    // Runs for every option, including ones that wrote no slot.
    getAlarmStatus()
}

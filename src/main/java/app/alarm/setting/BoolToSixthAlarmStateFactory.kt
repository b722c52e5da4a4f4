package app.alarm.setting

import app.settings.model.SixthAlarmOption

/**
 * Builds the option that applyAlarmTypeCoroutine stores at status index 5.
 */
object BoolToSixthAlarmStateFactory : (Boolean) -> SixthAlarmOption {
    override fun invoke(enabled: Boolean) = SixthAlarmOption(enabled)
}

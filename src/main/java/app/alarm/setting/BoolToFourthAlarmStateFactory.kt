package app.alarm.setting

import app.settings.model.FourthAlarmOption

/**
 * Builds the option that applyAlarmTypeCoroutine stores at status index 3.
 */
object BoolToFourthAlarmStateFactory : (Boolean) -> FourthAlarmOption {
    override fun invoke(enabled: Boolean) = FourthAlarmOption(enabled)
}

package app.alarm.setting

import app.settings.model.FifthAlarmOption

/**
 * Builds the option that applyAlarmTypeCoroutine stores at status index 4.
 */
object BoolToFifthAlarmStateFactory : (Boolean) -> FifthAlarmOption {
    override fun invoke(enabled: Boolean) = FifthAlarmOption(enabled)
}

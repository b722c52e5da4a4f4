package app.alarm.setting

import app.settings.model.EighthAlarmOption

/**
 * Builds the option that applyAlarmTypeCoroutine stores at status index 7.
 */
object BoolToEighthAlarmStateFactory : (Boolean) -> EighthAlarmOption {
    override fun invoke(enabled: Boolean) = EighthAlarmOption(enabled)
}

package app.alarm.setting

import app.settings.model.SecondAlarmOption

/**
 * Builds the option that applyAlarmTypeCoroutine stores at status index 1.
 */
object BoolToSecondAlarmStateFactory : (Boolean) -> SecondAlarmOption {
    override fun invoke(enabled: Boolean) = SecondAlarmOption(enabled)
}

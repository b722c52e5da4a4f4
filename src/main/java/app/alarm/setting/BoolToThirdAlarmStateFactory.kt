package app.alarm.setting

import app.settings.model.ThirdAlarmOption

/**
 * Builds the option that applyAlarmTypeCoroutine stores at status index 2.
 */
object BoolToThirdAlarmStateFactory : (Boolean) -> ThirdAlarmOption {
    override fun invoke(enabled: Boolean) = ThirdAlarmOption(enabled)
}

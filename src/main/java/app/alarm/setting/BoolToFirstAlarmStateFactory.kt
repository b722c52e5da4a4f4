package app.alarm.setting

import app.settings.model.FirstAlarmOption

/**
 * Builds the option that applyAlarmTypeCoroutine stores at status index 0.
 */
object BoolToFirstAlarmStateFactory : (Boolean) -> FirstAlarmOption {
    override fun invoke(enabled: Boolean) = FirstAlarmOption(enabled)
}

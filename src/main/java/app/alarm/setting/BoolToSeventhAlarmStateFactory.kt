package app.alarm.setting

import app.settings.model.SeventhAlarmOption

/**
 * Builds the option that applyAlarmTypeCoroutine stores at status index 6.
 */
object BoolToSeventhAlarmStateFactory : (Boolean) -> SeventhAlarmOption {
    override fun invoke(enabled: Boolean) = SeventhAlarmOption(enabled)
}

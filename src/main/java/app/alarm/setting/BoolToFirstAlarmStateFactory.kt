/*
 * Wraps a Boolean in a MorningAlarmOption, usable as a function value.
 */
package app.alarm.setting

import app.settings.model.MorningAlarmOption

object BoolToFirstAlarmStateFactory : (Boolean) -> MorningAlarmOption {
    override fun invoke(enabled: Boolean) = MorningAlarmOption(enabled)
}

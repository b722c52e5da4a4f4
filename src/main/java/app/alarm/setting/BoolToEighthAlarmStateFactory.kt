/*
 * Wraps a Boolean in a MidnightAlarmOption, usable as a function value.
 */
package app.alarm.setting

import app.settings.model.MidnightAlarmOption

object BoolToEighthAlarmStateFactory : (Boolean) -> MidnightAlarmOption {
    override fun invoke(enabled: Boolean) = MidnightAlarmOption(enabled)
}

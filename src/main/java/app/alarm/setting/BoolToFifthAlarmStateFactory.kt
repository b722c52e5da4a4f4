/*
 * Wraps a Boolean in a SunsetAlarmOption, usable as a function value.
 */
package app.alarm.setting

import app.settings.model.SunsetAlarmOption

object BoolToFifthAlarmStateFactory : (Boolean) -> SunsetAlarmOption {
    override fun invoke(enabled: Boolean) = SunsetAlarmOption(enabled)
}

/*
 * Wraps a Boolean in a SunriseAlarmOption, usable as a function value.
 */
package app.alarm.setting

import app.settings.model.SunriseAlarmOption

object BoolToSecondAlarmStateFactory : (Boolean) -> SunriseAlarmOption {
    override fun invoke(enabled: Boolean) = SunriseAlarmOption(enabled)
}

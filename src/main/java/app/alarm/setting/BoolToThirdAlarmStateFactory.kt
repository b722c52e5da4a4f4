/*
 * Wraps a Boolean in a NoonAlarmOption, usable as a function value.
 */
package app.alarm.setting

import app.settings.model.NoonAlarmOption

object BoolToThirdAlarmStateFactory : (Boolean) -> NoonAlarmOption {
    override fun invoke(enabled: Boolean) = NoonAlarmOption(enabled)
}

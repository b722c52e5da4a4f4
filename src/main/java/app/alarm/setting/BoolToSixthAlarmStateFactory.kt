/*
 * Wraps a Boolean in a MaghrebAlarmOption, usable as a function value.
 */
package app.alarm.setting

import app.settings.model.MaghrebAlarmOption

object BoolToSixthAlarmStateFactory : (Boolean) -> MaghrebAlarmOption {
    override fun invoke(enabled: Boolean) = MaghrebAlarmOption(enabled)
}

/*
 * Wraps a Boolean in an AfternoonAlarmOption, usable as a function value.
 */
package app.alarm.setting

import app.settings.model.AfternoonAlarmOption

object BoolToFourthAlarmStateFactory : (Boolean) -> AfternoonAlarmOption {
    override fun invoke(enabled: Boolean) = AfternoonAlarmOption(enabled)
}

/*
 * Wraps a Boolean in an EshaAlarmOption, usable as a function value.
 */
package app.alarm.setting

import app.settings.model.EshaAlarmOption

object BoolToSeventhAlarmStateFactory : (Boolean) -> EshaAlarmOption {
    override fun invoke(enabled: Boolean) = EshaAlarmOption(enabled)
}

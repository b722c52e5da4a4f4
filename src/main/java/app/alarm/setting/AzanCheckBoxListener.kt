/*
 * Reacts to check-state changes on a settings check box. A checked item goes to the alarm or azan
 * quick-settings view model, and an unchecked box is forced off.
 */
package app.alarm.setting

import android.widget.CheckBox
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsFragment
import app.settings.model.BooleanOption
import app.settings.model.FlagOption

class AzanCheckBoxListener(
    private val fragment: BaseMVVMFragment,
    private val item: Any,
    private val checkBox: CheckBox,
    private val kind: Int  // 0 = Alarm, 1 = Azan
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Any kind other than 0 takes the azan branch. The fragment and item casts must match
        // kind, or a ClassCastException is thrown.
        when (kind) {
            0 -> if (isChecked) {
                (fragment as PrayAlarmTimeQuickSettingsFragment).viewModel.updateRalteLorStatus(item as BooleanOption)
            } else {
                checkBox.isChecked = false
            }
            else -> if (isChecked) {
                (fragment as PrayTimeQuickSettingsFragment).viewModel.updateAzanStatus(item as FlagOption)
            } else {
                checkBox.isChecked = false
            }
        }
    }
}

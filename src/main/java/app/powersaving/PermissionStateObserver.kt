/*
 * Routes values observed by the warning-log fragment to UI updates, chosen by caseId. Boolean
 * permission states refresh the matching button in includePermissionButtons, and some also store
 * the flag on the fragment. Other cases draw the log chart, set button texts, load the help page,
 * gate the next step or open bottom sheets and a skip dialog. Most cases cast p1 to a non-null
 * type, so a mismatched or null value throws; case 10 alone accepts null.
 */
package app.powersaving

import unnamed.PermissionConfigPresenter.PermissionScreen
import app.powersaving4.PowerSavingType
import app.ui.coroutines.shortClassName
import app.permission.sheets.ExactAlarmSheetFactory
import app.permission.sheets.FullScreenAlertSheetFactory
import com.prilavel.powersaving.data.model.remote.AzanReportSummeryModel
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet
import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogFragment

// caseId selects which observed value this callback handles.
class PermissionStateObserver(
    val fragment: AdhanPowerSavingWarningLogFragment,
    val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val it = p1 as Boolean
                // Stored so the fragment keeps the latest alarm permission flag alongside the
                // button state.
                fragment.alarmAndRemindersPermissionState = it
                fragment.changeButtonState(
                    fragment.mBinding.includePermissionButtons.btnAlarmAndRemindersPermission,
                    it,
                )
            }
            1 -> {
                val it = p1 as AzanReportSummeryModel
                fragment.setupLogChart(it)
            }
            2 -> {
                // Ignores p1: any emission opens the background auto-start sheet on the activity's
                // fragment manager, unlike cases 12 and 13, which use the child manager.
                PermissionBottomSheet.newInstance(
                    PowerSavingType.BackgroundAutoStart.type,
                    PermissionScreen.WARNING
                ).show(fragment.requireActivity().supportFragmentManager, null)
            }
            3 -> {
                val it = p1 as Boolean
                // Only the button changes here; no state field is kept, as also in case 7.
                fragment.changeButtonState(fragment.mBinding.includePermissionButtons.btnAutoStart, it)
            }
            4 -> {
                val it = p1 as Boolean
                fragment.batteryOptimizationState = it
                fragment.changeButtonState(
                    fragment.mBinding.includePermissionButtons.btnBatteryOptimizationPermission,
                    it,
                )
            }
            5 -> {
                val it = p1 as PowerSavingConfigModel
                fragment.setPermissionTextButtons(it)
            }
            6 -> {
                val it = p1 as Boolean
                fragment.displayOverAppsPermissionState = it
                fragment.changeButtonState(
                    fragment.mBinding.includePermissionButtons.btnDisplayOverAppPermission,
                    it,
                )
            }
            7 -> {
                val it = p1 as Boolean
                fragment.changeButtonState(
                    fragment.mBinding.includePermissionButtons.btnFullScreenPermission,
                    it,
                )
            }
            8 -> {
                val it = p1 as Boolean
                // The full-screen alert sheet appears only for true; false does nothing.
                if (it) {
                    val sheet = FullScreenAlertSheetFactory.create()
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    sheet.show(supportFragmentManager, fragment.shortClassName())
                }
            }
            9 -> {
                val it = p1 as String
                fragment.loadHelpWebViewPage(it)
            }
            // A null value is skipped, so setNextStepAllow sees only real flags.
            10 -> {
                (p1 as Boolean?)?.let { fragment.setNextStepAllow(it) }
            }
            11 -> {
                val it = p1 as Boolean
                // Exact-alarm sheet shown only on true, hosted by the child fragment manager.
                if (it) {
                    val childFragmentManager = fragment.childFragmentManager
                    ExactAlarmSheetFactory.create().show(childFragmentManager, "")
                }
            }
            12 -> {
                PermissionBottomSheet.newInstance(
                    PowerSavingType.BatteryOptimization.type,
                    PermissionScreen.WARNING
                ).show(fragment.childFragmentManager, null)
            }
            13 -> {
                PermissionBottomSheet.newInstance(
                    PowerSavingType.DisplayOverApps.type,
                    PermissionScreen.WARNING
                ).show(fragment.childFragmentManager, null)
            }
            else -> {
                // Any other caseId treats p1 as a string resource id for the dialog title, e.g. an
                // Int or Long converted with toInt.
                val it = (p1 as Number).toInt()
                fragment.dialog.builder.apply {
                    title = fragment.getString(it)
                    positiveText = fragment.getString(2131952732)
                    // Cancelable is off, and both buttons report to one SkipDialogListener, which
                    // forwards to the view model's skip handlers.
                    cancelable = false
                    positiveListener = SkipDialogListener(fragment)
                    negativeListener = SkipDialogListener(fragment)
                    show()
                }
            }
        }
    }
}

/*
 * Applies one kind of observed value to CyvaTorReportFragment's views, with one instance per type
 * and the emitted value passed as p1. Each branch casts p1 to the kind it expects, such as count
 * info, a flag, a string or resource id, permission states or a config model. Most flags only
 * trigger a bottom sheet or dialog when true. Branch 0 stores the count on the fragment and branch
 * 12 reads it later, so the suggestion check only runs after a count has arrived. Branches 0 and 9
 * also wire and refresh buttons, using CyvaTorClickListener and the fragment's update helpers.
 */
package cyvator

import app.adhan.SelviMexCount
import android.os.Build
import android.view.View
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet
import app.permission.PermissionStates
import app.powersaving4.PowerSavingType
import app.permission.sheets.FullScreenAlertSheetFactory
import unnamed.PermissionConfigPresenter.PermissionScreen
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import app.ui.coroutines.shortClassName

// type selects which observed state this handler applies to the fragment
class CyvaTorUiStateHandler(
    val fragment: CyvaTorReportFragment,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // This cast throws if the value has another type or is null; every non-nullable
                // cast below behaves the same way.
                val countInfo = p1 as SelviMexCount
                val pieChartReportView = fragment.binding.pieChartReportView
                pieChartReportView.root.setVisible()
                // Both listeners use types above 5, so in CyvaTorClickListener each one opens the
                // details screen.
                pieChartReportView.ivArrowLeft.setOnClickListener(CyvaTorClickListener(fragment, 6))
                pieChartReportView.tvNavigateToAzanLogsDetailScreen.setOnClickListener(
                    CyvaTorClickListener(fragment, 7)
                )
                // The count is kept on the fragment so that branch 12 can check it for failed
                // RalteLor problems.
                fragment.selviMexCount = countInfo
                fragment.setUpAzanPieChartChart(countInfo)
            }
            1 -> {
                // A false value does nothing; the guide is shown only for true.
                if (p1 as Boolean) {
                    fragment.showExactAlarmPermissionBottomSheetGuide()
                }
            }
            2 -> {
                if (p1 as Boolean) {
                    fragment.showPermissionRequestBottomSheet(PowerSavingType.BatteryOptimization)
                }
            }
            3 -> {
                fragment.binding.tvChartReportTitle.text = p1 as String
            }
            4 -> {
                if (p1 as Boolean) {
                    fragment.showPermissionRequestBottomSheet(PowerSavingType.DisplayOverApps)
                }
            }
            5 -> {
                if (p1 as Boolean) {
                    FullScreenAlertSheetFactory.create()
                        .show(fragment.requireActivity().supportFragmentManager,
                            fragment.shortClassName())
                }
            }
            6 -> {
                fragment.binding.mainNestedScrollView.setGone()
                fragment.binding.includeEmptyLayout.root.setVisible()
                // An Int passed to setText is treated as a string resource id, and the empty
                // layout replaces the scroll view.
                fragment.binding.includeEmptyLayout.emptyListTv.setText(p1 as Int)
            }
            7 -> {
                fragment.showLoadingDialog(p1 as Boolean)
            }
            8 -> {
                // The frame and the included button layout are always shown or hidden together
                // from the same flag.
                fragment.binding.flRootPermissionButtons.visibility =
                    if (p1 as Boolean) View.VISIBLE else View.GONE

                fragment.binding.includePermissionButtons.root.visibility =
                    if (p1 as Boolean) View.VISIBLE else View.GONE
            }
            9 -> {
                // The nullable cast accepts null, and the let block then skips every update.
                p1 as PermissionStates?
                p1?.let {
                    fragment.updatePermissionButtonsState(
                        fragment.binding.includePermissionButtons.btnDisplayOverAppPermission,
                        it.displayOverlayPermission
                    )

                    fragment.updatePermissionButtonsState(
                        fragment.binding.includePermissionButtons.btnBatteryOptimizationPermission,
                        it.batteryOptimizationPermission
                    )

                    // The == true comparison passes false unless the value is exactly true.
                    fragment.updatePermissionButtonsState(
                        fragment.binding.includePermissionButtons.btnAutoStart,
                        it.backgroundAutoStartPermission == true
                    )

                    // On Android 12 and above, the alarm button is refreshed only when
                    // fragment.checkPermission reports USE_EXACT_ALARM as not held; on older
                    // versions it is never touched here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !fragment.checkPermission(
                            android.Manifest.permission.USE_EXACT_ALARM
                        )
                    ) {
                        fragment.updatePermissionButtonsState(
                            fragment.binding.includePermissionButtons.btnAlarmAndRemindersPermission,
                            it.alarmAndRemindersPermission
                        )
                    }

                    // The full screen button is refreshed only on API 34 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        fragment.updatePermissionButtonsState(
                            fragment.binding.includePermissionButtons.btnFullScreenPermission,
                            it.fullScreenNotificationPermission
                        )
                    }

                    // The whole state goes to the fragment after the individual buttons have been
                    // updated.
                    fragment.updateUiStateWithPermissionsState(it)
                }
            }

            10 -> {
                fragment.showResultOfPostedLogsToTheSupportDialog(p1 as Boolean)
            }
            11 -> {
                fragment.processLogSupport(p1 as Boolean)
            }
            12 -> {
                // False shows the settings-updated message. True shows the suggestions only when a
                // count has been stored and the fragment finds a failed problem in it, so with no
                // stored count nothing happens.
                if (p1 as Boolean == false) {
                    fragment.showSettingsUpdatedMessage(fragment.binding)
                } else if (fragment.selviMexCount != null && fragment.isThereAnyFailedRalteLorProblemExist(
                        fragment.selviMexCount!!)
                ) {
                    fragment.showWebViewSuggestionWaysToFixRalteLor(fragment.binding)
                }
            }
            13 -> {
                fragment.binding.llRootAllRalteLorStatesIsFine.setVisible()
                fragment.binding.tvAllAzanPlayedSuccessfully.text =
                    fragment.getString(p1 as Int)
                fragment.binding.suggestionWaysToFixRalteLorGroupView.setGone()
            }
            // The background auto-start sheet opens with the SETTING screen whatever value
            // arrives.
            14 -> {
                p1 as Boolean?
                PermissionBottomSheet.newInstance(PowerSavingType.BackgroundAutoStart.type, PermissionScreen.SETTING)
                    .show(
                        fragment.requireActivity().supportFragmentManager,
                        null
                    )
            }
            15 -> {
                if (p1 as Boolean) {
                    // The listener is set before show, and the child fragment manager ties the
                    // dialog to this fragment.
                    val dialog = SelectInternetDialog.newInstance()
                    dialog.setListener(fragment.getNoInternetErrorDialogListeners())
                    dialog.show(fragment.childFragmentManager, null)
                }
            }
            16 -> {
                fragment.loadWebViewSuggestionWaysToFixRalteLor(p1 as String)
            }
            else -> {
                // Any type above 16, or a negative one, expects a PowerSavingConfigModel and only
                // relabels three permission buttons.
                p1 as PowerSavingConfigModel
                fragment.binding.includePermissionButtons.btnDisplayOverAppPermission.text =
                    p1.getDisplayOverAppsText(fragment.mContext)
                fragment.binding.includePermissionButtons.btnBatteryOptimizationPermission.text =
                    p1.getBatteryOptimizationText(fragment.mContext)
                fragment.binding.includePermissionButtons.btnAutoStart.text =
                    p1.getBackgroundAutoStartText(fragment.requireActivity())
            }
        }
    }

}

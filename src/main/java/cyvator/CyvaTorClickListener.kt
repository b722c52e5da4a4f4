package cyvator

import android.view.View
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment

// type selects which fragment action this click triggers
class CyvaTorClickListener(
    val fragment: CyvaTorReportFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Types 0 to 5 map to fixed fragment callbacks. Every other value, including the 6 and 7
        // used by the pie chart, opens the details screen.
        when (type) {
            0 -> CyvaTorReportFragment.onGoToSupportClick(fragment, view)
            1 -> CyvaTorReportFragment.onDisplayOverAppPermissionClick(fragment, view)
            2 -> CyvaTorReportFragment.onBatteryOptimizationPermissionClick(fragment, view)
            3 -> CyvaTorReportFragment.onAlarmAndRemindersPermissionClick(fragment, view)
            4 -> CyvaTorReportFragment.onFullScreenPermissionClick(fragment, view)
            5 -> CyvaTorReportFragment.onBackgroundAutoStartClick(fragment, view)
            else -> fragment.openCyvaTorDetailsScreen()
        }
    }

}

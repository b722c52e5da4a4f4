/*
 * Routes a click to the fragment or its view model by a fixed type: 0 opens a new ticket, 1 to 5
 * forward permission clicks, any other value opens the details screen.
 */
package cyvator

import android.view.View
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment

// type selects which fragment action this click triggers
class CyvaTorClickListener(
    val fragment: CyvaTorReportFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Types 6 and 7, which CyvaTorUiStateHandler attaches to the pie chart views, both fall to
        // the else branch.
        when (type) {
            0 -> fragment.navigateToNewTicketWithAdhanErrorSubject()
            1 -> fragment.viewModel.onDisplayOverAppPermissionClicked()
            2 -> fragment.viewModel.onBatteryOptimizationPermissionClicked()
            3 -> fragment.viewModel.onAlarmAndRemindersPermissionClicked()
            4 -> fragment.viewModel.onFullScreenPermissionClicked()
            5 -> fragment.viewModel.onBackgroundAutoStartClicked()
            else -> fragment.openCyvaTorDetailsScreen()
        }
    }

}

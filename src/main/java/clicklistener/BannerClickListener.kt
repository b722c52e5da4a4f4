/*
 * Routes a click to one of several screens by an integer clickType fixed at construction, casting
 * target to the type that code expects. Codes 0 to 10 each map to one handler, mostly static
 * methods taking the target and the view. Any other value treats target as a NewsListFragment. A
 * target that does not match its code throws ClassCastException only when the view is clicked, not
 * when the listener is built.
 */
package clicklistener

import android.content.Intent
import android.view.View
import com.prilavel.account.ui.switchprofile.switchchanges.SwitchProfileChangesBottomSheet
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerFragment
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet
import com.prilavel.events.presentation.ui.details.EventDetailFragment
import com.prilavel.events.presentation.ui.details.bottomSheet.EventParticipantMessageBottomSheet
import com.prilavel.news.ui.fragment.NewsListFragment
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import com.prilavel.permission.setting.bottomsheet.SettingPermissionBottomSheet
import com.prilavel.qibla.ui.map.QiblaMapFragment
import com.prilavel.qibla.ui.sensor.QiblaSensorFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanFragment
import com.prilavel.update.ui.bottomsheet.UpdateMessageBottomSheet

/**
 * target is held as Any and is only cast inside onClick, so one class can serve every listed
 * screen.
 */
class BannerClickListener(
    private val target: Any,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // For example, clickType 3 with a MainCountDownTimerFragment target calls
        // MainCountDownTimerFragment.onViewClick(fragment, view).
        when (clickType) {
            0 -> {
                // Code 0 opens the same permissions screen that NotificationBannerController's
                // settings button opens, using that controller's Activity as context.
                val manager = target as NotificationBannerController
                val intent = Intent(
                    manager.context,
                    AzanAndAlarmsPermissionsActivity::class.java
                )
                manager.context.startActivity(intent)
            }

            1 -> {
                val fragment = target as SwitchProfileChangesBottomSheet
                SwitchProfileChangesBottomSheet.onSubmitClicked(fragment, view)
            }

            2 -> {
                val fragment = target as MainSimpleAdhanFragment
                MainSimpleAdhanFragment.handleToggleClick(fragment, view)
            }

            3 -> {
                val fragment = target as MainCountDownTimerFragment
                MainCountDownTimerFragment.onViewClick(fragment, view)
            }

            4 -> {
                val sheet = target as SettingPermissionBottomSheet
                SettingPermissionBottomSheet.onSettingButtonClick(sheet, view)
            }

            5 -> {
                val fragment = target as QiblaMapFragment
                QiblaMapFragment.onRetryClick(fragment, view)
            }

            6 -> {
                val sheet = target as UpdateMessageBottomSheet
                UpdateMessageBottomSheet.onCancelClick(sheet, view)
            }

            7 -> {
                val sheet = target as AddUpdateEventMemberBottomSheet
                AddUpdateEventMemberBottomSheet.onCancelClick(sheet, view)
            }

            8 -> {
                val fragment = target as QiblaSensorFragment
                QiblaSensorFragment.onViewClick(fragment, view)
            }

            9 -> {
                val fragment = target as EventDetailFragment
                EventDetailFragment.onViewClick(fragment, view)
            }

            10 -> {
                val sheet = target as EventParticipantMessageBottomSheet
                EventParticipantMessageBottomSheet.onCloseClick(sheet, view)
            }
            else -> {
                val fragment = target as NewsListFragment
                fragment.onSelectAllClick(view)
            }
        }
    }
}

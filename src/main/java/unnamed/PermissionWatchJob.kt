/*
 * Collects the permissions screen's view model state, and for each state that carries alarm
 * permissions updates the banner, the alarm and azan sections and the notice cards, then rebinds
 * the UI.
 */
package unnamed

import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity

internal suspend fun watchPermissions(activity: AzanAndAlarmsPermissionsActivity) {
    val state = activity.viewModel.value.state
    state.collect {
        val permissions = it.alarmPermissions
        // States with no permissions are skipped, so the views keep what they last showed.
        if (permissions != null) {
            activity.topSpaceConstraint.runIf(permissions.isBannerVisible) { alpha = 1f }
            activity.alarmListConstraint.visible(permissions.isAlarmPermissionGranted)
            activity.azanConstraint.visible(permissions.isAzanPermissionGranted)
            activity.motoriazedNoticeCardView.runIf(permissions.isMotorizedNoticeVisible) { alpha = 1f }
            activity.motorizedCardListView.runIf(permissions.isBatteryOptimizationNoticeVisible) { alpha = 1f }
            // bindUI runs after every visibility update, so it always sees the latest flags.
            activity.bindUI()
        }
    }
}

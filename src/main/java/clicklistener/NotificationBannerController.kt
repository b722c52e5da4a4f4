/*
 * Decides whether a notification card shows a permission warning, and reacts to notification state
 * each time updateBannerVisibility runs. That method checks permissions through
 * AlarmPermissionManager, sets the warning's visibility and its button action, may reset
 * notifications through NotificationHelper, may open the notification configuration screen, and
 * finally records the enabled state for the next call.
 */
package clicklistener

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import com.prilavel.badesaba.R
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.cardview.widget.CardView
import app.alarm.permission.AlarmPermissionManager
import app.notification4.NotificationHelper
import com.prilavel.notificationconfiguraton.ui.NotificationConfigurationActivity
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import notification.settings.NotificationPrefs

class NotificationBannerController(
    @JvmField val context: Activity,
    private val permissionHelper: AlarmPermissionManager,
    private val dateNotificationPreferences: NotificationPrefs
) {
    private var notificationsEnabled: Boolean = false

    fun updateBannerVisibility(parent: CardView): Boolean {
        val descriptionTextView = parent.findViewById<View>(R.id.tv_notification_warning)
        val settingButton = parent.findViewById<View>(R.id.btn_go_to_settings)

        val hasAllPermissions = permissionHelper.hasAllPermissions()
        // The banner shows only on Android 13 (TIRAMISU) or later while some permission is
        // missing; on older versions it is never shown.
        val shouldShowBanner = !hasAllPermissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        if (shouldShowBanner) {
            descriptionTextView.visibility = View.VISIBLE
            settingButton.setOnClickListener {
                val intent = Intent(
                    context,
                    AzanAndAlarmsPermissionsActivity::class.java
                )
                context.startActivity(intent)
            }
        } else {
            descriptionTextView.visibility = View.GONE
            // notificationsEnabled holds the NotificationPermissionUtil.isEnabled() result from the previous call. On the first
            // call it is false, so resetAll runs.
            if (!notificationsEnabled) {
                NotificationHelper.getInstance().resetAll(true)
            }
        }

        val sharedPref = dateNotificationPreferences.preferences

        // A missing key reads as false, so the configuration screen is a candidate until this flag
        // is stored as true.
        val hasSeenConfig = sharedPref
            .getBoolean("keyUserSeenNotificationConfigs", false)

        val shouldNavigateToConfigs = !hasSeenConfig && NotificationPermissionUtil.isAnyNotificationOn(context) && NotificationPermissionUtil.isEnabled()
        if (shouldNavigateToConfigs) {
            val intent = Intent(context, NotificationConfigurationActivity::class.java)
            context.startActivity(intent)
        }

        // Recorded after the navigation check so the next call's reset decision sees this call's
        // enabled state.
        notificationsEnabled = NotificationPermissionUtil.isEnabled()
        // True exactly when the warning text was made visible.
        return shouldShowBanner
    }
}

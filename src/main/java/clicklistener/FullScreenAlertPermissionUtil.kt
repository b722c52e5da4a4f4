package clicklistener

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Reads and opens the full-screen alert permission that alarms need to show over the lock screen.
 * Before Android 14 the permission needs no grant.
 */
class FullScreenAlertPermissionUtil(private val context: Context) {

    fun isPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return true
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.canUseFullScreenIntent()
    }

    /** Opens the system page where the user grants the permission to this app. */
    fun openPermissionSettings(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                    Uri.parse("package:" + activity.packageName),
                ),
            )
        }
    }

    fun openSettings(activity: Activity) = openPermissionSettings(activity)
}

/*
 * Bundles the settings for one notification and its channel, with defaults for most fields; the
 * default color is read from ThemeResourceManager when each object is built.
 */
package notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import app.theme.apply.ThemeResourceManager

data class NotificationCreateModel(
    val smallNotificationLayout: RemoteViews?,
    val bigNotificationLayout: RemoteViews?,
    val title: String = "",
    val channelId: String,
    val channelTitle: String,
    val soundUri: Uri? = Settings.System.DEFAULT_NOTIFICATION_URI,
    val intent: PendingIntent?,
    @DrawableRes val iconDrawableID: Int,
    val priority: Int,
    var importance: Int = -1,
    val isAutoCancel: Boolean,
    val isOnGoing: Boolean = false,
    val shouldShowWhen: Boolean = false,
    val style: NotificationCompat.Style? = NotificationCompat.DecoratedCustomViewStyle(),
    val color: Int = ThemeResourceManager.getInstance().getThemeColor(2131099914),
    val isOnlyAlertOnce: Boolean = true,
    val group: String
) {
    /**
     * On Android O and later, importance is always set to IMPORTANCE_HIGH, replacing any passed
     * value; older versions keep the argument or -1.
     */
    init {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            importance = NotificationManager.IMPORTANCE_HIGH
    }
}

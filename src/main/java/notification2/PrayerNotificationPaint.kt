/*
 * Paint for prayer notifications whose colours come from PrayNotificationPrefs. The main text
 * paint uses notificationColor. getSecondaryTextPaint always throws NullPointerException, and
 * getPrimaryTextPaint gives the same font in the theme primary colour.
 */
package notification2

import com.prilavel.badesaba.R

import android.content.Context
import android.graphics.Paint
import app.theme.apply.ThemeResourceManager
import notification.settings.PrayNotificationPrefs

class PrayerNotificationPaint(context: Context, type: CalendarType) : NotificationTextPaint(context, type) {
    val preferences: PrayNotificationPrefs
    val backgroundColor: Int
    var notificationColor: Int

    init {
        this.preferences = PrayNotificationPrefs(context)
        val configuration = this.preferences.getPrayColors()
        this.backgroundColor = configuration.backgroundColor
        this.notificationColor = configuration.textColor
        // With the type stored as "NOTIFICATION_WITH_BACKGROUND" (also the default when unset),
        // the preference text colour is kept; any other stored type falls back to the base class's
        // theme text colour.
        if (preferences.preferences.getString("PRAY_NOTIFICATION_TYPE_KEY",
                "NOTIFICATION_WITH_BACKGROUND") != "NOTIFICATION_WITH_BACKGROUND") {
            this.notificationColor = textColor
        }
    }

    override fun getTextPaint(): Paint = super.getTextPaint().apply { color = notificationColor }

    override fun getSecondaryTextPaint(): Paint {
        throw NullPointerException()
    }

    fun getPrimaryTextPaint(): Paint =
        super.getTextPaint().apply { color = ThemeResourceManager.getInstance().getThemeColor(R.color.textColorPrimary) }
}

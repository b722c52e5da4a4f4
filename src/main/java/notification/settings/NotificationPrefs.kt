/*
 * Reads the date-notification settings from the app's default shared preferences, which are
 * fetched lazily on first access through preferences. Each color getter falls back to a color from
 * ThemeResourceManager when a key is unset. It then packs the values into a
 * DateNotificationConfigurationModel.
 */
package notification.settings

import com.prilavel.badesaba.R

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.settings.model.DateNotificationConfigurationModel
import app.theme.apply.ThemeResourceManager

class NotificationPrefs(val context: Context) {
    
    /**
     * The preferences are created only on first use, so constructing this class does not touch
     * storage; Kotlin's default lazy is synchronized.
     */
    val preferencesLazy: Lazy<SharedPreferences> = lazy { 
        PreferenceManager.getDefaultSharedPreferences(context) 
    }
    
    val preferences: SharedPreferences
        get() = preferencesLazy.value
    
    fun getDateNotificationType(): String? {
        // Returns NOTIFICATION_WITH_BACKGROUND when the key is absent.
        return preferences.getString("dateNotificationType", "NOTIFICATION_WITH_BACKGROUND")
    }
    
    fun getNotificationColors(): DateNotificationConfigurationModel {
        // Each default color is looked up from the theme even when the key is present, because the
        // argument is evaluated before getInt runs.
        val backColorNB = preferences.getInt(
            "backColorNB",
            ThemeResourceManager.getInstance().getThemeColor(R.color.textDateToday_Main_Dark)
        )
        val textColorNB = preferences.getInt(
            "textColorNB",
            ThemeResourceManager.getInstance().getThemeColor(R.color.textNomazToday_Main_Dark)
        )
        val dayNumberNB = preferences.getInt(
            "dayNumberNB",
            ThemeResourceManager.getInstance().getThemeColor(R.color.textDateToday_Main_Dark)
        )
        val bgDayNB = preferences.getInt(
            "bgDayNB",
            ThemeResourceManager.getInstance().getThemeColor(R.color.mainBg_Main_Dark)
        )
        return DateNotificationConfigurationModel(backColorNB, textColorNB, dayNumberNB, bgDayNB)
    }
    
    fun getNotificationColorsWithoutBackground(): DateNotificationConfigurationModel {
        val dayNumberNBWithoutBackground = preferences.getInt(
            "dayNumberNBWithoutBackground",
            ThemeResourceManager.getInstance().getThemeColor(R.color.mainBg_Main_Dark)
        )
        val bgDayNBWithoutBackground = preferences.getInt(
            "bgDayNBWithoutBackground",
            ThemeResourceManager.getInstance().getThemeColor(R.color.textDateToday_Main_Dark)
        )
        // The first two fields are fixed at 0. Only the day-number and day-background colors come
        // from preferences, and their theme defaults are swapped compared with
        // getNotificationColors.
        return DateNotificationConfigurationModel(0, 0, dayNumberNBWithoutBackground, bgDayNBWithoutBackground)
    }
}

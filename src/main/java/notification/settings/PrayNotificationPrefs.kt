/*
 * Reads the prayer-time notification settings from the default shared preferences, which are
 * fetched lazily on first access. The selected times are stored as JSON and decoded with Gson, and
 * the two colors fall back to theme colors when unset.
 */
package notification.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.settings.model.PrayTimesNotificationConfigurationModel
import app.settings.model.SelectedPrayTimesModel
import app.theme.apply.ThemeResourceManager
import com.google.gson.Gson

class PrayNotificationPrefs(val context: Context) {
    
    val gson = Gson()
    
    val preferencesLazy: Lazy<SharedPreferences> = lazy { 
        PreferenceManager.getDefaultSharedPreferences(context) 
    }
    
    val preferences: SharedPreferences
        get() = preferencesLazy.value
    
    fun getSelectedPrayTimes(): SelectedPrayTimesModel {
        // A missing key, a null value and an empty string all lead to a default
        // SelectedPrayTimesModel.
        val json = preferences.getString("selectedPrayTimesInNotification", "") ?: ""
        return try {
            if (json.isEmpty()) {
                SelectedPrayTimesModel()
            } else {
                gson.fromJson(json, SelectedPrayTimesModel::class.java)
            }
        } catch (e: Exception) {
            // Any exception during decoding, such as malformed JSON, also yields a default model
            // instead of being thrown.
            SelectedPrayTimesModel()
        }
    }
    
    fun getPrayColors(): PrayTimesNotificationConfigurationModel {
        val backColorPrayNB = preferences.getInt(
            "backColorPrayNB",
            ThemeResourceManager.getInstance().getThemeColor(2131099710)
        )
        val textColorPrayNB = preferences.getInt(
            "textColorPrayNB",
            ThemeResourceManager.getInstance().getThemeColor(2131099712)
        )
        return PrayTimesNotificationConfigurationModel(backColorPrayNB, textColorPrayNB)
    }
}

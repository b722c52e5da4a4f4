package preference

import android.content.SharedPreferences

/**
 * Writes one value into the given preferences and applies it in the background, as the splash
 * screen's counters, version code and one-time migration flags are stored.
 */
object PreferenceUtil {
    @JvmStatic
    fun putInt(prefs: SharedPreferences, key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putString(prefs: SharedPreferences, key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}

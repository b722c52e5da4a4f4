package alarms

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson

/**
 * The azan and alarm settings store: the app's preferences DataStore, whose values under the
 * AzanPreferenceKeys are settings objects kept as JSON by [gson]. AppComponent and AlarmStore
 * build it from the shared DataStore; its callers edit [dataStore] directly.
 */
class PreferencesStore(
    val dataStore: DataStore<Preferences>,
    val gson: Gson
)

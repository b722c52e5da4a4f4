package app.settings.backup

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys
import org.json.JSONObject

class JsonPreferencesWriter(private val json: JSONObject) {

    fun write(preferences: MutablePreferences) {
        val keys = json.keys()

        while (keys.hasNext()) {
            val key = keys.next()

            when (val value = json.get(key)) {
                is String ->
                    preferences[PreferencesKeys.stringKey(key)] = value

                is Int ->
                    preferences[PreferencesKeys.intKey(key)] = value

                is Long ->
                    preferences[PreferencesKeys.longKey(key)] = value

                is Float ->
                    preferences[PreferencesKeys.floatKey(key)] = value

                is Boolean ->
                    preferences[PreferencesKeys.booleanKey(key)] = value

                is List<*> ->
                    preferences[PreferencesKeys.stringSetKey(key)] =
                        value.toSet() as Set<String>
            }
        }
    }
}

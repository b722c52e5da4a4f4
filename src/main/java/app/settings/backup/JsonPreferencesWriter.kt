/*
 * Copies every entry of a JSON object into mutable DataStore preferences, picking the typed key
 * from each value's runtime type.
 */
package app.settings.backup

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import org.json.JSONArray
import org.json.JSONObject

class JsonPreferencesWriter(private val json: JSONObject) {

    fun write(preferences: MutablePreferences) {
        val keys = json.keys()

        while (keys.hasNext()) {
            val key = keys.next()

            // Values of any other type, such as a nested JSONObject or JSONObject.NULL, match no
            // branch and are skipped. Float and Double both go under float keys, so 2.5 is stored
            // as 2.5f.
            when (val value = json.get(key)) {
                is String ->
                    preferences[stringPreferencesKey(key)] = value

                is Int ->
                    preferences[intPreferencesKey(key)] = value

                is Long ->
                    preferences[longPreferencesKey(key)] = value

                is Float, is Double ->
                    preferences[floatPreferencesKey(key)] = (value as Number).toFloat()

                is Boolean ->
                    preferences[booleanPreferencesKey(key)] = value

                is List<*> ->
                    preferences[stringSetPreferencesKey(key)] =
                        value.toSet() as Set<String>

                is JSONArray ->
                    preferences[stringSetPreferencesKey(key)] =
                        (0 until value.length()).map { value.getString(it) }.toSet()
            }
        }
    }
}

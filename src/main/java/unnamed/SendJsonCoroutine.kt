/*
 * Writes a restored data-store snapshot back: every entry of the JSON object goes into this data
 * store under a key of its value's type (the role of the R8 suspend lambda JsonToPrefsMapper).
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import org.json.JSONArray
import org.json.JSONObject

suspend fun DataStore<Preferences>.sendJsonCoroutine(json: JSONObject) {
    edit { preferences ->
        val keys = json.keys()
        while (keys.hasNext()) {
            val next = keys.next()
            // Values of any other type are left out.
            when (val value = json.get(next)) {
                is String -> preferences[stringPreferencesKey(next)] = value
                is Int -> preferences[intPreferencesKey(next)] = value
                is Long -> preferences[longPreferencesKey(next)] = value
                is Float, is Double -> preferences[floatPreferencesKey(next)] = (value as Number).toFloat()
                is Boolean -> preferences[booleanPreferencesKey(next)] = value
                is List<*> -> preferences[stringSetPreferencesKey(next)] = value.map { it.toString() }.toSet()
                is JSONArray -> preferences[stringSetPreferencesKey(next)] = (0 until value.length()).map { value.getString(it) }.toSet()
            }
        }
    }
}

/*
 * Applies a JSON object to a preferences DataStore in one edit, with JsonPreferencesWriter doing
 * the per-key writes.
 */
package app.settings.backup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import org.json.JSONObject

class EditPreferencesJob(
    private val store: DataStore<Preferences>,
    private val json: JSONObject
) {

    suspend fun run(): Preferences {
        return store.edit {
            JsonPreferencesWriter(json).write(it)
        }
    }
}

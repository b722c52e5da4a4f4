/*
 * Restores backed-up preferences into the global DataStore and into one DataStore per profile. The
 * backup is a single object whose string form is JSON keyed by file name. Each store is paired
 * with its file name, and the matching entry is written through EditPreferencesJob.
 */
package app.settings.backup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.migration.DataMigrator
import app.prefs.PreferenceStoreProvider
import app.profile.ProfileStore
import app.profile2.ProfileRepositoryHolder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SettingsRestoreJob(
    private val stream: BackupObjectInputStream,
    private val container: DataMigrator
) {

    suspend fun run() {
        // The string form of readObject's result must be valid JSON, otherwise the JSONObject
        // constructor throws JSONException.
        val json = JSONObject(stream.readObject().toString())

        val globalStore = container.owner as DataStore<Preferences>
        val stores = arrayListOf<Pair<DataStore<Preferences>, String>>(
            globalStore to "general_data_store.json"
        )

        val profileStore = (container.holder as ProfileRepositoryHolder2).profileRepository as ProfileStore
        profileStore.getProfiles().forEach { profile ->
            val store = container.state as PreferenceStoreProvider
            val dataStore = store.getStore(profile.profileKey)
            stores += dataStore to "${profile.profileKey}_data_store.json"
        }

        // Stores are written one after another on Dispatchers.IO. A file name that is missing or
        // not an object gives null and leaves that store unchanged. The three removed flags keep
        // their current values because the edit touches only the keys present.
        stores.forEach { (store, fileName) ->
            val fileJson = json.optJSONObject(fileName)

            fileJson?.apply {
                remove("shouldCallTokenVerification")
                remove("isForceBackupEnabled")
                remove("shouldShowSuccessfulBackupInfo")
            }

            fileJson?.let {
                withContext(Dispatchers.IO) {
                    EditPreferencesJob(store, it).run()
                }
            }
        }
    }
}

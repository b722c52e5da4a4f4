/*
 * Builds one JSON backup from the general preferences store and one store per profile. Each store
 * is paired with a file-style key name, and export then reads each store's current snapshot in
 * list order. Its entries are copied into a nested JSON object under that name.
 */
package app.backup3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import unnamed.SerializedJsonStore
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * We use this object to extract the files of all profiles and general data to get a backup
 */
class ProfileBackupExporter(val backupTools: SerializedJsonStore) {

    suspend fun export(): JSONObject {
        val filesToBackup = mutableListOf<Pair<DataStore<Preferences>, String>>(
            backupTools.generalStore to "general_data_store.json",
        )
        // Each profile adds its own store under a name built from its key, so profileKey "abc"
        // becomes "abc_data_store.json". Two profiles with the same key would share a name, and
        // the later put would replace the earlier object.
        val profiles = backupTools.profileSource.getProfiles()
        profiles.forEach { profile ->
            filesToBackup += backupTools.userStoreFactory.getStore(profile.profileKey) to
                    (profile.profileKey + "_data_store.json")
        }

        val resultJsonObject = JSONObject()

        filesToBackup.forEach { (fileDataStore, keyName) ->
            val preferences = fileDataStore.data.first()
            val filsObject = JSONObject()
            // Values of any other type are skipped silently. A Set becomes a JSON array through
            // toList.
            preferences.asMap().forEach { (prefKey, value) ->
                when (value) {
                    is String -> filsObject.put(prefKey.name, value)
                    is Int -> filsObject.put(prefKey.name, value)
                    is Long -> filsObject.put(prefKey.name, value)
                    is Float -> filsObject.put(prefKey.name, value)
                    is Boolean -> filsObject.put(prefKey.name, value)
                    is Set<*> -> filsObject.put(prefKey.name, value.toList())
                }
            }
            resultJsonObject.put(keyName, filsObject)
        }

        return resultJsonObject
    }
}

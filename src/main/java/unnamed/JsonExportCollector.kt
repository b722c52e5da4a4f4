/*
 * Builds one JSON object with every preference store's current contents, each under its own file
 * name. The general store comes first, then one per-account store for each saved profile. Each
 * store's first emitted snapshot is flattened into a nested JSON object.
 */
package unnamed

import com.prilavel.account.data.model.profile.ProfileModel
import kotlinx.coroutines.flow.first
import org.json.JSONObject

class JsonExportCollector(
    private val repository: SerializedJsonStore
) {

    suspend fun collect(): JSONObject {
        val prefsFiles = mutableListOf<Pair<FileStore<PreferenceSnapshot>, String>>()

        prefsFiles.add(repository.generalStore to "general_data_store.json")
        // Each profile's account id names both its store and its entry; for example, id 42 becomes
        // 42_data_store.json.
        val models: Iterable<ProfileModel> = repository.profileSource.profileDao.getProfiles()
        models.forEach {
            prefsFiles.add(
                repository.userStoreFactory.create(it.getAccountId())
                        to it.getAccountId() + "_data_store.json"
            )
        }

        return JSONObject().apply {
            prefsFiles.forEach { (preferences, fileName) ->
                val data = preferences.data.first()
                val fileObject = JSONObject()

                // Only string, number, boolean and set values are written, with sets turned into
                // lists. Values of any other type match no branch and are left out.
                data.asMap().forEach {
                    when (val value = it.value) {
                        is String -> fileObject.put(it.key.name, value)
                        is Int -> fileObject.put(it.key.name, value)
                        is Long -> fileObject.put(it.key.name, value)
                        is Float -> fileObject.put(it.key.name, value)
                        is Boolean -> fileObject.put(it.key.name, value)
                        is Set<*> -> fileObject.put(it.key.name, value.toList())
                    }
                }

                put(fileName, fileObject)
            }
        }
    }
}

/*
 * Restores app data from a backup stream. One serialized object is read, its string form is parsed
 * as JSON, and each top-level entry named after a store file is written into the general store or
 * the matching per-profile store. Three flags are removed before each write. Entries with no
 * section in the backup are skipped.
 */
package unnamed

import com.prilavel.account.data.model.profile.ProfileModel
import java.io.ObjectInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BackupRestoreCoroutine2(
    val obj: ObjectInputStream,
    val manager: SerializedJsonStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jsonObject = JSONObject(obj.readObject().toString())
        // The general store comes first, followed by one store per profile, each keyed by
        // profileKey plus "_data_store.json".
        val list = arrayListOf(Pair(manager.generalStore, "general_data_store.json"))
        for (profileModel: ProfileModel in manager.profileSource.getProfiles()) {
            list.add(
                Pair(
                    manager.userStoreFactory.getStore(profileModel.profileKey),
                    profileModel.profileKey + "_data_store.json"
                )
            )
        }
        for ((dataStore, fileName) in list) {
            val json = jsonObject.optJSONObject(fileName)
            if (json != null) {
                json.remove("shouldCallTokenVerification")
                json.remove("isForceBackupEnabled")
                json.remove("shouldShowSuccessfulBackupInfo")
                // Each store is written on the IO dispatcher, one after another in list order.
                withContext(Dispatchers.IO) { dataStore.sendJsonCoroutine(json) }
            }
        }
    }
}

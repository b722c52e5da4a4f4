/*
 * Applies the comma-separated azan id list from preferences to the DataStore of every profile that
 * has a key, one edit per profile.
 */
package app.city

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.azan.AzanManager
import app.datastore.flow.ProfileStore
import app.datastore.flow.SetPreferencesFromArrayAction
import app.location3.AppSettings

suspend fun AzanManager.profileAzanIdUpdater() {
    // An exception here is not caught, so it reaches the caller before any profile is edited.
    val profiles = queue.profileRepository.getProfiles()
    val azanIds = AppSettings.parseIntCsv(appSettings.prefs.getString("azan_id", "1,1,1,1,1,1"))
    // Profiles with an empty key are skipped because they have no store to open.
    profiles.filter { it.profileKey.isNotEmpty() }.forEach { profile ->
            try {
                (store as ProfileStore).profileDataStoreFactory.getStore(profile.profileKey).edit(
                    SetPreferencesFromArrayAction(azanIds!!, null) as suspend (MutablePreferences) -> Unit
                )
            } catch (e: Exception) {
                // A failed edit is printed and the loop moves on to the remaining profiles.
                e.printStackTrace()
            }
        }
}

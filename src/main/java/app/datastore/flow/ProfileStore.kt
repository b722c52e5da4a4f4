package app.datastore.flow

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceStoreProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

public class ProfileStore(val profileDataStoreFactory: PreferenceStoreProvider) {

    /**
     * The current store is fetched once; a later profile switch does not affect this instance.
     */
    val dataStore: Lazy<DataStore<Preferences>> = lazy { profileDataStoreFactory.getCurrentDataStore() }

    fun profileFlow(index: Int): Flow<Int> {
        val base = this.dataStore.value.data
        val recovered = base.catch { recover(it) }
        return recovered.profileValues(this, index)
    }

    suspend fun editProfile(index: Int, value: Int) {
        // The write uses the same index-to-key mapping as reads, so an unknown index updates the
        // morning prayer's key (SOBH).
        this.dataStore.value.edit { preferences ->
            preferences[preferenceKeyFor(index)] = value
        }
    }
}

package app.counter

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import update.ignore.UpdateIgnoreModel

class CounterStore(private val dataStore: DataStore<Preferences>) {

    /**
     * A missing key reads as 0.
     */
    suspend fun getCounts(): UpdateIgnoreModel {

        val actionCount = dataStore.data.first()[actionCountKey] ?: 0
        val ignoreCount = dataStore.data.first()[ignoreCountKey] ?: 0

        return UpdateIgnoreModel(actionCount, ignoreCount)
    }

    suspend fun readCount(): Int {
        return dataStore.data.first()[countKey] ?: 0
    }

    /**
     * The count is read inside the edit and the edit writes it plus one, so the read and the
     * write are one step.
     */
    suspend fun updateCount() {
        dataStore.edit { it[countKey] = (it[countKey] ?: 0) + 1 }
    }

    /**
     * The update prompt was ignored once more: the ignore count goes up by one and the action
     * count holds [versionCode], the version whose prompt was ignored.
     */
    suspend fun countIgnore(versionCode: Int) {
        val increment = IncrementCounterCoroutine(this, versionCode)
        dataStore.edit { increment(it) }
    }

    /**
     * Forgets the update prompt's action and ignore counts (the profile screen's reset of the
     * update message), so that the prompt's conditions are checked afresh.
     */
    suspend fun resetUpdateState() {
        dataStore.edit {
            it.remove(actionCountKey)
            it.remove(ignoreCountKey)
        }
    }

    companion object {
        /** The user's last action on the update prompt. */
        val actionCountKey = intPreferencesKey("actionCount")

        /** How many times the update prompt was ignored. */
        val ignoreCountKey = intPreferencesKey("ignoreCount")

        /** The counter that updateCount raises by one. */
        val countKey = intPreferencesKey("count")
    }
}

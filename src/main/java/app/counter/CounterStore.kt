package app.counter

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import nz.l
import update.ignore.UpdateIgnoreModel

class CounterStore(private val dataStore: DataStore<Preferences>) {

    /**
     * A missing key reads as 0.
     */
    suspend fun getCounts(): UpdateIgnoreModel {

        val actionCount = dataStore.data.l()[BaseFragment2.actionCountKey] ?: 0
        val ignoreCount = dataStore.data.l()[BaseFragment2.ignoreCountKey] ?: 0

        return UpdateIgnoreModel(actionCount, ignoreCount)
    }

    suspend fun readCount(): Int {
        return dataStore.data.l()[BaseFragment2.countKey] ?: 0
    }

    /**
     * The count is read before the edit starts and handed to CountEditAction, so the read and the
     * write are two separate steps.
     */
    suspend fun updateCount() {
        val preCount = readCount()
        dataStore.edit(CountEditAction(preCount))
    }
}

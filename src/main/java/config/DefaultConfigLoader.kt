package config

import app.datastore.flow.defaultProfileValues
import app.datastore.flow.recover
import app.sound2.SoundFileNameLoader
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class DefaultConfigLoader(
    private val owner: SoundFileNameLoader,
    private val mode: Int
) {
    /**
     * The sound chosen for [mode] in the "default" profile's store (1 when none is stored), read
     * through the error-recovering flow.
     */
    suspend fun load(): Int {
        val store = owner.soundStore
        // Data of the "default" store, read through the error-recovering flow
        val data = store.profileDataStoreFactory.getStore("default").data
        return data.catch { recover(it) }.defaultProfileValues(mode).first()
    }
}

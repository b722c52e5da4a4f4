package config

import com.google.firebase.messaging.u_2
import app.datastore.flow.IndexedFlow
import app.datastore.flow.PreferenceRecovery
import app.datastore.flow.ProfileStore
import app.calendar.events.CatchingFlow
import nz.r_2

class DefaultConfigLoader(
    private val owner: u_2,
    private val mode: Int
) {
    /**
     * owner.e must be a ProfileStore or the cast throws. The read goes through the "default" store
     * and its error-recovering flow.
     */
    suspend fun load(): Any? {
        val store = owner.e as ProfileStore
        // Data of the "default" store, read through the error-recovering flow
        val data = store.storeFactory.create("default").data
        return r_2.l(IndexedFlow(CatchingFlow(data, PreferenceRecovery(3, 1, null), 1), store, mode, 1))
    }
}

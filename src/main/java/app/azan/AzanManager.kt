package app.azan

import alarms.PreferencesStore
import android.content.Context
import app.city.prayerReValueSync
import app.city.profileAzanIdUpdater
import app.city.silentFlagUpdater
import app.datastore.flow.ProfileStore
import app.location3.AppSettings
import app.profile2.ProfileRepositoryHolder2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The splash's alarm restorer: after an app update, [sync] carries the prayer alarm and azan
 * settings saved in the shared preferences over to the settings store ([config]) and the saved
 * azan ids over to every profile's store ([store]), the profiles read through [queue].
 */
class AzanManager(
    val context: Context,
    val config: PreferencesStore,
    val store: ProfileStore,
    val queue: ProfileRepositoryHolder2,
) {

    val appSettings: AppSettings by lazy { AppSettings.getInstance(context) }

    /**
     * Called from the splash on the main thread, so the migrations run on the IO dispatcher, one
     * after another.
     */
    fun sync() {
        CoroutineScope(Dispatchers.IO).launch {
            prayerReValueSync()
            silentFlagUpdater()
            profileAzanIdUpdater()
        }
    }
}

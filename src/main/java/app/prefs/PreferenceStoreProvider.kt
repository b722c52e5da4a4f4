/*
 * Hands out one Preferences DataStore per profile key, creating it on first request and caching it
 * in a concurrent map, while getCurrentDataStore reads the current profile's key at each call.
 * Every new store resets to empty preferences on corruption and runs on its own IO scope.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.jobs.LazyCreator
import app.profile2.ProfileProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

class PreferenceStoreProvider(
  val context: Context,
  val appConfig: ProfileProvider,
) {

  val stores: ConcurrentHashMap<String, DataStore<Preferences>> =
    ConcurrentHashMap()

  fun getStore(profileKey: String): DataStore<Preferences> {
    return stores[profileKey] ?: run {
      val corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = EmptyPreferencesOnCorruption.alternateHandler
      )
      // SupervisorJob keeps one failed child coroutine from cancelling the rest of the store's
      // scope.
      val scope = CoroutineScope(
        Dispatchers.IO.plus(
          SupervisorJob()
        )
      )
      val fileFactory = LazyCreator(2, this, profileKey)
      val store = PreferenceDataStoreFactory.create(
        corruptionHandler = corruptionHandler,
        scope = scope,
        produceFile = { fileFactory() as File }
      )
      // When two callers race for a new key, putIfAbsent keeps whichever store was stored first
      // and returns it, so both get the same instance; the other store built here is not returned.
      stores.putIfAbsent(profileKey, store) ?: store
    }
  }

  /** The store of the profile that is current now. */
  fun getCurrentDataStore(): DataStore<Preferences> = getStore(appConfig.profile.profileKey)
}

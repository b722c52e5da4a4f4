/*
 * Supplies a settings object on demand: kind 0 returns a PreferencesRepository over a preferences
 * DataStore, kind 1 an AlarmStore built with a CurrentUserIdProvider, and any other kind the
 * object from AppSettings.getInstance. Each call builds a new repository or store; only the
 * DataStore is shared, through DataStoreHolder.
 */
package app.lantania

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.alarm.storage.AlarmStore
import app.datafile.DataStoreFileProducer
import app.datastore.DataStoreHolder
import app.prefs.EmptyPreferencesOnCorruption
import app.profile2.CurrentUserIdProvider
import app.location3.AppSettings
import settings.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class LazyResourceProvider(private val kind: Int, private val args: AzanManager) : () -> Any? {

    override fun invoke(): Any? = when (kind) {

        0 -> {
            val appContext = args.context

            // Shared preferences data store, created once and cached
            var dataStore = DataStoreHolder.dataStore
            // Reuses the stored DataStore, since only one active DataStore may own a file.
            if (dataStore == null) {
                // Corrupted data is replaced via EmptyPreferencesOnCorruption, and the
                // SupervisorJob keeps one failed child from cancelling the IO scope.
                dataStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = ReplaceFileCorruptionHandler(EmptyPreferencesOnCorruption),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = DataStoreFileProducer(appContext, 1),
                )
                DataStoreHolder.dataStore = dataStore
            }
            PreferencesRepository(dataStore)
        }

        1 -> AlarmStore(
            args.context,
            CurrentUserIdProvider(),
        )

        else -> AppSettings.getInstance(args.context)
    }
}

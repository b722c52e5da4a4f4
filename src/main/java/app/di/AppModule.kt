package app.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.bumptech.glide.d_2
import app.datastore.DataStoreHolder
import app.di4.context
import app.prefs.PreferenceStoreProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.ActionListener

abstract class AppModule : ActionListener {
    companion object {
        @JvmStatic
        fun provideDataStore(
            appContext: Context,
        ): DataStore<Preferences> {
            // The data store is created once and then reused.
            var dataStore = DataStoreHolder.dataStore
            if (dataStore == null) {
                // A corrupt file is replaced with empty preferences, so reads do not keep failing.
                dataStore = PreferenceDataStoreFactory.create(
                    corruptionHandler =
                        ReplaceFileCorruptionHandler(
                            produceNewData = { emptyPreferences() },
                        ),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                ) {
                    // Renaming this file leaves existing saved preferences unread.
                    appContext.preferencesDataStoreFile(
                        "app_datastore",
                    )
                }
                DataStoreHolder.dataStore = dataStore
            }
            d_2.b(dataStore)
            return dataStore
        }

        /**
         * The profile data-store factory, created once for the process by the singleton component
         * (provider 3), since DataStore allows one active instance per profile file.
         */
        @JvmStatic
        @Volatile
        var preferenceStore: PreferenceStoreProvider? = null

        @JvmStatic
        fun provideApplication(
            contextModule: ApplicationContextModule,
        ): Application {
            val app = d_2.l(contextModule.context)
            d_2.b(app)
            return app
        }
    }
}

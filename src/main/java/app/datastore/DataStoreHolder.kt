package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The process-wide app_datastore preferences store, kept once created: DataStore allows only one
 * active instance per file (AppModule.provideDataStore and LazyResourceProvider create it).
 */
object DataStoreHolder {
    @JvmField
    @Volatile
    var dataStore: DataStore<Preferences>? = null
}

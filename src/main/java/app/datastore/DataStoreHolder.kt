/*
 * Keeps the app's one preferences DataStore for the whole process, since
 * DataStore allows only one active instance per file: AppModule.provideDataStore and
 * LazyResourceProvider create it on first use and store it here.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object DataStoreHolder {
    @JvmStatic
    var dataStore: DataStore<Preferences>? = null
}

package app.datastore.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** Emits empty preferences when reading failed with an IOException; any other failure is rethrown. */
public suspend fun FlowCollector<Preferences>.recover(cause: Throwable) {
    // Turning a read failure into empty preferences lets collectors continue with defaults; other
    // errors, including cancellation, still propagate.
    if (cause is IOException) {
        val empty = emptyPreferences()
        this.emit(empty)
    } else {
        throw cause
    }
}

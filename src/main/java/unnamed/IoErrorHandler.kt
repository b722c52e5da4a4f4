/*
 * Catch handler for a Preferences flow. An IOException is replaced by emitting empty preferences,
 * so collection goes on with defaults. Any other error is rethrown.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class IoErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, error: Throwable) {
        if (error !is IOException) {
            throw error
        }
        collector.emit(emptyPreferences())
    }
}

/*
 * Turns an IOException in a config flow into one emitted default config and rethrows any other
 * error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class IoExceptionRecovery {
    suspend operator fun invoke(flowCollector: FlowCollector<ConfigStore>, error: Throwable) {
        if (error is IOException) {
            flowCollector.emit(DefaultConfigFactory.createDefaultConfig())
        } else {
            throw error
        }
    }
}

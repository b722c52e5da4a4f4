/*
 * Recovers a config flow after an error by emitting a newly created default config.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorRecoveryHandler {

    suspend fun recover(collector: FlowCollector<ConfigStore>, cause: Throwable) {
        val defaultConfig = DefaultConfigFactory.createDefaultConfig()
        collector.emit(defaultConfig)
    }
}

/*
 * Collects an upstream flow into the same collector again after each upstream failure, leaving the
 * decision to shouldRetry. The file-wide suppression is needed because catchImpl is internal to
 * kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

/**
 * A [Flow] that collects [upstream] again after a failure.
 *
 * If [upstream] terminates normally, no action will be performed.
 * In case of failure (thrown exception), [shouldRetry] receives the exception and the
 * number of retries so far and decides whether the upstream is collected again;
 * otherwise the exception is rethrown.
 */
class RetryingFlow<T>(
    private val upstream: Flow<T>,
    private val shouldRetry: suspend (FlowCollector<T>, Throwable, Long) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Counts retries already granted, so the first failure is reported with 0, the second with
        // 1.
        var attempt = 0L
        while (true) {
            // only failures of the upstream are returned, downstream ones are rethrown
            val cause = upstream.catchImpl(collector) ?: break
            // shouldRetry gets the collector, so it can emit a value before the upstream is
            // collected again from its start.
            if (shouldRetry(collector, cause, attempt))
                attempt++
            else
                throw cause
        }
    }
}

/*
 * Each emitted set is used only as a trigger: its contents are ignored and a fresh performQuery
 * result from cache is emitted downstream instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopedCollector<T>(
    private val upstream: FlowCollector<T>,
    private val cache: AppDatabase,
    private val forceRefresh: Boolean,
    private val onError: (Any?) -> T
) : FlowCollector<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        upstream.emit(performQuery(cache, true, forceRefresh, onError))
    }
}

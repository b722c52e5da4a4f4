/*
 * Wraps each emitted value in an IndexedValue tagged with this collector's fixed mode, hands it to
 * the delegate, then yields.
 */
package unnamed

import kotlinx.coroutines.yield

class SubscriptionCollector(
        private val delegate: ScopedProvider2,
        private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(o: Any?) {
        delegate.deliver(IndexedValue(mode, o))
        // Lets the other collectors run before the next value is taken.
        yield()
    }
}

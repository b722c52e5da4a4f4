/*
 * Suspends until the flow completes, passing every emission to action through an ActionCollector.
 */
package unnamed

// Collects values from the captured flow and invokes the given suspend callback with each emitted value.
class CollectAndForwardCoroutine(private val flow: Flow3<Any?>, private val action: suspend (Any?) -> Unit) {
    suspend fun invoke() {
        flow.collect(ActionCollector(action))
    }
}

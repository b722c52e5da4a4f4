/*
 * When invoked, collects the wrapped flow into the given sink.
 */
package unnamed

class FlowCollectCoroutine(
    private val flow: Flow3,
    private val sink: FlowCollectorAdapter
) {
    suspend fun invokeSuspend() = flow.collect(sink)
}

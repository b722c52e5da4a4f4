/*
 * Suspends until the source's runner channel has run, and only then buffers the source's message
 * flow and collects it into a SubscriberSink bound to that source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the source's runner, then forwards the source's message flow
 * to a [SubscriberSink].
 */
class LabelledSourceCoroutine(
    val source: LabelledSource
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.runner.channel.run()
        val flow = CoroutineHelpers.buffer((source.messageFlow() as MessageFlowImpl).flow, -1)
        val collector = SubscriberSink(source)
        flow.collect(collector)
    }
}

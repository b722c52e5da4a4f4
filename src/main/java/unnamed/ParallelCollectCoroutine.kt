/*
 * Collects one flow of a shared array into a subscription collector. The shared counter decides
 * which of the parallel collectors completes the shared completion.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelCollectCoroutine(
    private val flows: Array<Flow3>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: ScopedProvider2
) {
    suspend fun invokeSuspend() {
        try {
            flows[index].collect(
                SubscriptionCollector(
                    completion,
                    index
                )
            )
        } finally {
            // Counting down in finally lets a failed or cancelled collection still count, and only
            // the one that brings the counter to zero completes the completion.
            if (remaining.decrementAndGet() == 0) {
                completion.complete(null)
            }
        }
    }

}

/*
 * Drains an actor's queue. It receives and handles one message per pending count, and stops when
 * decrementing remainingMessages reaches zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class JobRunnerCoroutine<T>(val actor: MessageActor<T>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // At least one message must be pending on entry.
        check(actor.remainingMessages.counter.get() > 0)
        // Keep consuming queued messages until none remain
        do {
            actor.scope.coroutineContext.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.counter.decrementAndGet() != 0)
    }
}

/*
 * Runs as a coroutine body that waits, through the owner's PageLoadAction, for the sync interval
 * of one page index and then finishes with Unit. create binds a fresh copy to a new completion,
 * invoke builds and starts that copy, and invokeSuspend is the state machine: label 0 starts the
 * wait, label 1 resumes after it. The file-level Suppress allows subclassing the internal
 * SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pageloader

import flow.SyncIntervalSink
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import loading.PageLoaderHolder
import paging.PageLoadAction

class PageLoadContinuation(val `$owner`: PageLoaderHolder, val `$pageIndex`: Int, `$completion`: Continuation<Any?>?) : SuspendLambda(2,
    `$completion`
), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PageLoadContinuation(`$owner`, `$pageIndex`, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as PageLoadContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val sink: SyncIntervalSink = `$owner`.action as PageLoadAction
                // Set before the call so that a suspended wait, when resumed, enters branch 1
                // instead of starting again.
                this.label = 1
                if (sink.awaitSyncInterval(`$pageIndex`, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Rethrows a failure from the wait; a success just falls through to return Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

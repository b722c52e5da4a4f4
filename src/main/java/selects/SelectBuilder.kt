package selects

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.Symbol

class SelectBuilderImpl(
    @JvmField val select: SelectImplementation<*>,
    @JvmField val clauseObject: Any?,
    @JvmField val registerFunction: Function3<*, *, *, *>,
    @JvmField val processResultFunction: Function3<*, *, *, *>,
    param: Symbol?,
    block: SuspendLambda?,
    @JvmField val onCancellationFunction: Function3<*, *, *, *>?,
) {
    @JvmField
    val param: Any? = param

    @JvmField
    val block: Any? = block

    // Either a DisposableHandle or a Segment registered for this clause
    @JvmField
    var disposableHandleOrSegment: Any? = null

    /**
     * Stays -1 unless a Segment slot is assigned; only read when disposableHandleOrSegment is a
     * Segment.
     */
    @JvmField
    var indexInSegment: Int = -1

    /**
     * Cancels the segment slot or disposes the handle registered for this clause.
     */
    fun dispose() {
        val handleOrSegment = disposableHandleOrSegment
        // A Segment is notified which slot to cancel; a plain handle is disposed; null does
        // nothing.
        if (handleOrSegment is Segment<*>) {
            handleOrSegment.onCancellation(indexInSegment, select.context)
        } else {
            (handleOrSegment as? DisposableHandle)?.dispose()
        }
    }

    /**
     * Runs the clause block, passing the selected value only to clauses that take one.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeBlock(argument: Any?, continuation: Continuation<Any?>): Any? {
        val block = this.block
        // PARAM_CLAUSE_0 marks clauses whose block takes only the continuation, so the argument is
        // dropped.
        if (param === PARAM_CLAUSE_0) {
            return (block as Function1<Continuation<Any?>, Any?>).invoke(continuation)
        }
        return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(argument, continuation)
    }
}

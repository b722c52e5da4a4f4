/*
 * Same resume path as EmitContinuation: the resumed result is kept in result, label gets its sign
 * bit set, and MappingFlow.emit is re-entered with null and this continuation.
 */
package flow;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final MappingFlow target;
    public int label;
    public Object result;
    public FlowEmitContinuation(MappingFlow target, Continuation prev) {
        super(prev);
        this.target = target;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}

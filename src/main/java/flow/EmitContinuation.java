/*
 * Suspension state for MappingFlow.emit: on resume it stores the incoming result, sets the top bit
 * of label and calls emit again with itself as the continuation and null as the value.
 */
package flow;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MappingFlow target;
    public int label;
    public Object result;
    public EmitContinuation(MappingFlow target, Continuation prev) {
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

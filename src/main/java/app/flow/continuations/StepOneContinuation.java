/*
 * Holds suspension state for owner.loadTrailerInfo. On resume, invokeSuspend stores the result,
 * sets the top bit of label and re-enters loadTrailerInfo with a null first argument and this
 * continuation, returning its value.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    public VodTrailerLoader step;
    public Object result;
    public int label;
    public final VodTrailerLoader owner;

    public StepOneContinuation(VodTrailerLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadTrailerInfo(null, this);
    }
}

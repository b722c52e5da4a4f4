/*
 * Holds suspension state for owner.loadVodInfo. On resume, invokeSuspend stores the result, sets
 * the top bit of label and re-enters loadVodInfo with a null first argument and this continuation,
 * returning its value.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public VodPlayerLoader step;
    public Object result;
    public int label;
    public final VodPlayerLoader owner;

    public StepTwoContinuation(VodPlayerLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadVodInfo(null, this);
    }
}

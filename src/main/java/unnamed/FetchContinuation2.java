/*
 * Suspension frame for MutableState.a. Its public fields hold the locals kept across suspension
 * points. invokeSuspend stores the resumed value and sets the top bit of labelBits. It then
 * re-enters owner.a with a null first argument and this frame, so the saved fields carry the state
 * forward.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation2 extends ContinuationBase2 {

    public int labelBits;
    public final MutableState owner;
    public TaskCallback session;
    public Object resultValue;
    public ExclusiveSession response;
    public FlowCollector request;
    public Object lastResult;
    public Object pendingValue;

    public FetchContinuation2(MutableState mutableState, Continuation<? super FetchContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

/*
 * Suspension frame for CoroutineUtils.collectState, whose fields keep that call's state across
 * suspension. On resume it stores the result, sets label's top bit and calls collectState again
 * with placeholder arguments, since the real state lives in this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
    public CollectChannel channel;
    public boolean owner;
    public Object result;
    public int label;
    public StateSession session;
    public Observer2 target;

    public StateCollectContinuation(Continuation<? super StateCollectContinuation> $completion) {
        super((Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.collectState(null, null, false, this);
    }
}

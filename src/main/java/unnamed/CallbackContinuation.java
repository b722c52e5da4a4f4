/*
 * Holds the state of a suspended signalRelay.relay call. On resume it stores the result, sets the
 * label's sign bit and calls relay again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final SignalRelay signalRelay;

    public CallbackContinuation(SignalRelay signalRelay, Continuation<? super CallbackContinuation> continuation) {
        super(continuation);
        this.signalRelay = signalRelay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.signalRelay.relay(null, this);
    }
}

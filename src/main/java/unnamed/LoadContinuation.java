/*
 * Holds the state of a suspended BufferedFlow.collectInternal call. invokeSuspend stores the
 * resumed value in L$0, sets label's top bit and calls collectInternal again with this object. It
 * returns a suspension marker unchanged and boxes any other result through ResultWrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class LoadContinuation extends ContinuationBase2 {
    public Object L$0;
    public int label;
    public final BufferedFlow this$0;

    public LoadContinuation(BufferedFlow flow, Continuation<? super LoadContinuation> continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        AtomicLongFieldUpdater updater = BufferedFlow.UPDATER;
        Object result = this.this$0.collectInternal(null, 0, 0L, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ResultWrapper.boxImpl(result);
    }
}

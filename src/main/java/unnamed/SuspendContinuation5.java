/*
 * Resumption state for the suspending DelayedTask3.awaitDelay: invokeSuspend stores the resumed result, sets
 * the sign bit of label so awaitDelay can tell a resumption from a fresh call, and calls it again
 * with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DelayedTask3 task;

    public SuspendContinuation5(DelayedTask3 t0Var, Continuation<? super SuspendContinuation5> continuation) {
        super((Continuation) continuation);
        this.task = t0Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.awaitDelay(this);
    }
}

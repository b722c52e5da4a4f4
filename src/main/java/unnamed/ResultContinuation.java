/*
 * Continuation for TimeoutCalls.await. On resume it stores the result, sets the sign bit of label
 * to mark a resumed call, and re-enters await with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Flow2 owner;
    public Object result;

    public ResultContinuation(Continuation<? super ResultContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimeoutCalls.await(0L, null, this);
    }
}

/*
 * Holds the state of a suspended call to provider.fetch. On resume it stores the result, sets the
 * label's sign bit and calls fetch again with 0L, itself and false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation10 extends ContinuationImpl {

    public int label;
    public Object result;
    public long spilledLong;
    public boolean spilledFlag;
    public final ResultProvider provider;

    public ResultContinuation10(ResultProvider provider, Continuation<? super ResultContinuation10> continuation) {
        super((Continuation) continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.provider.fetch(0L, this, false);
    }
}

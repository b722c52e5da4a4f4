/*
 * Continuation state for SuspendingListMapper.fetchAndMap. On resume it stores the result, sets
 * the top bit of labelState and calls fetchAndMap again with itself to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int labelState;
    public final SuspendingListMapper mapper;

    public SuspendContinuation(SuspendingListMapper mapper, Continuation<? super SuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.mapper.fetchAndMap(this);
    }
}

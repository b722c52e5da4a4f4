/*
 * Holds the result and label for a suspended fetchDay call. invokeSuspend stores the result, sets label's sign
 * bit, and re-enters fetchDay with 0L and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchDayContinuation extends ContinuationImpl {
    public Object result;
    public final DayEventsFetcher this$0;
    public int label;

    public FetchDayContinuation(DayEventsFetcher fetcher, Continuation<? super FetchDayContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDay(0L, this);
    }
}

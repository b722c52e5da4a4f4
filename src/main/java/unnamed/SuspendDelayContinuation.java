/*
 * Holds the resume state for a suspended DayEventsFetcher.requestDay call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendDelayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DayEventsFetcher owner;

    public SuspendDelayContinuation(DayEventsFetcher dayEventsFetcher, Continuation<? super SuspendDelayContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = dayEventsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit, so the lower bits of label are kept when requestDay is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestDay(0L, this);
    }
}

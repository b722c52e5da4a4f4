/*
 * Holds the suspended state of MonthDayFlagsFlow.loadFlags, so that the call can resume where it
 * stopped. On resumption it stores the incoming result and calls loadFlags again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CheckpointContinuation extends ContinuationImpl {
    public final MonthDayFlagsFlow owner;

    public Object result;

    public int label;

    /**
     * Public slots that loadFlags can use to keep timing values across a suspension; nothing in
     * this class sets them.
     */
    public long startTime;
    public long elapsed;


    public CheckpointContinuation(MonthDayFlagsFlow monthDayFlagsFlow,
                                  Continuation<? super CheckpointContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = monthDayFlagsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before control goes back into loadFlags.
        this.label |= Integer.MIN_VALUE;
        return owner.loadFlags(null, this);
    }
}

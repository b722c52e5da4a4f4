/*
 * Suspension frame for CalendarUpdateWorker.doWork. invokeSuspend stores the resumed value and
 * sets the top bit of labelBits, then calls doWork again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationBase2 {
    public final CalendarUpdateWorker owner;
    public int labelBits;
    public Object value;

    public FlowContinuation(CalendarUpdateWorker calendarUpdateWorker, Continuation<? super FlowContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = calendarUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}

/*
 * Resumption frame for MonthEventsLoader.fetchEventsInRange. It holds the owner, the start and end
 * Epoch and their millisecond values across a suspension; resuming calls fetchEventsInRange with
 * zero times, null Epochs and this frame.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class ZStateSyncContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.month.MonthEventsLoader owner;
    public app.date.Epoch start;
    public app.date.Epoch end;
    public long startMillis;
    public long endMillis;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.MonthEventsLoader this$0;

    public ZStateSyncContinuationB(app.calendar.month.MonthEventsLoader monthEventsLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = monthEventsLoader;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit tells fetchEventsInRange it is resuming; the lower bits still carry the
        // step index.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.fetchEventsInRange(0L, 0L, null, null, this);
    }
}

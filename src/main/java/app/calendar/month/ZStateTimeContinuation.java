/*
 * Resumption frame for MonthEventsLoader.getMonthEventsInRange. It keeps the start and end times
 * and the owner across a suspension, with the delivered result and the label; on resume it
 * re-enters with zero arguments and itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class ZStateTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long start;
    public long end;
    public app.calendar.month.MonthEventsLoader owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.MonthEventsLoader this$0;

    public ZStateTimeContinuation(app.calendar.month.MonthEventsLoader monthEventsLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = monthEventsLoader;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Adds the resume flag in the sign bit without touching the step bits.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.getMonthEventsInRange(0, 0L, 0L, this);
    }
}

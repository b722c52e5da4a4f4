/*
 * Resumption frame for MonthEventsLoader.loadAdjacentMonths. It holds the current SyncItem, an
 * iterator and the owner loader across a suspension, plus the delivered result and the label; on
 * resume it calls loadAdjacentMonths with itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class ZStateIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.sync2.SyncItem item;
    public java.util.Iterator iterator;
    public app.calendar.month.MonthEventsLoader owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.MonthEventsLoader this$0;

    public ZStateIteratorContinuation(app.calendar.month.MonthEventsLoader monthEventsLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = monthEventsLoader;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit marks a resume and leaves the step number in the lower bits of the label.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.loadAdjacentMonths(this);
    }
}

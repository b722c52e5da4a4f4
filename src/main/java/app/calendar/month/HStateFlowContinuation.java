/*
 * Resumption frame for EventCleaner.clearEventData. It keeps the owner cleaner, the delivered
 * result and the label, and re-enters clearEventData with itself when resumed.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class HStateFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.month.EventCleaner owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.EventCleaner this$0;

    public HStateFlowContinuation(app.calendar.month.EventCleaner eventCleaner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventCleaner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit marks a resume; the lower bits of the label still hold the step reached.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.clearEventData(this);
    }
}

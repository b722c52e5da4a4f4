/*
 * Resumption frame for EventSyncTask.runIfNeeded. It keeps the owner task, the delivered result
 * and the label, and re-enters runIfNeeded with itself when resumed.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class HStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.month.EventSyncTask owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.EventSyncTask this$0;

    public HStateContinuation(app.calendar.month.EventSyncTask eventSyncTask, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncTask;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Setting the sign bit marks a resume and leaves the step bits of the label as they were.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.runIfNeeded(this);
    }
}

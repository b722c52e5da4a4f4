/*
 * Resumption frame for EventSyncTask.waitAndApply. It holds the owner task and an EventRepository
 * across a suspension, plus the delivered result and the label; on resume it calls waitAndApply
 * with itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class HStateContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.month.EventSyncTask owner;
    public app.calendar.data.EventRepository repository;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.EventSyncTask this$0;

    public HStateContinuationA(app.calendar.month.EventSyncTask eventSyncTask, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncTask;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit flags the label as resuming; the lower bits still name the step to continue
        // at.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.waitAndApply(this);
    }
}

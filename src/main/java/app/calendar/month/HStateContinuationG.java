/*
 * Resuming this frame stores the incoming value in result, flags the label and calls
 * runInTransaction with a null first argument and itself. The return value, which may be a
 * suspension marker, goes back unchanged.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

/**
 * Resumption frame for SaveSyncedEventsUseCase.runInTransaction, holding only its result and label.
 */
public final class HStateContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final app.events.sync.SaveSyncedEventsUseCase this$0;

    public HStateContinuationG(app.events.sync.SaveSyncedEventsUseCase eventSyncUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the step index in the lower bits
        // is preserved.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.runInTransaction(null, this);
    }
}

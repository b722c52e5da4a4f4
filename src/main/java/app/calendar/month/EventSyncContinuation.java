/*
 * Resumption frame for EventSyncTask.saveSyncResponse. It saves the sync response, a SuccessResult
 * and an untyped owner between suspension points, together with the delivered result and the
 * label, and re-enters saveSyncResponse with a null argument.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class EventSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public com.prilavel.events.data.dataSource.remote.model.SyncEventResponse response;
    public app.coroutine.SuccessResult successResult;
    public java.lang.Object owner;
    public final app.calendar.month.EventSyncTask this$0;

    public EventSyncContinuation(app.calendar.month.EventSyncTask eventSyncTask, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncTask;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Adds the resume flag to the label while keeping its step bits.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.saveSyncResponse(null, this);
    }
}

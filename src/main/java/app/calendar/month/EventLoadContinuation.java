/*
 * Carries the store, text and count of EventSyncTask.pollPendingEvents across suspensions; on
 * resume it saves the result and re-enters pollPendingEvents with itself.
 */
package app.calendar.month;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventLoadContinuation extends ContinuationImpl {
    public EventSyncTask store;
    public String text;
    public int count;
    public final EventSyncTask this$0;
    public Object result;
    public int suspendState;

    public EventLoadContinuation(EventSyncTask eventSyncTask, Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.pollPendingEvents(this);
    }
}

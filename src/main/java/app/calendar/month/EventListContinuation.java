/*
 * Lets saveReminders pause and resume. invokeSuspend records the incoming result, flags the label
 * and hands this frame back to saveReminders. Whatever saveReminders returns, including a
 * suspension marker, goes straight back to the caller.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

/**
 * Frame for SaveSyncedEventsUseCase.saveReminders. event and items keep their values while the function
 * is suspended.
 */
public final class EventListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.events.sync.SaveSyncedEventsUseCase owner;
    public com.prilavel.events.data.dataSource.remote.model.EventDto event;
    public java.util.List items;
    public java.lang.Object result;
    public int state;
    public final app.events.sync.SaveSyncedEventsUseCase this$0;

    public EventListContinuation(app.events.sync.SaveSyncedEventsUseCase eventSyncUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE keeps the lower bits of the label intact, so the step to
        // continue from survives and only the resume flag is added.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.saveReminders(null, null, this);
    }
}

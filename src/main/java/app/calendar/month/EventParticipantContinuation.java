/*
 * Carries saveParticipants across suspensions. Each resume stores the incoming result, flags the
 * label and calls saveParticipants with this frame, so the owner, event and iterator saved here
 * can be read back.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

/**
 * Frame for SaveSyncedEventsUseCase.saveParticipants. event and iterator keep the loop position while it
 * is suspended.
 */
public final class EventParticipantContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.events.sync.SaveSyncedEventsUseCase owner;
    public com.prilavel.events.data.dataSource.remote.model.EventDto event;
    public java.util.Iterator iterator;
    public java.lang.Object result;
    public int state;
    public final app.events.sync.SaveSyncedEventsUseCase this$0;

    public EventParticipantContinuation(app.events.sync.SaveSyncedEventsUseCase eventSyncUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The OR adds only the sign bit; the step index held in the lower bits of state is
        // preserved for saveParticipants to dispatch on.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.saveParticipants(null, this);
    }
}

/*
 * Each resume of saveEvent goes through invokeSuspend. It stores the incoming result, sets the
 * label's sign bit and calls saveEvent with a null argument and this frame, whose owner, event and
 * participant fields hold values kept across the suspension.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

/**
 * Frame for the static SaveSyncedEventsUseCase.saveEvent. event and participant keep their values across
 * its suspension points.
 */
public final class EventParticipantSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.events.sync.SaveSyncedEventsUseCase owner;
    public com.prilavel.events.data.dataSource.remote.model.EventDto event;
    public com.prilavel.events.data.dataSource.remote.model.ParticipantDto participant;
    public java.lang.Object result;
    public int state;
    public final app.events.sync.SaveSyncedEventsUseCase this$0;

    public EventParticipantSyncContinuation(app.events.sync.SaveSyncedEventsUseCase eventSyncUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit tells saveEvent it is being resumed with an existing frame; the lower bits
        // still hold the step it suspended at.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.saveEvent(null, this);
    }
}

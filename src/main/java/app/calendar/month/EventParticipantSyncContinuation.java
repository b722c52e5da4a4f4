package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

/**
 * Frame for the static EventSyncUseCase.saveEvent. event and participant keep their values across
 * its suspension points.
 */
public final class EventParticipantSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.card.sort.EventSyncUseCase owner;
    public com.prilavel.events.data.dataSource.remote.model.EventDto event;
    public com.prilavel.events.data.dataSource.remote.model.ParticipantDto participant;
    public java.lang.Object result;
    public int state;
    public final app.card.sort.EventSyncUseCase this$0;

    public EventParticipantSyncContinuation(app.card.sort.EventSyncUseCase eventSyncUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventSyncUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.state |= IntCompanionObject.MIN_VALUE;
        // saveEvent is static, so the owning use case is passed explicitly as the first argument.
        return app.card.sort.EventSyncUseCase.saveEvent(this.this$0, null, this);
    }
}

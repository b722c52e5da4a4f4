/*
 * Resumption frame for AddEventUseCase.addEvent. It holds the owner and the event across a
 * suspension, next to the delivered result and the state label; when resumed it re-enters addEvent
 * with itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class EStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.month.AddEventUseCase owner;
    public app.calendar.event.EventModel event;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.AddEventUseCase this$0;

    public EStateContinuation(app.calendar.month.AddEventUseCase addEventUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = addEventUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE only sets the sign bit, so addEvent can tell it is resuming
        // through this frame and can still read the step it stopped at.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.addEvent(null, this);
    }
}

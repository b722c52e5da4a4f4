/*
 * Resumption frame for DeleteEventUseCase.deleteEvent. It holds an EventContact and the owner use
 * case across a suspension, with the delivered result and the label; resuming calls deleteEvent
 * with a null argument and this frame.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class LStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.event.EventContact contact;
    public app.calendar.month.DeleteEventUseCase owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.DeleteEventUseCase this$0;

    public LStateContinuation(app.calendar.month.DeleteEventUseCase deleteEventUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = deleteEventUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit flags a resume and leaves the step number in the label's lower bits.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.deleteEvent(null, this);
    }
}

/*
 * Resumption frame for TimedFetchUseCase.execute. It holds an EventModel and the owner across a
 * suspension, plus the delivered result and the label, and re-enters execute with a null argument
 * and itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class RStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.event.EventModel event;
    public app.calendar.month.TimedFetchUseCase owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.TimedFetchUseCase this$0;

    public RStateContinuation(app.calendar.month.TimedFetchUseCase timedFetchUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = timedFetchUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the sign bit to mark a resume; the step the call stopped at stays in the lower
        // bits.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}

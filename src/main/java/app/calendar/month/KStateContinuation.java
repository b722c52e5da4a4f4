/*
 * Resumption frame for ObserveUpcomingEventsUseCase.observeUpcoming. It keeps a millisecond value
 * across a suspension, along with the delivered result and the label, and re-enters
 * observeUpcoming with itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class KStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long millis;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.ObserveUpcomingEventsUseCase this$0;

    public KStateContinuation(app.calendar.month.ObserveUpcomingEventsUseCase observeUpcomingEventsUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = observeUpcomingEventsUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR-ing in the sign bit marks the resume and keeps the lower bits that record the step.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.observeUpcoming(this);
    }
}

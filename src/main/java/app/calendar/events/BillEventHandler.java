/*
 * Holds the suspended state of EventsOfDayUseCase.getEventForDay. When the awaited step completes,
 * invokeSuspend stores the outcome, raises the sign bit of label to flag a resume and calls
 * getEventForDay again, passing itself.
 */
package app.calendar.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class BillEventHandler extends ContinuationImpl {
    public Object result;
    public final EventsOfDayUseCase useCase;
    public int label;

    public BillEventHandler(EventsOfDayUseCase eventSyncUseCase, Continuation completion) {
        super(completion);
        this.useCase = eventSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getEventForDay(0L, this);
    }
}

/*
 * Holds the suspended state of EventsOfDayUseCase.loadEventForDate. When the awaited step
 * completes, invokeSuspend saves the outcome, sets the sign bit of label to mark a resume and
 * calls loadEventForDate again, passing itself.
 */
package app.calendar.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class LoadEventForDateContinuation extends ContinuationImpl {
    public Object result;
    public final EventsOfDayUseCase repository;
    public int label;

    public LoadEventForDateContinuation(EventsOfDayUseCase eventSyncUseCase, Continuation completion) {
        super(completion);
        this.repository = eventSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadEventForDate(0L, this);
    }
}

/*
 * Holds the suspended state of EventSyncer.process. When the awaited step completes, invokeSuspend
 * saves the outcome, sets the sign bit of label to mark a resume and calls process again, passing
 * itself.
 */
package app.calendar.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public final EventSyncer repository;
    public int label;

    public ProcessContinuation(EventSyncer eventSyncer, Continuation continuation2) {
        super(continuation2);
        this.repository = eventSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.process(null, this);
    }
}

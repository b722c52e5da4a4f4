/*
 * Holds the resume state for EventRepository.getEventStatus. It keeps the last result and a label,
 * and each resume calls getEventStatus again with this object.
 */
package app.events.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventRepository delayer;

    public DelayContinuation(EventRepository eventRepository, Continuation continuation) {
        super(continuation);
        this.delayer = eventRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call,
        // following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.delayer.getEventStatus(0L, this);
    }
}

/*
 * Holds the resume state for EventRepository2.decrementCounter. It keeps the last result and a
 * label, and each resume calls decrementCounter again with processor2.
 */
package app.events.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCallContinuation extends ContinuationImpl {
    /**
     * This field is never assigned here; invokeSuspend uses the final processor2 instead.
     */
    public EventRepository2 processor;
    public Object result;
    public int label;
    public final EventRepository2 processor2;

    public ResumeCallContinuation(EventRepository2 processor2, Continuation continuation) {
        super(continuation);
        this.processor2 = processor2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, following the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.processor2.decrementCounter(this);
    }
}

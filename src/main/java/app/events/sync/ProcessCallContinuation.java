/*
 * Holds the resume state for EventRepository2.loadContact. It keeps the last result and a label,
 * and each resume calls loadContact again with this object.
 */
package app.events.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventRepository2 processor;

    public ProcessCallContinuation(EventRepository2 processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call,
        // following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.processor.loadContact(null, this);
    }
}

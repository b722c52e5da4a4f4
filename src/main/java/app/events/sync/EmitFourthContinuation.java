/*
 * Holds the resume state for one suspending emit on MappingFlow. It keeps the last result and a
 * label, and each resume calls emit again with this object.
 */
package app.events.sync;

import flow.MappingFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFourthContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlow flow;

    public EmitFourthContinuation(MappingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call,
        // following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

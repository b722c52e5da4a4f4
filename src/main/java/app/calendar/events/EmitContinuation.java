/*
 * Holds the suspended state of MappingCollector.emit. When the awaited step completes,
 * invokeSuspend stores the outcome, raises the sign bit of label to flag a resume and calls emit
 * again, passing itself.
 */
package app.calendar.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MappingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

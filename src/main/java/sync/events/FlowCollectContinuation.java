/*
 * Continuation used while MappingFlow.emit is suspended. invokeSuspend stores the resumed result,
 * sets the high bit of label and calls emit again with a null value and this object, so emit
 * continues from the state kept here.
 */
package sync.events;

import flow.MappingFlow;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final MappingFlow collector;
    public int label;
    public Object result;

    public FlowCollectContinuation(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

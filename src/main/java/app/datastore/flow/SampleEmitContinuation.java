/*
 * Resume frame for PreferenceFlow.emit that keeps the collector and result across a suspension. On
 * resume it calls emit again with a null value and itself, so emit can read the saved state.
 */
package app.datastore.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SampleEmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public int label;
    public final PreferenceFlow owner;

    public SampleEmitContinuation(PreferenceFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

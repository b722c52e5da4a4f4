/*
 * Resume frame for PreferenceFlow.emit that holds only the result and label. On resume it records
 * the result, sets the sign bit of label and calls emit again with a null value and itself.
 */
package app.datastore.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    // --- Fields ---
    public Object result;
    public int label;
    public final PreferenceFlow owner;

    // --- Constructors ---
    public StateEmitContinuation(PreferenceFlow flowCollectorImpl, Continuation continuation) {
        super(continuation);
        this.owner = flowCollectorImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Resumption frame for MappingFlow.emit holding only the delivered result and the label. Resuming
 * calls emit with a null value and this frame.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final flow.MappingFlow this$0;

    public EmitContinuation(flow.MappingFlow mappingFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingFlow;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the resume flag in the label's sign bit without disturbing the step index.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
